/*
 * Checks the server-setting screen against the servers saved after earlier logins. The test
 * inserts three servers into the data manager, opens the screen with an ip and port extra, and
 * pops up the history list. It deletes one row, picks another, and checks that the choice comes
 * back as the activity result. It then opens a fresh screen to confirm the deletion was stored,
 * not only removed from the adapter. open builds a fully set-up activity, and showServers presses
 * the drop-down button and returns the popup's list.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.db.ServerInfo;
import com.tellara.pvms.ui.main.activity.ServerSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 服务器设置页: 从用过的服务器里挑一个、删一个, 带回登录页 */
public class ServerSettingTest extends PortalTest {

    private static ServerSettingActivity open() {
        // The port extra 8088 is what the result must carry back later: picking a history row
        // changes only the IP field, even though the saved servers use port 80.
        Intent intent = new Intent().putExtra("ip", "10.0.0.9").putExtra("port", "8088");
        return Robolectric.buildActivity(ServerSettingActivity.class, intent).setup().get();
    }

    /** 点下拉按钮, 拿到弹出的历史服务器列表 */
    private static ListView showServers(ServerSettingActivity activity) {
        click(activity.findViewById(R.id.ib_server_select));
        // Robolectric records the most recent popup on the application shadow, so this must run
        // right after the click that shows it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView().findViewById(R.id.lv_listview);
    }

    @Test
    public void pickAndDeleteAUsedServer() {
        // 以前登录成功时保存的服务器
        for (String ip : new String[]{"10.0.0.1", "10.0.0.2", "10.0.0.3"}) {
            MyApplication.getAppComponent().getDataManager().insertServerInfo(new ServerInfo(ip, "80"));
        }
        ServerSettingActivity activity = open();
        ListView list = showServers(activity);
        assertEquals(3, list.getAdapter().getCount());

        // 删掉第一个
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_delete_user));
        assertEquals(2, list.getAdapter().getCount());

        // 挑 10.0.0.3, 确定后带回登录页
        View row = list.getAdapter().getView(1, null, list);
        list.performItemClick(row, 1, 1);
        assertEquals("10.0.0.3", ((EditText) activity.findViewById(R.id.et_server_ip)).getText().toString());
        click(activity.findViewById(R.id.bt_server_ok));
        assertEquals(301, shadowOf(activity).getResultCode());
        assertEquals("10.0.0.3", shadowOf(activity).getResultIntent().getStringExtra("ip"));
        assertEquals("8088", shadowOf(activity).getResultIntent().getStringExtra("port"));

        // 删掉的服务器下次不再列出
        ListView again = showServers(open());
        assertEquals(2, again.getAdapter().getCount());
        assertEquals("10.0.0.2", again.getAdapter().getItem(0));
    }
}
