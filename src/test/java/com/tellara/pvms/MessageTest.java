/*
 * Drives the message screens against StubPortal answers written by store: the message list with
 * paging and its empty state, the per-type subscription switches and their save call, and the two
 * ways a notification reaches the tray. Those two ways are a live JPush custom-message broadcast
 * and the missed messages that MainActivity fetches. Each test writes the answers it needs, opens
 * a screen with Robolectric and polls with waitUntil until the UI shows the answer. It then checks
 * the parameters the app sent by reading the server's call log through lastCall. setUp logs in
 * before every test.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.MessageNotifyActivity;
import com.tellara.pvms.ui.main.activity.MessageNotifySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

/** 消息列表; 消息订阅设置; 推送注册与漏收消息的通知 */
public class MessageTest extends PortalTest {

    /**
     * Keys under which StubPortal stores and logs the list, subscription-read and
     * subscription-save calls; lastCall matches them by prefix.
     */
    private static final String MSG_LIST = "com.actionsoft.apps.ivsom_mobile_getMsgList";
    private static final String MSG_CONF = "com.actionsoft.apps.ivsom_mobile_getUserMsgConf";
    private static final String MSG_SAVE = "com.actionsoft.apps.ivsom_mobile_saveMessageConfig";

    @Before
    public void setUp() throws Exception {
        loggedIn();
    }

