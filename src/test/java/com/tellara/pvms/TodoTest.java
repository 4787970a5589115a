package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsSimpleActivity;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchSignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** 待办列表: 按类型打开任务; 批量接收。 */
public class TodoTest extends PortalTest {

    /**
     * A repair task whose repairType and mobileUrl lead to the repair order details; its repairId
     * r1 is what batch receive sends.
     */
    static final String REPAIR = "{\"id\":\"t1\",\"boId\":\"bo1\",\"processInstId\":\"p1\",\"busNo\":\"WX001\","
            + "\"title\":\"球机01\",\"repairType\":\"修\",\"type\":0,\"taskContent\":\"维修签到\",\"owner\":\"李四\","
            + "\"beginTime\":\"2024-05-01 10:00:00\",\"deviceId\":\"d1\",\"eventId\":\"e1\",\"repairId\":\"r1\",\"taskNum\":2,"
            + "\"mobileUrl\":\"cmd=com.actionsoft.apps.ivsom.mobile_repairDetail&boId=bo1\"}";
    static final String AUDIT = "{\"id\":\"t2\",\"boId\":\"bo2\",\"processInstId\":\"p2\",\"busNo\":\"SB002\","
            + "\"title\":\"枪机02\",\"repairType\":\"报\",\"type\":0,\"taskContent\":\"事件审核\",\"owner\":\"王五\","
            + "\"beginTime\":\"2024-05-02 10:00:00\",\"mobileUrl\":\"cmd=com.actionsoft.apps.ivsom.mobile_eventAudit&id=t2\"}";
    static final String TASKS = tasks(REPAIR, AUDIT);
    static final String TASK_DATA = "com.actionsoft.apps.ivsom_getTaskData";
    static final String GROUPS = "{\"result\":\"ok\",\"data\":[{\"desc\":\"维修签到\",\"count\":1,\"taskStatus\":\"3\"}]}";

    /** getTaskData 的应答 (HomeToDoBean) */
    static String tasks(String... items) {
        // Example: tasks(REPAIR, AUDIT) gives total 2 and a list of both objects; total always
        // equals the number of items passed in.
        return "{\"result\":\"ok\",\"data\":{\"total\":" + items.length + ",\"list\":[" + String.join(",", items) + "]}}";
    }

