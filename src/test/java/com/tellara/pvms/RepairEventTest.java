/*
 * Exercises the dispatch-audit screen and the repair-report detail screens under Robolectric,
 * against stored server replies. openAudit stores every reply the audit screen reads on start and
 * builds the screen with a device id and event id ev1. It then waits until both the quota and the
 * area text are shown. Tests then pick options, press next or end, and inspect the started intent
 * or the params of the last call. The detail test chains three screens, building each one from the
 * intent the previous screen started.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.h5tonative.SendOrderEndActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * 派单审核 (SendordersAuditActivity: 选响应级别/流程, 下一步生成工单, 或终结报修);
 * 报修详情 (RepairsDetail) → 报修与其工单 (SendOrderEndActivity), 终结报修。
 */
public class RepairEventTest extends PortalTest {

    /**
     * Process id used both in the event detail reply and as the first process option, so the
     * preselected process is the one the next step accepts; the dispatch URL must start with it.
     */
    private static final String PROCESS = "obj_51b81cd5e1994784bb0137e6e33fd9c3";

    /** 点开选择框 (框由服务器应答后弹出), 点第 position 条 */
    private static void pick(View trigger, int position) {
        // Clicks the trigger, then waits for any dialog that holds the option list.
        click(trigger);
        waitUntil(() -> dialogWith(R.id.rv_dialog_data) != null);
        // 打开页面时的首次应答可能晚于这次点击, 再弹一个同样的框: 只等点过的这个关掉
        Dialog dialog = dialogWith(R.id.rv_dialog_data);
        row(dialog.findViewById(R.id.rv_dialog_data), position).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    private SendordersAuditActivity openAudit() throws Exception {
        // Event detail reply: abnormalLevel 1 is expected to show as its level text,
        // manyAbnormalReason holds a plus sign that must appear escaped in the URL, and responseId
        // L2 with this processId preselects the level and the process.
        store("com.actionsoft.apps.ivsom.mobile_selectEventInfosDetailById", "{\"result\":\"ok\",\"data\":{\"eventInfo\":{"
                + "\"createUser\":\"张三\",\"deviceName\":\"K12摄像机\",\"abnormalLevel\":\"1\",\"eventName\":\"视频中断\","
                + "\"manyAbnormalReason\":\"光缆中断+断电\",\"responseLevel\":\"二级响应\",\"responseId\":\"L2\","
                + "\"processName\":\"现场维修流程\",\"processId\":\"" + PROCESS + "\",\"ip\":\"10.1.1.5\"}}}");
        store("com.actionsoft.apps.ivsom.mobile_selectDeviceInfoAreaLoction", "{\"result\":\"ok\",\"data\":{\"area\":{\"areaName\":\"城东片区\"}}}");
        // Two response levels, so pick index 0 switches the selection from L2 to L1.
        store("com.actionsoft.apps.ivsom.perception_getResponseLevel", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"ID\":\"L1\",\"RESPONSE_NAME\":\"一级响应\"},{\"ID\":\"L2\",\"RESPONSE_NAME\":\"二级响应\"}]}}");
        store("com.actionsoft.apps.ivsom_getProcessDefData", "{\"result\":\"ok\",\"data\":[{\"id\":\"" + PROCESS
                + "\",\"text\":\"现场维修流程\"},{\"id\":\"obj_other\",\"text\":\"试运行流程\"}]}");
        // Quota reply: its name on screen is one of the two signs that startup loading has
        // finished, and its id R1 goes into the dispatch URL.
        store("com.actionsoft.apps.ivsom_getRetionInfoById", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"R1\",\"rationName\":\"光缆抢修定额\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendordersAuditActivity.class);
        intent.putExtra("SOA_DEVICEID", "dev1");
        intent.putExtra("SOA_BNRESASON", "ev1");
        SendordersAuditActivity audit = Robolectric.buildActivity(SendordersAuditActivity.class, intent).setup().get();
        waitUntil(() -> "光缆抢修定额".equals(text(audit, R.id.tv_ops_quota)) && "城东片区".equals(text(audit, R.id.tv_fault_position)));
        return audit;
    }

    /** 审核后下一步: 更新响应时间, 生成工单, 打开服务器的工单发起页 (带报修数据) */
    @Test
    public void auditDispatchesToTheRepairProcess() throws Exception {
        loggedIn();
        // Replies for the steps after next: the response-time update, the order check answering
        // has false, and the level's time limits, whose RESPONSE_TIME 2 appears in the URL.
        store("com.actionsoft.apps.ivsom.perception_updataEventResponseDataTime", "{\"result\":\"ok\",\"data\":{\"count\":1}}");
        store("com.actionsoft.apps.ivsom_eventToProcess", "{\"result\":\"ok\",\"data\":{\"has\":false}}");
        store("com.actionsoft.apps.ivsom.perception_getResponseLevelById", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"RESPONSE_TIME\":2,\"REACH_TIME\":4,\"RESTORE_TIME\":8,\"REAL_TIME\":24}]}}");
        SendordersAuditActivity audit = openAudit();
        assertEquals("派单审核", text(audit, R.id.tv_unity_title_name));
        assertEquals("K12摄像机", text(audit, R.id.tv_fault_device));
        assertEquals("重要", text(audit, R.id.tv_abnormal_level));
        assertEquals("二级响应", text(audit, R.id.tv_response_level));

        pick(audit.findViewById(R.id.rl_response_level), 0);
        assertEquals("一级响应", text(audit, R.id.tv_response_level));
        // Next is expected to open the web screen with type 51 and a prepare URL for the
        // preselected process.
        click(audit.findViewById(R.id.btn_soa_next));
        Intent web = nextStarted(audit);

        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(51, web.getIntExtra(WebActivity.TYPEKEY, 0));
        String url = web.getStringExtra("REPAIR_URL");
        assertTrue(url, url.startsWith("cmd=CLIENT_BPM_WORKLIST_PROCESSINST_CREATE_PREPARE&processDefId=" + PROCESS));
        assertTrue(url, url.contains("\"eventId\":\"ev1\"") && url.contains("\"retionId\":\"R1\"")
                && url.contains("\"responseLevel\":\"一级响应\"") && url.contains("\"responseTime\":2"));
        // The plus sign in the reason is sent as %2B; in form encoding a bare plus would be read
        // back as a space.
        assertTrue(url, url.contains("\"abnormalReason\":\"光缆中断%2B断电\""));
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.perception_updataEventResponseDataTime").getAsJsonObject("params");
        assertEquals("ev1", sent.get("eventId").getAsString());
        // The update sends the newly picked level id L1, not the preloaded L2.
        assertEquals("L1", sent.get("eventResponseLevelId").getAsString());
        assertEquals("ev1", lastCall("com.actionsoft.apps.ivsom_eventToProcess").getAsJsonObject("params").get("eventId").getAsString());
    }

    /** 选了手机端不支持的流程: 提示, 不生成工单 */
    @Test
    public void unsupportedProcessIsRefused() throws Exception {
        loggedIn();
        SendordersAuditActivity audit = openAudit();
        // Picking the second process reloads the quota for it, so getRetionInfoById is called a
        // second time, now with obj_other.
        pick(audit.findViewById(R.id.rl_suggest_process), 1);
        assertEquals("试运行流程", text(audit, R.id.tv_suggest_process));
        waitUntil(() -> count("com.actionsoft.apps.ivsom_getRetionInfoById") == 2);
        assertEquals("obj_other", lastCall("com.actionsoft.apps.ivsom_getRetionInfoById").getAsJsonObject("params")
                .get("processId").getAsString());
        click(audit.findViewById(R.id.btn_soa_next));
        waitUntil(() -> "暂不支持所选择的流程！\n请更换工单流程！".equals(toast()));
        // The refusal comes before any response-time update is sent.
        assertNull(lastCall("com.actionsoft.apps.ivsom.perception_updataEventResponseDataTime"));
    }

    /** 审核时终结报修: 确认后终结并关闭 */
    @Test
    public void auditEndsTheRepairReport() throws Exception {
        loggedIn();
        SendordersAuditActivity audit = openAudit();
        // End opens a confirm dialog; confirming sends endEvent for ev1 and closes the screen.
        click(audit.findViewById(R.id.btn_soa_end));
        click(dialogWith(R.id.btn_ensuer).findViewById(R.id.btn_ensuer));
        waitUntil(audit::isFinishing);
        assertEquals("ev1", lastCall("com.actionsoft.apps.ivsom.perception_endEvent").getAsJsonObject("params").get("eventId").getAsString());
    }

    /** 报修详情 (工单已生成) → 报修与工单列表, 点工单打开工单详情; 终结报修后刷新 */
    @Test
    public void repairReportShowsItsOrdersAndEnds() throws Exception {
        loggedIn();
        // 维护单位的用户 (不属于业主部门), 可以处理报修
        store("GetUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"userName\":\"张三\",\"userDeartmentId\":\"false\"}}");
        // Detail reply in which abnormalProcess is a JSON array stored as a string, so its inner
        // quotes are escaped twice.
        store("com.actionsoft.apps.ivsom.mobile_selectEasyuiEventInfosDetailById", "{\"result\":\"ok\",\"data\":{\"eventInfo\":{"
                + "\"deviceId\":\"dev1\",\"deviceType\":\"01\",\"deviceName\":\"K12摄像机\",\"ip\":\"10.1.1.5\",\"eventStatus\":\"02\","
                + "\"event_Status\":\"0\",\"evnetOrder\":\"BX-001\",\"eventName\":\"视频中断\",\"abnormalName\":\"光缆中断\","
                + "\"responseLevel\":\"二级响应\",\"createUser\":\"张三\",\"abnormalProcess\":\"[{\\\"name\\\":\\\"报修\\\",\\\"status\\\":\\\"1\\\"}]\"}}}");
        // Event main data for the orders screen; it is requested again after the end, which is how
        // the reload is detected.
        store("com.actionsoft.apps.ivsom.mobile_getEventInfoById", "{\"result\":\"ok\",\"data\":{\"maindata\":[{\"id\":\"ev1\","
                + "\"deviceId\":\"dev1\",\"eventName\":\"视频中断\",\"abnormalLevel\":\"1\",\"evnetOrder\":\"BX-001\",\"event_Status\":\"0\","
                + "\"eventUpdateuser\":\"李四\",\"dispatcherName\":\"王五\",\"eventStatus\":\"02\",\"eventUpdatetime\":\"2024-05-06 10:00:00\","
                + "\"eventFoundTime\":\"2024-05-06 09:00:00\",\"orderType\":\"2\",\"taskStatus\":\"3\",\"hasEndEvent\":false}]}}");
        // Two orders for the event; the first, o1 with typeOrder 2, is the one whose click is
        // checked.
        store("com.actionsoft.apps.ivsom_getOrderInfoPageList_easyui", "{\"result\":\"ok\",\"data\":{\"items\":["
                + "{\"id\":\"o1\",\"title\":\"K12摄像机维修\",\"initiatorTime\":\"2024-05-06 10:00:00\",\"typeOrder\":\"2\",\"taskStatus\":\"3\",\"bindId\":\"p1\",\"deviceId\":\"dev1\",\"eventId\":\"ev1\"},"
                + "{\"id\":\"o2\",\"title\":\"K12摄像机更换\",\"initiatorTime\":\"2024-05-07 10:00:00\",\"typeOrder\":\"1\",\"taskStatus\":\"4\",\"bindId\":\"p2\",\"deviceId\":\"dev1\",\"eventId\":\"ev1\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", "ev1");
        RepairsDetail detail = Robolectric.buildActivity(RepairsDetail.class, intent).setup().get();
        View order = detail.findViewById(R.id.btn_repair_order);
        // The order button counts as ready once the title shows the generated-order state and the
        // button's background is the blue corner drawable.
        waitUntil(() -> "工单已生成".equals(text(detail, R.id.tv_exe_title))
                && shadowOf(order.getBackground()).getCreatedFromResId() == R.drawable.corners_blue_bg);
        assertEquals("BX-001", text(detail, R.id.tv_repair_order));
        assertEquals("未结案", text(detail, R.id.tv_trouble_statue));

        click(order);
        Intent toEnd = nextStarted(detail);
        assertEquals(SendOrderEndActivity.class.getName(), toEnd.getComponent().getClassName());
        // The orders screen is built from the exact intent the detail screen started, so it
        // receives the same extras.
        SendOrderEndActivity end = Robolectric.buildActivity(SendOrderEndActivity.class, toEnd).setup().get();
        RecyclerView orders = end.findViewById(R.id.recycler_view);
        waitUntil(() -> orders.getAdapter() != null && "工单已生成".equals(text(end, R.id.tv_task_statue)));
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("王五", text(end, R.id.tv_duty_man));
        assertEquals("未结案", text(end, R.id.tv_repair_statue));

        View first = row(orders, 0);
        assertEquals("K12摄像机维修", ((TextView) first.findViewById(R.id.tv_abnormal_name)).getText().toString());
        // Clicking a row opens maintenance details with that order's id and typeOrder as string
        // extras.
        first.performClick();
        Intent details = nextStarted(end);
        assertEquals(MaintenanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("o1", details.getStringExtra("boId"));
        assertEquals("2", details.getStringExtra("typeOrder"));

        // 工单执行中终结: 提示强制终止工单, 确认后终结并重新读取
        click(end.findViewById(R.id.card_end));
        Dialog confirm = dialogWith(R.id.btn_ensuer);
        assertEquals("电子工单执行中，终结报修将强制终止工单流程。确定要强制终结报修和工单？",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.btn_ensuer));
        // After the confirm, both the order list and the event data must be requested a second
        // time, which shows the screen reloaded.
        waitUntil(() -> count("com.actionsoft.apps.ivsom_getOrderInfoPageList_easyui") == 2
                && count("com.actionsoft.apps.ivsom.mobile_getEventInfoById") == 2);
        assertEquals("ev1", lastCall("com.actionsoft.apps.ivsom.perception_endEvent").getAsJsonObject("params").get("eventId").getAsString());
    }
}
