/*
 * Declares a device area screen: getDeviceArea takes no arguments, and the View shows a
 * DeviceAreaBean.DataBean, closes through finishView with a string, or shows an error.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.DeviceAreaBean;

public interface DeviceAreaContract {
    interface View extends BaseView {
        void showDeviceArea(DeviceAreaBean.DataBean dataBean);
        void finishView(String str);
        void showError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void getDeviceArea();
    }
}
