/*
 * Presenter for the live-video screen: each network method builds a request map, sends it through
 * DataManager and routes the result to RealVideoContract.View. Most requests share one format: a
 * fixed cmd, source app id and aslp path, the session id as "authentication", and the call's own
 * arguments serialized by Gson into a single "params" JSON string. Playback is a chain: playPing
 * checks that the device is reachable, then calls getVideoUrl, which falls back to getVideoStata
 * to explain a failure. The static Constants.NEW_SID is refreshed from SPUtils by the aslp-style
 * methods, but the three collect methods only read it, so they rely on an earlier refresh. Record
 * and local-network flags pass straight through to DataManager.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.RealVideoContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;
import com.tellara.pvms.mvp.model.bean.VideoUrlbean;
import com.tellara.pvms.mvp.model.bean.livedata.PingResultBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

/**
 * Holds no view logic of its own: every outcome, success or error, is reported through mView
 * callbacks on the thread chosen by RxUtil.rxSchedulerHelper.
 */
public class RealVideoPlayPresenter extends RxPresenter<RealVideoContract.View> implements RealVideoContract.Presenter {

    private DataManager mDataManager;
    /**
     * Last playback URL from getVideoUrl; it is written and read only inside that method's success
     * callback.
     */
    private String rtmpStr;

    @Inject
    public RealVideoPlayPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * super.attachView must run first so that mView is set before registerEvent hands it to
     * CommonSubscriber.
     */
    @Override
    public void attachView(RealVideoContract.View view) {
        super.attachView(view);

        registerEvent();
    }


