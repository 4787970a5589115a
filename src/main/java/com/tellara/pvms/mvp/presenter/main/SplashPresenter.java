/*
 * Runs the splash screen: after the permission prompt it waits one second, then either tries an
 * automatic login from the stored credentials or opens the login screen. The auto-login path
 * chains three steps: point the HTTP layer at the stored server, log in to get a session id, then
 * fetch the user's profile. Any failure or rejected answer along the way falls back to
 * LoginActivity. A successful chain writes the session into static Constants fields and SPUtils
 * storage, where later presenters read it, and ends in MainActivity; each navigation finishes the
 * splash activity.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SplashContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.LoginBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.model.http.manege.RetrofitUrlManager;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;

/**
 * 闪屏P层
 */
public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    /**
     * The location and storage permissions are asked for together in one request at start-up.
     */
    private static final String[] PERMISSIONS ={
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, final Activity activity, final boolean isAuto) {
        // RxPermissions.request emits one combined boolean for all four permissions; the lambda
        // moves on with either value, first recording through DataManager that privacy has been
        // opened.
        addSubscribe(rxPermissions
                .request(PERMISSIONS)
                .subscribe(granted -> {
                    mDataManager.setOpenPrivace(true);
                    jumpToLogin(activity,isAuto);
                }));
    }

    private void jumpToLogin(final Activity activity, final boolean isAuto){
        // The one-second timer keeps the splash on screen before routing; isAuto then picks
        // between the auto-login attempt and the plain login screen.
        addSubscribe(Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if(isAuto) {
                            getAutoLoginInfo(activity);
                        }else{
                            gotoLoginActivity(activity);
                        }
                    }
                }));
    }

    @Override
    public void getAutoLoginInfo(Activity context) {
        // A missing record, or any of the four fields being null or empty (TextUtils.isEmpty
        // covers both), leads to the login screen; only a complete record goes on to log in.
        LoginInfo userInfo = mDataManager.getUserInfo();
        if(userInfo!=null){
            String username = userInfo.getUsername();
            String password =  userInfo.getPassword();
            String serverIp = userInfo.getServerIp();
            String serverPort = userInfo.getServerPort();
            if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(serverIp) || TextUtils.isEmpty(serverPort)){
                gotoLoginActivity(context);
            }else {
                String BASE_URL = "http://" + serverIp + ":" + serverPort + "/portal/r/";
                changeBaseUrl(BASE_URL);
                autoLogin(username, password, context, serverIp, serverPort);
            }
        }else{
            gotoLoginActivity(context);
        }
    }

    @Override
    public boolean getAgetAutoLoginState() {
        // Reads the saved auto-login switch straight from DataManager.
        return mDataManager.getAutoLoginState();
    }

    @Override
    public boolean getOpenFirstPrivace() {
        return mDataManager.getFirstOpenPrivace();
    }

    /**
     * Sends the login command with the stored user id and password. On success the session id,
     * user id, host and port are copied into Constants before getUserMobile runs, because that
     * request reads NEW_SID and NEW_UID from there.
     */
    private void autoLogin(final String username, final String password, final Activity activity, final String ip, final String port){
        Map<String, String> map = new HashMap<>();
        map.put("cmd","CLIENT_USER_LOGIN");
        map.put("userid",username);
        map.put("lang","cn");
        map.put("pwd",password);
        map.put("deviceType","mobile");
        addSubscribe(mDataManager.testfetchLogin(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        gotoLoginActivity(activity);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // A null bean, data or sid counts as a failed login and returns to the
                        // login screen, the same as a network error.
                        if(loginBean==null || loginBean.getData()==null || loginBean.getData().getSid()==null){
                            gotoLoginActivity(activity);
                        }else{
                            if(loginBean.getData().getSid()!=null){
                                String sid = loginBean.getData().getSid();
                                // The sid is kept both in memory and in SPUtils under SESSION_KEY;
                                // host and port are kept so later code, such as the update check,
                                // can rebuild server URLs.
                                Constants.NEW_SID = sid;
                                SPUtils.getInstance().put(Constants.SESSION_KEY,sid);
                                Constants.NEW_UID = username;
                                Constants.NEW_URL = ip;
                                Constants.NEW_PORT = port;
                                getUserMobile(activity);
                            }
                        }
                    }
                }));

    }

    @Override
    public void getUserMobile(final Activity activity) {
        // The outer map carries the command and authentication; the session id, user id and device
        // type go into a nested map that Gson serializes into the params value.
        Map<String,String> map=new HashMap<>();
        Map<String,String> params=new HashMap<>();
        map.put(Constants.KEY_CMD,"API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP,"aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put(Constants.KEY_AUTHENTICATION,Constants.NEW_SID);
        params.put(Constants.KEY_MOBILESID,Constants.NEW_SID);
        params.put(Constants.KEY_UID,Constants.NEW_UID);
        params.put(Constants.KEY_DEVICETYPE,Constants.VALUE_MOBILE);
        map.put(Constants.KEY_PARAMS,new Gson().toJson(params));
        addSubscribe(mDataManager.getUserInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {
                        // A result of "error" or "warning" sends the user to login; any other
                        // result is treated as success and its data is read.
                        if(userInfoBeanResultBean.getResult().equals("error")){
                            gotoLoginActivity(activity);
                        }else if(userInfoBeanResultBean.getResult().equals("warning")){
                            gotoLoginActivity(activity);
                        }else{
                            String userName = userInfoBeanResultBean.getData().getUserName();
                            String mobile = userInfoBeanResultBean.getData().getMobile();
                            // The stored display text is name and mobile joined by two spaces, so
                            // a name A and mobile B give "A  B".
                            SPUtils.getInstance().put("USER_MOBILE",userName+"  "+mobile);
                            // applyFacilityFlag is set in memory on every success, whether or not
                            // a location came back.
                            Constants.applyFacilityFlag = userInfoBeanResultBean.getData().getApplyFacilityFlag();
                            String location = userInfoBeanResultBean.getData().getLocation();
                            // The menu flags are written only when location is non-null; otherwise
                            // the values saved earlier stay in SPUtils. Each flag is true only for
                            // the exact string "1", so null and "0" both store false.
                            if(location!=null){
                                SPUtils.getInstance().put(Constants.deviceCombine,userInfoBeanResultBean.getData().getLocation());
                                SPUtils.getInstance().put(Constants.CAN_CHANGE_USER_ROLE,"1".equals(userInfoBeanResultBean.getData().getChangeMenu()));
                                SPUtils.getInstance().put(Constants.CAN_ADD_FACILITY,"1".equals(userInfoBeanResultBean.getData().getAddMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG,"1".equals(userInfoBeanResultBean.getData().getWorkMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_DEVICE_TAG,"1".equals(userInfoBeanResultBean.getData().getDeviceMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_VIDEO_TAG,"1".equals(userInfoBeanResultBean.getData().getVideoMenu()));
                                SPUtils.getInstance().put(Constants.CAN_SHOW_FACILITY,"1".equals(userInfoBeanResultBean.getData().getFacilityMenu()));
                            }
                            gotoMainActivity(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        gotoLoginActivity(activity);
                    }
                }));
    }

    private void gotoMainActivity(Activity activity){
        // The fade transition is set right after startActivity, where Android applies it, and
        // finish removes the splash so Back does not return to it.
        Intent intent = new Intent(activity,MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    private void gotoLoginActivity(Activity activity){
        // Same sequence as gotoMainActivity but aimed at LoginActivity; every failure branch in
        // this class ends here.
        Intent intent = new Intent(activity,LoginActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        activity.finish();
    }

    /**
     * 设置要更改的base url
     */
    public void changeBaseUrl(String newUrl) {
        RetrofitUrlManager.getInstance().setGlobalDomain(newUrl);
        HttpUrl httpUrl = RetrofitUrlManager.getInstance().getGlobalDomain();
        // If the read-back domain is null or its string form differs from newUrl, setGlobalDomain
        // is called again with the same value.
        if(httpUrl==null || !httpUrl.toString().equals(newUrl)) {
            RetrofitUrlManager.getInstance().setGlobalDomain(newUrl);
        }
    }
}
