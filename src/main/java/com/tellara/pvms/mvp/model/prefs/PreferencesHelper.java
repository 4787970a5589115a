/*
 * Contract for the small key-value store that ImplPreferencesHelper backs with SharedPreferences:
 * login details, location text, per-resource flags and on/off settings.
 */
package com.tellara.pvms.mvp.model.prefs;

import com.tellara.pvms.mvp.model.db.LoginInfo;

/**
 * 轻量存储数据库接口  用SharedPrefrence实现
 */

public interface PreferencesHelper {

    /*
     *  登录用户信息存储
     */

    void setLoginUerInfo(String name, String psd, String serverip, String serverport);

    /**
     * Also stores the project name; the four-argument overload keeps whatever project name was
     * stored before.
     */
    void setLoginUerInfo(String name, String psd, String serverip, String serverport, String projectName);

    /*
     *  位置坐标地址
     */

    void setLocationAddr(String addr);

    String getLocationAddr();


    /**
     * Rebuilds the login details saved by setLoginUerInfo, with "" for any part never saved.
     */
    LoginInfo getUserInfo();

    /**
     * 退出登录状态存储
     */
    boolean getIsLogout();

    /**
     * 退出登录状态存储
     */
    void setIsLogout(boolean isLogout);


    /*
     *巡检点是否采集
     */
    boolean getResRecord(String resId);

    /**
     * resId serves as the storage key, so each resource has its own independent flag.
     */
    void setResRecord(String resId, boolean collect);


    //自动登录状态
    boolean getAutoLoginState();

    void setAutoLoginState(boolean state);

    //记住密码
    boolean getRemberPsdState();

    void setRemberPsdState(boolean state);




    //本地网络状态
    boolean getLocallNetWork();

    void setLocallNetWork(boolean state);



    /**
     * Reads false until setOpenPrivace(true) has stored the flag.
     */
    boolean getFirstOpenPrivace();

    void setOpenPrivace(boolean state);

}
