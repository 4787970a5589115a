/*
 * Drives the login screen: it validates the entered user, password, server IP and port, points the
 * shared Retrofit base URL at that server and posts a login command. On success it stores the
 * session, saves the account and server locally, then fetches the user's profile before telling
 * the view to open the main screen. State is shared through static Constants fields and SPUtils
 * preferences: login writes the session id and user id that getUserMobile reads, so getUserMobile
 * must run after login has set them. Attaching a view also subscribes to RxBus CommonEvents that
 * delete saved logins or servers.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.LoginContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.LoginBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.model.db.ServerInfo;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.manege.RetrofitUrlManager;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {

    /**
     * Supplies the network calls and the local stores of saved logins, servers and login flags;
     * set once through the constructor.
     */
    private DataManager mDataManager;
    /**
     * Counts username and password failures since the last successful login; reset to 0 on success
     * and passed to showNotiDialog.
     */
    private int wrongNum = 0;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Subscribes to RxBus events as soon as a view is attached, after the base class has taken the
     * view.
     */
    @Override
    public void attachView(LoginContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * 注册事件，出错时重新注册
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent mCommonEvent) {
                        // Codes other than 1001, 1520 and 2001 are ignored; for the first two,
                        // temp_str is passed as the key of the record to delete.
                        switch (mCommonEvent.getCode()) {
                            case 1001:
                                mDataManager.deleteLoginUserInfo(mCommonEvent.getTemp_str());
                                break;
                            case 1520:
                                mDataManager.deleteServerInfo(mCommonEvent.getTemp_str());
                                break;
                            case 2001:
                                mView.showStatusDialog("软件有更新请手动重启应用");
                                break;
                        }
                    }

                    // An onError ends an RxJava subscription, so without subscribing again here no
                    // later event would arrive; each error adds a fresh subscription through
                    // addSubscribe.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    /**
     * Removes one saved login by username, the same call event 1001 makes.
     */
    public void deleteLoginUser(String username) {
        mDataManager.deleteLoginUserInfo(username);
    }

    @Override
    public void login(String name, String psd, String ip, String port) {
        // Nothing is sent when checkParams fails; it has already shown the reason in an error
        // dialog.
        if (checkParams(name, psd, ip, port)) {
            String BASE_URL = "http://" + ip + ":" + port + "/portal/r/";
            changeBaseUrl(BASE_URL);

            // Form fields of the login command; the password is sent as typed.
            Map<String, String> map = new HashMap<String, String>();
            map.put("cmd", "CLIENT_USER_LOGIN");
            map.put("userid", name);
            map.put("lang", "cn");
            map.put("pwd", psd);
            map.put("deviceType", "mobile");

            addSubscribe(mDataManager.testfetchLogin(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean testLoginBean) {
                            // An error result is split by data: no data shows the server message,
                            // status 1 and 6 count a failure and report a wrong username or
                            // password, status 2 asks to log in later, and anything else reports a
                            // network configuration problem.
                            if (testLoginBean.getResult().equals("error")) {
                                if (testLoginBean.getData() == null) {
                                    mView.showErrorDialog(testLoginBean.getMsg() + "登录失败,请检查网络配置");
                                } else if (testLoginBean.getData().getStatus() == 1) {
                                    wrongNum++;
                                    showNotiDialog(wrongNum, "用户名错误");
                                } else if (testLoginBean.getData().getStatus() == 6) {
                                    wrongNum++;
                                    showNotiDialog(wrongNum, "密码错误");
                                } else if (testLoginBean.getData().getStatus() == 2) {
                                    mView.showErrorDialog("请稍后登录");
                                } else {
                                    mView.showErrorDialog("登录失败,请检查网络配置");
                                }
                            } else if (testLoginBean.getResult().equals("warning")) {
                                // A warning shows the server's message as is, without counting a
                                // failure.
                                showNotiDialog(1, testLoginBean.getMsg());
                            } else {
                                //登陆成功，获取uid和sid
                                String sid = testLoginBean.getData().getSid();
                                // Session id and user id go into static Constants before
                                // getUserMobile, which reads them to build its request, and into
                                // SPUtils so they persist across restarts.
                                Constants.NEW_SID = sid;
                                Constants.NEW_UID = name;
                                SPUtils.getInstance().put(Constants.SESSION_KEY, sid);
                                SPUtils.getInstance().put(Constants.NEW_UID_KEY, name);
                                Constants.NEW_URL = ip;
                                Constants.NEW_PORT = port;

                                wrongNum = 0;
                                //本地存储用户名密码，超过4条时先删除列表前部多出的记录
                                List<LoginInfo> loginInfos = mDataManager.loadLoginUserInfo();
                                // Trims the saved list to 4 before inserting: with 6 saved,
                                // indices 0 and 1 are deleted by username, leaving 4, and the
                                // insert below brings it to 5.
                                if (loginInfos.size() > 4) {
                                    int i = 0;
                                    for (i = 0; i < loginInfos.size() - 4; i++) {
                                        mDataManager.deleteLoginUserInfo(loginInfos.get(i).getUsername());
                                    }
                                }
                                mDataManager.insertLoginUserInfo(new LoginInfo(name, psd, ip, port));
                                //存储服务器地址
                                mDataManager.insertServerInfo(new ServerInfo(ip, port));
                                //记录当前登录用户信息
                                mDataManager.setLoginUerInfo(name, psd, ip, port);

                                //获取用户信息后跳到主页
                                getUserMobile();

                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Transport or parsing failures land here after the base subscriber's
                            // handling and show a network-check dialog; wrongNum is not changed.
                            super.onError(throwable);
                            mView.showErrorDialog(" 请检查网络设置或与系统管理员联系!");
                        }
                    }));
        }
    }

    @Override
    public void getUserMobile() {
        // The outer map holds the ASLP call fields with the session as authentication; the inner
        // params map, holding session id, user id and device type, is sent as one Gson JSON string
        // under KEY_PARAMS.
        Map map = new HashMap<>();
        Map<String, String> params = new HashMap<String, String>();
        map.put(Constants.KEY_CMD, "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        params.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        params.put(Constants.KEY_UID, Constants.NEW_UID);
        params.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        map.put(Constants.KEY_PARAMS, new Gson().toJson(params));
        addSubscribe(mDataManager.getUserInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {
                        // Both error and warning show the same dialog and leave the user on the
                        // login screen.
                        if (userInfoBeanResultBean.getResult().equals("error")) {
                            mView.showErrorDialog(" 请检查网络设置或与系统管理员联系!");

                        } else if (userInfoBeanResultBean.getResult().equals("warning")) {
                            mView.showErrorDialog(" 请检查网络设置或与系统管理员联系!");
                        } else {
                            String userName = userInfoBeanResultBean.getData().getUserName();
                            String mobile = userInfoBeanResultBean.getData().getMobile();
                            // Stores name and mobile as one string joined by two spaces, e.g. name
                            // A and mobile 123 give "A  123".
                            SPUtils.getInstance().put("USER_MOBILE", userName + "  " + mobile);
                            Constants.applyFacilityFlag = userInfoBeanResultBean.getData().getApplyFacilityFlag();
                            String org = userInfoBeanResultBean.getData().getLocation();
                            // Menu flags are written only when a location is present; each is true
                            // only for the exact string "1", so null or "0" stores false, and
                            // without a location the values stored earlier stay as they were.
                            if (org != null) {

                                SPUtils.getInstance().put(Constants.deviceCombine,
                                        userInfoBeanResultBean.getData().getLocation());
                                SPUtils.getInstance().put(Constants.CAN_CHANGE_USER_ROLE, "1".equals(userInfoBeanResultBean.getData().getChangeMenu()));
                                SPUtils.getInstance().put(Constants.CAN_ADD_FACILITY, "1".equals(userInfoBeanResultBean.getData().getAddMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG, "1".equals(userInfoBeanResultBean.getData().getWorkMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_DEVICE_TAG, "1".equals(userInfoBeanResultBean.getData().getDeviceMenu()));
                                SPUtils.getInstance().put(Constants.BOTTOM_VIDEO_TAG, "1".equals(userInfoBeanResultBean.getData().getVideoMenu()));
                                SPUtils.getInstance().put(Constants.CAN_SHOW_FACILITY, "1".equals(userInfoBeanResultBean.getData().getFacilityMenu()));
                            }
                            // Runs whether or not the location was null.
                            gotoMainActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorDialog(" 请检查网络设置或与系统管理员联系!");
                    }
                }));
    }

    /**
     * Turns auto-login on for every successful login before the view opens the main screen.
     */
    private void gotoMainActivity() {
        mDataManager.setAutoLoginState(true);
        mView.gotoMainActivity(false);
    }

    @Override
    public LoginInfo getLoginInfo() {
        LoginInfo userInfo = mDataManager.getUserInfo();
        return userInfo;
    }

    /**
     * Saved logins in store order; login trims from the front of this same list.
     */
    @Override
    public List<LoginInfo> getLastUser() {
        return mDataManager.loadLoginUserInfo();
    }

    @Override
    public void setAutoLoginState(boolean b) {
        mDataManager.setAutoLoginState(b);
    }

    @Override
    public void setRemberPsdState(boolean b) {
        mDataManager.setRemberPsdState(b);
    }

    @Override
    public boolean getAutoLoginState() {
        return mDataManager.getAutoLoginState();
    }

    @Override
    public boolean getRemberPsdState() {
        return mDataManager.getRemberPsdState();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own dialog: server fields,
     * then credentials, then IP format, port range and username characters.
     */
    private boolean checkParams(String username, String pwd, String serverUrl, String serverPort) {
        if (TextUtils.isEmpty(serverUrl)
                || TextUtils.isEmpty(serverPort)) {
            mView.showErrorDialog("登陆失败：请先进行服务器设置");
            return false;
        }
        if (TextUtils.isEmpty(username)
                || TextUtils.isEmpty(pwd)) {
            mView.showErrorDialog("登陆失败：用户名或密码为空");
            return false;
        }
        if (!isIP(serverUrl)) {
            mView.showErrorDialog("登陆失败：服务器地址格式错误");
            return false;
        }
        if (!isPort(serverPort)) {
            mView.showErrorDialog("登陆失败：服务器端口格式错误");
            return false;
        }

        // Allows only ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5, at least one
        // character; "user_1" fails on the underscore.
        boolean nameLegal = username.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
        if (!nameLegal) {
            mView.showErrorDialog("登陆失败：用户名格式错误");
            return false;
        }
        return true;
    }

    /**
     * Sets the global domain, reads it back, and sets it again when it reads as null or differs
     * from newUrl as a string.
     */
    private void changeBaseUrl(String newUrl) {
        RetrofitUrlManager.getInstance().setGlobalDomain(newUrl);

        HttpUrl httpUrl = RetrofitUrlManager.getInstance().getGlobalDomain();
        if (null == httpUrl
                || !httpUrl.toString().equals(newUrl)) {
            RetrofitUrlManager.getInstance().setGlobalDomain(newUrl);
        }
    }

    private void showNotiDialog(int num, String msg) {
        mView.showErrorDialog(msg);
    }

    /**
     * The whole string must be four dot-separated groups of one to three digits, so "1.2.3" and
     * "a.b.c.d" fail.
     */
    private boolean isIP(String _ip) {
        String regex = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
        Pattern patt = Pattern.compile(regex);
        Matcher mat = patt.matcher(_ip);
        return mat.matches();
    }

    /**
     * Empty returns false before parsing; text parseInt rejects also returns false, and numbers
     * outside 0 to 65535 fail, e.g. "70000" gives false.
     */
    private boolean isPort(String _port) {
        if (_port.equals("")) {
            return false;
        }
        try {
            return (Integer.parseInt(_port) >= 0 && Integer.parseInt(_port) <= 65535);
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
