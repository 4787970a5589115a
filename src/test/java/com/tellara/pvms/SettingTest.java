/*
 * Drives the screens reached from the settings page. openFromSetting clicks a row, checks which
 * activity the click started, and builds that activity from the captured intent. One test ticks
 * the intranet checkbox and checks that a newly opened network screen shows it ticked, so the
 * choice outlives the activity. The other counts the help list entries. It then logs in, stores an
 * update-check answer and presses the update button, checking both the toast and the session id
 * that was sent in the nested params string.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.AboutActivity;
import com.tellara.pvms.ui.main.activity.HelpActivity;
import com.tellara.pvms.ui.main.activity.NetworkSettingActivity;
import com.tellara.pvms.ui.main.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 内网/外网视频网络模式; 帮助与关于 (设置页进入) */
public class SettingTest extends PortalTest {

    /** 设置页点一行, 打开它启动的页面 */
    private static <T extends Activity> T openFromSetting(int row, Class<T> screen) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(row));
        // getNextStartedActivity consumes the recorded intent, so each call of this helper sees
        // only the start caused by its own click.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void intranetModeIsKept() {
        NetworkSettingActivity network = openFromSetting(R.id.rl_network_setting, NetworkSettingActivity.class);
        CheckBox local = network.findViewById(R.id.cb_local_net);
        assertFalse(local.isChecked());
        click(local);

        // 再次打开仍是内网
        NetworkSettingActivity again = openFromSetting(R.id.rl_network_setting, NetworkSettingActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_local_net)).isChecked());
    }

    @Test
    public void helpListAndAboutCheckUpdate() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(10, ((RecyclerView) help.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        loggedIn();
        store("GetCheckUpdate", "{\"result\":\"ok\",\"msg\":\"发现新版本 2.0\"}");
        AboutActivity about = openFromSetting(R.id.rl_about_app, AboutActivity.class);
        click(about.findViewById(R.id.btn_about_update));
        waitUntil(() -> "发现新版本 2.0".equals(toast()));
        // The update check sends its arguments as a JSON string inside params.params, so that
        // string is parsed a second time to read mobileSid.
        String params = lastCall("GetCheckUpdate").getAsJsonObject("params").get("params").getAsString();
        assertEquals(Constants.NEW_SID, JsonParser.parseString(params).getAsJsonObject().get("mobileSid").getAsString());
    }
}
