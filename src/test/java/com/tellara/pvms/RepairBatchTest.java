/*
 * Robolectric tests for the batch repair screens. Each test logs in against the stub server and
 * opens a screen with the same two work orders passed as an intent extra. It scripts the stub's
 * answers with store, fills the screen by picking from server-backed selection dialogs and by
 * typing, and submits. It then checks the toast, whether the screen finished, and the parameters
 * sent in the batch call. The helpers open, pick, pickAfterCall, pickInDialog and submit hold the
 * waiting that asynchronous requests need, and open does not return until the screen has reported
 * the orders as read.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.mvp.model.bean.PatchTodoRepairEnity;
import com.tellara.pvms.ui.repair.activity.CameraActivity;
import com.tellara.pvms.ui.repairbatch.RepairAcceptanceActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchDiposeActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchSignInActivity;
import com.tellara.pvms.ui.repairbatch.RepairConfirmActivity;
import com.tellara.pvms.ui.repairbatch.RepairServerReportInActivity;
import com.tellara.pvms.util.SystemUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** 批量维修 (待办 "批量办理" 打开): 派工/故障确认, 签到, 服务报告, 初验, 终验。 */
public class RepairBatchTest extends PortalTest {

    /**
     * Prefix shared by every batch command key that the stub answers and logs here.
     */
    private static final String CMD = "com.actionsoft.apps.ivsom.";
    private static final String USERS = "{\"result\":\"ok\",\"msg\":\"\",\"data\":[{\"USERID\":\"lisi\",\"USERNAME\":\"李四\"},"
            + "{\"USERID\":\"wangwu\",\"USERNAME\":\"王五\"}]}";
    private static final String FAULT_TYPES = "{\"result\":\"ok\",\"msg\":\"\",\"data\":[{\"TYPE_CODE\":\"T1\",\"TYPE_NAME\":\"网络故障\"},"
            + "{\"TYPE_CODE\":\"T2\",\"TYPE_NAME\":\"供电故障\"}]}";
    /**
     * A success answer whose data is 2, the number of orders submitted; every expected success
     * toast carries that count.
     */
    private static final String DONE_2 = "{\"result\":\"ok\",\"msg\":\"\",\"data\":2}";

    /** 待办列表里勾选的两张同类工单 (如 TodoFragment.inquiryData 所建), FILTERLARGESTATUS 如 TodoFragment.doBatch */
    private Activity open(Class<? extends Activity> screen, String largeStatus) {
        // Logs in first so that the screen's requests carry a session and reach the stub.
        loggedIn();
        List<PatchTodoRepairEnity> orders = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            PatchTodoRepairEnity order = new PatchTodoRepairEnity();
            order.setRepairId("r" + i);
            order.setId("task" + i);
            order.setBoId("bo" + i);
            order.setProcessInstId("proc" + i);
            order.setDeviceId("dev" + i);
            // Both orders share maintainId and ownerUnitId, so whichever order a lookup reads, it
            // sends m1 or owner1.
            order.setMaintainId("m1");
            order.setOwnerUnitId("owner1");
            order.setWorkOrderName("摄像机离线工单" + i);
            orders.add(order);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The cast selects the Serializable overload of putExtra for the list.
        intent.putExtra("TODOREPAIRENTITY", (Serializable) orders);
        if (largeStatus != null) {
            intent.putExtra("FILTERLARGESTATUS", largeStatus);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Each screen reports the orders as read when it starts. Waiting for that call means the
        // screen's start-up requests are under way before the test continues.
        waitUntil(() -> called(CMD + "updateWfcTaskReadState"));
        return activity;
    }

    /** 点开一行, 在弹出的选择框里点第 index 项; 选项是服务器给的而应答还没到时, 关掉重开 */
    private static void pick(Activity activity, int row, int index) {
        // Each round closes any dialog that is showing and clicks the row again. A dialog opened
        // before the server's options arrived can stay short, so reopening it picks up the list
        // once it has loaded. The round succeeds once the latest dialog holds more than index
        // options.
        waitUntil(() -> {
            Dialog open = ShadowDialog.getLatestDialog();
            if (open != null && open.isShowing()) {
                open.dismiss();
            }
            activity.findViewById(row).performClick();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_data);
            return list.getAdapter().getItemCount() > index;
        });
        pickInDialog(index);
    }

