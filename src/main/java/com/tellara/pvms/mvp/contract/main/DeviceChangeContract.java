/*
 * Declares a device change form. The Presenter loads base device info by addressId and orderId and
 * other data by an int and a code, then either saves interim data or saves and submits, both by
 * orderId. The View shows device info and DeviceCSBean data, closes through finishView, or shows
 * an error.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;

public interface DeviceChangeContract {
    interface View extends BaseView {
        void showDeviceInfo(DeviceInfoBean.DataBean deviceInfoBean);
        void showDeviceCS(DeviceCSBean.DataBean deviceCSBean);
        void finishView();
        void showError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //获取设备基本信息
        void getDeviceChangeInfo(String addressId, String orderId);
        //其他
        void getDeviceOthers(int i,String code);
        //暂存
        void saveOrUpdateMidData(String orderId);
        //提交
        void saveAndSubmit(String orderId);
    }
}
