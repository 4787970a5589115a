/*
 * Tests two device tools: pinging a device through the server, and the paged history lists of
 * abnormalities and work orders. openPing stores a device detail and opens the ping screen; each
 * ping test stores the command reply, which returns a token, and a result reply the screen polls
 * with that token. A result with complete "1" carries output lines; one with complete "0" ends the
 * ping. openHistory opens the history list with a kind extra, and the order-history test reaches
 * the same screen from the topology view's popup. Paging is checked by counting rows and recorded
 * calls.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.change.TopologyActivity;
import com.tellara.pvms.ui.h5tonative.PingActivity;
import com.tellara.pvms.ui.main.activity.HistoryExceptionListActivity;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 从服务器 ping 设备 (PingActivity); 设备的历史异常 / 历史工单 (HistoryExceptionListActivity, 分页)。 */
public class DeviceToolsTest extends PortalTest {

    /** 从异常/报修/工单详情打开某设备的 ping 页 */
    private PingActivity openPing() throws Exception {
        store("com.actionsoft.apps.ivsom.mrepairDetailByDeviceId", "{\"result\":\"ok\",\"data\":{\"deviceId\":\"dev1\","
                + "\"deviceName\":\"K12摄像机\",\"ip\":\"10.1.1.5\",\"pictureName\":\"video\",\"isControl\":\"0\",\"deviceStatus\":\"0\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingActivity.class);
        // The device id is passed under PING_DEVICEID.
        intent.putExtra("PING_DEVICEID", "dev1");
        return Robolectric.buildActivity(PingActivity.class, intent).setup().get();
    }

    /** 打开设备的 ping 页: 服务器发起 ping, 逐行取回结果直到完成; 再手工 ping 另一个 IP */
    @Test
    public void pingADeviceFromTheServer() throws Exception {
        loggedIn();
        // The command reply's data is the token tok-1 that polling must send.
        store("com.actionsoft.apps.ivsom.device_ping_command", "{\"result\":\"ok\",\"msg\":\"\",\"data\":\"tok-1\"}");
        // complete 1 with one output line, so the screen keeps polling and shows that line.
        store("com.actionsoft.apps.ivsom.device_ping_result", "{\"result\":\"ok\",\"data\":{\"complete\":\"1\","
                + "\"data\":\"64 bytes from 10.1.1.5: time=3ms\"}}");
        PingActivity ping = openPing();
        LinearLayout lines = ping.findViewById(R.id.ll_ping_result);
        // Output lines are added asynchronously as polling returns.
        waitUntil(() -> lines.getChildCount() > 0);
        assertEquals("K12摄像机", text(ping, R.id.tv_device_name));
        assertEquals("正在ping  10.1.1.5", text(ping, R.id.tv_online_ping));
        assertEquals("64 bytes from 10.1.1.5: time=3ms", ((TextView) lines.getChildAt(0)).getText().toString());
        JsonObject command = lastCall("com.actionsoft.apps.ivsom.device_ping_command").getAsJsonObject("params");
        assertEquals("10.1.1.5", command.get("ip").getAsString());
        // Each ping command asks for 10 packets.
        assertEquals("10", command.get("count").getAsString());
        // Polling sends the token returned by the command call.
        assertEquals("tok-1", lastCall("com.actionsoft.apps.ivsom.device_ping_result").getAsJsonObject("params").get("token").getAsString());

        // 服务器报告 ping 结束
        store("com.actionsoft.apps.ivsom.device_ping_result", "{\"result\":\"ok\",\"data\":{\"complete\":\"0\",\"data\":\"\"}}");
        // Once the stored reply has complete 0, the next poll ends the ping.
        waitUntil(() -> "ping已完成".equals(text(ping, R.id.tv_online_ping)));

        EditText ip = ping.findViewById(R.id.et_ping_ip);
        // Three parts is not a valid IP, so no ping starts and a toast is shown.
        ip.setText("10.1.1");
        ping.findViewById(R.id.iv_ping).performClick();
        waitUntil(() -> "IP不合法".equals(toast()));
        ip.setText("10.1.1.6");
        ping.findViewById(R.id.iv_ping).performClick();
        // Starting a new ping clears the old output at once, before any reply.
        assertEquals(0, lines.getChildCount());
        assertEquals("正在ping  10.1.1.6", text(ping, R.id.tv_online_ping));
        waitUntil(() -> "ping已完成".equals(text(ping, R.id.tv_online_ping)));
        assertEquals("10.1.1.6", lastCall("com.actionsoft.apps.ivsom.device_ping_command").getAsJsonObject("params").get("ip").getAsString());
    }

    /** 按设备名称搜索, 在结果里点一台设备即 ping 它的 IP */
    @Test
    public void pingADeviceFoundByName() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom.device_ping_command", "{\"result\":\"ok\",\"msg\":\"\",\"data\":\"tok-2\"}");
        // complete 0 from the start, so each ping here ends on its first poll.
        store("com.actionsoft.apps.ivsom.device_ping_result", "{\"result\":\"ok\",\"data\":{\"complete\":\"0\",\"data\":\"\"}}");
        store("DeviceSearch", "{\"result\":\"ok\",\"data\":{\"areaNode\":[{\"id\":\"dev13\",\"areaName\":\"K13摄像机\","
                + "\"ip\":\"10.1.1.13\",\"pictureName\":\"video\",\"isControl\":\"0\",\"deviceStatus\":\"0\"}]}}");
        PingActivity ping = openPing();
        // The opening ping must end before the same field is reused for a name search.
        waitUntil(() -> "ping已完成".equals(text(ping, R.id.tv_online_ping)));
        EditText search = ping.findViewById(R.id.et_ping_ip);
        search.setText("K13");
        // The search action on the keyboard runs a name search from the field, not a ping.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = ping.findViewById(R.id.review_device);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // The inner params value is a JSON string, so it is parsed again before reading
        // deviceName.
        assertEquals("K13", JsonParser.parseString(lastCall("DeviceSearch").getAsJsonObject("params").get("params").getAsString())
                .getAsJsonObject().get("deviceName").getAsString());

        // Clicking the found device switches the screen to it and pings its IP 10.1.1.13.
        row(found, 0).findViewById(R.id.rl_ping_content).performClick();
        assertEquals("K13摄像机", text(ping, R.id.tv_device_name));
        assertEquals("正在ping  10.1.1.13", text(ping, R.id.tv_online_ping));
        waitUntil(() -> "ping已完成".equals(text(ping, R.id.tv_online_ping)));
        assertEquals("10.1.1.13", lastCall("com.actionsoft.apps.ivsom.device_ping_command").getAsJsonObject("params").get("ip").getAsString());
    }

