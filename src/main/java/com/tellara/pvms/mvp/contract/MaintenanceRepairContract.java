/*
 * View/presenter pair for a maintenance repair page. Each presenter call takes an event id and
 * loads the repair record, the id conversion for setupBoid, or the attached anomaly files, which
 * the View shows.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceAbnormalFileBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;

import java.util.ArrayList;

public interface MaintenanceRepairContract {

    interface View extends BaseView {

        void displayInfo(MaintenanceRepairBean data);

        void setupBoid(MaintenanceBoidToIdBean data);

        void displayAbnormalFileInfo(ArrayList<MaintenanceAbnormalFileBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceRepairInfo(String eventId);

        void changeBoid(String eventId);

        void getMaintenanceRepairAbnormalFileInfo(String eventId);
    }
}
