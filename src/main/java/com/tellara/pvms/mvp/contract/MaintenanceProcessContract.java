/*
 * View/presenter pair for a maintenance event's process page. Every presenter call takes an event
 * id: one loads the repair record, one converts the id through changeBoid into a
 * MaintenanceBoidToIdBean, and one loads the list of process steps.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;

import java.util.ArrayList;

public interface MaintenanceProcessContract {

    interface View extends BaseView {
        void displayInfo(MaintenanceRepairBean data);

        void setupBoid(MaintenanceBoidToIdBean data);

        void displayProcessInfo(ArrayList<MaintenanceProcessBean> data);

    }

    interface Presenter extends BasePresenter<View> {
        void getMaintenanceRepairInfo(String eventId);

        /**
         * Its result goes to setupBoid and not to displayInfo, so the View can hold the converted
         * identifier for later requests.
         */
        void changeBoid(String eventId);

        void getMaintenanceProcessInfo(String eventId);
    }
}
