/*
 * Ties the work list screen to its Presenter. Presenter calls take filter strings, ids, video ids,
 * or a parameter Map with an OkHttp RequestBody for batch clearing, and return nothing. The View
 * holds list callbacks for events, orders, exceptions and routing inspections, each in a plain and
 * a New variant. It also has signals for refresh, errors, empty results, loading, tip dialogs and
 * batch results.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.RoutingInspectBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.WorkOrderBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 工作
 */

public interface WorkContract {

    interface View extends BaseView {

        void setWorkEventListData(List<WorkEventBean> list);

        void setWorkOrderListData(List<WorkOrderBean> list);

        void setWorkExceptionListData(List<WorkExceptionBean> list);

        /**
         * Only the exception list has this separate update callback beside its set and New
         * variants.
         */
        void updateWorkExceptionListData(List<WorkExceptionBean> list);

        void setWorkRoutingInspectionListData(List<RoutingInspectBean> list);

        <T> void updateRefreshData(List<T> list);

        void showTotalCount(int listCount);

        void dismissShowLoading();

        void onError(String msg);

        /**
         * requestRefreshData is overloaded: this form takes no argument, the next one takes a
         * string.
         */
        void requestRefreshData();

        void requestRefreshData(String string);

        void onNoData();

        void onErrorTips(String msg);

        void showTipDialog(int num);

        void setWorkEventListDataNew(List<WorkEventBean> eventListFromApi);

        void setWorkOrderListDataNew(List<WorkOrderBean> workOrderListFromApi);

        void setWorkExceptionListDataNew(List<WorkExceptionBean> workExceptionListFromApi);

        void setWorkRoutingInspectionListDataNew(List<RoutingInspectBean> checkBeanList);

        /**
         * Carries back the six values checkVideoRole takes, in the same order, after the isRole
         * flag, so the View gets the device details together with the result.
         */
        void videoRole(boolean isRole, String videoType, String deviceId, String channelId, String creater, String camerId, String type);

        void updateIgnoreAndSubmitItem(String s, int num);

        void requestSuccessAndRefreshData();

        void upBatchResult();//批量结束成功

        /**
         * Same callback as in SupervisionContract, paired with getSupManinfo and submitSupManinfo,
         * which this Presenter declares with the same signatures.
         */
        void showSupManinfo(SupervisionUserBean.DataBean data);
    }

    interface Presenter extends BasePresenter<View> {
        //获取工单信息
        void getWorkListData(String w_id, String beginDT, String endDT, String status, String domain, String rowCount, String orderRule, String sessionId);

        //点击结束工单
        void endEvent(String seqNo);

        //批量结束工单
        void batchEnd(String w_id, String idList);

        //批量清除故障
        void cleanAbnormalInfoStatusBatch(Map<String, Object> param, RequestBody body);

        /**
         * Takes two strings, whereas cleanAbnormalInfoStatusBatch takes a Map and a RequestBody.
         */
        void cleanAbnormalInfoStatus(String seqNum, String status);//用户单个清除故障

        //视屏认证权限
        void checkVideoRole(String videoType, String deviceId, String channelId, String creater, String cameraId, String type);

        //获取单位，待办类型,待办信息
        void getSlecteTypeBanderCount(String groupname, String categroy, String filterType);

        //客户点击展示
        void hasDeviceIgnore(String itemId, String type);

        //客户点击展示忽略规则信息
        void openIgnoreStrategy(String deviceId, String Type);

        //获取工督责任人
        void getSupManinfo(String id);

        //提交工督责任人
        void submitSupManinfo(String rowSup, String rowIntel, String placardValue, String setId);
    }
}
