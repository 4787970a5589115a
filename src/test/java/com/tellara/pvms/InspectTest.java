/*
 * Drives the inspection screens in Robolectric from stored replies: the plan list, its rounds and
 * units, checking in items on a device, confirming and rating a finished round, and dispatching
 * areas to inspectors. Every test first runs session(), directly or through openCheck, to put the
 * session and work-tab preferences in place before any activity is built. The helpers wait for
 * asynchronous results in different ways: by recycler view holders, by list children, by counting
 * recorded calls, or, in settle, by waiting for the background Rx threads to go idle. Started
 * activities are rebuilt from the captured intents, and their results are handed back with
 * receiveResult, so each screen is tested with the extras the previous screen really sent.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;
import com.tellara.pvms.ui.inspect.activity.InspectConfirmActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchSearchActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchSelectActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDetailActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.fragment.WorkInspectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 巡检: 计划与轮次, 轮次打卡, 确认评价, 派工。 */
public class InspectTest extends PortalTest {

    /** 等后台请求都回来了: RxJava 的 io 线程都空闲 (一个请求在途时它在读 socket) */
    private static void settle() {
        // A background thread that is still working on a request shows as runnable or blocked, so
        // the wait ends only when every RxCachedThreadScheduler thread is parked; if no such
        // thread exists, allMatch on the empty stream is true and the wait ends at once.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("RxCachedThreadScheduler"))
                .allMatch(t -> t.getState() == Thread.State.WAITING || t.getState() == Thread.State.TIMED_WAITING));
        // Replies delivered back to the main thread are run here, so their views are filled in
        // before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void session() {
        // Writes the session id, user id and the work-tab flag into shared preferences after the
        // base login, so that screens built afterwards read them during setup.
        loggedIn();
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        SPUtils.getInstance().put(Constants.NEW_UID_KEY, USER);
        SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG, true);
    }

    /**
     * Depth-first search over fragments, including nested child managers; returns the first
     * instance of the type, or null if the tree holds none.
     */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** 列表第 position 行 (等列表排好) */
    private static View row(View parent, int listId, int position) {
        // Waits until the recycler has laid out a view holder for that adapter position, which
        // needs both the data and a layout pass; the array lets the lambda store the row.
        RecyclerView list = parent.findViewById(listId);
        View[] row = new View[1];
        waitUntil(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    @Test
    public void planListOpensRoundsThenTheCheckOfAUnit() throws Exception {
        session();
        // The ok wrapper takes single-quoted JSON; this reply holds one plan with one finished and
        // two unfinished rounds.
        store("GetInfoListData", ok("{'total':1,'list':[{'id':'plan1','planName':'东环路巡检','planStatus':'2','planRate':'1',"
                + "'createUser':'李四','createDate':'2024-03-01 08:00:00','planValidStartDate':'2024-03-01',"
                + "'planValidEndDate':'2024-06-30','finishNum':'1','unFinishNum':'2'}]}"));
        store("com.actionsoft.apps.ivsom.check_selectCheckPlanItem", ok("{'total':1,'maindata':[{'id':'cyc1','planId':'plan1',"
                + "'cycleNum':'2','cycleStartDate':'2024-03-08','cycleEndDate':'2024-03-14','status':'1','taskStatus':'0'}]}"));
        store("com.actionsoft.apps.ivsom.check_selectCycleNumByCycleId", ok("{'totalNum':12,'finishNum':5}"));
        // The detail reply supplies the unit row and the id det1 that the check screen later
        // receives as m_detailId.
        store("com.actionsoft.apps.ivsom.check_selectDetailByCycleId", ok("{'protectOrgId':'org1','department':'养护一队',"
                + "'maindata':[{'id':'det1','planCycleId':'cyc1','planId':'plan1','protectOrgName':'养护一队','finishNum':5,"
                + "'unFinishNum':7,'pipe':'90%','status':'1'}]}"));

        // 主页 → 工作 → 巡检
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_work).performClick();
        waitUntil(() -> main.findViewById(R.id.rb_inspection) != null);
        main.findViewById(R.id.rb_inspection).performClick();
        // The inspection fragment is nested inside the work tab's fragment, so find searches the
        // child managers as well.
        waitUntil(() -> find(main.getSupportFragmentManager(), WorkInspectionFragment.class) != null);
        View work = find(main.getSupportFragmentManager(), WorkInspectionFragment.class).getView();
        View plan = row(work, R.id.recycler_view, 0);
        assertEquals("东环路巡检", ((TextView) plan.findViewById(R.id.tv_item_order_title)).getText().toString());
        // The list request carries type "4" inside a nested params string, which is why that
        // string is parsed a second time.
        assertEquals("4", com.google.gson.JsonParser.parseString(lastCall("GetInfoListData").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject().get("type").getAsString());
        plan.findViewById(R.id.rl_work_item).performClick();

        Intent detail = nextStarted(main);
        assertEquals(InspectDetailActivity.class.getName(), detail.getComponent().getClassName());
        InspectDetailActivity rounds = Robolectric.buildActivity(InspectDetailActivity.class, detail).setup().get();
        // The plan's status field from the stored reply is shown as this label on the rounds
        // screen.
        assertEquals("执行中", ((TextView) rounds.findViewById(R.id.tv_inspect_detail_status)).getText().toString());
        View round = row(rounds.getWindow().getDecorView(), R.id.rv_inspect_list, 0);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.check_selectCheckPlanItem").getAsJsonObject("params");
        assertEquals("plan1", sent.get("planId").getAsString());
        assertEquals("0", sent.get("type").getAsString()); // 默认待执行
        // The total of 12 comes from the separate cycle-count reply, not from the round list.
        assertEquals("总项：12", ((TextView) round.findViewById(R.id.tv_inspect_cycle_total_num)).getText().toString());
        // Each round row holds its own recycler of units, so the helper waits inside the round
        // row.
        View unit = row(round, R.id.rv_inspect_cycle_list, 0);
        assertEquals("维护单位：养护一队", ((TextView) unit.findViewById(R.id.tv_inspect_cycle_department)).getText().toString());
        unit.performClick();

        Intent check = nextStarted(rounds);
        assertEquals(InspectCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("det1", check.getStringExtra("m_detailId"));
    }

    /** 一轮的巡检项: 一台设备 (有无坐标), 两个巡检项, 尚无结果 */
    private String checkList(String department, String detailStatus, String deviceLat) {
        // Builds the check-list reply: one device with two items and no results yet; department
        // and detailStatus let a test choose between checking in and confirming, and an empty
        // deviceLat gives a device with no coordinates.
        return ok("{'planId':'plan1','planName':'东环路巡检','cycleId':'cyc1','cycleStartDate':'2024-03-08',"
                + "'cycleEndDate':'2024-03-14','protectOrgName':'养护一队','complete':'0/2','pipe':'100%',"
                + "'department':'" + department + "','detailStatus':'" + detailStatus + "','total':1,"
                + "'maindata1':[{'deviceId':'dev1','deviceName':'东环路1号杆','deviceLat':'" + deviceLat + "',"
                + "'deviceLng':'121.5','signStatus':'1','pictureName':'video','isControl':'0','deviceStatus':'0'}],"
                + "'maindata2':[{'planItemId':'it1','planItemName':'外观'},{'planItemId':'it2','planItemName':'供电'}],"
                + "'maindata3':[]}");
    }

    private static View listRow(AbsListView list, int position) {
        // Child views exist only for visible rows, so the adapter position is turned into a child
        // index by subtracting the first visible position, and the wait lasts until that child has
        // been created.
        waitUntil(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** 打开一轮的打卡页 (待办或轮次列表传 m_detailId), 展开第一台设备 */
    private InspectCheckActivity openCheck(String department, String detailStatus, String deviceLat) throws Exception {
        session();
        // The check-in reads the current position from this preference as a lat,lng pair; these
        // numbers come back as lat and lng in the location update.
        SPUtils.getInstance().put("GetLocationpvs", "31.25,121.48");
        store("com.actionsoft.apps.ivsom.check_selectCheckPlanComplete", checkList(department, detailStatus, deviceLat));
        // The insert reply is stored before the activity is built, since a tap can send it right
        // after setup.
        store("com.actionsoft.apps.ivsom_insertCheckPlanComplete", ok("'1'"));
        Intent intent = new Intent().putExtra("m_detailId", "det1");
        InspectCheckActivity check = Robolectric.buildActivity(InspectCheckActivity.class, intent).setup().get();
        TextView title = check.findViewById(R.id.tv_inspect_check_title);
        waitUntil(() -> "东环路巡检".equals(title.getText().toString()));
        ExpandableListView list = check.findViewById(R.id.elv_inspect_list);
        // Tapping group 0 expands the device, so its two items become list positions 1 and 2.
        list.performItemClick(listRow(list, 0), 0, 0);
        return check;
    }

    @Test
    public void checkInAnItemSendsResultThenLocation() throws Exception {
        // Department "1" and detailStatus "1" open the round for checking in, and lat 31.2 means
        // the device already has coordinates.
        InspectCheckActivity check = openCheck("1", "1", "31.2");
        JsonObject list = lastCall("com.actionsoft.apps.ivsom.check_selectCheckPlanComplete").getAsJsonObject("params");
        assertEquals("det1", list.get("detailId").getAsString());
        // checkState "1" asks for items that have not been handled yet.
        assertEquals("1", list.get("checkState").getAsString()); // 未处理
        assertEquals("进度：0/2", ((TextView) check.findViewById(R.id.tv_inspect_check_progress)).getText().toString());

        ExpandableListView items = check.findViewById(R.id.elv_inspect_list);
        // Position 1 is the first item under the expanded device, because position 0 is the device
        // row.
        View first = listRow(items, 1);
        assertEquals("外观", ((TextView) first.findViewById(R.id.tv_inspect_check_item_name)).getText().toString());
        first.findViewById(R.id.rb_inspect_check_item_s_normal).performClick();

        // A successful check-in sends the location update and reloads the list, so the wait lasts
        // until that second list call is recorded.
        waitUntil(() -> {
            try {
                return lastCall("com.actionsoft.apps.ivsom_updataLngAndLat") != null && calls().stream().filter(c -> c.get("key")
                        .getAsString().equals("com.actionsoft.apps.ivsom.check_selectCheckPlanComplete")).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject result = lastCall("com.actionsoft.apps.ivsom_insertCheckPlanComplete").getAsJsonObject("params");
        // ids joins plan, cycle, detail, device id, device name and item id with commas.
        assertEquals("plan1,cyc1,det1,dev1,东环路1号杆,it1", result.get("ids").getAsString());
        assertEquals("正常", result.get("result").getAsString());
        assertEquals("1", result.get("flag").getAsString());
        JsonObject location = lastCall("com.actionsoft.apps.ivsom_updataLngAndLat").getAsJsonObject("params");
        assertEquals("31.25", location.get("lat").getAsString());
        assertEquals("121.48", location.get("lng").getAsString());
        // The device already had coordinates, so the update leaves out isUpdate.
        assertFalse(location.has("isUpdate"));
    }

    @Test
    public void deviceWithoutCoordinatesAsksThenChecksAllItemsAndUpdatesIt() throws Exception {
        // An empty latitude makes the device count as having no location.
        InspectCheckActivity check = openCheck("1", "1", "");
        ExpandableListView items = check.findViewById(R.id.elv_inspect_list);
        // The abnormal choice on the device row itself applies to every item of that device, and
        // it first asks whether to record the device's location.
        listRow(items, 0).findViewById(R.id.rb_inspect_check_item_f_abnormal).performClick();

        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("此设备暂无定位，是否更新？",
                ((TextView) ask.findViewById(R.id.tv_update_device_location_dialog_title)).getText().toString());
        ask.findViewById(R.id.btn_update_device_location_dialog_commit).performClick();

        // One location update comes from the check-in and one from the confirmed update, so the
        // wait lasts until there are two.
        waitUntil(() -> {
            try {
                return calls().stream().filter(c -> c.get("key").getAsString()
                        .equals("com.actionsoft.apps.ivsom_updataLngAndLat")).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> ids = new ArrayList<>();
        for (JsonObject c : calls()) {
            if (c.get("key").getAsString().equals("com.actionsoft.apps.ivsom_insertCheckPlanComplete")) {
                ids.add(c.getAsJsonObject("params").get("ids").getAsString());
                assertEquals("故障", c.getAsJsonObject("params").get("result").getAsString());
            }
        }
        // The two item results may arrive in either order, so the ids are sorted before they are
        // compared.
        Collections.sort(ids);
        assertEquals(Arrays.asList("plan1,cyc1,det1,dev1,东环路1号杆,it1", "plan1,cyc1,det1,dev1,东环路1号杆,it2"), ids);
        // The latest location update carries isUpdate "1", since the user agreed to store the
        // device's position.
        assertEquals("1", lastCall("com.actionsoft.apps.ivsom_updataLngAndLat").getAsJsonObject("params").get("isUpdate").getAsString());
    }

    @Test
    public void finishedRoundIsConfirmedAndRated() throws Exception {
        // isConfirm 1 together with department "0" and detailStatus "2" below makes the confirm
        // button visible on the check screen.
        store("com.actionsoft.apps.ivsom.check_selectConfirmStatus", ok("{'isConfirm':1}"));
        store("com.actionsoft.apps.ivsom.base_Satisfaction", ok("[{'NAME':'非常满意','ITEMNO':'01'},"
                + "{'NAME':'满意','ITEMNO':'02'},{'NAME':'不满意','ITEMNO':'03'}]"));
        store("com.actionsoft.apps.ivsom_insertConfirmInfo", ok("{'count':1}"));
        InspectCheckActivity check = openCheck("0", "2", "31.2");
        View confirm = check.findViewById(R.id.btn_inspect_check_ok);
        waitUntil(() -> confirm.getVisibility() == View.VISIBLE);
        confirm.performClick();

        Intent next = nextStarted(check);
        assertEquals(InspectConfirmActivity.class.getName(), next.getComponent().getClassName());
        InspectConfirmActivity rate = Robolectric.buildActivity(InspectConfirmActivity.class, next).setup().get();
        // The satisfaction options load asynchronously; settle then waits for any remaining
        // request and runs its reply, so the rating buttons are filled in before one is tapped.
        waitUntil(() -> {
            try {
                return lastCall("com.actionsoft.apps.ivsom.base_Satisfaction") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        settle();
        // The third rating button sends ITEMNO "03" as assess; the seek bar value 60 is sent as
        // the string score.
        rate.findViewById(R.id.crb_inspect_confirm_03).performClick();
        ((SeekBar) rate.findViewById(R.id.sb_inspect_confirm_score)).setProgress(60);
        ((EditText) rate.findViewById(R.id.et_inspect_confirm_mark)).setText("2号杆未清理");
        rate.findViewById(R.id.btn_inspect_confirm_submit).performClick();

        // The screen finishes only after a successful submit, so finishing marks the end of the
        // request.
        waitUntil(rate::isFinishing);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom_insertConfirmInfo").getAsJsonObject("params");
        assertEquals("plan1", sent.get("planId").getAsString());
        assertEquals("cyc1", sent.get("cycleId").getAsString());
        assertEquals("det1", sent.get("detailId").getAsString());
        assertEquals("03", sent.get("assess").getAsString());
        assertEquals("60", sent.get("score").getAsString());
        assertEquals("2号杆未清理", sent.get("remark").getAsString());
    }

    @Test
    public void refusedConfirmationStaysWithAMessage() throws Exception {
        session();
        // With an error reply the screen shows its own fixed failure text instead of the server's
        // msg, and it stays open.
        store("com.actionsoft.apps.ivsom_insertConfirmInfo", "{\"result\":\"error\",\"msg\":\"已确认\"}");
        Intent intent = new Intent().putExtra("planId", "plan1").putExtra("cycleId", "cyc1").putExtra("detailId", "det1");
        InspectConfirmActivity rate = Robolectric.buildActivity(InspectConfirmActivity.class, intent).setup().get();
        rate.findViewById(R.id.btn_inspect_confirm_submit).performClick();
        waitUntil(() -> "提交失败，请检查网络或联系管理员".equals(toast()));
        assertFalse(rate.isFinishing());
    }

    @Test
    public void dispatchAnAreaToAnInspector() throws Exception {
        session();
        // Two areas: task1 waiting for dispatch and task2 already assigned, so the first row shows
        // the waiting status.
        store("com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo", ok("{'total':2,'planName':'东环路巡检','maindata':["
                + "{'id':'task1','areaName':'东区','areaCheckNum':'8','checkTaskStatus':'0'},"
                + "{'id':'task2','areaName':'西区','areaCheckNum':'5','checkTaskStatus':'1','areaCheckName':'王五',"
                + "'checkTaskName':'李四','checkTaskDate':'2024-03-08'}]}"));
        store("com.actionsoft.apps.wtmaster_getMobileCheckTaskUser", ok("{'list':[{'id':'wangwu','text':'王五'},"
                + "{'id':'zhaoliu','text':'赵六'}]}"));
        // 待办 "巡检计划派工" 打开的方式
        Intent intent = new Intent().putExtra("taskContent", "巡检计划派工").putExtra("m_detailId", "det1");
        InspectDispatchActivity dispatch = Robolectric.buildActivity(InspectDispatchActivity.class, intent).setup().get();
        View area = row(dispatch.getWindow().getDecorView(), R.id.rv_inspect_dispatch, 0);
        assertEquals("东环路巡检", ((TextView) dispatch.findViewById(R.id.tv_inspect_dispatch_title)).getText().toString());
        assertEquals(2, ((RecyclerView) dispatch.findViewById(R.id.rv_inspect_dispatch)).getAdapter().getItemCount());
        assertEquals("待派工", ((TextView) area.findViewById(R.id.tv_inspect_dispatch_status)).getText().toString());
        JsonObject read = lastCall("com.actionsoft.apps.ivsom_updateCheckReadStatus").getAsJsonObject("params");
        assertEquals("det1", read.get("detailId").getAsString());
        assertEquals("det1", lastCall("com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo").getAsJsonObject("params")
                .get("detailId").getAsString());
        area.findViewById(R.id.tv_inspect_dispatch_handle).performClick();

        // The handle button starts the inspector picker with the area's task id as itemId.
        Intent pick = shadowOf(dispatch).getNextStartedActivityForResult().intent;
        assertEquals("task1", pick.getStringExtra("itemId"));
        InspectDispatchSelectActivity select = Robolectric.buildActivity(InspectDispatchSelectActivity.class, pick).setup().get();
        ListView people = select.findViewById(R.id.lv_inspect_dispatch_select);
        waitUntil(() -> people.getAdapter().getCount() == 2);
        // Row 1 is the second candidate, whose name is the one in the confirmation text and whose
        // id is sent as areaCheckUid.
        people.performItemClick(listRow(people, 1), 1, 1);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("是否确定派工给“赵六”？",
                ((TextView) sure.findViewById(R.id.tv_inspect_dispatch_confirm_dialog_title)).getText().toString());
        sure.findViewById(R.id.btn_inspect_dispatch_confirm_dialog_commit).performClick();

        // After confirming, the picker sends the update, shows the success toast and finishes with
        // RESULT_OK.
        waitUntil(select::isFinishing);
        assertEquals("派工成功", toast());
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom_updateCheckTaskInfo").getAsJsonObject("params");
        assertEquals("task1", sent.get("id").getAsString());
        assertEquals("zhaoliu", sent.get("areaCheckUid").getAsString());
        assertEquals("赵六", sent.get("areaCheckName").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // 回到派工列表后刷新
        shadowOf(dispatch).receiveResult(pick, shadowOf(select).getResultCode(), null);
        waitUntil(() -> {
            try {
                return calls().stream().filter(c -> c.get("key").getAsString()
                        .equals("com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo")).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void dispatchAreasAreSearchedByName() throws Exception {
        session();
        store("com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo", ok("{'total':1,'planName':'东环路巡检','maindata':["
                + "{'id':'task1','areaName':'东区','areaCheckNum':'8','checkTaskStatus':'0'}]}"));
        InspectDispatchActivity dispatch = Robolectric.buildActivity(InspectDispatchActivity.class,
                new Intent().putExtra("m_detailId", "det1")).setup().get();
        // The search icon starts the search screen for a result, and the detail id travels with
        // it.
        dispatch.findViewById(R.id.iv_inspect_dispatch_search).performClick();
        Intent searchIntent = shadowOf(dispatch).getNextStartedActivityForResult().intent;
        InspectDispatchSearchActivity search = Robolectric.buildActivity(InspectDispatchSearchActivity.class, searchIntent)
                .setup().get();
        EditText name = search.findViewById(R.id.et_inspect_dispatch_search_filter);
        name.setText("东区");
        // The search runs from the keyboard's search action; the request carries the typed area
        // name together with the detail id of the round.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView result = search.findViewById(R.id.tv_inspect_dispatch_search_result);
        waitUntil(() -> "搜索结果：共1条".equals(result.getText().toString()));
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo").getAsJsonObject("params");
        assertEquals("东区", sent.get("areaName").getAsString());
        assertEquals("det1", sent.get("detailId").getAsString());
        View area = row(search.getWindow().getDecorView(), R.id.rv_inspect_dispatch, 0);
        area.findViewById(R.id.tv_inspect_dispatch_handle).performClick();
        // The search result rows start the same inspector picker with the area's task id, just as
        // the main list does.
        assertEquals("task1", shadowOf(search).getNextStartedActivityForResult().intent.getStringExtra("itemId"));
    }
}
