/*
 * Exercises the batch dispatch screen in the two modes chosen by the BATCH_SEND_TAG extra. Tag 0
 * turns repair reports into orders through batchRepairSubmit, and tag 1 assigns a worker to orders
 * through batchPG. Each test logs in, stores replies for the lookups the screen makes and opens
 * the activity with the selected ids. It then drives the pickers and checks the parameters of the
 * last submit request. Each picker opens a dialog with a list, and pick() waits for that dialog to
 * appear before the row click and to close after it.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellara.pvms.ui.h5tonative.BatchSendOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 批量派单 (报修 → 工单), 批量派工 (工单 → 维修人员): 工作页多选后打开的 BatchSendOrderActivity。 */
public class BatchDispatchTest extends PortalTest {

    /**
     * The default-settings reply and the process list share this id, so the default resolves to a
     * named process and comes back as batchProcess.
     */
    private static final String PROCESS = "obj_51b81cd5e1994784bb0137e6e33fd9c3";

    private BatchSendOrderActivity open(String ids, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchSendOrderActivity.class);
        intent.putExtra("BATCH_SEND_ORDER_IDS", ids);
        intent.putExtra("BATCH_SEND_TAG", tag);
        return Robolectric.buildActivity(BatchSendOrderActivity.class, intent).setup().get();
    }

    /** 点开选择框, 在其列表里点第 position 条 (列表按屏幕宽度排好) */
    private static void pick(View trigger, int position) {
        click(trigger);
        waitUntil(() -> dialogWith(R.id.rv_dialog_data) != null);
        row(dialogWith(R.id.rv_dialog_data).findViewById(R.id.rv_dialog_data), position).performClick();
        waitUntil(() -> dialogWith(R.id.rv_dialog_data) == null);
    }

    /**
     * The defaults name response level L2 and the shared process. The level list has L1 at row 0
     * and L2 at row 1, and there is a single quota R1 and a single repair user lisi.
     */
    private void storeDispatchChoices() throws Exception {
        store("com.actionsoft.apps.ivsom.perception_getToEventDefault", "{\"result\":\"ok\",\"data\":["
                + "{\"PARAM_CODE\":\"PA17_DEFAULT\",\"PARAM_VALUE\":\"L2\"},{\"PARAM_CODE\":\"PA16_DEFAULT\",\"PARAM_VALUE\":\"" + PROCESS + "\"}]}");
        store("com.actionsoft.apps.ivsom.perception_getResponseLevel", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"ID\":\"L1\",\"RESPONSE_NAME\":\"一级响应\"},{\"ID\":\"L2\",\"RESPONSE_NAME\":\"二级响应\"}]}}");
        store("com.actionsoft.apps.ivsom_getProcessDefData", "{\"result\":\"ok\",\"data\":[{\"id\":\"" + PROCESS + "\",\"text\":\"现场维修流程\"}]}");
        store("com.actionsoft.apps.ivsom_getRetionInfoById", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"R1\",\"rationName\":\"光缆抢修定额\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_repairUserList", "{\"result\":\"ok\",\"data\":{\"list\":[{\"USERID\":\"lisi\",\"USERNAME\":\"李四\"}]}}");
    }

    /** 派单: 默认响应级别/流程/定额来自服务器, 选响应级别和报修人员, 提交后关闭 */
    @Test
    public void dispatchRepairReportsAsOrders() throws Exception {
        loggedIn();
        storeDispatchChoices();
        store("com.actionsoft.apps.ivsom.perception_batchRepairSubmit", "{\"result\":\"ok\",\"data\":{\"error\":[]}}");
        BatchSendOrderActivity activity = open("e1,e2,", "0");
        // The count is 2 for "e1,e2,", so the trailing empty piece is not counted.
        assertEquals("当前共进行派单2条", text(activity, R.id.tv_order_des));
        // The lookups reply asynchronously, so the test waits until the quota, the default level
        // and the transactor text have all been filled in.
        waitUntil(() -> "光缆抢修定额".equals(text(activity, R.id.tv_ops_quota))
                && "二级响应".equals(text(activity, R.id.tv_response_level))
                && "设备维护责任人".equals(text(activity, R.id.tv_transactor)));
        assertEquals("现场维修流程", text(activity, R.id.tv_suggest_process));

        // 未指定人员: 不提交
        click(activity.findViewById(R.id.btn_soa_ensure));
        // Submitting while the transactor still shows its default text is refused with a toast,
        // and no submit request is recorded.
        waitUntil(() -> "请补全信息".equals(toast()));
        assertNull(lastCall("com.actionsoft.apps.ivsom.perception_batchRepairSubmit"));

        // Row 0 picks L1 over the L2 default. In the transactor list the one served user appears
        // at row 1.
        pick(activity.findViewById(R.id.rl_response_level), 0);
        pick(activity.findViewById(R.id.rl_transactor), 1);
        assertEquals("李四", text(activity, R.id.tv_transactor));
        ((EditText) activity.findViewById(R.id.et_marker)).setText("尽快处理");
        click(activity.findViewById(R.id.btn_soa_ensure));
        waitUntil(activity::isFinishing);

        // The ids go through unchanged, trailing comma included, and level, process, quota and
        // user are sent as the ids behind the displayed names.
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.perception_batchRepairSubmit").getAsJsonObject("params");
        assertEquals("e1,e2,", sent.get("eventIds").getAsString());
        assertEquals("L1", sent.get("batchEventResponseLevel").getAsString());
        assertEquals(PROCESS, sent.get("batchProcess").getAsString());
        assertEquals("R1", sent.get("batchRetionId").getAsString());
        assertEquals("lisi", sent.get("repairUid").getAsString());
        assertEquals("尽快处理", sent.get("batchRemark").getAsString());
    }

    /** 服务器列出失败原因 (HTML 片段): 显示原因, 不关闭 */
    @Test
    public void refusedDispatchShowsTheReason() throws Exception {
        loggedIn();
        storeDispatchChoices();
        // The error entry is an HTML fragment. The toast shows its text without the font markup,
        // and the screen stays open.
        store("com.actionsoft.apps.ivsom.perception_batchRepairSubmit",
                "{\"result\":\"ok\",\"data\":{\"error\":[\"<font color='red'>设备没有维护单位</font>\"]}}");
        BatchSendOrderActivity activity = open("e1,", "0");
        waitUntil(() -> "光缆抢修定额".equals(text(activity, R.id.tv_ops_quota))
                && "设备维护责任人".equals(text(activity, R.id.tv_transactor)));
        pick(activity.findViewById(R.id.rl_transactor), 1);
        click(activity.findViewById(R.id.btn_soa_ensure));
        waitUntil(() -> "设备没有维护单位".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    /** 派工: 选维护单位, 再从其人员树里选主修人, 提交 batchPG 后关闭 */
    @Test
    public void assignWorkerToOrders() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom.base_getUserMaintainUnit", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"ID\":\"d1\",\"DEPARTMENTNAME\":\"养护一队\"}]}}");
        store("com.actionsoft.apps.ivsom_getDepartmentOrUserById", "{\"result\":\"ok\",\"data\":[{\"id\":\"d1\",\"pid\":\"0\","
                + "\"text\":\"养护一队\",\"children\":[{\"id\":\"wangwu\",\"pid\":\"d1\",\"text\":\"王五\",\"children\":[]}]}]}");
        store("com.actionsoft.apps.ivsom.batchPG", "{\"result\":\"ok\",\"msg\":\"\"}");
        // The part before ## becomes orderIds and the part after it becomes typeOrder:
        // "o1@o2@##2@2@" gives "o1@o2@" and "2@2@", with 2 orders counted.
        BatchSendOrderActivity activity = open("o1@o2@##2@2@", "1");
        assertEquals("当前共进行派工2条", text(activity, R.id.tv_order_des));

        // 先选人: 要求先选维护单位
        activity.findViewById(R.id.rl_main_man).performClick();
        // The person picker shows a toast instead of opening until a maintenance unit has been
        // chosen.
        waitUntil(() -> "请先选择维护单位".equals(toast()));

        // The unit list fills asynchronously, so the picker is reopened and dismissed until its
        // adapter has rows.
        waitUntil(() -> {
            activity.findViewById(R.id.rl_main_un).performClick();
            Dialog units = dialogWith(R.id.rv_dialog_data);
            RecyclerView list = units.findViewById(R.id.rv_dialog_data);
            if (list.getAdapter().getItemCount() > 0) {
                units.dismiss();
                return true;
            }
            units.dismiss();
            return false;
        });
        pick(activity.findViewById(R.id.rl_main_un), 0);
        assertEquals("养护一队", text(activity, R.id.tv_main_un));

        // The person list becomes visible only after the unit's tree arrives, so clicking repeats
        // until it shows. The tree request must carry the chosen unit id under the dapartmentId
        // key.
        waitUntil(() -> {
            click(activity.findViewById(R.id.rl_main_man));
            return dialogWith(R.id.lv_dialog_data) != null && dialogWith(R.id.lv_dialog_data).findViewById(R.id.lv_dialog_data)
                    .getVisibility() == View.VISIBLE;
        });
        assertEquals("d1", lastCall("com.actionsoft.apps.ivsom_getDepartmentOrUserById").getAsJsonObject("params")
                .get("dapartmentId").getAsString());
        ListView users = dialogWith(R.id.lv_dialog_data).findViewById(R.id.lv_dialog_data);
        // Position 1 selects wangwu, whose name 王五 then shows in tv_main_man.
        users.performItemClick(null, 1, 1);
        assertEquals("王五", text(activity, R.id.tv_main_man));

        click(activity.findViewById(R.id.btn_soa_ensure));
        waitUntil(activity::isFinishing);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.batchPG").getAsJsonObject("params");
        assertEquals("o1@o2@", sent.get("orderIds").getAsString());
        assertEquals("2@2@", sent.get("typeOrder").getAsString());
        assertEquals("wangwu", sent.get("userid").getAsString());
        // No remark was typed, so only the presence of batchRemark is checked.
        assertTrue(sent.has("batchRemark"));
    }
}
