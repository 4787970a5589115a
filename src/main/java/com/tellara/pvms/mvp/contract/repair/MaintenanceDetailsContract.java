/*
 * Defines the callbacks a maintenance details view receives and the requests its presenter
 * accepts, with the Presenter tied to this View through BasePresenter's type parameter. Every
 * request takes plain Strings or nothing and returns void, so results come back through the View
 * callbacks rather than as return values.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;

public interface MaintenanceDetailsContract {
    interface View extends BaseView{
        void displayInfo(MaintenanceRepairBean bean);
        void showRepariInfos(RepairDetailBean repairDetailBean);
        void setupBoid(MaintenanceBoidToIdBean beans);
        void showAbnormalLanAndLon(LocationInfoBean bean);
        void videoRole(boolean result);
        void isDeartment(boolean result);
        void endSuccess(String flag);
        void repairRemindersResult(String flag);
    }

    interface Presenter extends BasePresenter<View>{
        void changeBoid(String boId);
        void getMaintenanceRepairInfo(String id);
        void selectEasyuiEventInfosDetailById(String id);
        void getLatAndLon(String id);
        void checkVideoRole(String doID );
        void getDeartmentId();
        /**
         * Takes param then key; both are Strings, so swapping them at a call site still compiles.
         */
        void repairReminders(String param,String key);
    }
}