    /**
     * 注册事件
     */
    private void registerEvent() {
        // Listens for CommonEvent on the app-wide RxBus, and registers the disposable with
        // addSubscribe like the request subscriptions.
        Disposable eventSubscribe = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent event) {
                        switch (event.getCode()) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error ends this subscription, so a fresh one is made to keep
                        // listening; each retry adds one more disposable.
                        registerEvent();
                    }
                });
        addSubscribe(eventSubscribe);
    }

    /**
     * 获取实况播放链接
     */
    @Override
    public void getVideoUrl(final String resid, String menuName) {

        final Map<String, Object> map = new HashMap<>();
        // Re-read the stored session before building the request so the sid sent matches the one
        // in SPUtils now.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sid", Constants.NEW_SID);
        paramMap.put("resid", resid);
        paramMap.put("menuName", menuName);
        paramMap.put("remark", "android");
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetMobileRtmpUrl");
        // Nested params travel as one string, e.g.
        // {"sid":"…","resid":"12","menuName":"…","remark":"android"}.
        map.put("params", new Gson().toJson(paramMap));
        map.put("authentication", Constants.NEW_SID);
        addSubscribe(mDataManager.getVideoUrl(map)
                .compose(RxUtil.<VideoUrlbean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VideoUrlbean>(mView) {
                    @Override
                    public void onNext(VideoUrlbean videoUrlBean) {
                        if (videoUrlBean.getResult().equals("ok")) {
                            rtmpStr = videoUrlBean.getData().getRtmpStr();
                            // A result of "ok" with no URL is still a failure: the server's own
                            // message is shown instead of starting playback.
                            if (rtmpStr == null || rtmpStr.isEmpty() || rtmpStr.equals("")) {
                                mView.showalongMsg(videoUrlBean.getMsg());
                            } else {
                                mView.playVideo(rtmpStr);
                            }
                        } else {
                            getVideoStata(resid);//如果调用GetMobileRtmpUrl接口回返回错误码，则调用接口获取错误信息，在ui界面显示
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error ends here with a fixed network-failure message; no
                        // status lookup is made.
                        mView.showalongMsg("视频播放失败,请检查网络后重试");
                    }
                }));
    }

    /**
     * 回播  停止实况
     */
    public void stopVideo(String resid) {
        // Unlike getVideoUrl, this request is skipped entirely when no session id is stored.
        final Map<String, String> map = new HashMap<>();
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        if (TextUtils.isEmpty(Constants.NEW_SID)) return;
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sid", Constants.NEW_SID);
        paramMap.put("resid", resid);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/StopVideoPlay");
        map.put("params", new Gson().toJson(paramMap));
        map.put("authentication", Constants.NEW_SID);
        mDataManager.fetchVideoLiveStop(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .compose(RxUtil.<MyHttpResponse>handleMyEmptyResult())
                .subscribeWith(new CommonSubscriber<MyHttpResponse>(mView) {
                    @Override
                    public void onNext(MyHttpResponse liveVideoStatusBean) {
                        // Only the arrival of a response is checked here; any filtering of its
                        // content happens in handleMyEmptyResult before onNext.
                        mView.stopVideoSucess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure to stop is only logged, so the view is not told and keeps its
                        // current state.
                        LogUtils.i("停止播放失败");
                    }
                });
    }

    @Override
    public void addRecordStatus(String resId, boolean isChecked) {
        // Recording is tracked per resource id; getRecordStatus reads the same flag back.
        mDataManager.setResRecord(resId, isChecked);
    }

    @Override
    public boolean getRecordStatus(String resId) {
        return mDataManager.getResRecord(resId);
    }

    @Override
    public boolean getLocaNet() {
        // Local-network flag is stored in DataManager and written by setLocaNet.
        return mDataManager.getLocallNetWork();
    }

    @Override
    public void getVideoStata(final String resid) {

        // Asks the server for the device's current status, so the user sees why playback failed.
        final Map<String, Object> map = new HashMap<>();
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sid", Constants.NEW_SID);
        paramMap.put("resid", resid);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getRealTimeVqdInfoASLP");
        map.put("params", new Gson().toJson(paramMap));
        map.put("authentication", Constants.NEW_SID);
        addSubscribe(mDataManager.showVideoStata(map)
                .compose(RxUtil.<ResultBean<VideoStataBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<VideoStataBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<VideoStataBean> videoStataBeanResultBean) {
                        if (videoStataBeanResultBean.getResult().equals("ok")) {
                            // Three outcomes: "ok" with data shows the status object, "ok" without
                            // data shows a device-fault message, and any other result shows the
                            // server's message.
                            if (videoStataBeanResultBean.getData() != null) {
                                VideoStataBean data = videoStataBeanResultBean.getData();
                                mView.showMsg(data);
                            } else {
                                mView.showalongMsg("设备异常");
                            }

                        } else {
                            String msg = videoStataBeanResultBean.getMsg();
                            mView.showalongMsg(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the network-failure message is shown as
                        // well.
                        super.onError(e);
                        mView.showalongMsg("视频播放失败,请检查网络后重试");
                    }
                }));
    }

    @Override
    public void setLocaNet(boolean statue) {
        mDataManager.setLocallNetWork(statue);
    }

    @Override
    public void checkRoleType(String type) {

        // Permission check for handling video status: the request carries sid,
        // Constants.SYSTEM_TYPE and Constants.NEW_UID.
        final Map<String, Object> map = new HashMap<>();
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sid", Constants.NEW_SID);
        paramMap.put("systemType", Constants.SYSTEM_TYPE);
        paramMap.put("uid", Constants.NEW_UID);

        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getHasCheckVideoStatus");
        map.put("params", new Gson().toJson(paramMap));
        map.put("authentication", Constants.NEW_SID);
        addSubscribe(mDataManager.getVideoRoleType(map)
                .compose(RxUtil.<MyHttpResponse<Boolean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyHttpResponse<Boolean>>(mView) {
                    @Override
                    public void onNext(MyHttpResponse<Boolean> booleanMyHttpResponse) {
                        if (booleanMyHttpResponse.getResult().equals("ok")) {
                            // The view gets true only when the result is "ok" and the data flag is
                            // true; a non-ok result or a network error both give false.
                            if (booleanMyHttpResponse.getData()) {
                                mView.showRoleType(true);//能处理
                            } else {
                                mView.showRoleType(false);//不能处理
                            }
                        } else {
                            mView.showRoleType(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showRoleType(false);
                    }
                }));
    }

    /**
     * 根据设备id获取视频是否已被收藏
     */
    @Override
    public void getDeviceCollectById(String deviceId) {
        // Collect requests use a different format: the cmd is a full command name and sid, uid and
        // deviceId are top-level keys with no params JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_getDeviceCollectById");
        map.put("sid", Constants.NEW_SID);
        map.put("uid", Constants.NEW_UID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.getDeviceCollectById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse<List<CollectedVideoBean>>>rxSchedulerHelper())
                .compose(RxUtil.<List<CollectedVideoBean>>handleMyResult())
                .subscribe(new Consumer<List<CollectedVideoBean>>() {
                               @Override
                               public void accept(@NonNull List<CollectedVideoBean> collectedVideoBeans) throws Exception {
                                   mView.showCollectedVideoState(collectedVideoBeans);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   // Any error, including one raised by handleMyResult, is
                                   // reported as a single collect-lookup failure.
                                   mView.onGetCollectError();
                               }
                           }
                ));
    }

    /**
     * 云控制台  删除收藏
     */
    @Override
    public void deleteDeviceCollect(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_deleteDeviceCollect");
        map.put("sid", Constants.NEW_SID);
        map.put("uid", Constants.NEW_UID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.deleteDeviceCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                               @Override
                               public void accept(@NonNull MyHttpResponse response) throws Exception {
                                   // The view is marked as not collected only on an "ok" result;
                                   // with "ok".equals a null result simply leaves the view
                                   // unchanged.
                                   if ("ok".equals(response.getResult())) {
                                       mView.setCollectedState(false);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // Errors are swallowed, so a failed delete leaves the collected
                               // icon as it was.
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {

                               }
                           }
                ));
    }

    /**
     * 云控制台  添加收藏
     */
    @Override
    public void insertDeviceCollect(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_insertDeviceCollect");
        map.put("sid", Constants.NEW_SID);
        map.put("uid", Constants.NEW_UID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.insertDeviceCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                               @Override
                               public void accept(@NonNull MyHttpResponse response) throws Exception {
                                   if ("ok".equals(response.getResult())) {
                                       // Mirror of deleteDeviceCollect: only an "ok" result marks
                                       // the video as collected.
                                       mView.setCollectedState(true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {

                               }
                           }
                ));
    }

    /**
     * 检测设备连通后再获取播放链接
     */
    public void playPing(String deviceip, final String resid, final String menuName) {

        // First step of playback: the server checks that it can reach the device IP, and only then
        // is getVideoUrl requested.
        final Map<String, String> map = new HashMap<>();
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        if (TextUtils.isEmpty(Constants.NEW_SID)) return;
        // Random token in 0..9999 (e.g. "4821") sent with the request and logged next to the IP,
        // so a check can be matched in the logs.
        String token = String.valueOf(new Random().nextInt(10000));
        LogUtils.i("perception_hasDeviceIpConnection", token + deviceip);
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("deviceIp", deviceip);
        paramMap.put("sid", Constants.NEW_SID);
        paramMap.put("token", token);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/connectionDeviceService");
        map.put("params", new Gson().toJson(paramMap));
        map.put("authentication", Constants.NEW_SID);

        // retry(1) resubscribes once on error, so the check is sent at most twice before onError
        // shows the failure message.
        addSubscribe(mDataManager.fetchVideoPingCheck(map)
                .retry(1)
                .compose(RxUtil.<PingResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PingResultBean>(mView) {
                    @Override
                    public void onNext(PingResultBean pingResultBean) {
                        // If the result is not "ok", nothing is shown and playback silently does
                        // not start.
                        if (pingResultBean.getResult().equals("ok")) {
                            boolean result = pingResultBean.getData().isResult();
                            if (result) {
                                // Reachable device: continue with the URL request, passing resid
                                // and menuName through unchanged.
                                getVideoUrl(resid, menuName);
                            } else {
                                mView.showalongMsg("网络宽带不足");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showalongMsg("视频播放失败,请检查网络后重试");
                    }
                }));
    }
}
