/*
 * Declares a screen that requests power device info by id and shows the PowerDeviceInfo, or an
 * error through stateError.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;

public interface ForgetInfoContract {
    interface View extends BaseView {
        void showPowerDeviceInfo(PowerDeviceInfo data);

        void stateError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getPowerGetInfo(String id);
    }
}
