/*
 * Drives the personal-centre screen: it fetches the user profile, ends the session, switches to
 * the login screen and starts an app update check. Requests go through DataManager as ASLP calls.
 * The outer map names the remote action, and the params entry holds a JSON string built from an
 * inner map with the session id from Constants.NEW_SID. The post-logout timer depends on state
 * outside the view contract. initContext must have supplied the activity and context, and
 * MainActivity.mMainActivity must be set, by the time the timer fires.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.PersonalCenterAndSettingContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.pushtools.SettingLogic;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;
import com.ivsom.smartupdate.UpdateManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PersonalCenterAndSettingPresenter extends RxPresenter<PersonalCenterAndSettingContract.View>
        implements PersonalCenterAndSettingContract.Presenter {
    /**
     * Delay in milliseconds between asking for the login screen and actually starting it.
     */
    private static final int COUNT_DOWN_TIME = 2000;
    private DataManager mDataManager;
    /**
     * Set only through initContext and used by the timer in startCountDown; logout's cleanup uses
     * its own context argument instead.
     */
    private Context context;
    private Activity activity;
    private String TAG = "PersonalCenterAndSettingPresenter";

    @Inject
    public PersonalCenterAndSettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(PersonalCenterAndSettingContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }

    public void initContext(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void getUserData() {

        Map<String, String> map = new HashMap<>();

        String aslp = "aslp://com.actionsoft.apps.ivsom/GetUserInfo";

        Map<String, String> aslpmap = new HashMap<>();

        map.put(Constants.KEY_CMD, "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP, aslp);
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        aslpmap.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        aslpmap.put(Constants.KEY_UID, Constants.NEW_UID);
        aslpmap.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        // The inner map of session id, user id and device type is serialized with Gson and sent as
        // the single params value, so the server receives it as one JSON string.
        map.put(Constants.KEY_PARAMS, new Gson().toJson(aslpmap));

        addSubscribe(mDataManager
                .getUserInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {
                        // A result of "error" or "warning" is dropped without telling the view;
                        // any other result, not just "ok", passes its data on.
                        if (userInfoBeanResultBean.getResult().equals("error")
                                || userInfoBeanResultBean.getResult().equals("warning")) {

                        } else {
                            mView.setUserInfoData(userInfoBeanResultBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Beyond CommonSubscriber's own handling, this override only logs, and the
                        // view receives no user data.
                        Log.i(TAG, "getUserData: " + e.getMessage());
                    }
                }));
    }

    @Override
    public void logout(Context context) {
        SPUtils.getInstance().put("USER_MOBILE", "");
        // regID is read from preferences under sp_device_regis and sent together with the session
        // and user ids.
        String regID = SPUtils.getInstance().getString("sp_device_regis");
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("mobileSid", Constants.NEW_SID);
        params.put("uid", Constants.NEW_UID);
        params.put("regID", regID);

        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/CloseSession");
        map.put("params", new Gson().toJson(params));
        map.put("authentication", Constants.NEW_SID);

        // The request is started but not awaited: the lines after it null Constants.NEW_SID and
        // start the login timer whether or not the server answers. Because the map already holds
        // the old session id, nulling the field afterwards does not change this request, only
        // requests built later.
        addSubscribe(mDataManager
                .fetchCloseSession(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Object>>(mView) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        if (resultBean.getResult().equals("ok")) {
                            ToastUtils.showShort("退出登录成功");
                            Log.i(TAG, "退出登录成功");
                            // Notification cleanup runs only on an ok answer; on any other result
                            // or an error, the session is still cleared locally.
                            logOutSetting(context);
                        } else {
                            Log.i(TAG, "退出登录失败");
                            ToastUtils.showShort("退出登录失败");
                        }
                    }
                }));
        Constants.NEW_SID = null;
        logoutToLoginActivity();
    }


    private void logOutSetting(Context context) {
        // Uses the context passed to logout rather than the stored field: it clears notifications
        // and sets the OrResponse preference to false.
        SettingLogic setting = new SettingLogic(context);
        setting.clearNotification();
        SPUtils.getInstance().put("OrResponse", false);
    }

    @Override
    public void logoutToLoginActivity() {
        mDataManager.setAutoLoginState(false);
        startCountDown();
    }

    private void startCountDown() {
        // The timer emits once after 2000 ms. Its callback starts LoginActivity from the stored
        // context, finishes MainActivity.mMainActivity and applies a fade on the stored activity,
        // so all three must be non-null by then.
        addSubscribe(Flowable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        MainActivity.mMainActivity.finish();
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }));
    }

    public void checkAPPVersion(Activity appBarLayoutActivity) {
        // Host, port and session id are embedded directly; %22 is the percent-encoded double
        // quote, so params decodes to {"mobileSid":"<sid>"}.
        final String CHECK_VERSION_URL = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT +
                "/portal/r/jd?sourceAppId=com.actionsoft.apps.ivsom&cmd=API_CALL_ASLP&aslp=aslp://com.actionsoft.apps.ivsom/GetCheckUpdate" +
                "&params=" + "{%22mobileSid%22:%22" + Constants.NEW_SID + "%22}&authentication=" + Constants.NEW_SID ;

        UpdateManager manager = UpdateManager.getInstance();
        // UpdateManager receives the full check URL and also the host and port on their own.
        manager.update(appBarLayoutActivity, CHECK_VERSION_URL,Constants.NEW_URL,Constants.NEW_PORT);
    }

}
