/*
 * Checks that the login screen remembers up to five users. The test seeds a stored list of six
 * accounts, then logs in with each of them in turn through the login form. It then opens the user
 * drop-down on a fresh login screen and checks that it shows only the last five users, oldest
 * first.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 登录页记住登录过的用户: 至多 5 个, 下拉列表列出最近的 5 个。 */
public class LoginHistoryTest extends PortalTest {

    @Test
    public void userDropDownListsTheLastFiveUsers() throws Exception {
        // Builds six credential objects, u1/p1 through u6/p6, in login order.
        List<String> accounts = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            accounts.add("{\"userid\":\"u" + i + "\",\"pwd\":\"p" + i + "\"}");
        }
        // Stores the array under "users" before any login screen is built.
        store("users", "[" + String.join(",", accounts) + "]");
        for (int i = 1; i <= 6; i++) {
            // 每次退出登录后回到登录页, 换一个用户登录
            // 第一次先在登录页自己的服务器设置里填替身的地址
            LoginActivity login = i == 1 ? serverSet() : Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Clears earlier started-activity records so that nextStarted reads the one started by
            // this login.
            shadowOf(login).clearNextStartedActivities();
            type(login, R.id.et_account, "u" + i);
            type(login, R.id.et_password, "p" + i);
            ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
            click(login.findViewById(R.id.bt_login));
            // Each of the six logins must start MainActivity before the next pass.
            assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ib_user_select));
        // The drop-down is a PopupWindow, so the test takes the application's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListAdapter users = ((ListView) pop.getContentView().findViewById(R.id.lv_listview)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getCount(); i++) {
            names.add((String) users.getItem(i));
        }
        // Six logins against a limit of five drop u1, and the others keep login order, giving u2
        // through u6.
        assertEquals(Arrays.asList("u2", "u3", "u4", "u5", "u6"), names);
    }
}
