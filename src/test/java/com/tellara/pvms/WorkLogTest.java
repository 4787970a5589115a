/*
 * Robolectric tests for the work-log screens, run against replies that each test stores under an
 * ASLP method name. Most tests then read back the parameters recorded for that method through
 * params(). The first part writes a log and drives the receiver picker. The picker is started for
 * a result, so the test builds it from the captured intent and returns its result by hand. Later
 * tests read logs through the view-pager tabs and open the detail screen for a colleague's log,
 * for my own log, and for an already approved log.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.ui.main.activity.SelectWorkLogReceiveActivity;
import com.tellara.pvms.ui.main.activity.WorkLogActivity;
import com.tellara.pvms.ui.main.activity.WorkLogDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** 工作日志: 写日志并选接收人, 读发给我的日志并审核, 日志详情 (评论、审核、修改、删除)。 */
public class WorkLogTest extends PortalTest {

    /**
     * Success envelope whose data holds count 1. It is the stored reply for every submit, examine,
     * update and delete call in these tests.
     */
    private static final String COUNT_1 = "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"count\":1}}";

    /** 组织架构: 业主单位 (信息科: 李四、王五), 运维单位 (维修一组: 赵六) */
    private static final String DEPARTMENTS = "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"ownerId\":\"o1\",\"ownerName\":\"业主单位\","
            + "\"maintainId\":\"m1\",\"departmentName\":\"运维单位\",\"ownerChirld\":[{\"id\":\"d1\",\"departmentName\":\"信息科\","
            + "\"child\":[{\"UID\":\"lisi\",\"userName\":\"李四\",\"photoUrl\":\"\"},{\"UID\":\"wangwu\",\"userName\":\"王五\",\"photoUrl\":\"\"}]}],"
            + "\"maintainChirld\":[{\"id\":\"d2\",\"departmentName\":\"维修一组\",\"child\":[{\"UID\":\"zhaoliu\",\"userName\":\"赵六\"}]}]}}";

    /**
     * Builds one log item as JSON. examined becomes hasExamine (0 or 1) and comments becomes
     * commentNum, while the comment array is always empty. The screens are therefore checked only
     * against the count field, never against real comment entries.
     */
    private static String log(String id, String user, int examined, int comments) {
        return "{\"id\":\"" + id + "\",\"userName\":\"" + user + "\",\"photoUrl\":\"\",\"createDate\":\"2024-05-06 18:00\","
                + "\"todWorkContent\":\"巡检三处机房\",\"towWorkSchedule\":\"更换交换机\",\"remarks\":\"\",\"hasExamine\":" + examined
                + ",\"commentNum\":" + comments + ",\"comment\":[]}";
    }

    /**
     * Wraps the given log objects in data.items. Called with no arguments it yields an empty items
     * array, which noLogsShowsTheEmptyView uses.
     */
    private static String items(String... logs) {
        return "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"items\":[" + String.join(",", logs) + "]}}";
    }

    /**
     * A row has no view holder until the RecyclerView has laid it out. The lookup is repeated
     * after the wait, because the value seen inside the wait condition is not kept.
     */
    private static View item(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 服务器收到的 ASLP 参数 (params 的 JSON) */
    private JsonObject params(String key) throws Exception {
        // The recorded call holds params.params as a JSON string rather than an object, so it is
        // parsed a second time. This returns null when no call was recorded for the key.
        JsonObject call = lastCall(key);
        return call == null ? null : JsonParser.parseString(call.getAsJsonObject("params").get("params").getAsString()).getAsJsonObject();
    }

    /**
     * Waits until a dialog containing viewId exists. Callers then click that same view inside it.
     */
    private static Dialog shownDialogWith(int viewId) {
        waitUntil(() -> dialogWith(viewId) != null);
        return dialogWith(viewId);
    }

    /**
     * On timeout the AssertionError is rethrown carrying the toast actually shown, so a wrong
     * message is visible in the failure.
     */
    private static void waitToast(String text) {
        try {
            waitUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + toast(), e);
        }
    }

    // ---------- 写今天的日志, 发给选中的人 ----------

