/*
 * Pairs a view that receives a MaintenanceDetailSimpleBean and a MaintenanceBoidToIdBean with a
 * presenter whose two requests return void.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceDetailSimpleBean;

public interface MaintenanceDetailsSimpleContract {
    interface View extends BaseView{
        void displayDetailsInfo(MaintenanceDetailSimpleBean bean);
        void setupBoid(MaintenanceBoidToIdBean boidBean);
    }

    interface Presenter extends BasePresenter<View>{
        void changeBoid(String boId);
        /**
         * Both arguments are Strings, so passing id and boId in the wrong order compiles without
         * warning.
         */
        void getMaintenanceDetailsInfo(String boId, String id);
    }
}
