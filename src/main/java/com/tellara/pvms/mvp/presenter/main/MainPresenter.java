/*
 * Drives the main screen: it turns coded events from the app-wide bus into view calls, fetches
 * pending messages and user details from the server, and records the device's location trail.
 * saveLocationAddr stores location points locally through DataManager. handleLocationInfo later
 * reads them back and splits them into batches of at most ten, and uploadUserLocation sends each
 * batch and deletes its rows once the server answers ok. The clock fields lastRecordTime and
 * lastUpdateTime and the cached username are shared across those calls. attachView starts the
 * event subscription that delivers bus events to the screen.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.MainContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.GetStatusBean;
import com.tellara.pvms.mvp.model.bean.HistoryBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.db.OnlineStatusInfo;
import com.tellara.pvms.mvp.model.db.UserLocationInfo;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.pushtools.SettingLogic;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 主页
 */
public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Source for every network request and every local database read or write this presenter
     * makes.
     */
    private DataManager mDataManager;

    private boolean mark = false;

    /**
     * Wall-clock time of the last trail upload. Zero means saveLocationAddr has not run yet, so
     * its next call stores a point and starts both clocks.
     */
    private long lastUpdateTime  = 0L;
    /**
     * Wall-clock time of the last point stored locally, used to keep stored points at least 30
     * seconds apart.
     */
    private long lastRecordTime  = 0L;
    /**
     * Looked up once from the stored user info, then reused as the owner of stored points and as
     * the userId of uploads.
     */
    private String username;
    private String gpsRate;

    /**
     * Lock held around each batch upload in the background loop of handleLocationInfo.
     */
    private final String sync_upload = "sync_upload";

    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    private final String TAG = "MainPresenter";

    @Override
    public void attachView(MainContract.View view) {
        super.attachView(view);
        // Subscribes to bus events as soon as the view attaches, so events posted from then on
        // reach this screen.
        registerEvent();
    }

    private void registerEvent() {
        // Events are moved onto the threads set by rxSchedulerHelper before the switch below calls
        // the view.
        Flowable<CommonEvent> commonEventFlowable = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper());
        addSubscribe(commonEventFlowable.subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
            @Override
            public void onNext(CommonEvent commonevent) {
                // Each listed code maps to a view call or flag change. Codes 5000 and 5001, and
                // any code not listed, do nothing.
                switch (commonevent.getCode()) {
                    case 5000:
                        break;
                    case 5001:
                        break;
                    case 5003:
                        // 顶部弹窗
                        String temp_str = commonevent.getTemp_str();
                        if (!TextUtils.isEmpty(temp_str)) {
                            // The text holds title and body joined by '@'. 'Alert@Door open' shows
                            // title 'Alert' with body 'Door open'. 'Alert' alone shows nothing.
                            // 'a@b@c' keeps only 'a' and 'b'.
                            String[] split = temp_str.split("@");
                            if (split != null && split.length > 1) {
                                mView.showCustomNotif(split[0], split[1]);
                            }
                        }
                        break;
                    case 3001:
                        mView.relogin();
                        break;
                    case 2000:
                        mark = true;
                        break;
                    case 7001:
                        mView.resetLocation();
                        break;
                    case 6000:
                        mView.changeButton(6000);
                        break;
                    case 6002:
                        mView.changeToHomePage();
                        break;
                    case 6001:
                        mView.changeButton(6001);
                        // 6001 switches the button and also resets the location, whereas 6000 only
                        // switches the button.
                        mView.resetLocation();
                        break;
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // An error ends the bus subscription, so subscribing again keeps later events
                // coming in.
                registerEvent();
            }
        }));

    }

    /**
     * 关闭推送服务
     */
    public void closePush(Context context) {
        // Clears shown notifications through SettingLogic, then saves false under "OrResponse" in
        // shared preferences.
        SettingLogic s = new SettingLogic(context);
        s.clearNotification();
        SPUtils.getInstance().put("OrResponse", false);
    }

    /**
     * 推送服务
     */
    @Override
    public void pushSetting(Context context) {
        SettingLogic s = new SettingLogic(context);
        // SettingLogic gets the DataManager and does the push status work itself.
        s.pushStatus(mDataManager);
    }

    /**
     * 获取历史数据
     */
    @Override
    public void getHistoryMessage() {
        // Requests pending messages, using the current uid and session key built by
        // returnMessageStatus.
        addSubscribe(mDataManager.historyMessage(returnMessageStatus(true)).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HistoryBean>(mView) {
                    @Override
                    public void onNext(HistoryBean historyMessageBean) {
                        if (historyMessageBean.getResult().equals("ok")) {
                            List<HistoryBean.DataBean> data = historyMessageBean.getData();
                            // On ok, each message is shown as a top notification and gets its own
                            // delete request through getMessageStatus, so three messages give
                            // three notifications and three requests.
                            for (int i = 0; i < data.size(); i++) {
                                HistoryBean.DataBean dataBean = data.get(i);
                                mView.showCustomNotif(dataBean.getTITLE(), dataBean.getCONTENT());
                                getMessageStatus();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * 保存定位地址，并按间隔记录和上传轨迹
     *
     * @param countAddress 最后返回的地址
     * @param lat          纬度
     * @param lng          经度
     */
    @Override
    public void saveLocationAddr(String countAddress, double lat, double lng, String timeDate, long timeDateDate) {
        // The address is saved before the timing checks, so it updates on every call even when no
        // point is stored.
        mDataManager.setLocationAddr(countAddress);

        if (username == null) {
            // If getUserInfo throws, username stays null. Points are then stored with a null
            // owner, and the lookup is tried again on the next call.
            try {
                username = mDataManager.getUserInfo().getUsername();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // First call: store this point at once and start both clocks from now.
        if (lastUpdateTime <= 0L) {
            lastUpdateTime = System.currentTimeMillis();
            lastRecordTime = System.currentTimeMillis();
            // 存数据
            UserLocationInfo userLocationInfo = new UserLocationInfo(null, username, timeDate, timeDateDate, lat, lng, countAddress);
            mDataManager.insertUserLocationInfo(userLocationInfo);
        } else {
            // Timing uses the device clock. timeDateDate is only stored in the row.
            long now = System.currentTimeMillis();

            // At most one point is stored per 30 seconds. With lastRecordTime at 0 s, calls at 20
            // s and 29 s store nothing; a call at 31 s stores a point and moves the clock to 31 s.
            if (now - lastRecordTime >= (30 * 1000L)) {
                UserLocationInfo userLocationInfo = new UserLocationInfo(null, username, timeDate, timeDateDate, lat, lng, countAddress);
                mDataManager.insertUserLocationInfo(userLocationInfo);

                lastRecordTime = now;
            }

            // Every 5 minutes, loads this user's stored points with lastUpdateTime as the second
            // argument, uploads them and restarts the upload clock. Rows are deleted only later,
            // when the server answers ok.
            if (now - lastUpdateTime >= (5 * 60 * 1000L)) {
                List<UserLocationInfo> userLocationInfos = mDataManager.loadUserLocationInfo(username, lastUpdateTime);
                handleLocationInfo(userLocationInfos);

                lastUpdateTime = now;
            }
        }
    }

    @Override
    public void queryUserLocationInfo() {
        if (username == null) {
            // Unlike saveLocationAddr, a failure from getUserInfo here is not caught and reaches
            // the caller.
            username = mDataManager.getUserInfo().getUsername();
        }
        // Loads every stored point for the user with no time argument and sends them through the
        // same batching as the timed upload.
        List<UserLocationInfo> userLocationInfos = mDataManager.loadUserLocationInfo(username);

        handleLocationInfo(userLocationInfos);
    }

    /**
     * 获取用户手机号码
     */
    @Override
    public void  getUserMobile() {
        // The outer map is the command request. The inner parMap holds the session key, uid and
        // device type and is sent as a JSON string under the params key.
        Map map = new HashMap<>();
        Map<String, String> parMap = new HashMap<>();
        map.put(Constants.KEY_CMD, "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        parMap.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        parMap.put(Constants.KEY_UID, Constants.NEW_UID);
        parMap.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        map.put(Constants.KEY_PARAMS, new Gson().toJson(parMap));

        addSubscribe(mDataManager.getUserInfo(map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {
                        // An error or warning result leaves preferences, Constants and the view
                        // untouched.
                        if (userInfoBeanResultBean.getResult().equals("error") || userInfoBeanResultBean.getResult().equals("warning")) {

                        } else {
                            String user = userInfoBeanResultBean.getData().getUserName();
                            String device = userInfoBeanResultBean.getData().getMobile();
                            // Stored as name, two spaces, then mobile: 'alice' and '123' give
                            // 'alice  123'.
                            SPUtils.getInstance().put("USER_MOBILE", user + "  " + device);
                            Constants.applyFacilityFlag=userInfoBeanResultBean.getData().getApplyFacilityFlag();
                            String location=userInfoBeanResultBean.getData().getLocation();
                            // The menu flags are refreshed only when a location comes back. Each
                            // flag is true only when the server sends exactly "1", so "0", "" and
                            // null all give false.
                            if (location!=null){
                                SPUtils.getInstance().put(Constants.deviceCombine,userInfoBeanResultBean.getData().getLocation());
                                SPUtils.getInstance().put(Constants.CAN_CHANGE_USER_ROLE,"1".equals(userInfoBeanResultBean.getData().getChangeMenu()));
                                SPUtils.getInstance().put(Constants.CAN_ADD_FACILITY,"1".equals(userInfoBeanResultBean.getData().getAddMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG,"1".equals(userInfoBeanResultBean.getData().getWorkMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_DEVICE_TAG,"1".equals(userInfoBeanResultBean.getData().getDeviceMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_VIDEO_TAG,"1".equals(userInfoBeanResultBean.getData().getVideoMenu()));
                                SPUtils.getInstance().put(Constants.CAN_SHOW_FACILITY,"1".equals(userInfoBeanResultBean.getData().getFacilityMenu()));
                            }
                            // Runs on every result that is not error or warning, whether or not
                            // the flags were refreshed.
                            mView.notifyWaterMarkThread(userInfoBeanResultBean.getData().getRoleList());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure, falls back to the locally stored username alone and passes
                        // an empty role string to the view.
                        String user = mDataManager.getUserInfo().getUsername();
                        SPUtils.getInstance().put("USER_MOBILE", user);
                        mView.notifyWaterMarkThread("");
                        Log.i(TAG, "getUserData: " + t.getMessage());
                    }
                }));

    }

    private void uploadUserLocation(String username, List<UserLocationInfo> userLocationInfos) {
        // Reloads the session key from preferences into Constants.NEW_SID before building the
        // request, so the upload uses the last saved session.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_insertPersonnelTrail");
        map.put("userId", username);
        // All points in the batch are sent as one JSON array under trailMsg.
        map.put("trailMsg", new Gson().toJson(userLocationInfos));

        addSubscribe(mDataManager.uploadUserLocationInfo(map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyHttpResponse>(mView) {
                    @Override
                    public void onNext(MyHttpResponse httpResponse) {
                        // A null result counts as a failure. Only on ok are the sent rows deleted
                        // locally, so a failed batch stays stored and can be picked up by a later
                        // load.
                        if (httpResponse.getResult() != null && httpResponse.getResult().equals("ok")) {
                            for (int i = 0; i < userLocationInfos.size(); i++) {
                                mDataManager.deleteUserLocationInfo(userLocationInfos.get(i));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e(t.getMessage());
                    }
                }));
    }

    private void handleLocationInfo(List<UserLocationInfo> userLocationInfos) {
        // A null or empty list sends nothing.
        if (userLocationInfos == null || userLocationInfos.size() < 1) { return; }

        // More than ten rows are uploaded in batches on a new thread. Ten or fewer go in one
        // upload on the calling thread.
        if (userLocationInfos.size() > 10) {
            // 超过10条时分批上传，每批最多10条
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop makes m_1 full batches of ten plus a final remainder. With 25 rows,
                    // m_1 is 2, giving rows 0–10, 10–20 and 20–25.
                    int m_1 = userLocationInfos.size() / 10;
                    List<UserLocationInfo> temp;
                    for (int i = 0; i <= m_1; i++) {
                        synchronized (sync_upload) {
                            if (i == m_1) {
                                // subList returns views onto the caller's list, so that list must
                                // not be structurally changed while the batches are sent.
                                temp = userLocationInfos.subList(i * 10, userLocationInfos.size());
                                uploadUserLocation(username, temp);
                            } else {
                                temp = userLocationInfos.subList(i * 10, (i + 1) * 10);
                                uploadUserLocation(username, temp);
                            }
                        }
                    }
                }
            }).start();
        } else {
            uploadUserLocation(username, userLocationInfos);
        }
    }

    private boolean returnStatus(boolean status) {
        boolean lineStatus = status;
        mDataManager.loadOnlineStatusInfo();
        List<OnlineStatusInfo> UserStatusInfos = mDataManager.queryOnlineStatusInfo(Constants.NEW_UID);

        if (UserStatusInfos != null && UserStatusInfos.size() > 0) {
            OnlineStatusInfo UserStatusInfo = UserStatusInfos.get(0);
            lineStatus = UserStatusInfo.getLineStatus();
        } else {
            mDataManager.insertOnlineStatusInfo(new OnlineStatusInfo(Constants.NEW_UID, lineStatus));
            UserStatusInfos = mDataManager.queryOnlineStatusInfo(Constants.NEW_UID);
            UserStatusInfos.get(0).getId();
        }
        return lineStatus;
    }

    private void getMessageStatus() {
        // Sends the delete request built by returnDelMessageStatus; the reply does not change any
        // state.
        addSubscribe(mDataManager.getMessageStatus(returnDelMessageStatus(false)).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<GetStatusBean>(mView) {
                    @Override
                    public void onNext(GetStatusBean getStatusBean) {
                        if (getStatusBean.getResult().equals("ok")) {

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                }));
    }

    /**
     * Same request shape as returnMessageStatus but for the delete path. The uid and session key
     * are read from Constants when this is called.
     */
    private Map<String, String> returnDelMessageStatus(boolean tag) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> parMap = new HashMap<>();
        parMap.put("uid", Constants.NEW_UID);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeleteUserMessage");
        map.put("params", new Gson().toJson(parMap));
        map.put("authentication", Constants.NEW_SID);
        return map;
    }

    /**
     * Request for pending messages. The uid goes in the params JSON and the session key under
     * authentication, both read from Constants when this is called.
     */
    private Map<String, String> returnMessageStatus(boolean tag) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> parMap = new HashMap<>();
        parMap.put("uid", Constants.NEW_UID);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetUserMessage");
        map.put("params", new Gson().toJson(parMap));
        map.put("authentication", Constants.NEW_SID);
        return map;
    }

}
