/*
 * View/presenter pair that loads maintenance inspection records for an event id and shows them as
 * a list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceInspectBean;

import java.util.ArrayList;

public interface MaintenanceInspectContract {

    interface View extends BaseView {

        void displayInspectInfo(ArrayList<MaintenanceInspectBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceInspectInfo(String eventId);
    }
}
