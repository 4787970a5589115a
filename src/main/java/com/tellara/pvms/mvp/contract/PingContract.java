/*
 * Declares the view/presenter pair for ping checks. The presenter searches devices, loads device
 * info, starts a ping by device id or IP and a type, then checks the result by task id and a flag.
 * The View receives each stage as strings or beans.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;

public interface PingContract {

    interface View extends BaseView {
        void showContent(String resData);
        void showError(String message);

        void showOperationInfo(OperationInfoBean resData);

        void showPingEnd(String resData);

        void showPingResult(String resData);

        void showPingDevice(VideoTreeBean resData,String deviceName);
        void searchPingResult(String resData);
    }

    interface Presenter extends BasePresenter<View> {
        void getDeviceInfoByDeviceId(String deviceId);

        void searchPingDevice(String deviceName, String selectedUserid);

        /**
         * Needs the task id from an earlier launchPing, so it must be called after a ping has
         * started.
         */
        void checkPingResult(String taskId, String resultFlag);

        void launchPing(String deviceIdOrIp, String type);//发起PING任务
    }
}
