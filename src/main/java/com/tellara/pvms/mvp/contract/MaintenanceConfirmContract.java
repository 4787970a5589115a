/*
 * View/presenter pair that loads maintenance confirmation records for an event id and shows them
 * as a list.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MaintenanceConfirmBean;

import java.util.ArrayList;

public interface MaintenanceConfirmContract {

    interface View extends BaseView {

        void displayConfirmInfo(ArrayList<MaintenanceConfirmBean> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getMaintenanceConfirmInfo(String eventId);
    }
}
