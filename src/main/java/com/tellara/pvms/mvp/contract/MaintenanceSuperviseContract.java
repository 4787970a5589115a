/*
 * View/presenter pair that loads maintenance supervision records for an event id and shows them as
 * a list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceSuperviseBean;

import java.util.ArrayList;

public interface MaintenanceSuperviseContract {

    interface View extends BaseView {

        void displaySuperviseInfo(ArrayList<MaintenanceSuperviseBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceSuperviseInfo(String eventId);
    }
}
