/*
 * Pairs a View and a Presenter for an inspection check list. The Presenter declares void requests
 * for the list, a device location, the cycle confirm status, a read-status change and result
 * submission. The View declares methods that take the list, a finished flag, a location bean, a
 * submit notice or an error message.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;

public interface InspectCheckContract {
    interface View extends BaseView {
        void showInspectList(InspectCheckData inspectListData);

        void showConfirmButton(boolean isFinished);

        void showLocationDialog(InspectCheckDataBean locationInfo);

        void showSubmitResult();

        void onError(String msg);
    }

    interface Presenter extends BasePresenter<InspectCheckContract.View> {
        //巡检明细
        void getInspectCheckList(String id, String searchValue, int status, int page);
        //查看设备中心经纬度
        void getCheckedDeviceLocation(String deviceId);
        //确认巡检状态
        void getCycleConfirmStatus(String inspectId);
        //修改已读状态
        void modifyReadStatus(String inspectId, String dealStatus);
        //上报巡检结果
        void submitCheckResult(String inspectId, String deviceId, String remark, boolean isFromCamera, boolean checkResult);
        /**
         * Overload that takes an InspectCheckDataBean location where the other takes a deviceId
         * string, and drops the isFromCamera flag.
         */
        void submitCheckResult(String inspectId, InspectCheckDataBean location, String remark, boolean checkResult);

    }
}
