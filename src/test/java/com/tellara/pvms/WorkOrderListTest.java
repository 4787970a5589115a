/*
 * Robolectric tests for the work-order list on the work tab and for the supervision (urge)
 * screens. Each test logs in and stores canned JSON replies under call names. It then drives the
 * real activities and fragments with clicks and editor actions, waits for the UI to settle, and
 * checks both what is shown and the params of the last recorded call. openOrders builds
 * MainActivity, opens the work tab and its order sub-tab, and waits until the list holds the two
 * stored orders; the first two tests start from it. Prompts are found through alert(), so a
 * loading spinner is never taken for a confirm box.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.h5tonative.SupervisionActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionDetailActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionSearchActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.fragment.WorkFragment;
import com.tellara.pvms.ui.main.fragment.WorkOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 工作页的工单列表: 终止工单 (batchEnd); 督办 (督单: 选监督人、写督办说明) 与催办列表/搜索/详情。
 */
public class WorkOrderListTest extends PortalTest {

    /** 正在显示的提示框 (不算加载框) */
    private static AlertDialog alert() {
        // Walks the shown dialogs from newest to oldest so the most recently opened box wins; the
        // list can still hold dialogs that were dismissed, hence the isShowing check.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // ProgressDialog extends AlertDialog, so without this exclusion a loading spinner
            // would be returned as the prompt.
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) {
                return (AlertDialog) d;
            }
        }
        // Null while no prompt is up; callers poll through waitUntil until this becomes non-null.
        return null;
    }

    /** 登录后主页 → 工作 → 工单, 等列表出来 */
    private RecyclerView openOrders() throws Exception {
        loggedIn();
        // The session, user and work-tab flags are written before MainActivity is built, so they
        // are already in place when it starts.
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        SPUtils.getInstance().put(Constants.NEW_UID_KEY, USER);
        SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG, true);
        // Two repair orders: o1 with taskStatus 3 and o2 with taskStatus 4. The tests rely on row
        // 0 being o1 (shown as 处理中) and row 1 being o2, the order that cannot be supervised.
        store("GetInfoListData", "{\"result\":\"ok\",\"data\":{\"total\":2,\"list\":["
                + "{\"id\":\"o1\",\"busNo\":\"GD-001\",\"title\":\"K12摄像机维修\",\"type\":\"2\",\"typeOrder\":\"2\",\"taskStatus\":\"3\","
                + "\"typeName\":\"维修单\",\"deviceId\":\"dev1\",\"deviceType\":\"01\",\"bindId\":\"p1\",\"initiatorTime\":\"2024-05-06 10:00:00\"},"
                + "{\"id\":\"o2\",\"busNo\":\"GD-002\",\"title\":\"K13摄像机维修\",\"type\":\"2\",\"typeOrder\":\"2\",\"taskStatus\":\"4\","
                + "\"typeName\":\"维修单\",\"deviceId\":\"dev2\",\"deviceType\":\"01\",\"bindId\":\"p2\",\"initiatorTime\":\"2024-05-06 11:00:00\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_work));
        // Runs the pending main-looper work so the tab click's fragment transaction has finished
        // before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        WorkFragment work = null;
        // The last WorkFragment found is kept; if there is none, work stays null and the next
        // click fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) {
                work = (WorkFragment) f;
            }
        }
        click(work.getView().findViewById(R.id.rb_order));
        // work is reassigned in the loop, so it is not effectively final; the lambda below needs
        // this final copy, and a one-element array to hand back the fragment it finds.
        WorkFragment parent = work;
        Fragment[] orders = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (f instanceof WorkOrderFragment && f.getView() != null) {
                    orders[0] = f;
                }
            }
            // Keeps waiting until the order fragment has a view and its adapter holds exactly 2
            // items, the count in the stored reply.
            if (orders[0] == null) {
                return false;
            }
            RecyclerView list = orders[0].getView().findViewById(R.id.recycler_view);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        // 切换为大列表, 条目显示操作按钮
        Constants.SHOW_LARGE_LIST = false;
        // SHOW_LARGE_LIST is a static field that outlives a single test, so it is forced to false
        // first; the toggle then always lands on the same layout, the one whose rows carry the
        // action buttons.
        click(work.getView().findViewById(R.id.img_list_change));
        return orders[0].getView().findViewById(R.id.recycler_view);
    }

    /** 终止一个工单: 确认后提交 batchEnd (工单 id 与类型), 再重新读取列表 */
    @Test
    public void endAnOrderFromTheList() throws Exception {
        RecyclerView list = openOrders();
        View first = row(list, 0);
        // Row 0 is o1, whose taskStatus 3 is shown as 处理中.
        assertEquals("处理中", ((TextView) first.findViewById(R.id.tv_item_processing_status_value)).getText().toString());
        // The read count is taken before ending the order, so waiting for a higher count proves
        // the list was fetched again after batchEnd.
        int reads = count("GetInfoListData");
        click(first.findViewById(R.id.ll_item_ignore));
        waitUntil(() -> alert() != null);
        // Only the positive button sends batchEnd.
        click(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> count("GetInfoListData") > reads);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.batchEnd").getAsJsonObject("params");
        // orderIds carries the single id o1 as a string, and typeOrder 2 comes from the stored
        // order.
        assertEquals("o1", sent.get("orderIds").getAsString());
        assertEquals("2", sent.get("typeOrder").getAsString());
    }

    /** 督单: 服务器给出该工单的监督人, 写督办说明后提交; 已完成的工单不能督办 */
    @Test
    public void superviseAnOrderFromTheList() throws Exception {
        // This reply supplies the department and supervisor that the dialog shows and that the
        // submit sends back.
        store("com.actionsoft.apps.ivsom.repair_selectUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":"
                + "{\"departmentId\":\"dep9\",\"departmentName\":\"运维中心\",\"superviseUid\":\"zhaoliu\"}}");
        store("com.actionsoft.apps.ivsom.repair_insertsuperviseInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"count\":1}}");
        RecyclerView list = openOrders();

        // Row 1 is o2 (taskStatus 4); tapping supervise on it brings up a prompt instead of the
        // supervise dialog.
        click(row(list, 1).findViewById(R.id.ll_item_event));
        waitUntil(() -> alert() != null);
        // A count of 0 shows that no supervisor lookup was made for the finished order.
        assertEquals(0, count("com.actionsoft.apps.ivsom.repair_selectUserInfo"));
        // Dismissed so that neither alert() nor the next dialog lookup picks up this prompt.
        alert().dismiss();

        click(row(list, 0).findViewById(R.id.ll_item_event));
        waitUntil(() -> dialogWith(R.id.btn_supervision_submit) != null);
        Dialog dialog = dialogWith(R.id.btn_supervision_submit);
        // The label joins departmentName with superviseUid in brackets: 运维中心 and zhaoliu give
        // 运维中心(zhaoliu).
        assertEquals("运维中心(zhaoliu)", ((TextView) dialog.findViewById(R.id.tv_supervise_man)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_superision_msg)).setText("请今天修好");
        click(dialog.findViewById(R.id.btn_supervision_submit));
        waitUntil(() -> "提交成功".equals(toast()));
        // repairId is the row's id o1, superviseUid and departmentId (zhaoliu, dep9) come from the
        // lookup reply, and remarks is the typed text.
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.repair_insertsuperviseInfo").getAsJsonObject("params");
        assertEquals("zhaoliu", sent.get("superviseUid").getAsString());
        assertEquals("请今天修好", sent.get("remarks").getAsString());
        assertEquals("o1", sent.get("repairId").getAsString());
        assertEquals("dep9", sent.get("departmentId").getAsString());
    }

    /** 催办列表 (首页督办入口): 列出在办工单, 在列表上督办, 点开看催办记录 */
    @Test
    public void urgeListAndDetail() throws Exception {
        loggedIn();
        // One item with taskStatus 3 and superviseInfoCount "2". The list shows the status as 待签到,
        // and the detail screen later shows the count.
        store("com.actionsoft.apps.ivsom.repair_getsuperviseInfo", "{\"result\":\"ok\",\"data\":{\"list\":{\"items\":["
                + "{\"repairId\":\"o1\",\"deviceName\":\"K12摄像机\",\"superviseInfoCount\":\"2\",\"busNo\":\"GD-001\",\"taskStatus\":\"3\","
                + "\"faultDesc\":\"视频中断\",\"reportName\":\"张三\",\"extRepairName\":\"李四\",\"extDispatchName\":\"王五\",\"supervisionType\":1}]}}}");
        // The detail reply holds a single record, so the detail list is expected to have 1 item.
        store("com.actionsoft.apps.ivsom.repair_getsuperviseStrategyInfo", "{\"result\":\"ok\",\"data\":{\"list\":{\"total\":1,\"items\":["
                + "{\"supervisePhoto\":\"./commons/img/photo.png\",\"superviseName\":\"赵六\",\"departmentName\":\"运维中心\","
                + "\"superviseTime\":\"2024-05-06 12:00:00\",\"remarks\":\"请今天修好\"}]}}}");
        store("com.actionsoft.apps.ivsom.repair_selectUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":"
                + "{\"departmentId\":\"dep9\",\"departmentName\":\"运维中心\",\"superviseUid\":\"zhaoliu\"}}");
        store("com.actionsoft.apps.ivsom.repair_insertsuperviseInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"count\":1}}");
        SupervisionActivity supervision = Robolectric.buildActivity(SupervisionActivity.class).setup().get();
        RecyclerView list = supervision.findViewById(R.id.rv_supervision);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View item = row(list, 0);
        assertEquals("K12摄像机", ((TextView) item.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("待签到", ((TextView) item.findViewById(R.id.tv_todo_state)).getText().toString());

        // card_db opens the same supervise dialog as the order list, which is why the
        // selectUserInfo reply was stored above.
        click(item.findViewById(R.id.card_db));
        waitUntil(() -> dialogWith(R.id.btn_supervision_submit) != null);
        Dialog dialog = dialogWith(R.id.btn_supervision_submit);
        ((EditText) dialog.findViewById(R.id.et_superision_msg)).setText("加急");
        click(dialog.findViewById(R.id.btn_supervision_submit));
        // Also waits for a second repair_getsuperviseInfo call, which proves the list is reloaded
        // after a successful submit.
        waitUntil(() -> "提交成功".equals(toast()) && count("com.actionsoft.apps.ivsom.repair_getsuperviseInfo") == 2);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.repair_insertsuperviseInfo").getAsJsonObject("params");
        assertEquals("o1", sent.get("repairId").getAsString());
        assertEquals("加急", sent.get("remarks").getAsString());

        // Robolectric only records the started intent, so the detail activity is built from that
        // intent by hand below.
        click(row(list, 0));
        Intent next = shadowOf(supervision).getNextStartedActivity();
        assertEquals(SupervisionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled REPAR_ID; the test must match it exactly.
        assertEquals("o1", next.getStringExtra("REPAR_ID"));
        SupervisionDetailActivity detail = Robolectric.buildActivity(SupervisionDetailActivity.class, next).setup().get();
        RecyclerView records = detail.findViewById(R.id.rv_supervision_detail);
        // The expected 2 matches superviseInfoCount of the stored list item, not the single stored
        // record.
        waitUntil(() -> records.getAdapter() != null && "催办次数  2次".equals(((TextView) detail.findViewById(R.id.tv_super_time)).getText().toString()));
        assertEquals("待签到", ((TextView) detail.findViewById(R.id.tv_todo_state)).getText().toString());
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("o1", lastCall("com.actionsoft.apps.ivsom.repair_getsuperviseStrategyInfo").getAsJsonObject("params")
                .get("repairId").getAsString());
        // Setting up the detail screen starts no further activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** 催办列表按设备名称搜索 */
    @Test
    public void searchTheUrgeList() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom.repair_getsuperviseInfo", "{\"result\":\"ok\",\"data\":{\"list\":{\"items\":["
                + "{\"repairId\":\"o1\",\"deviceName\":\"K12摄像机\",\"taskStatus\":\"2\",\"supervisionType\":2}]}}}");
        SupervisionActivity supervision = Robolectric.buildActivity(SupervisionActivity.class).setup().get();
        // Tapping the search bar starts SupervisionSearchActivity; it is built from the recorded
        // intent, like the detail screen.
        click(supervision.findViewById(R.id.rl_search_context));
        Intent next = shadowOf(supervision).getNextStartedActivity();
        assertEquals(SupervisionSearchActivity.class.getName(), next.getComponent().getClassName());
        SupervisionSearchActivity search = Robolectric.buildActivity(SupervisionSearchActivity.class, next).setup().get();
        EditText name = search.findViewById(R.id.et_search);
        name.setText("K12");
        // Sends the keyboard's search action directly, as pressing search on the soft keyboard
        // would.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_supervision);
        // Also requires the list to be visible, not just filled.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals("待派工", ((TextView) row(list, 0).findViewById(R.id.tv_todo_state)).getText().toString());
        // The typed text is sent unchanged as the deviceName filter.
        assertEquals("K12", lastCall("com.actionsoft.apps.ivsom.repair_getsuperviseInfo").getAsJsonObject("params")
                .get("deviceName").getAsString());
    }
}
