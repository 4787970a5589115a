package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.ServerSettingActivity;
import com.tellara.pvms.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 启动: 隐私协议、权限、登录页; 登录 (错误密码、正确密码、空用户名); 自动登录。 */
public class StartTest extends PortalTest {

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 首次启动: 同意隐私协议, 授权, 到登录页 */
    private LoginActivity firstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Permissions are granted before the agree click, so they are already held when that click
        // moves the splash screen on.
        grantPermissions();
        privacy.findViewById(R.id.btn_agree).performClick();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** 在登录页自己的服务器设置里填 127.0.0.1 和替身的端口, 再填用户名密码, 登录 */
    private void login(LoginActivity login, String user, String pwd) {
        login.findViewById(R.id.iv_server).performClick();
        Intent setting = shadowOf(login).getNextStartedActivityForResult().intent;
        // The same click is also recorded as a plain started activity. Draining it keeps the later
        // getNextStartedActivity and nextStarted checks on the login screen from seeing this
        // server-setting intent.
        shadowOf(login).getNextStartedActivity();
        ServerSettingActivity server = Robolectric.buildActivity(ServerSettingActivity.class, setting).setup().get();
        ((EditText) server.findViewById(R.id.et_server_ip)).setText("127.0.0.1");
        ((EditText) server.findViewById(R.id.et_server_port)).setText(String.valueOf(portal.port()));
        server.findViewById(R.id.bt_server_ok).performClick();
        assertTrue(server.isFinishing());
        // Robolectric does not pass results between activities on its own, so the server screen's
        // result code and intent are handed to the login screen by hand.
        shadowOf(login).receiveResult(setting, shadowOf(server).getResultCode(), shadowOf(server).getResultIntent());

        ((EditText) login.findViewById(R.id.et_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void firstStartShowsPrivacyThenLogin() {
        LoginActivity login = firstStart();
        assertEquals(View.VISIBLE, login.findViewById(R.id.bt_login).getVisibility());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = firstStart();
        login(login, USER, "wrong");
        waitUntil(() -> "密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsCheckedOnTheLoginScreen() throws Exception {
        LoginActivity login = firstStart();
        login(login, USER, "");
        waitUntil(() -> "登陆失败：用户名或密码为空".equals(toast()));
        // No request was recorded at all, so the empty-password check happens on the device before
        // any call to the server.
        assertTrue(calls().isEmpty());
    }

    @Test
    public void loginOpensMainWithTabsByMenuFlagsThenAutoLogin() throws Exception {
        LoginActivity login = firstStart();
        login(login, USER, PWD);
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(lastCall("GetUserInfo"));

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // GetUserInfo: workMenu=1, deviceMenu=0, videoMenu=1
        assertEquals(View.VISIBLE, mainActivity.findViewById(R.id.rb_main_work).getVisibility());
        assertEquals(View.GONE, mainActivity.findViewById(R.id.rb_main_device).getVisibility());
        assertEquals(View.VISIBLE, mainActivity.findViewById(R.id.rb_main_video).getVisibility());

        // 下次启动: 自动登录直接进主页
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
