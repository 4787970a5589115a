/*
 * Declares a map screen: the Presenter asks for linked devices and for operation info, each by
 * deviceId, and the View receives a LinkedDevicesBean, an OperationInfoBean or an error.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.LinkedDevicesBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;

public interface MapContract {
    interface View extends BaseView {
        void getLinkedDevicesResult(LinkedDevicesBean linkedBean);
        void showOperationInfo(OperationInfoBean data);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getLinkedDevices(String deviceId);

        void getDeviceInfoByDeviceId(String deviceId);
    }

}