    /** 点开一行, 它先问服务器, 应答到了才弹出选择框 */
    private static void pickAfterCall(Activity activity, int row, int index) {
        // The row is clicked only once, because this dialog appears only after the answer arrives;
        // pickInDialog waits for it instead of reopening it.
        activity.findViewById(row).performClick();
        pickInDialog(index);
    }

    private static void pickInDialog(int index) {
        Dialog[] dialog = new Dialog[1];
        // The dialog must also hold the data list, so only a selection dialog counts.
        waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.rv_dialog_data) != null);
        RecyclerView list = dialog[0].findViewById(R.id.rv_dialog_data);
        // Option rows are bound on a later main-loop pass, so the holder for index is waited for.
        waitUntil(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Choosing an option closes the dialog; a dialog that is still open means the click did
        // not register as a choice.
        assertFalse(dialog[0].isShowing());
    }

    /** 提交, 等到服务器的应答显示出来 */
    private static void submit(Activity activity, String expectedToast) {
        activity.findViewById(R.id.btn_repair_batch).performClick();
        try {
            // The latest toast is compared exactly; server errors and validation prompts are shown
            // as toasts too, so this helper covers success and failure alike.
            waitUntil(() -> expectedToast.equals(toast()));
        } catch (AssertionError e) {
            // On timeout, the message carries the last toast seen, which shows what the screen
            // reported instead.
            throw new AssertionError("toast: " + toast(), e);
        }
    }

    // ---------- 派工单 / 组长、经理故障确认 ----------

    @Test
    public void dispatchOrdersToRepairers() throws Exception {
        store(CMD + "getMaintainUser", USERS);
        store(CMD + "doBatchDispatchUser", DONE_2);
        // FILTERLARGESTATUS 2 puts the screen in dispatch mode, as the title check shows.
        Activity screen = open(RepairBatchDiposeActivity.class, "2");
        assertEquals("派工单", text(screen, R.id.tv_unity_title_name));
        // Order ids are joined with a comma after each one, giving r1,r2, for the two orders.
        assertEquals("r1,r2,", sent(CMD + "updateWfcTaskReadState", "orderIds"));

        // The main-repairer options come from the getMaintainUser answer; index 0 is the first
        // user in USERS.
        pick(screen, R.id.rl_main_repair_man, 0);
        assertEquals("李四", text(screen, R.id.tv_main_repair_man));
        // The assist row fetches users before it opens its dialog; the roleType 2 checked below
        // belongs to that request, which is the later of the two lookups.
        pickAfterCall(screen, R.id.rl_assist_man, 1);
        assertEquals("王五", text(screen, R.id.tv_assist_man));
        assertEquals("2", sent(CMD + "getMaintainUser", "roleType"));
        type(screen, R.id.et_dispatch_explain, "今天处理");
        submit(screen, "成功处理2单");

        assertTrue(screen.isFinishing());
        String key = CMD + "doBatchDispatchUser";
        assertEquals("r1,r2,", sent(key, "orderIds"));
        assertEquals("lisi", sent(key, "repairUid"));
        assertEquals("wangwu", sent(key, "deputyUid"));
        assertEquals("今天处理", sent(key, "dispatchRemark"));
        // Dispatch mode submits zuIfRepair 1 along with the chosen users and the remark.
        assertEquals("1", sent(key, "zuIfRepair"));
    }

    @Test
    public void dispatchNeedsMainRepairer() throws Exception {
        Activity screen = open(RepairBatchDiposeActivity.class, "2");
        // With no main repairer chosen, the screen only shows the prompt, sends no dispatch call
        // and stays open.
        submit(screen, "请选择主修人");
        assertNull(lastCall(CMD + "doBatchDispatchUser"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void dispatchRefusedByServerStaysOnScreen() throws Exception {
        store(CMD + "getMaintainUser", USERS);
        // The msg of an error answer is shown as the toast, and the screen does not finish.
        store(CMD + "doBatchDispatchUser", "{\"result\":\"error\",\"msg\":\"工单已被处理\"}");
        Activity screen = open(RepairBatchDiposeActivity.class, "2");
        pick(screen, R.id.rl_main_repair_man, 0);
        submit(screen, "工单已被处理");
        assertFalse(screen.isFinishing());
    }

    /** 组长确认: 故障已恢复 → 不派工, 选故障确认经理 (roleType 3) */
    @Test
    public void groupLeaderSendsRecoveredFaultToManager() throws Exception {
        store(CMD + "getMaintainUser", USERS);
        store(CMD + "doBatchZuSure", DONE_2);
        Activity screen = open(RepairBatchDiposeActivity.class, "7");
        assertEquals("故障确认（组长）", text(screen, R.id.tv_unity_title_name));
        // Index 1 of the status options switches to the recovered path, which hides the repairer
        // row and shows the acceptance-manager row.
        pick(screen, R.id.rl_repair_abnormal_explain, 1);
        assertEquals("故障已恢复，报终验", text(screen, R.id.tv_repair_abnormal_explain));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_main_repair_man).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_main_accept_man).getVisibility());
        pick(screen, R.id.rl_main_accept_man, 1);
        assertEquals("王五", text(screen, R.id.tv_accept_man));
        // Picking the manager queries users with roleType 3 instead of 2.
        assertEquals("3", sent(CMD + "getMaintainUser", "roleType"));
        submit(screen, "成功处理2单");
        String key = CMD + "doBatchZuSure";
        assertEquals("wangwu", sent(key, "jinUserid"));
        assertEquals("2", sent(key, "zuIfRepair"));
        // No repairer is chosen on this path, but repairUid is still sent, as an empty string.
        assertEquals("", sent(key, "repairUid"));
    }

    /** 经理确认: 确认无异常 → 显示业主单位的终验人, 提交 doBatchJinSure */
    @Test
    public void managerConfirmsNoFault() throws Exception {
        store(CMD + "getExtAcceptUser", USERS);
        store(CMD + "doBatchJinSure", DONE_2);
        Activity screen = open(RepairBatchDiposeActivity.class, "8");
        pick(screen, R.id.rl_repair_abnormal_explain, 1);
        assertEquals("确认无异常", text(screen, R.id.tv_repair_abnormal_explain));
        // The final-acceptance names are fetched for the owner unit and shown joined with a comma,
        // as the two names from USERS.
        waitUntil(() -> "李四,王五".equals(text(screen, R.id.tv_end_check_man)));
        assertEquals("owner1", sent(CMD + "getExtAcceptUser", "ownerUnitId"));
        submit(screen, "成功处理2单");
        assertEquals("2", sent(CMD + "doBatchJinSure", "jinIfRepair"));
        assertEquals("r1,r2,", sent(CMD + "doBatchJinSure", "orderIds"));
    }

    // ---------- 维修签到 ----------

    @Test
    public void signInOnSiteWithLocation() throws Exception {
        // Location permission is granted and GPS has a last known fix, so sign-in sends these
        // coordinates as the strings 30.5 and 114.25.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        store(CMD + "doBatchSign", DONE_2);

        Activity screen = open(RepairBatchSignInActivity.class, null);
        // The title shows the number of orders passed in, which is 2.
        assertEquals("工单名称（2)", text(screen, R.id.tv_title_bus_name));
        type(screen, R.id.et_sign_explain, "已到现场");
        submit(screen, "成功处理2单");
        assertTrue(screen.isFinishing());
        String key = CMD + "doBatchSign";
        assertEquals("r1,r2,", sent(key, "orderIds"));
        // With no check status picked, sign-in sends signIfRepair 1.
        assertEquals("1", sent(key, "signIfRepair"));
        assertEquals("已到现场", sent(key, "signRemark"));
        assertEquals("30.5", sent(key, "lat"));
        assertEquals("114.25", sent(key, "lng"));
    }

    /** 现场不可维修: 必须选组长 (维护单位 m1 的人员) */
    @Test
    public void signInNotRepairableNeedsGroupLeader() throws Exception {
        store(CMD + "getMaintainUser", USERS);
        store(CMD + "doBatchSign", DONE_2);
        Activity screen = open(RepairBatchSignInActivity.class, null);
        // Index 1 is the not-repairable status, which reveals the group-leader row; its options
        // come from getMaintainUser using the orders' maintainId.
        pick(screen, R.id.rl_repair_check, 1);
        assertEquals("不可维修", text(screen, R.id.tv_repair_check_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_group_leader).getVisibility());
        pick(screen, R.id.rl_group_leader, 0);
        assertEquals("m1", sent(CMD + "getMaintainUser", "maintainId"));
        submit(screen, "成功处理2单");
        // The not-repairable path sends signIfRepair 0, with the chosen leader as zuUserid.
        assertEquals("0", sent(CMD + "doBatchSign", "signIfRepair"));
        assertEquals("lisi", sent(CMD + "doBatchSign", "zuUserid"));
    }

    // ---------- 维修服务报告 ----------

    @Test
    public void fileServiceReportWithPhoto() throws Exception {
        // The permissions the photo step may check are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        store(CMD + "getReportFaultType", FAULT_TYPES);
        store(CMD + "getMaintainUser", USERS);
        store(CMD + "doBatchReapir", DONE_2);
        Activity screen = open(RepairServerReportInActivity.class, null);
        pick(screen, R.id.rl_report_fault_type, 1);
        assertEquals("供电故障", text(screen, R.id.tv_report_fault_type));
        pick(screen, R.id.rl_repair_confirm_man, 1);
        assertEquals("王五", text(screen, R.id.tv_repair_confirm_man));

        // 点 "+" 拍照: 相机页带回照片路径
        RecyclerView images = screen.findViewById(R.id.rv_repair_image);
        waitUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the add tile at first; clicking it starts the camera screen for a result.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File photo = tmp.newFile("site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The camera result is delivered explicitly, with request code 101 and the photo's path in
        // the path extra; after that the image list holds two entries.
        shadowOf(screen).receiveResult(camera.intent, 101, new Intent().putExtra("path", photo.getPath()));
        assertEquals(2, images.getAdapter().getItemCount());

        type(screen, R.id.et_report_explain, "更换电源");
        // Earlier clicks may still fall inside the one-second fast-click window, so the test waits
        // it out before submitting.
        clickGuardPassed();
        submit(screen, "成功处理2单");
        // The file upload is found by the key prefix uf. Its groupValue must name EXT_RECORD_FILES
        // and boId r1, and the stub must hold exactly one stored file.
        String upload = sent("uf", "groupValue");
        assertTrue(upload, upload.contains("\"boItemName\":\"EXT_RECORD_FILES\"") && upload.contains("\"boId\":\"r1\""));
        assertTrue(new File(data.toFile(), "files").list().length == 1);
        String key = CMD + "doBatchReapir";
        assertEquals("r1,r2,", sent(key, "orderIds"));
        // ifComplete 1 is sent without any change to the completion state, and oeRepairType
        // carries the picked type's code T2 rather than its name.
        assertEquals("1", sent(key, "ifComplete"));
        assertEquals("T2", sent(key, "oeRepairType"));
        assertEquals("更换电源", sent(key, "repairRemark"));
        assertEquals("wangwu", sent(key, "zuUserid"));
    }

    @Test
    public void serviceReportNeedsFaultType() throws Exception {
        Activity screen = open(RepairServerReportInActivity.class, null);
        // Submitting before a fault type is chosen only shows the prompt, and no report call is
        // logged.
        submit(screen, "请选择故障分类");
        assertNull(lastCall(CMD + "doBatchReapir"));
    }

    // ---------- 维修初验 ----------

    @Test
    public void confirmRepairsFixed() throws Exception {
        store(CMD + "getReportFaultType", FAULT_TYPES);
        store(CMD + "getExtAcceptUser", USERS);
        store(CMD + "doBatchSure", DONE_2);
        Activity screen = open(RepairConfirmActivity.class, null);
        // The acceptance names load on their own when the screen opens, before any pick.
        waitUntil(() -> "李四,王五".equals(text(screen, R.id.tv_repair_end_mans)));
        pick(screen, R.id.rl_report_fault_type, 0);
        type(screen, R.id.et_confirm_explain, "已恢复");
        submit(screen, "成功处理2单");
        assertTrue(screen.isFinishing());
        String key = CMD + "doBatchSure";
        assertEquals("r1,r2,", sent(key, "orderIds"));
        assertEquals("1", sent(key, "queComplete"));
        assertEquals("T1", sent(key, "oeRepairType"));
        assertEquals("已恢复", sent(key, "queRemark"));
        // A fixed result involves no other repairer, so ifOtherRepair is 0 and otherUserid is
        // empty.
        assertEquals("0", sent(key, "ifOtherRepair"));
        assertEquals("", sent(key, "otherUserid"));
    }

    /** 故障未排除, 另派维修人: 必须选维修签到人 */
    @Test
    public void confirmNotFixedSendsToOtherRepairer() throws Exception {
        store(CMD + "getReportFaultType", FAULT_TYPES);
        store(CMD + "getMaintainUser", USERS);
        store(CMD + "doBatchSure", DONE_2);
        Activity screen = open(RepairConfirmActivity.class, null);
        pick(screen, R.id.rl_report_fault_type, 0);
        // Index 1 of the result options means not fixed, which reveals the send-again row.
        pick(screen, R.id.rl_repair_result, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_send_worker_again).getVisibility());
        pick(screen, R.id.rl_send_worker_again, 1);
        // Once sending again is chosen, the confirm-man row fetches users before showing its
        // dialog, which is why pickAfterCall is used.
        pickAfterCall(screen, R.id.rl_repair_confirm_man, 1);
        assertEquals("王五", text(screen, R.id.tv_repair_confirm_man));
        submit(screen, "成功处理2单");
        String key = CMD + "doBatchSure";
        assertEquals("0", sent(key, "queComplete"));
        assertEquals("1", sent(key, "ifOtherRepair"));
        assertEquals("wangwu", sent(key, "otherUserid"));
    }

    // ---------- 维修终验 ----------

    /** 终验页, 服务器给出故障分类并接受提交 */
    private Activity openAcceptance() throws Exception {
        // Both answers are stored before open so the fault-type list can load while the screen
        // starts.
        store(CMD + "getReportFaultType", FAULT_TYPES);
        store(CMD + "doBatchAccept", DONE_2);
        return open(RepairAcceptanceActivity.class, null);
    }

    @Test
    public void acceptRecoveredAndClose() throws Exception {
        Activity screen = openAcceptance();
        pick(screen, R.id.rl_report_fault_type, 1);
        type(screen, R.id.et_check_explain, "验收通过");
        RatingBar stars = screen.findViewById(R.id.bar_satisfaction);
        // The rating bar starts at 5 stars, and the stars chosen are sent as ifSatisfied.
        assertEquals(5, stars.getRating(), 0);
        stars.setRating(3);  // 用户给 3 星
        submit(screen, "成功处理2单");
        assertTrue(screen.isFinishing());
        String key = CMD + "doBatchAccept";
        assertEquals("r1,r2,", sent(key, "orderIds"));
        assertEquals("1", sent(key, "acceptIfPass"));
        // The recovered path sends acceptIfPass 1 and eventStatus 1.
        assertEquals("1", sent(key, "eventStatus"));
        assertEquals("3", sent(key, "ifSatisfied"));
        assertEquals("T2", sent(key, "oeRepairType"));
        assertEquals("验收通过", sent(key, "opinion"));
    }

    /** 无法维修、故障未恢复: 结案方式换成 "无法维修..." 一组, 默认 "放弃维修，结案" */
    @Test
    public void acceptCannotRepairClosesAsShown() throws Exception {
        Activity screen = openAcceptance();
        // Index 1 of the on-site check switches the closing options to the cannot-repair group,
        // whose first option is shown by default.
        pick(screen, R.id.rl_repair_scene_check, 1);
        pick(screen, R.id.rl_report_fault_type, 0);
        assertEquals("无法维修，放弃维修，结案", text(screen, R.id.tv_repair_close));
        submit(screen, "成功处理2单");
        assertEquals("2", sent(CMD + "doBatchAccept", "acceptIfPass"));
        // The cannot-repair path sends acceptIfPass 2 and eventStatus 3.
        assertEquals("3", sent(CMD + "doBatchAccept", "eventStatus"));
    }

    /** 改回 "故障已恢复": 结案方式回到 "故障已恢复，结案", 提交的也是它 */
    @Test
    public void acceptSwitchedBackToRecoveredClosesAsShown() throws Exception {
        Activity screen = openAcceptance();
        pick(screen, R.id.rl_repair_scene_check, 1);
        // Switching back to index 0 must restore the recovered closing option, and that option is
        // the one submitted, not the cannot-repair default left over from before.
        pick(screen, R.id.rl_repair_scene_check, 0);
        pick(screen, R.id.rl_report_fault_type, 0);
        assertEquals("故障已恢复，结案", text(screen, R.id.tv_repair_close));
        submit(screen, "成功处理2单");
        assertEquals("1", sent(CMD + "doBatchAccept", "eventStatus"));
    }
}
