/*
 * Declares a search variant of the inspection check screen. The Presenter requests a list, a
 * device location and two kinds of result submission. The View reuses the InspectCheckData and
 * InspectCheckDataBean types of InspectCheckContract for the list and the location, and also has
 * submit and error methods.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;

public interface InspectCheckSearchContract {
    interface View extends BaseView {
        void showInspectList(InspectCheckData inspectListData);

        void showLocationDialog(InspectCheckDataBean location);

        void showSubmitResult();

        void onError(String message);
    }

    /**
     * Unlike InspectCheckContract, the list request here takes its last argument as a String named
     * stauts, not an int status.
     */
    interface Presenter extends BasePresenter<View> {
        //巡检信息明细
        void getInspectCheckList(String deviceId, int type, int level, String stauts);
        //查看设备经纬明细
        void getCheckedDeviceLocation(String locationId);
        //上报巡检结果
        void submitCheckResult(String msgId, String dealRemark, String remark, boolean isFromCamera);
        //巡检上报
        void submitCheckResult(String cycleId, InspectCheckDataBean location, String remark);

    }
}
