/*
 * Loads the choices and detail a device-abnormal screen needs, and sends that screen's ignore and
 * create-event requests. Each public method builds a new parameter map with an action string and
 * the session id from Constants.NEW_SID. It passes the map to one DataManager call, applies
 * RxUtil.rxSchedulerHelper for threading and registers the subscription with addSubscribe. Results
 * reach the view through mView, so a view must be attached before any request returns. The methods
 * keep no state between calls, so the view decides their order. The ignore, create-event and
 * parameter-value requests share fetchLaunchPing and differ only in their map; each checks the
 * response's result for "ok" itself.
 */
package com.tellara.pvms.mvp.presenter;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.ExeDisContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.AbnormalInfosDetailBean;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class ExeDisPresenter extends RxPresenter<ExeDisContract.View> implements ExeDisContract.Presenter {
    /**
     * Source of every request in this presenter; set once by the injected constructor and never
     * replaced.
     */
    private DataManager mDataManager;

    @Inject
    public ExeDisPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPreProcessTypes() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getPreProcessTypes");
        map.put("sid", Constants.NEW_SID);
        // The chain applies RxUtil.handleMyResult before subscribing, so onNext receives a
        // PreProcessTypeBean and only its list is passed on. A null bean is dropped without
        // telling the view.
        addSubscribe(mDataManager.getPreProcessTypes(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<PreProcessTypeBean>(mView) {
                    @Override
                    public void onNext(PreProcessTypeBean preProcessTypeBean) {
                        if (preProcessTypeBean != null) {
                            mView.showPreProcessTypes(preProcessTypeBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure handling here, and in the similar overrides below, is exactly
                        // CommonSubscriber's, since the override only delegates.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getEventRespose(String processing) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getEventRespose");
        map.put("sid", Constants.NEW_SID);
        // The pre-processing choice is sent under the capitalised key "Preprocessing", unlike
        // every other key in this class. The server sees the caller's value unchanged, including
        // null.
        map.put("Preprocessing", processing);
        addSubscribe(mDataManager.getEventRespose(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<EventResponseBean>(mView) {
                    @Override
                    public void onNext(EventResponseBean eventResponseBean) {
                        if (eventResponseBean != null) {
                            mView.showEventRespose(eventResponseBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getEventResponseProcess(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getEventResponseProcess");
        map.put("sid", Constants.NEW_SID);
        // The response name picks which process list comes back, so the caller passes a name
        // chosen from the earlier response list.
        map.put("name", name);
        addSubscribe(mDataManager.getEventResponseProcess(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<EventProcessBean>(mView) {
                    @Override
                    public void onNext(EventProcessBean eventProcessBean) {
                        if (eventProcessBean != null) {
                            mView.showEventResponseProcess(eventProcessBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void selectEventLevel() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_selectEventLevel");
        map.put("sid", Constants.NEW_SID);
        // No handleMyResult step here, so onNext gets the whole RepairLevelBean. The view receives
        // it only when both the bean and its getData() are non-null; otherwise nothing is shown.
        addSubscribe(mDataManager.selectEventLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RepairLevelBean>(mView) {
                    @Override
                    public void onNext(RepairLevelBean responseLevelBean) {
                        if (responseLevelBean != null && responseLevelBean.getData() != null) {
                            mView.showEventLevel(responseLevelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getResponseLevel() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getResponseLevel");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getResponseLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResponseLevelBean>(mView) {
                    @Override
                    public void onNext(ResponseLevelBean responseLevelBean) {
                        // The whole ResponseLevelBean goes to the view, not just a list as in the
                        // pick-list requests above.
                        if (responseLevelBean != null) {
                            mView.showResponseLevel(responseLevelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void AbnormalInfosDetailById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById");
        map.put("sid", Constants.NEW_SID);
        map.put("id", id);
        // The abnormal record is looked up by the given id; a null result bean is not shown.
        addSubscribe(mDataManager.selectAbnormalInfosDetai(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<AbnormalInfosDetailBean>(mView) {
                    @Override
                    public void onNext(AbnormalInfosDetailBean abnormalInfosDetailBean) {
                        if (abnormalInfosDetailBean != null) {
                            mView.showAbnormalInfosDetai(abnormalInfosDetailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getUploadFilesForRepair(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_getUploadFilesForRepair");
        // The record id is sent as "boId", and "filedName" restricts the lookup to the
        // ABNORMAL_FILES field.
        params.put("boId", id);
        params.put("filedName", "ABNORMAL_FILES");
        params.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchGetUploadFilesForRepair(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<ExcPhotoAndVideoBean>() {
                    @Override
                    public void accept(@NonNull ExcPhotoAndVideoBean busBean) throws Exception {
                        // An exception thrown inside any success consumer in this class is passed
                        // by RxJava to the matching error consumer, so it ends up as that
                        // consumer's message.
                        if (busBean.getResult().equals("ok")) {
                            // Only a non-empty file list is shown. An "ok" result with no files,
                            // or any other result, leaves the view unchanged.
                            if (busBean.getData() != null && busBean.getData().size() > 0) {
                                mView.showAbnormalPhotoAndVideo(busBean);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // "网络错误" means "network error". The same text is shown for every failure,
                        // whatever its cause.
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void getSelectAbnormalListInfos(String deviceId, String status, String cache) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_selectAbnormalListInfos");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        // The request always sends status "0"; the status argument is used only in the callback,
        // to choose which view method receives the list.
        map.put("status", "0");
        map.put("cache", cache);
        addSubscribe(mDataManager.selectAbnormalListInfos(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<ExcDisAbnListBean>() {
                    @Override
                    public void accept(ExcDisAbnListBean excDisAbnListBean) throws Exception {
                        if (excDisAbnListBean.getResult().equals("ok")) {
                            if (excDisAbnListBean.getData() != null) {
                                // The server's msg is shown only when the items list is null. A
                                // result other than "ok", or null data, produces no view call at
                                // all.
                                if (excDisAbnListBean.getData().getList().getItems() != null) {
                                    List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> list = excDisAbnListBean.getData().getList().getItems();
                                    // Putting the literal first keeps a null status from throwing.
                                    // Tracing it: status "0" goes to showExcAnbLists, while "1" or
                                    // null go to showExcAnbListsNoDialog, with the same list
                                    // either way.
                                    if ("0".equals(status)) {
                                        mView.showExcAnbLists(list);
                                    } else {
                                        mView.showExcAnbListsNoDialog(list);
                                    }

                                } else {
                                    mView.showError(excDisAbnListBean.getMsg());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void hasDeviceIgnor(String deviceId, String abnormalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_hasDeviceIgnor");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        map.put("abnormalId", abnormalId);
        addSubscribe(mDataManager.hasDeviceIgnore(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                        // The Integer payload goes to showTipDialog only when non-null; a null
                        // payload shows nothing.
                        if (datas.getData() != null) {
                            mView.showTipDialog(datas.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After CommonSubscriber's own handling, the exception message is also
                        // shown; string concatenation turns a null message into the text "null".
                        mView.showError("" + e.getMessage());
                    }
                }));
    }


    @Override
    public void cleanAbnormalInfoStatusBatch(String ids, String hasWholeIgnore, String ignoreRemarks) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_cleanAbnormalInfoStatusBatch");
        map.put("sid", Constants.NEW_SID);
        // The ids go out as one string exactly as the caller formatted them, along with the
        // whole-ignore flag and the remarks.
        map.put("ids", ids);
        map.put("hasWholeIgnore", hasWholeIgnore);
        map.put("ignoreRemarks", ignoreRemarks);
        addSubscribe(mDataManager.fetchLaunchPing(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            // Success needs both result "ok" and non-null data. Then the view is
                            // finished with "忽略成功" ("ignored successfully"); any other outcome
                            // stays silent.
                            if (busBean.getData() != null) {
                                mView.finishActivity("忽略成功");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void createEvent(String id, String deviceId, String eventLevel, String eventName, String adviceFuntion, String remarks, String eventResponseLevel, String processId, String manyAbnormalReason, String alarms, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_creteaEvent");
        map.put("sid", Constants.NEW_SID);
        map.put("id", id);
        map.put("deviceId", deviceId);
        map.put("eventLevel", eventLevel);
        map.put("eventName", eventName);
        map.put("adviceFuntion", adviceFuntion);
        map.put("remarks", remarks);
        map.put("eventResponseLevel", eventResponseLevel);
        map.put("processId", processId);
        map.put("manyAbnormalReason", manyAbnormalReason);
        map.put("alarms", alarms);
        // "remarks" and "remark" are separate keys filled from separate arguments, so both are
        // sent.
        map.put("remark", remark);

        addSubscribe(mDataManager.fetchLaunchPing(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            if (busBean.getData() != null) {
                                // The data is turned into text and parsed as JSON, and "count"
                                // decides the message. For example, {"count":1} finishes with
                                // "提交成功" ("submitted"), while {"count":0} or {"count":2} finishes
                                // with "提交失败" ("submit failed"). A missing count makes getInt
                                // throw JSONException, which ends in the network-error message.
                                JSONObject json = new JSONObject(busBean.getData().toString());
                                int count = json.getInt("count");
                                if (count == 1) {
                                    mView.finishActivity("提交成功");
                                } else {
                                    mView.finishActivity("提交失败");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void getParameterValue(String systemCode, String abnormalNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_SystemController_getParameterValue");
        // abnormalNo is not sent to the server; it is carried only in the bus event posted on
        // success.
        map.put("sid", Constants.NEW_SID);
        map.put("systemCode", systemCode);
        addSubscribe(mDataManager.fetchLaunchPing(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            // The event with code 9003 is posted as soon as the result is "ok",
                            // before the data is checked, so subscribers get abnormalNo even when
                            // no parameter value follows.
                            RxBus.getDefault().post(new CommonEvent(9003, abnormalNo));
                            if (busBean.getData() != null) {
                                JSONObject json = new JSONObject(busBean.getData().toString());
                                String paramValue = json.getString("paramValue");
                                // The parameter value read from the "paramValue" field is handed
                                // to the view; if the key is absent, getString throws and the
                                // error consumer shows "网络错误".
                                mView.createEvent(paramValue);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }


    @Override
    public void openIgnoreStrategy(String deviceId, String exceptionId) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapParams = new HashMap<>();
        // This request takes a different shape from the others. The outer map, with keys taken
        // from Constants, names the target service by an aslp URI and puts the session id under
        // the authentication key. The actual arguments travel as one JSON string under "params".
        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/OpenIgnorStrategy");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        mapParams.put("deviceId", deviceId);
        mapParams.put("abnormalId", exceptionId);
        mapParams.put(Constants.KEY_UID, Constants.NEW_UID);
        // Gson serialises the device id, abnormal id and Constants.NEW_UID into that string; for
        // example, device "d1" and abnormal "a1" become a JSON object with those two values plus
        // the user id.
        map.put("params", new Gson().toJson(mapParams));

        addSubscribe(mDataManager.openIgnoreStrategy(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in hasDeviceIgnor, the raw exception message is shown after
                        // CommonSubscriber's handling.
                        mView.showError("" + e.getMessage());
                    }
                }));
    }

}
