/*
 * Tests the maintenance, replacement and dismantle order detail screens. Each test stores replies
 * keyed by request method name, then starts the activity from an intent carrying the extras the
 * order lists pass. It waits for a field filled from the async reply, then checks the displayed
 * text and the params of the last matching request. openRepairOrder is the shared setup for the
 * two repair tests. Each of those tests first stores its own getEventStatusByBoId status, which
 * decides whether the reminder goes out.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsSimpleActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 维修工单详情与全过程 (MaintenanceDetailsActivity 及各阶段页), 更换/拆除工单详情 (MaintenanceDetailsSimpleActivity)。 */
public class MaintenanceOrderTest extends PortalTest {

    /** 工作页工单列表点一条维修单时带的参数 */
    private MaintenanceDetailsActivity openRepairOrder() throws Exception {
        // Every reply is stored before the activity is built, so it is in place whatever the
        // activity requests on start.
        loggedIn();
        store("com.actionsoft.apps.ivsom.mobile_selectEasyuiEventInfosDetailById", "{\"result\":\"ok\",\"data\":{\"eventInfo\":{"
                + "\"deviceId\":\"dev1\",\"deviceType\":\"01\",\"deviceName\":\"K12摄像机\",\"ip\":\"10.1.1.5\"}}}");
        store("com.actionsoft.apps.ivsom.mgetTracks", "{\"result\":\"ok\",\"data\":["
                + "{\"activityName\":\"报修单\",\"createUser\":\"张三\",\"taskTime\":\"2024-05-06 09:00:00\",\"photo\":\"\",\"appMsg\":\"\"},"
                + "{\"activityName\":\"派工\",\"createUser\":\"王五\",\"taskTime\":\"2024-05-06 10:00:00\",\"photo\":\"\",\"appMsg\":\"\"}]}");
        store("com.actionsoft.apps.ivsom.mrepairDetail", "{\"result\":\"ok\",\"data\":{\"busNo\":\"GD-001\",\"faultDesc\":\"视频中断\","
                + "\"abnormalReasonId\":\"光缆中断\",\"reportTime\":\"2024-05-06 09:00\",\"extDispatchName\":\"王五\"}}");
        store("com.actionsoft.apps.ivsom_getDispatchRecords", "{\"result\":\"ok\",\"data\":[]}");
        store("com.actionsoft.apps.ivsom.reminder", "{\"result\":\"ok\",\"msg\":\"\"}");
        // These extras are the ones the work page's order list passes for a repair order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceDetailsActivity.class);
        intent.putExtra("boId", "o1");
        intent.putExtra("taskStatus", "3");
        intent.putExtra("processInstId", "p1");
        intent.putExtra("typeOrder", "2");
        intent.putExtra("deviceID", "dev1");
        intent.putExtra("eventID", "ev1");
        MaintenanceDetailsActivity details = Robolectric.buildActivity(MaintenanceDetailsActivity.class, intent).setup().get();
        // Waits for the order number from mrepairDetail, the sign that the detail reply has been
        // applied to the header.
        waitUntil(() -> "GD-001".equals(text(details, R.id.tv_maintenance_order_no)));
        return details;
    }

    /** 打开维修单: 头部状态与流程轨迹; 派工页无记录时可催派工 (先查工单状态再发催单); 流程跟踪打开服务器页面 */
    @Test
    public void followARepairOrder() throws Exception {
        // TASK_STATUS "2" lets the reminder go through. finishedOrderIsNotUrged stores "0"
        // instead.
        store("com.actionsoft.apps.ivsom.getEventStatusByBoId", "{\"result\":\"ok\",\"data\":{\"TASK_STATUS\":\"2\"}}");
        store("GetUserInfo", ok("{'userName':'张三','userDeartmentId':'false'}")); // 非部门用户: 可重新生成工单
        MaintenanceDetailsActivity details = openRepairOrder();
        // With taskStatus "3" and typeOrder "2" in the intent, the header is expected to read 处理中
        // and 现场维修.
        assertEquals("处理中", text(details, R.id.tv_maintenance_order_status));
        assertEquals("现场维修", text(details, R.id.tv_maintenance_order_type));
        // The reason field shows abnormalReasonId's text as it arrives.
        assertEquals("光缆中断", text(details, R.id.tv_maintenance_order_reason));
        RecyclerView tracks = details.findViewById(R.id.rv_maintenance_process);
        // The tracks adapter is set asynchronously, so the test waits for it before counting. The
        // two stored track entries give two items.
        waitUntil(() -> tracks.getAdapter() != null);
        assertEquals(2, tracks.getAdapter().getItemCount());
        // The processInstId extra "p1" is passed on as the tracks request parameter.
        assertEquals("p1", lastCall("com.actionsoft.apps.ivsom.mgetTracks").getAsJsonObject("params").get("processInstId").getAsString());

        click(details.findViewById(R.id.rb_maintenance_2));
        // The null check is needed because the dispatch layout may not exist until the second tab
        // has loaded.
        waitUntil(() -> details.findViewById(R.id.ll_maintenance_dispatch_reminders) != null
                && details.findViewById(R.id.ll_maintenance_dispatch_reminders).getVisibility() == View.VISIBLE);
        // The title takes its person from extDispatchName in the repair detail reply.
        assertEquals("派工责任人：王五", text(details, R.id.tv_maintenance_dispatch_title));
        // The dispatch records request sends the boId extra as repairId.
        assertEquals("o1", lastCall("com.actionsoft.apps.ivsom_getDispatchRecords").getAsJsonObject("params").get("repairId").getAsString());
        click(details.findViewById(R.id.tv_maintenance_dispatch_reminders));
        waitUntil(() -> "催单消息发送成功".equals(toast()));
        // The reminder carries the same boId and processInstId that came in through the intent.
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.reminder").getAsJsonObject("params");
        assertEquals("o1", sent.get("boId").getAsString());
        assertEquals("p1", sent.get("processInstId").getAsString());

        click(details.findViewById(R.id.btn_tail_after));
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The type key must carry exactly this value for WebActivity to open the tracking page.
        assertEquals(53, web.getIntExtra(WebActivity.TYPEKEY, 0));
        // REPAIR_ORDER_URL carries the process instance id "p1", not a full address.
        assertEquals("p1", web.getStringExtra("REPAIR_ORDER_URL"));

        // 按钮的名称即它打开的页面
        click(details.findViewById(R.id.btn_change_send));
        // Starts the intent the button sent as a real activity, so the test can read that page's
        // title.
        SendordersAuditActivity regenerate = Robolectric.buildActivity(SendordersAuditActivity.class, nextStarted(details)).setup().get();
        assertEquals(text(regenerate, R.id.tv_unity_title_name), text(details, R.id.btn_change_send));
    }

