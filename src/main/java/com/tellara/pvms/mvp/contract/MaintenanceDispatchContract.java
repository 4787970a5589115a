/*
 * View/presenter pair that loads maintenance dispatch records for an event id and shows them as a
 * list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceDispatchBean;

import java.util.ArrayList;

public interface MaintenanceDispatchContract {

    interface View extends BaseView {

        void showDispatchInfo(ArrayList<MaintenanceDispatchBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceDispatchInfo(String eventId);
    }
}
