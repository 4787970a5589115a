/*
 * Links a scan result screen to its Presenter. The Presenter takes a device id with an int type, a
 * device type string, or a linkage request of two ids and two ints. The View receives device info
 * beans, status updates or an error text.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.model.bean.ScanResultBean;

/**
 * 扫描结果
 */

public interface ScanResultContract {
    interface View extends BaseView {
        //故障清除信息
        void setDeviceInfo(ScanResultBean.DataBean.DeviceInfoBean deviceInfo);

        //协同设备信息及在线状态
        void showDeviceInfo(DeviceInfoBean.DataBean dataBeen);

        void showError(String msg);

        /**
         * Shares the same (status, type) int pair with updateState, so the View tells fan updates
         * apart by method, not by argument.
         */
        void updateFanState(int status, int type);

        void updateState(int status, int type);
    }

    interface Presenter extends BasePresenter<ScanResultContract.View> {

        //扫描二维码获取结果
        void getDeviceInfo(String deviceId, int type);

        //智能控制设备信息
        void getDeviceChangeInfo(String deviceId, String deviceType);

        //设备联动信息
        void crateContral(String deviceId, String moequipID, int status, int equipId);
    }
}