    /**
     * HISTORY_STATA 0 gives the abnormality history; the work-order history is reached through the
     * topology popup.
     */
    private HistoryExceptionListActivity openHistory(int kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryExceptionListActivity.class);
        intent.putExtra(Constants.DEVICE_CODE, "dev1");
        intent.putExtra("HISTORY_STATA", kind);
        return Robolectric.buildActivity(HistoryExceptionListActivity.class, intent).setup().get();
    }

    /** 历史异常: 每页 5 条, 上拉加载下一页, 全部取完后不再请求 */
    @Test
    public void abnormalHistoryIsPaged() throws Exception {
        loggedIn();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            // The reply's name key is spelled deivceName, as the screen reads it.
            rows.append(i > 1 ? "," : "").append("{\"deivceName\":\"K12摄像机\",\"abnormalName\":\"视频丢失").append(i)
                    .append("\",\"abnormalHappenTime\":\"2024-05-0").append(i).append(" 10:00:00\"}");
        }
        // Seven rows with total 7; at five per page the second page holds the last 2.
        store("DeviceInfoASLP.abnormalHistory", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"total\":7,\"rows\":[" + rows + "]}}");
        HistoryExceptionListActivity history = openHistory(0);
        RecyclerView list = history.findViewById(R.id.rv_exceptions);
        // The first page shows 5 of the 7 rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("K12摄像机", text(history, R.id.tv_exception_name));
        JsonObject sent = JsonParser.parseString(lastCall("DeviceInfoASLP.abnormalHistory").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject().getAsJsonObject("jsonStr");
        assertEquals("dev1", sent.get("deviceId").getAsString());

        PullToRefreshLayout refresh = history.findViewById(R.id.prf);
        // The next page brings the count to 7, equal to the reply's total.
        refresh.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 7);
        // A further load after all 7 are shown; idling the looper lets any request run, and the
        // call count stays 2.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("DeviceInfoASLP.abnormalHistory"));
        assertEquals(7, list.getAdapter().getItemCount());
    }

    /** 历史工单: 在拓扑页长按本设备, 点"历史工单"; 每行是该工单自己的标题、时间、编号 */
    @Test
    public void orderHistory() throws Exception {
        loggedIn();
        // ok() wraps the single-quoted data object in a success reply.
        store("DeviceInfoASLP.getDeviceLinkDetail", ok("{'own':{'id':'dev1','deviceCode':'3400000001','deviceName':'K12摄像机',"
                + "'deviceTypeCode':'01','pictureName':'video'}}"));
        store("DeviceInfoASLP.orderHistory", ok("{'total':2,'rows':["
                + "{'deviceName':'K12摄像机','busNo':'GD-001','title':'K12摄像机维修','initiatorTime':'2024-05-06 10:00:00'},"
                + "{'deviceName':'K12摄像机','busNo':'GH-002','title':'更换K12摄像机','initiatorTime':'2024-05-07 11:00:00'}]}"));
        // TOPO_CODE matches the deviceCode in the link detail.
        TopologyActivity topo = Robolectric.buildActivity(TopologyActivity.class, new Intent().putExtra("TOPO_CODE", "3400000001")).setup().get();
        View own = null;
        for (Fragment f : topo.getSupportFragmentManager().getFragments()) {
            // The fragment with INTENT_POSITION 1 holds the card for this device.
            if (f instanceof TopologyFrgment && f.getArguments().getInt(TopologyFrgment.INTENT_POSITION) == 1) {
                own = f.getView();
            }
        }
        TextView ownName = own.findViewById(R.id.tv_own_name);
        waitUntil(() -> "K12摄像机".equals(ownName.getText().toString()));
        // Long-pressing the card opens a popup window; its history item starts the history screen.
        own.findViewById(R.id.card_ve).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_history_lists).performClick();

        // Built from the intent the topology screen started, so it carries the extras that screen
        // chose.
        HistoryExceptionListActivity history = Robolectric.buildActivity(HistoryExceptionListActivity.class, nextStarted(topo)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_exceptions);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("历史工单", text(history, R.id.tv_unity_title_name));
        assertEquals("K12摄像机", text(history, R.id.tv_exception_name));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("dev1", JsonParser.parseString(lastCall("DeviceInfoASLP.orderHistory").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject().getAsJsonObject("jsonStr").get("deviceId").getAsString());
        // Title, time and busNo for each row, in the reply's order.
        String[][] expected = {{"K12摄像机维修", "2024-05-06 10:00:00", "GD-001"}, {"更换K12摄像机", "2024-05-07 11:00:00", "GH-002"}};
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_history_name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.tv_history_time)).getText().toString());
            assertEquals(expected[i][2], ((TextView) row.findViewById(R.id.tv_history_content)).getText().toString());
        }
    }
}
