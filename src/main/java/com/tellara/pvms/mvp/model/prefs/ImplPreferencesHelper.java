/*
 * Stores login details, a location string, per-resource flags and several on/off settings in the
 * private SharedPreferences file "my_sp", obtained from the application instance. Each setter
 * writes one or more keys with apply(), and each getter reads them back with a fixed default, so a
 * value that was never written comes back as "" for strings or false for booleans. getUserInfo
 * gathers the login keys into one LoginInfo, which is why both setLoginUerInfo overloads and it
 * must agree on the same Constants keys.
 */
package com.tellara.pvms.mvp.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.db.LoginInfo;

import javax.inject.Inject;

/**
 * 获取SharedPrefrence  存取全局变量
 */

public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * File name shared by every read and write here; changing it starts from an empty store and
     * orphans the old values.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp";

    /**
     * Default for "is_logout": a user counts as not logged out until setIsLogout(true) is stored.
     */
    private static final boolean DEFAULT_LOGOUT = false;

    /**
     * Default shared by getResRecord and getLocallNetWork, so both an unknown resource id and an
     * unset "local_net" read as false.
     */
    private static final boolean DEFAULT_ONLINE = false;

    /**
     * Created once in the constructor; every other method goes through it, so
     * MyApplication.getInstance() must already return the application when this object is built.
     */
    private final SharedPreferences mSPrefs;

    private final static boolean DEFAULT_AUTOLOGIN_MODE = false;

    private final static boolean DEFAULT_REMPSD_MODE = false;


    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = MyApplication.getInstance().getSharedPreferences(
                SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes four login keys but leaves SP_LOGIN_PROJECT_NAME untouched, so a project name saved
     * earlier by the five-argument overload is still returned by getUserInfo.
     */
    @Override
    public void setLoginUerInfo(String name, String psd, String serverip, String serverport) {

        // Each key is written through its own edit().apply(), so the values are committed as
        // separate asynchronous writes rather than as one batch.
        mSPrefs.edit().putString(Constants.SP_LOGIN_USERNAME, name).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_PASSWORD, psd).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_SERVERIP, serverip).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_SERVERPORT, serverport).apply();
    }

    /**
     * Same as the four-argument version plus the project name, giving getUserInfo a complete
     * record.
     */
    @Override
    public void setLoginUerInfo(String name, String psd, String serverip, String serverport, String projectName) {
        mSPrefs.edit().putString(Constants.SP_LOGIN_USERNAME, name).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_PASSWORD, psd).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_SERVERIP, serverip).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_SERVERPORT, serverport).apply();
        mSPrefs.edit().putString(Constants.SP_LOGIN_PROJECT_NAME, projectName).apply();
    }

    @Override
    public void setLocationAddr(String addr) {
        mSPrefs.edit().putString("location_addr", addr).apply();
    }

    @Override
    public String getLocationAddr() {
        // Returns "" until setLocationAddr has stored something.
        String addr = mSPrefs.getString("location_addr", "");
        return addr;
    }

    @Override
    public LoginInfo getUserInfo() {
        // Any key never written reads as "", so with no saved login every field of the returned
        // LoginInfo is an empty string.
        String username = mSPrefs.getString(Constants.SP_LOGIN_USERNAME, "");
        String password = mSPrefs.getString(Constants.SP_LOGIN_PASSWORD, "");
        String serverip = mSPrefs.getString(Constants.SP_LOGIN_SERVERIP, "");
        String serverport = mSPrefs.getString(Constants.SP_LOGIN_SERVERPORT, "");
        String projectName = mSPrefs.getString(Constants.SP_LOGIN_PROJECT_NAME, "");
        return new LoginInfo(username, password, serverip, serverport,projectName);
    }

    @Override
    public boolean getIsLogout() {
        return mSPrefs.getBoolean("is_logout", DEFAULT_LOGOUT);
    }

    @Override
    public void setIsLogout(boolean isLogout) {
        mSPrefs.edit().putBoolean("is_logout", isLogout).apply();
    }


    /**
     * The resource id itself is the preference key, in the same file as the fixed keys such as
     * "is_logout". An id that was never recorded reads as false.
     */
    @Override
    public boolean getResRecord(String resId) {

        boolean ResReocrd = mSPrefs.getBoolean(resId, DEFAULT_ONLINE);

        return ResReocrd;
    }

    @Override
    public void setResRecord(String resId, boolean collect) {
        mSPrefs.edit().putBoolean(resId, collect).apply();
    }


    @Override
    public boolean getAutoLoginState() {
        // Auto-login and remember-password use separate keys, so toggling one does not change the
        // other.
        return mSPrefs.getBoolean("AUTOLOGIN_mode", DEFAULT_AUTOLOGIN_MODE);
    }

    @Override
    public boolean getRemberPsdState() {
        return mSPrefs.getBoolean("REMPSD_mode", DEFAULT_REMPSD_MODE);
    }

    @Override
    public void setRemberPsdState(boolean state) {
        mSPrefs.edit().putBoolean("REMPSD_mode", state).apply();
    }


    @Override
    public boolean getLocallNetWork() {
        return mSPrefs.getBoolean("local_net", DEFAULT_ONLINE);
    }

    @Override
    public void setLocallNetWork(boolean state) {
        mSPrefs.edit().putBoolean("local_net", state).apply();
    }



    @Override
    public void setAutoLoginState(boolean state) {
        mSPrefs.edit().putBoolean("AUTOLOGIN_mode", state).apply();
    }

    @Override
    public boolean getFirstOpenPrivace() {
        // Returns false until setOpenPrivace(true) has been called once, which lets callers detect
        // the first launch.
        return mSPrefs.getBoolean("first_privace", false);
    }

    @Override
    public void setOpenPrivace(boolean state) {
        mSPrefs.edit().putBoolean("first_privace", state).apply();
    }
}
