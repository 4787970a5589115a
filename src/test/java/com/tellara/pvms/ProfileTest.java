/*
 * Exercises the personal-center screen reached from the home screen's mine tab: it shows the
 * profile fields from GetUserInfo, logs out through CloseSession and returns to login, and asks
 * the server for updates. setUp logs in and replaces the base class's GetUserInfo with a fuller
 * profile. openProfile then walks the real navigation and keeps the home activity, so the logout
 * test can check that it finishes.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.PersonalCenterAndSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 个人资料; 退出登录; 检查更新 — 个人中心页 (主页 “我的” 标签的齿轮进入) */
public class ProfileTest extends PortalTest {

    /**
     * Kept from openProfile so the logout test can check that the home screen is finishing.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        loggedIn();
        store("GetUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"userName\":\"张三\",\"userNo\":\"U007\","
                + "\"departmentName\":\"运维一部\",\"roleName\":\"运维人员\",\"email\":\"zs@tellara.com\","
                + "\"companyName\":\"泰乐拉\",\"mobile\":\"13800000000\",\"location\":\"1\",\"workMenu\":\"1\"}}");
        // An empty missed-message list for MainActivity's startup fetch.
        store("GetUserMessage", "{\"result\":\"ok\",\"data\":[]}");
    }

    /** 主页 → “我的” → 齿轮 → 个人中心 */
    private PersonalCenterAndSettingActivity openProfile() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_mine));
        // The settings icon exists only once the mine tab's view has been created, so the test
        // waits for it.
        waitUntil(() -> main.findViewById(R.id.iv_setting) != null);
        click(main.findViewById(R.id.iv_setting));
        Intent intent = nextStarted(main);
        assertEquals(PersonalCenterAndSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalCenterAndSettingActivity.class, intent).setup().get();
    }

    @Test
    public void profileShowsMyUserInfo() {
        PersonalCenterAndSettingActivity profile = openProfile();
        waitUntil(() -> "张三".equals(text(profile, R.id.tv_user_name)));
        assertEquals("U007", text(profile, R.id.tv_user_no));
        assertEquals("运维一部", text(profile, R.id.tv_user_departmentName));
        assertEquals("运维人员", text(profile, R.id.tv_user_roleName));
        assertEquals("zs@tellara.com", text(profile, R.id.tv_user_email));
        assertEquals("泰乐拉", text(profile, R.id.tv_user_companyName));
        assertEquals("13800000000", text(profile, R.id.tv_user_phone));
    }

    @Test
    public void logoutClosesSessionAndGoesBackToLogin() throws Exception {
        // The sid is read before the screen opens, so it can be compared with what CloseSession
        // sent.
        String sid = Constants.NEW_SID;
        PersonalCenterAndSettingActivity profile = openProfile();
        click(profile.findViewById(R.id.tv_login_out));
        waitUntil(() -> "退出登录成功".equals(toast()));
        assertEquals(sid, sent("CloseSession", "mobileSid"));
        assertEquals(USER, sent("CloseSession", "uid"));

        // 2 秒后回登录页, 主页关闭
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void checkUpdateAsksTheServerAndShowsItsAnswer() throws Exception {
        store("GetCheckUpdate", "{\"result\":\"ok\",\"msg\":\"当前已是最新版本\"}");
        PersonalCenterAndSettingActivity profile = openProfile();
        click(profile.findViewById(R.id.tv_check_update));
        waitUntil(() -> "当前已是最新版本".equals(toast()));
        // The update check sends the current session id as mobileSid.
        assertEquals(Constants.NEW_SID, sent("GetCheckUpdate", "mobileSid"));
    }
}