    static RecyclerView list(TodoActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_home_todo);
    }

    /**
     * Kept so that a test can drive the lifecycle of the screen it opened, through recreate or
     * pause and resume.
     */
    private ActivityController<TodoActivity> todo;

    /** 首页点"待办"打开的待办页 (设备维修), 任务列表为 answer */
    private TodoActivity openTodo(String answer) throws Exception {
        loggedIn();
        store(TASK_DATA, answer);
        store("com.actionsoft.apps.ivsom_getTaskGroupCountData", GROUPS);
        // Task status 1 comes back as taskStatus in each list request, as the first test checks.
        Intent intent = new Intent().putExtra(Constants.TASKSTATUS, "1");
        todo = Robolectric.buildActivity(TodoActivity.class, intent).setup();
        TodoActivity activity = todo.get();
        // A first row means the list answer has arrived and been bound.
        waitUntil(() -> list(activity).getChildCount() > 0);
        return activity;
    }

    /** 点"办理"直到页面有反应 (它忽略 1 秒内的连点, 连点计时是全局的) */
    private static void handle(TodoActivity activity, BooleanSupplier reacted) {
        // A single click can be dropped by the one-second fast-click window, which is global and
        // may have been started by an earlier click, so the button is clicked on every round until
        // the reaction shows.
        waitUntil(() -> {
            activity.findViewById(R.id.bt_send).performClick();
            return reacted.getAsBoolean();
        });
    }

    /** 长按选中未接收的维修签到任务, 点"办理", 确认批量接收 */
    private void receiveFirstTask(TodoActivity activity) {
        // A long press on the first row selects it and puts the list in selection mode, which the
        // bottom bar shows.
        list(activity).getChildAt(0).performLongClick();
        waitUntil(() -> activity.findViewById(R.id.rl_select_bottom).getVisibility() == View.VISIBLE);
        handle(activity, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensuer) != null);
        // The confirm button sends the batch receive for the selected task.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensuer).performClick();
    }

    /** 待办列表: 显示服务器的任务, 点维修单打开维修工单详情 */
    @Test
    public void todoListOpensRepairOrder() throws Exception {
        TodoActivity activity = openTodo(TASKS);
        assertEquals("球机01", ((TextView) list(activity).getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());

        JsonObject sent = lastCall(TASK_DATA).getAsJsonObject("params");
        assertEquals("1", sent.get("taskStatus").getAsString());
        // dataType 1 marks the device list, and lastDevicePage relies on this too.
        assertEquals("1", sent.get("dataType").getAsString());

        list(activity).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaintenanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bo1", next.getStringExtra("orderBoId"));
        // A repair task opens the detail screen with typeOrder 2 and its boId.
        assertEquals("2", next.getStringExtra("typeOrder"));
    }

    /** 巡检任务带上 mobileUrl 里的 detailId 打开巡检签到; "换"单打开更换单详情 */
    @Test
    public void inspectionAndReplaceTasksOpenTheirScreens() throws Exception {
        TodoActivity activity = openTodo(tasks(
                "{\"id\":\"t3\",\"type\":1,\"taskContent\":\"巡检签到\",\"title\":\"路口巡检\","
                        + "\"mobileUrl\":\"cmd=com.actionsoft.apps.ivsom.check_toMobileCheckPlanItem&detailId=dt9&planId=p9\"}",
                "{\"id\":\"t4\",\"boId\":\"bo4\",\"type\":0,\"repairType\":\"换\",\"taskContent\":\"设备更换\",\"title\":\"球机04\","
                        + "\"mobileUrl\":\"cmd=com.actionsoft.apps.ivsom.mobile_toReplaceManagerDetail&id=bo4\"}"));

        list(activity).getChildAt(0).performClick();
        Intent inspect = shadowOf(activity).getNextStartedActivity();
        assertEquals(InspectCheckActivity.class.getName(), inspect.getComponent().getClassName());
        // detailId is taken from the mobileUrl query, dt9 here.
        assertEquals("dt9", inspect.getStringExtra("m_detailId"));

        list(activity).getChildAt(1).performClick();
        Intent replace = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaintenanceDetailsSimpleActivity.class.getName(), replace.getComponent().getClassName());
        // A replacement task opens the simple detail screen with typeOrder 1.
        assertEquals("1", replace.getStringExtra("typeOrder"));
        assertEquals("bo4", replace.getStringExtra("orderBoId"));
    }

    /** 批量接收后进入批量签到 */
    @Test
    public void batchReceiveOpensBatchSignIn() throws Exception {
        TodoActivity activity = openTodo(TASKS);
        receiveFirstTask(activity);
        assertEquals(RepairBatchSignInActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Only the first task was selected, so orderIds is its repairId followed by a comma.
        assertEquals("r1,", lastCall("com.actionsoft.apps.ivsom.doBatchReceiveTask").getAsJsonObject("params")
                .get("orderIds").getAsString());
    }

    /** 选了不同环节的任务: 不能一起办理 */
    @Test
    public void mixedTasksCannotBeHandledTogether() throws Exception {
        TodoActivity activity = openTodo(TASKS);
        list(activity).getChildAt(0).performLongClick();
        waitUntil(() -> activity.findViewById(R.id.rl_select_bottom).getVisibility() == View.VISIBLE);
        // While the bottom bar shows, the second row is not laid out, so it is scrolled into view
        // before its holder is looked up.
        list(activity).scrollToPosition(1); // 底部选择栏出现后, 第二条在下面
        waitUntil(() -> list(activity).findViewHolderForAdapterPosition(1) != null);
        // In selection mode a plain click adds the audit task, whose step differs from the repair
        // task's.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        handle(activity, () -> "必须是现场维修，且相同类型的数据".equals(toast()));
        assertNull(lastCall("com.actionsoft.apps.ivsom.doBatchReceiveTask"));
    }

    /** 服务器拒绝批量接收: 提示失败, 不进入办理 */
    @Test
    public void batchReceiveRefusedShowsError() throws Exception {
        TodoActivity activity = openTodo(TASKS);
        // The error answer is stored after the screen opens, so only the receive call gets it.
        store("com.actionsoft.apps.ivsom.doBatchReceiveTask", "{\"result\":\"error\",\"msg\":\"已被他人接收\"}");
        receiveFirstTask(activity);
        waitUntil(() -> "批量接收失败".equals(toast()));
        // No screen is started after the failure.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** 系统重建待办页 (如进程被回收后回来): 列表照常加载 */
    @Test
    public void todoListSurvivesRecreation() throws Exception {
        openTodo(TASKS);
        // recreate destroys and rebuilds the activity, and the new instance must load both rows
        // again from the stub.
        TodoActivity again = todo.recreate().get();
        waitUntil(() -> list(again).getChildCount() == 2);
    }

    /** 办理页开着时列表刷新了, 办理的任务已不在列表里: 回来时别的行不动 */
    @Test
    public void handledTaskNoLongerListedLeavesOtherRows() throws Exception {
        TodoActivity activity = openTodo(TASKS);
        list(activity).getChildAt(0).performClick();
        // The started intent is consumed, so later checks only see new starts.
        nextStarted(activity);
        // The next answer no longer contains t1, and the pull-to-refresh loads it, leaving one
        // row.
        store(TASK_DATA, tasks(AUDIT));
        ((PullToRefreshLayout) activity.findViewById(R.id.pull_to_refresh)).autoRefresh();
        waitUntil(() -> list(activity).getChildCount() == 1);

        // Coming back to the screen makes it request the handled task by id t1, while the stub
        // still answers with the list that lacks t1.
        todo.pause().resume();
        waitUntil(() -> "t1".equals(sent(TASK_DATA, "id")));
        // One more second lets any late reply be applied before the test checks that the remaining
        // row is unchanged.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("枪机02", ((TextView) list(activity).getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
    }

    /** 加载了下一页之后, 切回本页或取消选中的状态块, 都从第一页重新加载 */
    @Test
    public void reloadsAfterLoadingMoreStartFromTheFirstPage() throws Exception {
        // Turns on the facility tab so the test can switch away from the device tab and back.
        SPUtils.getInstance().put(Constants.CAN_SHOW_FACILITY, true);
        // 21 items against a page size of 20 make a second page: the first load shows 20 rows and
        // loading more adds one.
        String[] pages = new String[21]; // 每页 20 条
        Arrays.fill(pages, REPAIR);
        TodoActivity activity = openTodo(tasks(pages));
        PullToRefreshLayout pull = activity.findViewById(R.id.pull_to_refresh);
        pull.autoLoadMore();
        waitUntil(() -> list(activity).getAdapter().getItemCount() == 21);
        // start carries the page number, which is 2 after loading more.
        assertEquals("2", lastDevicePage());
        click(activity.findViewById(R.id.rb_todo_facility));
        click(activity.findViewById(R.id.rb_todo_device));
        // Returning to the device tab reloads from page 1.
        waitUntil(() -> "1".equals(lastDevicePage()));

        GridView tiles = activity.findViewById(R.id.gd_view_statue);
        waitUntil(() -> tiles.getAdapter().getCount() == 1);
        tapTile(tiles);
        // Tapping the tile filters by its taskStatus 3 from GROUPS and resets the list to one page
        // of 20.
        waitUntil(() -> "3".equals(sent(TASK_DATA, "orderStatus")) && list(activity).getAdapter().getItemCount() == 20);
        pull.autoLoadMore();
        waitUntil(() -> "2".equals(lastDevicePage()) && list(activity).getAdapter().getItemCount() == 21);
        tapTile(tiles);
        // A second tap on the same tile clears the filter, so orderStatus is absent, and the
        // reload starts again at page 1.
        waitUntil(() -> sent(TASK_DATA, "orderStatus") == null);
        assertEquals("1", lastDevicePage());
    }

    /** 点状态块 (它忽略 1 秒内的连点) */
    private static void tapTile(GridView tiles) {
        // Earlier clicks may still fall inside the one-second window, which would drop the tap.
        clickGuardPassed();
        tiles.performItemClick(null, 0, 0);
    }

    /** 最后一次加载设备待办时请求的页码 */
    private String lastDevicePage() {
        // Scans the whole log and keeps the last matching call, so the result is the page of the
        // newest device-list load, or null if none was sent.
        String page = null;
        try {
            for (JsonObject call : calls()) {
                JsonObject params = call.getAsJsonObject("params");
                if (call.get("key").getAsString().equals(TASK_DATA)
                        && "1".equals(params.get("dataType").getAsString())) {
                    page = params.get("start").getAsString();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return page;
    }
}