    /** 在选人页: 业主单位 → 信息科 → 勾选李四, 逐级确定返回 */
    @Test
    public void writeLogAndSendToChosenPeople() throws Exception {
        // Trace of the picker: the top level shows two units (owner and maintenance). Tapping the
        // first unit lists its one department, titled with its 2 members. Tapping the department
        // lists those 2 people, and ticking the first person makes the button read 1/10.
        loggedIn();
        store("getDepartmentInfoASLP", DEPARTMENTS);
        store("submitDailyContentASLP", COUNT_1);
        WorkLogActivity screen = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_today_work)).setText("巡检三处机房");
        ((EditText) screen.findViewById(R.id.et_tomorrow_work)).setText("更换交换机");
        ((EditText) screen.findViewById(R.id.et_remarks)).setText("无");

        click(screen.findViewById(R.id.iv_add));
        // The picker is only recorded as started for a result; the test builds it from the
        // recorded intent and later delivers its result with receiveResult.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        SelectWorkLogReceiveActivity select = Robolectric.buildActivity(SelectWorkLogReceiveActivity.class, chooser.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The department request carries the logged-in user's uid.
        assertEquals(USER, params("getDepartmentInfoASLP").get("uid").getAsString());
        assertEquals("业主单位", ((TextView) item(list, 0).findViewById(R.id.tv_department_name)).getText().toString());
        click(item(list, 0));
        assertEquals("信息科(2)人", ((TextView) item(list, 0).findViewById(R.id.tv_department_name)).getText().toString());
        click(item(list, 0));
        assertEquals(2, list.getAdapter().getItemCount());
        click(item(list, 0).findViewById(R.id.cb_write_log_item_select));
        assertEquals("确定（1/10)", text(select, R.id.btn_confirm));
        // Each confirm steps back one level (people, then department, then unit), and the third
        // one closes the picker.
        for (int level = 3; level >= 1; level--) {
            click(select.findViewById(R.id.btn_confirm));
        }
        assertTrue(select.isFinishing());
        shadowOf(screen).receiveResult(chooser.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        RecyclerView receivers = screen.findViewById(R.id.recycler_view);
        assertEquals("李四", ((TextView) item(receivers, 0).findViewById(R.id.tv_name)).getText().toString());

        click(screen.findViewById(R.id.btn_confirm));
        waitToast("提交成功！");
        JsonObject sent = params("submitDailyContentASLP");
        assertEquals("巡检三处机房", sent.get("todWorkContent").getAsString());
        assertEquals("更换交换机", sent.get("towWorkSchedule").getAsString());
        assertEquals("无", sent.get("remarks").getAsString());
        // receiveUserId is a JSON array of objects holding only UID, compared as serialized text.
        assertEquals("[{\"UID\":\"lisi\"}]", sent.get("receiveUserId").toString());
        // A successful submit clears the form.
        assertEquals("", text(screen, R.id.et_today_work));

        // 半秒后切到 "查看日志"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After a successful submit, 500 ms later the screen switches to the read view, so the
        // pager becomes visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void logNeedsAReceiver() throws Exception {
        // No reply is stored, because the receiver check fails before any request is made;
        // assertNull proves nothing was sent.
        loggedIn();
        WorkLogActivity screen = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_today_work)).setText("巡检");
        ((EditText) screen.findViewById(R.id.et_tomorrow_work)).setText("维修");
        click(screen.findViewById(R.id.btn_confirm));
        waitToast("请选择日志接收人");
        assertNull(lastCall("submitDailyContentASLP"));
    }

    /** 选整个单位超过 10 人: 不能确定 */
    @Test
    public void atMostTenReceivers() throws Exception {
        loggedIn();
        StringBuilder people = new StringBuilder();
        // Eleven people in one department is one more than the limit of 10.
        for (int i = 1; i <= 11; i++) {
            people.append(i > 1 ? "," : "").append("{\"UID\":\"u").append(i).append("\",\"userName\":\"用户").append(i).append("\"}");
        }
        store("getDepartmentInfoASLP", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"ownerId\":\"o1\",\"ownerName\":\"业主单位\","
                + "\"maintainId\":\"m1\",\"departmentName\":\"运维单位\",\"ownerChirld\":[{\"id\":\"d1\",\"departmentName\":\"信息科\","
                + "\"child\":[" + people + "]}],\"maintainChirld\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectWorkLogReceiveActivity.class).putExtra("receiveBean", "null");
        SelectWorkLogReceiveActivity select = Robolectric.buildActivity(SelectWorkLogReceiveActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Select-all on the unit row ticks all 11 people without opening the unit, so the button
        // reads 11/10.
        click(item(list, 0).findViewById(R.id.cb_select_all));
        assertEquals("确定（11/10)", text(select, R.id.btn_confirm));
        click(select.findViewById(R.id.btn_confirm));
        waitToast("最多只能选择10人！");
        // The refused confirm leaves the picker open.
        assertFalse(select.isFinishing());
    }

    // ---------- 查看发给我的日志并审核 ----------

    /** "查看日志" 的分页: 0 我发出的, 1 抄送我的 (写日志页也有 recycler_view, 所以在分页里找) */
    private static View readPage(WorkLogActivity screen, int page) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Waits until the fragment for the given page has created its view before the caller
        // searches inside it.
        waitUntil(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    @Test
    public void readLogsSentToMeAndApprove() throws Exception {
        loggedIn();
        store("getDailyInfoBySendMeASLP", items(log("d1", "李四", 0, 2), log("d2", "王五", 1, 0)));
        store("examineDailyInfoASLP", COUNT_1);
        WorkLogActivity screen = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        click(screen.findViewById(R.id.rl_read_log));
        // Opening the read view loads only page 0; the "sent to me" request must not start until
        // tab 1 is chosen.
        waitUntil(() -> called("getDailyInfoByMeWriteASLP"));  // 先显示 "我发出的": 我自己写的
        assertFalse(called("getDailyInfoBySendMeASLP"));
        click(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        // Advances the main looper 200 ms so the tab switch can take effect before waiting for
        // page 1's request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> called("getDailyInfoBySendMeASLP"));
        JsonObject asked = params("getDailyInfoBySendMeASLP");
        assertEquals(USER, asked.get("uid").getAsString());
        // The first page is requested as pageNow "1", sent as a string.
        assertEquals("1", asked.get("pageNow").getAsString());

        RecyclerView list = readPage(screen, 1).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = item(list, 0);
        // hasExamine 0 shows as unapproved and 1 as approved. commentNum 2 shows in the list
        // format with the 条 suffix, unlike the detail screen's format.
        assertEquals("未审核", ((TextView) first.findViewById(R.id.tv_check_status)).getText().toString());
        assertEquals("评论(2条)", ((TextView) first.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("已审核", ((TextView) item(list, 1).findViewById(R.id.tv_check_status)).getText().toString());

        // Approving from a list row opens a confirm dialog. Its OK button sends
        // examineDailyInfoASLP with this row's dailyId and hasExamine "1".
        click(first.findViewById(R.id.rl_check_status));
        click(shownDialogWith(R.id.btn_check_workLog_ok).findViewById(R.id.btn_check_workLog_ok));
        waitToast("日志审核成功");
        assertEquals("d1", params("examineDailyInfoASLP").get("dailyId").getAsString());
        assertEquals("1", params("examineDailyInfoASLP").get("hasExamine").getAsString());
    }

    @Test
    public void noLogsShowsTheEmptyView() throws Exception {
        loggedIn();
        // An empty items list should make page 0 show its error view instead of rows.
        store("getDailyInfoByMeWriteASLP", items());
        WorkLogActivity screen = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        click(screen.findViewById(R.id.rl_read_log));
        waitUntil(() -> called("getDailyInfoByMeWriteASLP"));
        waitUntil(() -> readPage(screen, 0).findViewById(R.id.rl_error_view).getVisibility() == View.VISIBLE);
    }

    // ---------- 日志详情 ----------

    private WorkLogDetailActivity detail(String dailyId, boolean mine) {
        // isMyWorkLog selects between the owner's controls and a reader's controls. The wait on
        // the title suffix ensures the detail reply has been applied before fields are read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkLogDetailActivity.class)
                .putExtra("dailyId", dailyId).putExtra("isMyWorkLog", mine);
        WorkLogDetailActivity screen = Robolectric.buildActivity(WorkLogDetailActivity.class, intent).setup().get();
        waitUntil(() -> screen.findViewById(R.id.tv_name) != null && text(screen, R.id.tv_name).endsWith("的工作日志"));
        return screen;
    }

    /** 别人发给我的: 评论, 再审核 */
    @Test
    public void commentOnALogThenApproveIt() throws Exception {
        // For someone else's log the content fields are disabled. The comment count shows as
        // 评论(1), without the 条 suffix used in the list.
        loggedIn();
        store("getDailyDetailInfoASLP", items(log("d1", "李四", 0, 1)));
        store("updateDailyInfoASLP", COUNT_1);
        store("examineDailyInfoASLP", COUNT_1);
        WorkLogDetailActivity screen = detail("d1", false);
        assertEquals("李四的工作日志", text(screen, R.id.tv_name));
        assertEquals("巡检三处机房", text(screen, R.id.et_today_work));
        assertEquals("评论(1)", text(screen, R.id.tv_comment_count));
        assertFalse(screen.findViewById(R.id.et_today_work).isEnabled());

        ((EditText) screen.findViewById(R.id.et_comment)).setText("收到, 辛苦");
        click(screen.findViewById(R.id.btn_commit));
        waitToast("评论提交成功");
        JsonObject sent = params("updateDailyInfoASLP");
        assertEquals("d1", sent.get("dailyId").getAsString());
        assertEquals("收到, 辛苦", sent.get("comment").getAsString());
        // The comment is sent with the current user's uid, not the log author's.
        assertEquals(USER, sent.get("uid").getAsString());

        click(screen.findViewById(R.id.btn_check));
        click(shownDialogWith(R.id.btn_check_workLog_ok).findViewById(R.id.btn_check_workLog_ok));
        waitToast("审核成功");
        assertEquals("d1", params("examineDailyInfoASLP").get("dailyId").getAsString());
        assertTrue(screen.isFinishing());
        // After approval the detail screen finishes with result code 222.
        assertEquals(222, shadowOf(screen).getResultCode());
    }

    /** 自己写的: 修改后重新提交, 再删除 */
    @Test
    public void editMyLogThenDeleteIt() throws Exception {
        // For my own unapproved log, btn_commit is labelled delete and btn_check resubmits the
        // edited text.
        loggedIn();
        store("getDailyDetailInfoASLP", items(log("d9", "张三", 0, 0)));
        store("updateDailyInfoASLP", COUNT_1);
        store("deleteDailyInfoASLP", COUNT_1);
        WorkLogDetailActivity screen = detail("d9", true);
        assertEquals("删除", ((Button) screen.findViewById(R.id.btn_commit)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_today_work)).setText("巡检五处机房");
        click(screen.findViewById(R.id.btn_check));
        waitToast("日志修改成功~");
        assertEquals("巡检五处机房", params("updateDailyInfoASLP").get("todWorkContent").getAsString());

        click(screen.findViewById(R.id.btn_commit));
        // Delete goes through a confirm dialog before deleteDailyInfoASLP is sent with this
        // dailyId.
        click(shownDialogWith(R.id.btn_delete_workLog_ok).findViewById(R.id.btn_delete_workLog_ok));
        waitToast("删除成功");
        assertEquals("d9", params("deleteDailyInfoASLP").get("dailyId").getAsString());
        assertTrue(screen.isFinishing());
    }

    /** 已审核的日志只读, 没有按钮 */
    @Test
    public void approvedLogIsReadOnly() throws Exception {
        // Even with isMyWorkLog true, an approved log (hasExamine 1) hides the button bar and the
        // comment box and keeps the content disabled.
        loggedIn();
        store("getDailyDetailInfoASLP", items(log("d2", "王五", 1, 0)));
        WorkLogDetailActivity screen = detail("d2", true);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_btn).getVisibility());
        assertFalse(screen.findViewById(R.id.et_today_work).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.et_comment).getVisibility());
    }
}