    /** 工单在服务器上已完成: 不发催单, 提示原因 */
    @Test
    public void finishedOrderIsNotUrged() throws Exception {
        store("com.actionsoft.apps.ivsom.getEventStatusByBoId", "{\"result\":\"ok\",\"data\":{\"TASK_STATUS\":\"0\"}}");
        MaintenanceDetailsActivity details = openRepairOrder();
        click(details.findViewById(R.id.rb_maintenance_2));
        // Waits for the reminder view to exist and the dispatch layout to be visible before
        // tapping.
        waitUntil(() -> details.findViewById(R.id.tv_maintenance_dispatch_reminders) != null
                && details.findViewById(R.id.ll_maintenance_dispatch_reminders).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.tv_maintenance_dispatch_reminders));
        waitUntil(() -> "催单消息发送失败:该工单已完成".equals(toast()));
        // Since the order is finished, the test expects no reminder request to have been recorded.
        assertNull(lastCall("com.actionsoft.apps.ivsom.reminder"));
    }

    /** 更换工单 (列表带 boId): 读更换详情, 显示更换人/时间/理由 */
    @Test
    public void openAReplaceOrder() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom_getReplaceDetail", "{\"result\":\"ok\",\"data\":{\"busNo\":\"GH-001\",\"title\":\"更换K12摄像机\","
                + "\"workerName\":\"李四\",\"workTime\":\"2024-05-06 15:00\",\"replaceReason\":\"镜头损坏\",\"taskStatusDesc\":\"已完成\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceDetailsSimpleActivity.class);
        intent.putExtra("boId", "o3");
        // typeOrder "1" with a boId selects the replacement detail request and labels.
        intent.putExtra("typeOrder", "1");
        MaintenanceDetailsSimpleActivity details = Robolectric.buildActivity(MaintenanceDetailsSimpleActivity.class, intent).setup().get();
        waitUntil(() -> "GH-001".equals(text(details, R.id.tv_maintenance_detail_simple_no)));
        assertEquals("更换工单详情", text(details, R.id.tv_maintenance_detail_simple_title));
        // The label of field 8 follows the order type: 更换人 here, 拆除人 for a dismantle order.
        assertEquals("更换人", text(details, R.id.tv_maintenance_detail_simple_8_title));
        assertEquals("李四", text(details, R.id.tv_maintenance_detail_simple_8));
        // Field 13 shows the reason and field 12 shows taskStatusDesc.
        assertEquals("镜头损坏", text(details, R.id.tv_maintenance_detail_simple_13));
        assertEquals("已完成", text(details, R.id.tv_maintenance_detail_simple_12));
        assertEquals("o3", lastCall("com.actionsoft.apps.ivsom_getReplaceDetail").getAsJsonObject("params").get("boId").getAsString());
    }

    /** 拆除工单从待办打开 (只带流程表单 boId): 先换成工单 id, 再读拆除详情 */
    @Test
    public void openADismantleOrderFromTodo() throws Exception {
        loggedIn();
        // Maps the form id "bo4" to the order id "o4", which the dismantle detail request then
        // uses.
        store("com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId", "{\"result\":\"ok\",\"data\":{\"id\":\"o4\",\"taskStatus\":\"3\"}}");
        store("com.actionsoft.apps.ivsom_getDismantleDetail", "{\"result\":\"ok\",\"data\":{\"busNo\":\"CC-001\",\"workerName\":\"王五\","
                + "\"reason\":\"道路改造\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceDetailsSimpleActivity.class);
        intent.putExtra("orderBoId", "bo4");
        intent.putExtra("typeOrder", "3");
        MaintenanceDetailsSimpleActivity details = Robolectric.buildActivity(MaintenanceDetailsSimpleActivity.class, intent).setup().get();
        waitUntil(() -> "CC-001".equals(text(details, R.id.tv_maintenance_detail_simple_no)));
        assertEquals("拆除人", text(details, R.id.tv_maintenance_detail_simple_8_title));
        assertEquals("道路改造", text(details, R.id.tv_maintenance_detail_simple_13));
        // Checks both steps: the lookup is sent "bo4", and the detail request is sent the "o4" it
        // returned.
        assertEquals("bo4", lastCall("com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId").getAsJsonObject("params").get("boId").getAsString());
        assertEquals("o4", lastCall("com.actionsoft.apps.ivsom_getDismantleDetail").getAsJsonObject("params").get("boId").getAsString());
    }
}
