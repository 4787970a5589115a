/*
 * View/presenter pair that loads maintenance signing records for an event id and shows them as a
 * list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceSigningBean;

import java.util.ArrayList;

public interface MaintenanceSigningContract {

    interface View extends BaseView {

        void displaySigningInfo(ArrayList<MaintenanceSigningBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceSigningInfo(String eventId);
    }
}
