/*
 * Drives a work list view that shows four kinds of item, selected by the type strings "1" to "4".
 * Each public method builds a parameter map, sends it through DataManager as an RxJava stream and
 * reports the result or error to the attached view. Most calls use the same outer map (command,
 * source app id, an aslp route, session id), with the inner parameters serialized by Gson into one
 * "params" JSON string. Session and user ids sit in static Constants fields. Only the two
 * list-loading methods reload them from SPUtils, so the other calls send whatever was loaded last.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WorkContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.ResultCount;
import com.tellara.pvms.mvp.model.bean.RoutingInspectBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.model.bean.WorkEveBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExcBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.WorkInsBean;
import com.tellara.pvms.mvp.model.bean.WorkOrBean;
import com.tellara.pvms.mvp.model.bean.WorkOrderBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Every callback writes to mView, which attachView sets, and every stream is handed to
 * addSubscribe.
 */
public class WorkPresenter extends RxPresenter<WorkContract.View> implements WorkContract.Presenter {
    /**
     * Source of every network call in this class; it is injected through the constructor and never
     * reassigned.
     */
    private DataManager mDataManager;

    @Inject
    public WorkPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WorkContract.View view) {
        super.attachView(view);
        // The subscription is made after super.attachView so that mView is already set when the
        // bus subscriber is built with it; each call to attachView adds another subscription.
        registerEvent();
    }

    public void registerEvent() {
        // Listens on the shared RxBus for CommonEvent objects and turns their codes into view
        // calls; the subscriber is constructed with mView and a null second argument.
        CommonSubscriber<CommonEvent> commonEventSubscriber = RxBus.
                getDefault().
                toFlowable(CommonEvent.class).
                compose(RxUtil.rxSchedulerHelper()).
                subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent s) {
                        // Code 9001 passes the event's temp string to requestRefreshData. Codes
                        // 9002 and 9003 both call updateIgnoreAndSubmitItem with that string and a
                        // flag of 0 or 1. Code 9005 calls upBatchResult, and any other code is
                        // ignored.
                        switch (s.getCode()) {
                            case 9001:
                                mView.requestRefreshData(s.getTemp_str());
                                break;
                            case 9002:
                                try {
                                    // Blocks the thread delivering the event for 500 ms before the
                                    // item update; if interrupted, the exception is only printed
                                    // and the update still runs.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                mView.updateIgnoreAndSubmitItem(s.getTemp_str(), 0);
                                break;
                            case 9003:
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                mView.updateIgnoreAndSubmitItem(s.getTemp_str(), 1);
                                break;
                            case 9005:
                                mView.upBatchResult();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error ends this Flowable subscription, so the method subscribes again
                        // to keep receiving bus events; each failure adds one more subscription
                        // through addSubscribe.
                        registerEvent();
                    }
                });

        addSubscribe(commonEventSubscriber);
    }

    /**
     * Loads one page of items of the given type. isRefresh controls what the callback does with
     * the page: "1" is a first load, "2" a pull-down refresh, "3" a filter result and "4" an
     * update after submit or ignore. For example, type "3" with isRefresh "2" sends an order
     * request and passes the page to updateRefreshData.
     */
    @Override
    public void getWorkListData(String type, String status, String searchContent,
                                String page, String limit, String isRefresh, String filters, String selectedId) {

        // Reloads session and user ids from SharedPreferences into the static fields before the
        // request is built; later calls such as hasDeviceIgnore read these values without
        // reloading them.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);

        Map<String, Object> wInsParameter = new HashMap<>();
        Map<String, Object> wInsParam2 = new HashMap<>();
        // The outer map carries the command, source app id, route and session id; the
        // request-specific values go in the inner map.
        wInsParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        wInsParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        wInsParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetInfoListData");
        wInsParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);

        wInsParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        wInsParam2.put(Constants.KEY_TYPE, type);
        wInsParam2.put("status", status);
        wInsParam2.put("searchContent", searchContent);
        // page and limit are passed through as strings, for example page "2" with limit "10" for
        // the second block of ten items.
        wInsParam2.put("page", page);       //当前的第n页
        wInsParam2.put("limit", limit);     //每页显示的条目数
        // jsonStr is sent only when filters is neither null nor empty, so an empty filter leaves
        // the key out entirely.
        if (filters != null && !TextUtils.isEmpty(filters)) {
            wInsParam2.put("jsonStr", filters);
        }
        wInsParam2.put("id", selectedId);
        // The inner map becomes one JSON string under "params", so the server receives nested JSON
        // text rather than separate form fields.
        wInsParameter.put("params", new Gson().toJson(wInsParam2));

        // Dispatches on the type string; an unknown type builds the map but sends nothing. These
        // two-argument request methods handle list pages, and their one-argument overloads further
        // down fetch only totals.
        switch (type) {
            case "1"://Abnormal
                requestExceptionData(wInsParameter, isRefresh);
                break;
            case "2"://event
                requestEventData(wInsParameter, isRefresh);
                break;
            case "3"://Order
                requestOrderData(wInsParameter, isRefresh);
                break;
            case "4"://inspection
                requestRoutingInspection(wInsParameter, isRefresh);
                break;
            default:
                break;
        }
    }

    /**
     * 获取各类型工单的数量
     */
    @Override
    public void getSlecteTypeBanderCount(String type, String status, String filters) {
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);

        Map<String, Object> ywParameter = new HashMap<>();
        Map<String, Object> ywParam2 = new HashMap<>();
        ywParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        ywParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        ywParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetInfoListData");
        ywParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);

        ywParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        ywParam2.put(Constants.KEY_TYPE, type);
        ywParam2.put("status", status);
        ywParam2.put("page", "1");       //当前的第n页
        ywParam2.put("limit", "1");     //每页显示的条目数
        ywParam2.put("searchContent", "");
        if (filters != null && !TextUtils.isEmpty(filters)) {
            ywParam2.put("jsonStr", filters);
        }
        ywParameter.put("params", new Gson().toJson(ywParam2));

        // Routes to the one-argument overloads, which pass only the total to showTotalCount and do
        // nothing on error.
        switch (type) {
            case "1"://Abnormal
                requestExceptionData(ywParameter);
                break;
            case "2"://event
                requestEventData(ywParameter);
                break;
            case "3"://Order
                requestOrderData(ywParameter);
                break;
            case "4"://inspection
                requestRoutingInspection(ywParameter);
                break;
            default:
                break;
        }
    }

    /**
     * Abnormal 数据  添加  更新 状态
     */
    void requestExceptionData(Map<String, Object> parameter, String isRefresh) {
        addSubscribe(mDataManager.getWorkExceptionListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkExcBean>() {
                    @Override
                    public void accept(WorkExcBean checkData) throws Exception {
                        List<WorkExceptionBean> exceptionBeans = checkData.getList();
                        int total = checkData.getTotal();

                        // Only an empty first load shows the empty state and returns early; empty
                        // pages for codes "2" to "4" still reach the view as empty lists.
                        if ("1".equals(isRefresh) && exceptionBeans.size() == 0) {
                            mView.onNoData();
                            mView.dismissShowLoading();
                            return;
                        }

                        // Only the first load updates the total count; the other codes replace or
                        // update the list and leave the count unchanged. Code "4" calls
                        // updateWorkExceptionListData, a case the event and order requests do not
                        // handle.
                        if ("1".equals(isRefresh)) {//首次加载

                            mView.showTotalCount(total);
                            mView.setWorkExceptionListData(exceptionBeans);
                        } else if ("2".equals(isRefresh)) {//下拉刷新
                            mView.updateRefreshData(exceptionBeans);
                        } else if ("3".equals(isRefresh)) {//筛选
                            mView.setWorkExceptionListDataNew(exceptionBeans);
                        } else if ("4".equals(isRefresh)) {//操作（提交、忽略）
                            mView.updateWorkExceptionListData(exceptionBeans);
                        }
                        // Loading is dismissed on every path: after the early empty return, after
                        // each list update and in the error consumer.
                        mView.dismissShowLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of passing null to onError.
                        mView.dismissShowLoading();
                        mView.onError("" + e.getMessage());
                    }
                }));
    }

    /**
     * event  数据
     */
    void requestEventData(Map<String, Object> parameter, String isRefresh) {
        addSubscribe(mDataManager.getWorkEventListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkEveBean>() {
                    @Override
                    public void accept(WorkEveBean checkData) throws Exception {
                        List<WorkEventBean> eventBeans = checkData.getList();
                        int total = checkData.getTotal();

                        if ("1".equals(isRefresh) && eventBeans.size() == 0) {
                            mView.onNoData();
                            mView.dismissShowLoading();
                            return;
                        }

                        if ("1".equals(isRefresh)) {//首次加载
                            mView.showTotalCount(total);
                            mView.setWorkEventListData(eventBeans);
                        } else if ("2".equals(isRefresh)) {//下拉刷新
                            mView.updateRefreshData(eventBeans);
                        } else if ("3".equals(isRefresh)) {//筛选
                            mView.setWorkEventListDataNew(eventBeans);
                        }
                        mView.dismissShowLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.dismissShowLoading();
                        mView.onError("" + e.getMessage());
                    }
                }));
    }

    /**
     * Order 数据  添加  更新 状态
     */
    void requestOrderData(Map<String, Object> parameter, String isRefresh) {
        addSubscribe(mDataManager.getWorkOrderListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkOrBean>() {
                    @Override
                    public void accept(WorkOrBean checkData) throws Exception {
                        List<WorkOrderBean> orderBeans = checkData.getList();
                        int total = checkData.getTotal();

                        if ("1".equals(isRefresh) && orderBeans.size() == 0) {
                            mView.dismissShowLoading();
                            mView.onNoData();
                            return;
                        }

                        if ("1".equals(isRefresh)) {//首次加载
                            mView.showTotalCount(total);
                            mView.setWorkOrderListData(orderBeans);
                        } else if ("2".equals(isRefresh)) {//下拉刷新
                            mView.updateRefreshData(orderBeans);
                        } else if ("3".equals(isRefresh)) {//筛选
                            mView.setWorkOrderListDataNew(orderBeans);
                        }
                        mView.dismissShowLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.dismissShowLoading();
                        mView.onError("" + e.getMessage());
                    }
                }));
    }

    /**
     * routing inspection work 数据 添加  更新 状态
     */
    void requestRoutingInspection(Map<String, Object> parameter, String isRefresh) {
        addSubscribe(mDataManager.getWorkRoutingInspectionListData(parameter)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkInsBean>() {
                    @Override
                    public void accept(WorkInsBean checkData) throws Exception {
                        List<RoutingInspectBean> inspectBeans = checkData.getList();
                        int total = checkData.getTotal();

                        if ("1".equals(isRefresh) && inspectBeans.size() == 0) {
                            mView.dismissShowLoading();
                            mView.onNoData();
                            return;
                        }

                        if ("1".equals(isRefresh)) {//首次加载
                            mView.showTotalCount(total);
                            mView.setWorkRoutingInspectionListData(inspectBeans);
                        } else if ("2".equals(isRefresh)) {//下拉刷新
                            mView.updateRefreshData(inspectBeans);
                        } else if ("3".equals(isRefresh)) {//筛选
                            mView.setWorkRoutingInspectionListDataNew(inspectBeans);
                        } else {
                            if (inspectBeans.size() == 0) {
                                mView.onNoData();
                                mView.dismissShowLoading();
                                return;
                            }
                            mView.showTotalCount(total);
                            mView.setWorkRoutingInspectionListData(inspectBeans);
                        }
                        mView.dismissShowLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.dismissShowLoading();
                        mView.onError("" + e.getMessage());
                    }
                }));
    }

    /**
     * 是否有相同设备的 待处理/已忽略
     *
     * @param deviceId    设备ID
     * @param exceptionId Abnormal 包括event
     */
    @Override
    public void hasDeviceIgnore(String deviceId, String exceptionId) {
        Map<String, Object> devParameter = new HashMap<>();
        Map<String, Object> devIgnParam2 = new HashMap<>();
        devParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        devParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        devParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/HasDeviceIgnor");
        devParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        devIgnParam2.put("deviceId", deviceId);
        devIgnParam2.put("abnormalId", exceptionId);
        devIgnParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        devParameter.put("params", new Gson().toJson(devIgnParam2));
        addSubscribe(mDataManager.hasDeviceIgnore(devParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                        if (datas.getData() != null) {
                            mView.showTipDialog(datas.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onErrorTips("" + t.getMessage());
                    }
                }));
    }

    /**
     * 清除异常信息状态
     *
     * @param exceptionId Abnormal 包括event
     */
    @Override
    public void cleanAbnormalInfoStatus(String exceptionId, String flag) {
        Map<String, Object> cleParameter = new HashMap<>();
        Map<String, Object> cleParam2 = new HashMap<>();
        cleParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        cleParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        cleParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/CleanAbnormalInfoStatus");
        cleParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        cleParam2.put("id", exceptionId);
        cleParam2.put("flag", flag);
        cleParam2.put("remark", "Android");
        cleParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        cleParameter.put("params", new Gson().toJson(cleParam2));
        addSubscribe(mDataManager.cleanAbnormalInfoStatus(cleParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<ResultCount>>(mView) {
                    @Override
                    public void onNext(ResultBean<ResultCount> datas) {
                        // Success is judged only by the stream emitting; the contents of datas
                        // play no part.
                        mView.upBatchResult();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onErrorTips("" + t.getMessage());
                    }
                }));
    }

    /**
     * 开启设备忽略阈值  自动处理策略
     */
    @Override
    public void openIgnoreStrategy(String deviceId, String exceptionId) {
        Map<String, Object> devParameter = new HashMap<>();
        Map<String, Object> devIgnParam2 = new HashMap<>();
        devParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        devParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        devParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/OpenIgnorStrategy");
        devParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        devIgnParam2.put("deviceId", deviceId);
        devIgnParam2.put("abnormalId", exceptionId);
        devIgnParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        devParameter.put("params", new Gson().toJson(devIgnParam2));
        addSubscribe(mDataManager.openIgnoreStrategy(devParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onErrorTips("" + t.getMessage());
                    }
                }));
    }

    @Override
    public void endEvent(String eventId) {
        Map<String, Object> devParameter = new HashMap<>();
        Map<String, Object> devIgnParam2 = new HashMap<>();
        devParameter.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        devParameter.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        devParameter.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/EventEnd");
        devParameter.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        devIgnParam2.put("eventId", eventId);
        devIgnParam2.put(Constants.KEY_UID, Constants.NEW_UID);
        devParameter.put("params", new Gson().toJson(devIgnParam2));
        addSubscribe(mDataManager.endEvent(devParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                        mView.upBatchResult();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onErrorTips("" + t.getMessage());
                    }
                }));
    }

    /**
     * Reports true to the view straight away without any request, passing every argument through
     * unchanged.
     */
    @Override
    public void checkVideoRole(final String deviceId, final String resId, final String deviceName, final String isControl, final String videoType,
                               final String deviceIP) {

        boolean isOkResult = true;
        mView.videoRole(isOkResult, deviceId, resId, deviceName, isControl, videoType, deviceIP);
    }

    @Override
    public void getSupManinfo(String repairId) {
        Map<String, Object> supInfoParameter = new HashMap<>();
        supInfoParameter.put("cmd", "com.actionsoft.apps.ivsom.repair_selectUserInfo");
        supInfoParameter.put("sid", Constants.NEW_SID);
        supInfoParameter.put("repairId", repairId);
        addSubscribe(mDataManager.fetchGetSuperManInfo(supInfoParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<SupervisionUserBean>() {
                    @Override
                    public void accept(SupervisionUserBean supervisionUserBean) throws Exception {
                        if (supervisionUserBean.getResult().equals("ok")) {
                            if (supervisionUserBean.getData() != null) {
                                mView.showSupManinfo(supervisionUserBean.getData());
                            } else {
                                ToastUtils.showShort(supervisionUserBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(supervisionUserBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void submitSupManinfo(String uid, String reamrk, String repairId, String departmentId) {
        Map<String, Object> supInfoParameter = new HashMap<>();
        supInfoParameter.put("cmd", "com.actionsoft.apps.ivsom.repair_insertsuperviseInfo");
        supInfoParameter.put("sid", Constants.NEW_SID);
        supInfoParameter.put("superviseUid", uid);
        supInfoParameter.put("remarks", reamrk);
        supInfoParameter.put("repairId", repairId);
        supInfoParameter.put("departmentId", departmentId);

        addSubscribe(mDataManager.fetchSubmitManInfo(supInfoParameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            if (areaBean.getData() != null) {
                                String str = areaBean.getData().toString();
                                // The data object's string form is parsed with JSONObject. If
                                // parsing fails or count is missing, the thrown JSONException is
                                // routed by RxJava to the error consumer below, which shows its
                                // message as a toast.
                                JSONObject jsonObject = new JSONObject(str);
                                // A count of exactly 1 counts as success; 0 or any other value
                                // shows the failure toast.
                                if (jsonObject.getInt("count") == 1) {
                                    ToastUtils.showShort("提交成功");
                                } else {
                                    ToastUtils.showShort("提交成失败");
                                }
                            } else {
                                ToastUtils.showShort(areaBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(areaBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 批量提交工单 接口
     *
     * @param orderIds  批量提交工单 id 编号  1,2,3
     * @param typeOrder 工单类型 1异常 ； 2事件 ；3工单； 4：巡视
     */
    @Override
    public void batchEnd(String orderIds, String typeOrder) {

        Map<String, Object> batParameter = new HashMap<>();
        batParameter.put("cmd", "com.actionsoft.apps.ivsom.batchEnd");
        batParameter.put("sid", Constants.NEW_SID);

        Map<String, String> mapPar = new HashMap<>();
        mapPar.put("orderIds", orderIds);
        mapPar.put("typeOrder", typeOrder);

        FormBody.Builder builder = new FormBody.Builder();
        for (String keyStr : mapPar.keySet()
                ) {
            // Each key/value pair becomes one form field; FormBody.Builder handles the URL
            // encoding of values such as the commas in the id list.
            builder.add(keyStr, mapPar.get(keyStr));
        }
        RequestBody formBody = builder.build();

        addSubscribe(mDataManager.batchPG(batParameter, formBody)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                        // Any response that arrives calls upBatchResult; the result field is not
                        // checked here, unlike in cleanAbnormalInfoStatusBatch.
                        mView.upBatchResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onErrorTips(throwable.getMessage());
                    }
                }));

    }

    /**
     * 批量提交接口
     */
    @Override
    public void cleanAbnormalInfoStatusBatch(Map<String, Object> parameter, RequestBody bodyMap) {

        addSubscribe(mDataManager.cleanAbnormalInfoStatusBatch(parameter, bodyMap)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                        // Only a result of "ok" calls upBatchResult. Anything else, including a
                        // null result, shows the server message after a fixed failure prefix.
                        if ("ok".equals(tMyHttpResponse.getResult())) {
                            mView.upBatchResult();
                        } else {
                            mView.onErrorTips("提交失败" + tMyHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onErrorTips(throwable.getMessage());
                    }
                }));

    }

    /**
     * Abnormal 数据总数
     */
    void requestExceptionData(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getWorkExceptionListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkExcBean>() {
                    @Override
                    public void accept(WorkExcBean checkData) throws Exception {
                        int total = checkData.getTotal();
                        mView.showTotalCount(total);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    /**
     * event  数据总数
     */
    void requestEventData(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getWorkEventListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkEveBean>() {
                    @Override
                    public void accept(WorkEveBean checkData) throws Exception {
                        int total = checkData.getTotal();
                        mView.showTotalCount(total);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    /**
     * Order 数据总数
     */
    void requestOrderData(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getWorkOrderListData(parameter)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkOrBean>() {
                    @Override
                    public void accept(WorkOrBean checkData) throws Exception {
                        int total = checkData.getTotal();
                        mView.showTotalCount(total);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    /**
     * routing inspection work 数据总数
     */
    void requestRoutingInspection(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getWorkRoutingInspectionListData(parameter)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkInsBean>() {
                    @Override
                    public void accept(WorkInsBean checkData) throws Exception {
                        int total = checkData.getTotal();
                        mView.showTotalCount(total);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }
}