    /**
     * Counts the rows the adapter reports, which can run ahead of the attached child views; it
     * returns 0 until an adapter is set, so it can be polled before the first answer arrives.
     */
    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Builds a successful list answer with n entries and total n. Only entries after the first get
     * a leading comma, so for n = 2 the list holds entries 1 and 2 joined by one comma; n = 0
     * yields an empty list with total 0.
     */
    private static String messages(int n) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            list.append(i > 1 ? "," : "").append("{\"TYPE_NAME\":\"工单提醒\",\"CONTENT\":\"工单 ").append(i)
                    .append(" 待处理\",\"CREATEDATE\":\"2024-05-01 10:20:30\"}");
        }
        return "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"total\":" + n + ",\"list\":[" + list + "]}}";
    }

    @Test
    public void messageListPagesThrough() throws Exception {
        // 25 entries are more than one page, so the first load stops at 20 rows while the title
        // shows the total from the answer.
        store(MSG_LIST, messages(25));
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_msg_content);
        waitUntil(() -> count(list) == 20);
        assertEquals("消息中心(25)", ((TextView) activity.findViewById(R.id.tv_msg_title_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_msg_info_empty).getVisibility());

        // 上拉加载第 2 页
        ((PullToRefreshLayout) activity.findViewById(R.id.rv_msg_refresh)).autoLoadMore();
        waitUntil(() -> count(list) == 25);
        // The second request sends start as a page number ("2"), not a row offset, with the same
        // page size of 20.
        JsonObject sent = lastCall(MSG_LIST).getAsJsonObject("params");
        assertEquals("2", sent.get("start").getAsString());
        assertEquals("20", sent.get("limit").getAsString());
    }

    @Test
    public void noMessagesShowsTheEmptyView() throws Exception {
        store(MSG_LIST, messages(0));
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        // Waits for both the call and the hidden refresh layout, so the empty-view check runs only
        // after the answer has been applied.
        waitUntil(() -> called(MSG_LIST) && activity.findViewById(R.id.rv_msg_refresh).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_msg_info_empty).getVisibility());
    }

    /** 消息列表页右上角进入订阅设置 */
    private MessageNotifySettingActivity openSubscriptions() throws Exception {
        // One stored message lets the list screen load; its toolbar's right item then starts the
        // settings screen, and that intent is reused to build it.
        store(MSG_LIST, messages(1));
        MessageNotifyActivity messages = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        click(messages.findViewById(R.id.toolbar_tv_right));
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageNotifySettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MessageNotifySettingActivity.class, next).setup().get();
    }

    @Test
    public void subscribeToAMessageType() throws Exception {
        // Two types, the first stored open ("1") and the second closed ("0"), so their boxes start
        // checked and unchecked.
        store(MSG_CONF, "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"c1\",\"CID\":\"工单提醒\",\"isOpen\":\"1\"},"
                + "{\"id\":\"c2\",\"CID\":\"异常提醒\",\"isOpen\":\"0\"}]}}");
        store(MSG_SAVE, "{\"result\":\"ok\",\"msg\":\"\",\"data\":{}}");
        MessageNotifySettingActivity activity = openSubscriptions();
        RecyclerView list = activity.findViewById(R.id.rv_msg_setting);
        // Rows must be attached as child views, not just counted by the adapter, before getChildAt
        // can reach their check boxes.
        waitUntil(() -> count(list) == 2 && list.getChildCount() == 2);
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_msg_setting)).isChecked());
        CheckBox second = list.getChildAt(1).findViewById(R.id.cb_msg_setting);
        assertEquals("异常提醒", ((TextView) list.getChildAt(1).findViewById(R.id.tv_msg_setting_name)).getText().toString());
        assertFalse(second.isChecked());

        // Checking the closed type saves it with its id, its CID sent as cid, and isOpen flipped
        // to "1"; the toast confirms that the save answer was handled.
        click(second);
        waitUntil(() -> "设置成功".equals(toast()));
        JsonObject sent = lastCall(MSG_SAVE).getAsJsonObject("params");
        assertEquals("c2", sent.get("id").getAsString());
        assertEquals("异常提醒", sent.get("cid").getAsString());
        assertEquals("1", sent.get("isOpen").getAsString());
    }

    @Test
    public void refusedSubscriptionIsReported() throws Exception {
        store(MSG_CONF, "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"c1\",\"CID\":\"工单提醒\",\"isOpen\":\"1\"}]}}");
        // The save answer is an error, so the toast reports failure; the request still carries
        // isOpen "0" because the only type started open.
        store(MSG_SAVE, "{\"result\":\"error\",\"msg\":\"保存失败\"}");
        MessageNotifySettingActivity activity = openSubscriptions();
        RecyclerView list = activity.findViewById(R.id.rv_msg_setting);
        waitUntil(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.cb_msg_setting));
        waitUntil(() -> "设置失败".equals(toast()));
        assertEquals("0", lastCall(MSG_SAVE).getAsJsonObject("params").get("isOpen").getAsString());
    }

    @Test
    public void livePushMessageShowsTopNotification() throws Exception {
        // An empty missed-message list keeps MainActivity from posting its own notifications, so
        // the only one shown comes from the broadcast.
        store("GetUserMessage", "{\"result\":\"ok\",\"data\":[]}");
        Robolectric.buildActivity(MainActivity.class).setup().get();

        // 极光推送服务 (其他品牌手机) 在应用进程里发出自定义消息的广播
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("com.tellara.pvms").setPackage("com.tellara.pvms")
                .putExtra(JPushInterface.EXTRA_TITLE, "故障提醒").putExtra(JPushInterface.EXTRA_MESSAGE, "路口机箱断电"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for exactly one notification, then checks that the push title and message became
        // its title and text.
        waitUntil(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("故障提醒", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("路口机箱断电", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushTokenIsRegisteredAndMissedMessagesAreNotified() throws Exception {
        // The home-data answer supplies the push tag that leads to device registration.
        store("GetHomeIconData", "{\"result\":\"ok\",\"data\":{\"x\":\"117.00\",\"y\":\"36.65\",\"pushTag\":\"pvms\"}}");
        store("GetUserMessage", "{\"result\":\"ok\",\"data\":[{\"TITLE\":\"工单提醒\",\"CONTENT\":\"您有新的工单\"}]}");
        Robolectric.buildActivity(MainActivity.class).setup().get();

        // 首页拿到推送标签后向服务器登记本机 (其他品牌手机走极光, 无注册号时用 "123")
        waitUntil(() -> called("GetUserToken") && called("DeleteUserMessage"));
        // The registration fields arrive as a JSON string inside params.params and are parsed here
        // before uid, phone model and device token are read.
        JsonObject token = JsonParser.parseString(lastCall("GetUserToken").getAsJsonObject("params").get("params")
                .getAsString()).getAsJsonObject();
        assertEquals(USER, token.get("uid").getAsString());
        assertEquals("OT", token.get("mobilePhoneModels").getAsString());
        assertEquals("123", token.get("deviceToken").getAsString());

        // 漏收的消息弹系统通知, 然后通知服务器删除
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Waiting for DeleteUserMessage as well means the missed message has already been handled,
        // so the notifications are read without another wait.
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("工单提醒", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有新的工单", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
