/*
 * View/presenter pair that loads maintenance acceptance records for an event id and shows them as
 * a list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceAcceptanceBean;

import java.util.ArrayList;

public interface MaintenanceAcceptanceContract {

    interface View extends BaseView {

        void displayAcceptanceInfo(ArrayList<MaintenanceAcceptanceBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceAcceptanceInfo(String eventId);
    }

}
