/*
 * Drives a maintenance order detail screen. Each request method builds a parameter map carrying
 * Constants.NEW_SID and a command name, calls one DataManager request and pushes the result to the
 * view. Attaching a view also subscribes to CommonEvent on the RxBus, so an event with code 102
 * ends the screen through endSuccess. repairReminders chains two requests: it reads the order
 * status first and only then sends the reminder. Every subscription is passed to addSubscribe;
 * some failures reach the view as null or as a message, while others are only logged.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.repair.MaintenanceDetailsContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoRoleBean;
import com.tellara.pvms.mvp.model.bean.repair.EventStatusResultBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.exception.ApiException;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceDetailsPresenter extends RxPresenter<MaintenanceDetailsContract.View> implements MaintenanceDetailsContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MaintenanceDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceDetailsContract.View view) {
        super.attachView(view);
        // Each attachView call registers a fresh bus subscription through registerEvent.
        registerEvent();
    }

    /**
     * Listens for CommonEvent posts on the RxBus, with the subscription handed to addSubscribe
     * like the request subscriptions.
     */
    private void registerEvent() {
        Disposable mDisposable = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent mCommonEvent) {
                        // Only events whose code is 102 reach the view; every other code is
                        // ignored.
                        if (mCommonEvent.getCode() == 102) {
                            mView.endSuccess("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error terminates the Flowable, so the handler calls registerEvent
                        // again to open a new subscription and keep receiving later events.
                        registerEvent();
                    }
                });
        addSubscribe(mDisposable);
    }

    /**
     * Looks up order information by boId with the mobile_getOrderInfoByBoId command;
     * handleMyResult unwraps the reply before it reaches setupBoid.
     */
    @Override
    public void changeBoid(String boid) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("sid",  Constants.NEW_SID);
        mParams.put("cmd", "com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId");
        mParams.put("boId", boid);

        addSubscribe(this.mDataManager.changeMaintenanceBoidToId(mParams).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(
                new CommonSubscriber<MaintenanceBoidToIdBean>(mView) {
                    @Override
                    public void onNext(MaintenanceBoidToIdBean boidToIdBean) {
                        mView.setupBoid(boidToIdBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the view still gets a setupBoid callback, with null, so it
                        // must handle a missing result; the message is logged as an error.
                        mView.setupBoid(null);
                        LogUtils.e(t.getMessage());
                    }
                }
        ));
    }

    /**
     * Sends a reminder in two steps. handleMyResult unwraps the getEventStatus reply, and its
     * TASK_STATUS decides whether the reminder request is made at all.
     */
    @Override
    public void repairReminders(String boId, String processInstId) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("sid", Constants.NEW_SID);
        mParams.put("cmd", "com.actionsoft.apps.ivsom.getEventStatusByBoId");
        mParams.put("boId", boId);

        // Only send the reminder when the order is neither finished nor terminated
        Disposable mDisposable = mDataManager.getEventStatus(mParams).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxUtil.handleMyResult())
                .flatMap((Function<EventStatusResultBean, Publisher<MyHttpResponse>>) eventStatusResultBean -> {
                            // The status is compared as an exact string, so "0" and "01" are
                            // distinct; any other value, including an empty string, falls through
                            // to the reminder request. A null status throws inside the function,
                            // and RxJava delivers that to the error consumer below.
                            if (eventStatusResultBean.getTASK_STATUS().equals("0")) {
                                return Flowable.error(new ApiException("该工单已完成"));
                            } else if (eventStatusResultBean.getTASK_STATUS().equals("01")) {
                                return Flowable.error(new ApiException("该工单已终止"));
                            } else {
                                // The reminder request repeats boId and adds processInstId, which
                                // only this second call needs.
                                Map<String, Object> reminderParams = new HashMap<>();
                                reminderParams.put("sid", Constants.NEW_SID);
                                reminderParams.put("cmd", "com.actionsoft.apps.ivsom.reminder");
                                reminderParams.put("boId", boId);
                                reminderParams.put("processInstId", processInstId);

                                // flatMap replaces the status reply with the reminder reply, so
                                // the consumer below sees only the MyHttpResponse of the second
                                // request.
                                return mDataManager.repairReminders(reminderParams);
                            }
                        }
                ).compose(RxUtil.rxSchedulerHelper()).subscribe(repairRemindersBeanBaseBean -> {

                    // Success requires the result to equal "ok"; a null result or any other text
                    // shows the failure message instead.
                    if (repairRemindersBeanBaseBean.getResult() != null && repairRemindersBeanBaseBean.getResult().equals("ok")) {
                        mView.repairRemindersResult("催单消息发送成功");
                    } else {
                        mView.repairRemindersResult("催单消息发送失败");
                    }

                }, throwable -> {
                   // Errors from either request end up here, including the ApiException raised by
                   // the status check. The view shows the failure text followed by the error
                   // message.
                   mView.repairRemindersResult("催单消息发送失败:" + throwable.getMessage());
                   LogUtils.d(throwable.getMessage());
                });

        addSubscribe(mDisposable);
    }

    /**
     * Fetches repair event details by id. The view is updated only when the result is "ok" and
     * eventInfo is non-null; otherwise no callback fires.
     */
    @Override
    public void selectEasyuiEventInfosDetailById(String id) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", "com.actionsoft.apps.ivsom.mobile_selectEasyuiEventInfosDetailById");
        params.put("id", id);
        params.put("sid", Constants.NEW_SID);

        Disposable mDisposable = mDataManager.getRepairDetail(params).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<RepairDetailBean>() {
                    @Override
                    public void accept(@NonNull RepairDetailBean MyData) throws Exception {
                        // equals is called on getResult(), so a null result throws inside accept;
                        // RxJava then routes that exception to the error consumer, which only logs
                        // it.
                        if (MyData.getResult().equals("ok")) {
                            Object object = MyData.getData().getEventInfo();
                            if (object != null) {
                                mView.showRepariInfos(MyData);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures are only logged; unlike the CommonSubscriber-based calls, the
                        // view gets no callback here.
                        LogUtils.d(throwable.getMessage());
                    }
                }
        );
        addSubscribe(mDisposable);
    }

    /**
     * Loads the device location by devId. showAbnormalLanAndLon is called only for an "ok" result
     * whose X value is non-null, and errors are only logged.
     */
    @Override
    public void getLatAndLon(String devId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", "com.actionsoft.apps.ivsom.getDeviceLocationInfo");
        params.put("devId", devId);
        params.put("sid", Constants.NEW_SID);

        Disposable mDisposable = mDataManager.fetchGetLatAndLon(params).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<LocationInfoBean>() {
                    @Override
                    public void accept(@NonNull LocationInfoBean MyData) throws Exception {
                        if (MyData.getResult().equals("ok")) {
                            Object object = MyData.getData().getX();
                            if (object != null) {
                                mView.showAbnormalLanAndLon(MyData);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtils.d(throwable.getMessage());
                    }
                }
        );
        addSubscribe(mDisposable);
    }

    /**
     * Asks whether the user may watch video for a device. The sid and deviceId are serialized to
     * JSON under params, inside an ASLP envelope that also carries the sid as authentication.
     */
    @Override
    public void checkVideoRole(String deviceId) {
            Map<String, String> params_map = new HashMap<>();
            params_map.put("sid", Constants.NEW_SID);
            params_map.put("deviceId", deviceId);

            Map<String, String> parms = new HashMap<>();
            parms.put("cmd", "API_CALL_ASLP");
            parms.put("sourceAppId", "com.actionsoft.apps.ivsom");
            parms.put("aslp", "aslp://com.actionsoft.apps.ivsom/hasHaveRoleWatchVidoeByUidASLP");
            parms.put("authentication", Constants.NEW_SID);
            String params = new Gson().toJson(params_map);
            parms.put("params", params);

            Disposable disposable = mDataManager.fetchCheckVideoRole(parms).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<VideoRoleBean>() {
                @Override
                public void accept(@NonNull VideoRoleBean videoRoleBean) throws Exception {
                    // Only an "ok" result triggers videoRole, which passes on the boolean data
                    // flag; any other result leaves the view without a callback.
                    if (videoRoleBean.getResult().equals("ok")) {
                        if (videoRoleBean.isData()){
                            mView.videoRole(true);
                        }else {
                            mView.videoRole(false);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // The error consumer is empty, so a failed check is dropped without a view
                // callback. Supplying it still stops RxJava from forwarding the error to its
                // global handler.
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {

                }
            });

            addSubscribe(disposable);

    }

    /**
     * Fetches repair details by boId with the mrepairDetail command and passes them to displayInfo
     * after handleMyResult unwraps the reply.
     */
    @Override
    public void getMaintenanceRepairInfo(String boId) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("sid", Constants.NEW_SID);
        mParams.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetail");
        mParams.put("boId", boId);

        addSubscribe(mDataManager.getMaintenanceRepairInfo(mParams).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(
                new CommonSubscriber<MaintenanceRepairBean>(mView) {
                    @Override
                    public void onNext(MaintenanceRepairBean repairBean) {
                        mView.displayInfo(repairBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error displayInfo receives null, so the view must treat null as a
                        // failed load.
                        mView.displayInfo(null);
                        LogUtils.e(t.getMessage());
                    }
                }
        ));
    }

    /**
     * Requests the user's info through an ASLP envelope whose JSON params carry the mobile sid,
     * uid and device type. The returned department id value then decides the isDeartment callback.
     */
    @Override
    public void getDeartmentId() {
        // Raw maps accept any key and value types; the keys used here come from Constants.
        Map params = new HashMap();
        Map map = new HashMap();
        params.put(Constants.KEY_CMD, "API_CALL_ASLP");
        params.put("sourceAppId", "com.actionsoft.apps.ivsom");
        params.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        params.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);


        map.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        map.put(Constants.KEY_UID, Constants.NEW_UID);
        map.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        String string = new Gson().toJson(map);
        params.put(Constants.KEY_PARAMS, string);

        addSubscribe(mDataManager.getUserInfo(params).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {

                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {
                        // An "error" or "warning" result returns without calling the view, so no
                        // isDeartment callback arrives in those cases.
                        if (userInfoBeanResultBean.getResult().equals("error") || userInfoBeanResultBean.getResult().equals("warning")) {
                            return;
                        }
                        String data = userInfoBeanResultBean.getData().getUserDeartmentId();
                        // Only the exact string "false" reports false. "false".equals also copes
                        // with a null value, which reports true like any other text.
                        if ("false".equals(data)) {
                            mView.isDeartment(false);
                        } else {
                            mView.isDeartment(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base CommonSubscriber handling runs; the view gets no
                        // isDeartment callback on failure.
                        super.onError(t);
                    }
                }));
    }

}
