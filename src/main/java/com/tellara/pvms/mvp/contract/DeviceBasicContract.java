/*
 * Declares a one-request view/presenter pair: the presenter looks up a device by an id and a
 * second string, and the View shows the DataBean or an error message.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;

public interface DeviceBasicContract {

    interface View extends BaseView {
        void showDeviceInfo(DeviceInfoBean.DataBean resData);

        void showError(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getDeviceInfosById(String id,String ur);
    }
}
