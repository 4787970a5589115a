/*
 * Covers the work tab of MainActivity and the abnormality screens it opens. Each test stores
 * replies first, then reads the parameters of the last call sent. openWorkTab logs in, seeds
 * preferences and opens the tab, and list then polls a fragment's recycler until it holds an exact
 * row count, which is how tests wait for a refresh after storing a new page. List requests carry
 * their parameters as JSON text under params.params, which aslp parses, while batch and event
 * calls are read straight from the params object. Repair screens take their choices from
 * storeRepairChoices and are driven through pick and confirm on the app's dialogs.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.h5tonative.BatchSendOrderActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.fragment.WorkExceptionFragment1;
import com.tellara.pvms.ui.main.fragment.WorkFragment;
import com.tellara.pvms.ui.main.fragment.WorkOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 工作页 (主页的"工作"标签) 和它打开的异常页面: 分类浏览, 异常详情, 忽略异常, 异常报修, 批量报修。
 */
public class WorkListTest extends PortalTest {

    /** GetInfoListData 里的一条异常 (WorkExceptionBean) */
    private static String abnormal(String id, String device, String status) {
        // The id seeds the other ids, so abnormal("a1", ...) gives busNo YC-a1, deviceId dev-a1,
        // abnormalInfoId ai-a1 and devFlag res-a1. Status "0" shows as 异常待处理 and "1" as 异常已忽略 in
        // the tests.
        return "{\"id\":\"" + id + "\",\"busNo\":\"YC-" + id + "\",\"deivceName\":\"" + device + "\",\"deviceId\":\"dev-" + id
                + "\",\"ruleAbnormalName\":\"视频丢失\",\"abnormalName\":\"视频丢失\",\"abnormalInfoId\":\"ai-" + id
                + "\",\"written\":\"系统\",\"writtenDate\":\"2024-05-01 10:00:00\",\"status\":\"" + status
                + "\",\"abnormalLevel\":\"1\",\"abnormalRightStatus\":\"1\",\"deviceType\":\"01\",\"devFlag\":\"res-" + id
                + "\",\"ip\":\"10.1.1.1\"}";
    }

    private static String page(String... items) {
        // total is the number of items passed, so page(x, y) gives total 2 with the two objects
        // joined by a comma. With no items it gives total 0 and an empty list.
        return "{\"result\":\"ok\",\"data\":{\"total\":" + items.length + ",\"list\":[" + String.join(",", items) + "]}}";
    }

    /** 登录后 (用户有部门标记 false: 可忽略、报修) 打开主页, 点"工作"标签 */
    private MainActivity openWorkTab() throws Exception {
        // The rows offer ignore and repair when userDeartmentId is "false".
        store("GetUserInfo", "{\"result\":\"ok\",\"data\":{\"userName\":\"张三\",\"mobile\":\"13800000000\","
                + "\"userDeartmentId\":\"false\",\"workMenu\":\"1\",\"roleList\":\"\"}}");
        loggedIn();
        // These preferences are written before MainActivity is built, so its setup already sees
        // the session, the user id and the work-tab flag.
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        SPUtils.getInstance().put(Constants.NEW_UID_KEY, USER);
        SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_work).performClick();
        return main;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Searches depth-first through the manager's fragments in order and returns the first
        // instance of type at any nesting level, or null if there is none.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched inside, because asking an unattached fragment for
            // its child manager throws.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** 工作页中某类列表 (等它有 count 条并已显示) */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type, int count) {
        waitUntil(() -> {
            Fragment f = fragment(main.getSupportFragmentManager(), type);
            RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
            // Requiring the exact count, not just a non-empty list, makes the wait skip the
            // previous page: after an ignore it holds until the list drops from 2 rows to 1. At
            // least one bound child is needed so that getChildAt(0) returns a view.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0;
        });
        // The fragment is looked up again because the lambda can only return a boolean.
        return fragment(main.getSupportFragmentManager(), type).getView().findViewById(R.id.recycler_view);
    }

    /** ASLP 调用的 params (JSON 文本) 打开 */
    private JsonObject aslp(String key) throws Exception {
        // The outer params object holds a string field params whose value is JSON text, so it is
        // parsed a second time. If lastCall has no record for key, this throws.
        return JsonParser.parseString(lastCall(key).getAsJsonObject("params").get("params").getAsString()).getAsJsonObject();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 工作页: 默认异常列表和头部计数, 切到工单标签列出工单 */
    @Test
    public void workTabListsAbnormalitiesThenOrders() throws Exception {
        // totalNum fills the all-count label and addNum fills the new-count label.
        store("com.actionsoft.apps.ivsom_mobile_getWorkAddNum", "{\"data\":{\"totalNum\":12,\"addNum\":3}}");
        store("GetInfoListData", page(abnormal("a1", "球机01", "0"), abnormal("a2", "枪机02", "0")));
        MainActivity main = openWorkTab();

        RecyclerView abnormalities = list(main, WorkExceptionFragment1.class, 2);
        assertEquals("球机01", text(abnormalities.getChildAt(0), R.id.tv_item_order_title));
        assertEquals("异常待处理", text(abnormalities.getChildAt(0), R.id.tv_item_processing_status_value));
        // The abnormality list is requested with type 1, and the order list further down with type
        // 3.
        assertEquals("1", aslp("GetInfoListData").get("type").getAsString());
        View work = fragment(main.getSupportFragmentManager(), WorkFragment.class).getView();
        waitUntil(() -> "12".equals(text(work, R.id.tv_all_count)));
        assertEquals("3", text(work, R.id.tv_count));

        // The order page is stored before the tab switch, so the request that the switch triggers
        // receives it.
        store("GetInfoListData", page("{\"id\":\"o1\",\"busNo\":\"GD-1\",\"title\":\"球机01维修\",\"typeOrder\":\"2\","
                + "\"taskStatus\":\"03\",\"deviceType\":\"01\",\"initiatorTime\":\"2024-05-01 10:00:00\"}"));
        work.findViewById(R.id.rb_order).performClick();
        RecyclerView orders = list(main, WorkOrderFragment.class, 1);
        assertEquals("球机01维修", text(orders.getChildAt(0), R.id.tv_item_order_title));
        assertEquals("3", aslp("GetInfoListData").get("type").getAsString());

        // 长按工单: 底部选择栏只有派工, 没有忽略
        orders.getChildAt(0).findViewById(R.id.rl_work_item).performLongClick();
        View orderTab = fragment(main.getSupportFragmentManager(), WorkOrderFragment.class).getView();
        assertEquals(View.VISIBLE, orderTab.findViewById(R.id.rl_select_bottom).getVisibility());
        assertEquals(View.GONE, orderTab.findViewById(R.id.bt_ignore).getVisibility());
    }

    /** 在工作页搜索关键字: 列表按 searchContent 重查 */
    @Test
    public void searchWorkList() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0"), abnormal("a2", "枪机02", "0")));
        MainActivity main = openWorkTab();
        list(main, WorkExceptionFragment1.class, 2);
        // Stored before searching, so the re-query returns only the matching row and list can wait
        // for a count of 1.
        store("GetInfoListData", page(abnormal("a2", "枪机02", "0")));
        EditText search = fragment(main.getSupportFragmentManager(), WorkFragment.class).getView().findViewById(R.id.et_search);
        search.setText("枪机");
        // Firing the search editor action starts the re-query, with the typed text sent as
        // searchContent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView found = list(main, WorkExceptionFragment1.class, 1);
        assertEquals("枪机02", text(found.getChildAt(0), R.id.tv_item_order_title));
        assertEquals("枪机", aslp("GetInfoListData").get("searchContent").getAsString());
    }

    /** 筛选弹窗: 处理状态选"异常已忽略", 确定后按 jsonStr 条件重查 */
    @Test
    public void filterWorkList() throws Exception {
        store("com.actionsoft.apps.ivsom_mobile_getWorkCondition", "{\"result\":\"ok\",\"data\":{"
                + "\"deviceTypeCode\":[{\"text\":\"全部\",\"value\":\"\"},{\"text\":\"球机\",\"value\":\"01\"}],"
                + "\"status\":[{\"text\":\"异常待处理\",\"value\":\"0\"},{\"text\":\"异常已忽略\",\"value\":\"1\"}],"
                + "\"abnormalRightStatus\":[{\"text\":\"全部\",\"value\":\"\"}],\"time1\":[{\"text\":\"全部\",\"value\":\"\"}]}}");
        store("GetInfoListData", page(abnormal("a1", "球机01", "0")));
        MainActivity main = openWorkTab();
        list(main, WorkExceptionFragment1.class, 1);
        // The filter choices are fetched when the tab opens, using type 1 as the list does.
        assertEquals("1", lastCall("com.actionsoft.apps.ivsom_mobile_getWorkCondition").getAsJsonObject("params").get("type").getAsString());
        store("GetInfoListData", page(abnormal("a5", "球机05", "1")));
        View work = fragment(main.getSupportFragmentManager(), WorkFragment.class).getView();
        work.findViewById(R.id.rl_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView groups = popup.findViewById(R.id.recy_view);
        // Row 1 of the popup is the status group, the second group in the reply. Its child 1 holds
        // the option views, and option 1 is 异常已忽略 with value "1".
        ViewGroup status = (ViewGroup) ((ViewGroup) row(groups, 1)).getChildAt(1);
        status.getChildAt(1).performClick(); // 异常已忽略
        popup.findViewById(R.id.bt_ensuer).performClick();

        RecyclerView filtered = list(main, WorkExceptionFragment1.class, 1);
        waitUntil(() -> "异常已忽略".equals(text(filtered.getChildAt(0), R.id.tv_item_processing_status_value)));
        // jsonStr is JSON text nested inside the already parsed params, so it is parsed once more
        // to read status.
        JsonObject filter = JsonParser.parseString(aslp("GetInfoListData").get("jsonStr").getAsString()).getAsJsonObject();
        assertEquals("1", filter.get("status").getAsString());
    }

    /** 列表第 position 条里的某个按钮 */
    private static void tap(RecyclerView list, int position, int viewId) {
        // Running queued main-thread work and laying out first gives the row at position a view.
        // Idling again after the click lets posted results, such as a started activity or a shown
        // dialog, take effect.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        list.getChildAt(position).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 确认框 (SurpervisionDialogUtils) 点"确定" */
    private static void confirm() {
        // Takes the most recent dialog, so it must run right after the action that opened the
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensuer).performClick();
    }

    /** 点开选择框 (SelectAbnormalDisDialog), 点列表第 position 条; 选项由打开页面时的应答填入, 还没到就关掉再点 */
    private static void pick(View trigger, int position) {
        // A one-element array lets the lambda pass the dialog it found out to the wait that
        // follows.
        Dialog[] dialog = new Dialog[1];
        waitUntil(() -> {
            trigger.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dialog[0] = dialogWith(R.id.rv_dialog_data);
            if (dialog[0] == null) {
                return false;
            }
            RecyclerView list = dialog[0].findViewById(R.id.rv_dialog_data);
            layout(list);
            // If the row is not bound yet, the dialog is dismissed so the next poll opens a fresh
            // one that may hold the loaded options.
            if (list.findViewHolderForAdapterPosition(position) == null) {
                dialog[0].dismiss();
                return false;
            }
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            return true;
        });
        // Choosing a row closes the dialog, and waiting for that keeps the next action from
        // meeting it still open.
        waitUntil(() -> !dialog[0].isShowing());
    }

    /** 报修用的选项: 处理方式、建议方案和流程、报修级别、响应级别 */
    private void storeRepairChoices() throws Exception {
        // The process row ties plan adv1 to process proc1, 维修流程. Level row 0 is ITEMNO 1, response
        // row 0 is L1, and the default setting names L2, which the batch screen shows before any
        // pick.
        store("com.actionsoft.apps.ivsom.perception_getPreProcessTypes", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"ITEMNO\":\"01\",\"NAME\":\"维修\"},{\"ITEMNO\":\"02\",\"NAME\":\"更换\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_getEventRespose",
                "{\"result\":\"ok\",\"data\":{\"list\":[{\"ID\":\"plan1\",\"PLAN_NAME\":\"现场维修\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_getEventResponseProcess", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":\"adv1\",\"planName\":\"现场维修\",\"preProcessType\":\"01\",\"processId\":\"proc1\",\"processName\":\"维修流程\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_selectEventLevel",
                "{\"data\":[{\"ITEMNO\":\"1\",\"NAME\":\"紧急\"},{\"ITEMNO\":\"3\",\"NAME\":\"一般\"}]}");
        store("com.actionsoft.apps.ivsom.perception_getResponseLevel", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"ID\":\"L1\",\"RESPONSE_NAME\":\"一级响应\"},{\"ID\":\"L2\",\"RESPONSE_NAME\":\"二级响应\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_getToEventDefault",
                "{\"result\":\"ok\",\"data\":[{\"PARAM_CODE\":\"PA17_DEFAULT\",\"PARAM_VALUE\":\"L2\"}]}");
    }

    /** 点一条异常: 详情 (状态、项目、级别)、图片和视频, 可去看视频 */
    @Test
    public void abnormalityOpensDetail() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0")));
        // In this reply, status "0", abnormalRightStatus "1" and abnormalLevel "1" are shown as
        // 异常待处理, 故障中 and 重要. abnormalProcess is JSON text inside a string.
        store("com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById", "{\"result\":\"ok\",\"data\":{\"abnormalListInfo\":"
                + "{\"id\":\"a1\",\"deviceId\":\"dev-a1\",\"deivceName\":\"球机01\",\"abnormalName\":\"视频丢失\",\"status\":\"0\","
                + "\"abnormalRightStatus\":\"1\",\"abnormalLevel\":\"1\",\"alarmSource\":\"2\",\"alarmCnt\":4,\"deviceType\":\"01\","
                + "\"devFlag\":\"res-a1\",\"ip\":\"10.1.1.1\",\"abnormalProcess\":\"[{\\\"name\\\":\\\"发现\\\",\\\"status\\\":\\\"1\\\"}]\"}}}");
        // One jpg and one mp4, so the picture grid and the video grid each end up with one item.
        store("com.actionsoft.apps.ivsom_getUploadFilesForRepair", "{\"result\":\"ok\",\"data\":["
                + "{\"fileName\":\"p1.jpg\",\"downUrl\":\"http://10.9.9.9:8088/portal/r/df?file=p1.jpg\"},"
                + "{\"fileName\":\"v1.mp4\",\"downUrl\":\"http://10.9.9.9:8088/portal/r/df?file=v1.mp4\"}]}");
        MainActivity main = openWorkTab();
        tap(list(main, WorkExceptionFragment1.class, 1), 0, R.id.rl_work_item);
        Intent next = nextStarted(main);
        assertEquals(ExceptionDetail.class.getName(), next.getComponent().getClassName());

        ExceptionDetail detail = Robolectric.buildActivity(ExceptionDetail.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The title is awaited first, and the other labels asserted next are filled from the same
        // reply.
        waitUntil(() -> "异常待处理".equals(text(root, R.id.tv_exe_title)));
        assertEquals("视频丢失", text(root, R.id.tv_abnormal_project));
        assertEquals("故障中", text(root, R.id.tv_abnormal_statue));
        assertEquals("重要", text(root, R.id.tv_abnormalLevel));
        assertEquals("a1", lastCall("com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById").getAsJsonObject("params")
                .get("id").getAsString());
        RecyclerView photos = detail.findViewById(R.id.rv_grid_pic);
        RecyclerView videos = detail.findViewById(R.id.rv_grid_video);
        waitUntil(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1
                && videos.getAdapter().getItemCount() == 1);

        // The video link opens the player with the abnormality's devFlag, res-a1.
        detail.findViewById(R.id.rl_video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("res-a1", video.getStringExtra(Constants.VIDEO_RESID));
    }

    /** 忽略一条异常: 确认后发 CleanAbnormalInfoStatus, 列表刷新 */
    @Test
    public void ignoreOneAbnormality() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0"), abnormal("a2", "枪机02", "0")));
        MainActivity main = openWorkTab();
        tap(list(main, WorkExceptionFragment1.class, 2), 0, R.id.ll_item_ignore);
        // The shorter page is stored after the confirmation opens but before it is confirmed, so
        // the refresh after the ignore reads it.
        store("GetInfoListData", page(abnormal("a2", "枪机02", "0")));
        confirm();

        RecyclerView left = list(main, WorkExceptionFragment1.class, 1);
        assertEquals("枪机02", text(left.getChildAt(0), R.id.tv_item_order_title));
        // A single ignore goes through CleanAbnormalInfoStatus with the row id and flag 1, not
        // through the batch call.
        JsonObject sent = aslp("CleanAbnormalInfoStatus");
        assertEquals("a1", sent.get("id").getAsString());
        assertEquals("1", sent.get("flag").getAsString());
    }

    /** 多选 (长按) 后批量忽略 */
    @Test
    public void ignoreSelectedAbnormalities() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0"), abnormal("a2", "枪机02", "0")));
        MainActivity main = openWorkTab();
        RecyclerView list = list(main, WorkExceptionFragment1.class, 2);
        // A long press starts multi-select on row 0, and tapping row 1 then adds it, which makes
        // the ignore button visible.
        list.getChildAt(0).findViewById(R.id.rl_work_item).performLongClick();
        tap(list, 1, R.id.rl_work_item);
        View work = fragment(main.getSupportFragmentManager(), WorkExceptionFragment1.class).getView();
        assertEquals(View.VISIBLE, work.findViewById(R.id.bt_ignore).getVisibility());
        work.findViewById(R.id.bt_ignore).performClick();
        store("GetInfoListData", page(abnormal("a3", "球机03", "0")));
        confirm();

        list(main, WorkExceptionFragment1.class, 1);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.perception_cleanAbnormalInfoStatusBatch").getAsJsonObject("params");
        // The ids carry a trailing comma, so two rows give "a1,a2,". This call's params are a
        // plain object, not nested JSON text.
        assertEquals("a1,a2,", sent.get("ids").getAsString());
        assertEquals("1", sent.get("hasWholeIgnore").getAsString());
    }

    /** 在异常处理页忽略: 成功后页面关闭 */
    @Test
    public void ignoreFromDisposeScreen() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom.perception_cleanAbnormalInfoStatusBatch", "{\"result\":\"ok\",\"data\":{\"count\":1}}");
        // The screen takes the device id and the abnormality id from these two extras, and its
        // ignore sends that id alone with no trailing comma.
        Intent intent = new Intent().putExtra("EXEDIS_DEVICEID", "dev-a1").putExtra("EXEDIS_BNRESASON", "a1");
        ExceptionDisposeActivity dispose = Robolectric.buildActivity(ExceptionDisposeActivity.class, intent).setup().get();
        dispose.findViewById(R.id.btn_exception_ignore).performClick();
        confirm();

        // The screen finishes after the ignore reply arrives, so the toast is read only after
        // that.
        waitUntil(dispose::isFinishing);
        assertEquals("忽略成功", toast());
        assertEquals("a1", lastCall("com.actionsoft.apps.ivsom.perception_cleanAbnormalInfoStatusBatch").getAsJsonObject("params")
                .get("ids").getAsString());
    }

    /** 异常报修: 选响应级别、报修级别, 写备注, 提交生成报修 */
    @Test
    public void disposeAbnormalityAsRepair() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0")));
        storeRepairChoices();
        // This reply supplies the related abnormalities a1 and a4, which are sent together as
        // alarms "a1,a4,".
        store("com.actionsoft.apps.ivsom.perception_selectAbnormalListInfos", "{\"result\":\"ok\",\"data\":{\"list\":{\"items\":["
                + "{\"id\":\"a1\",\"busNo\":\"YC-a1\",\"abnormalName\":\"视频丢失\"},{\"id\":\"a4\",\"busNo\":\"YC-a4\",\"abnormalName\":\"网络中断\"}]}}}");
        store("com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById", "{\"result\":\"ok\",\"data\":{\"abnormalListInfo\":"
                + "{\"deivceName\":\"球机01\",\"abnormalName\":\"视频丢失\",\"abnormalInfoId\":\"ai-a1\"}}}");
        store("com.actionsoft.apps.ivsom_SystemController_getParameterValue", "{\"result\":\"ok\",\"data\":{\"paramValue\":\"1\"}}");
        store("com.actionsoft.apps.ivsom.perception_creteaEvent", "{\"result\":\"ok\",\"data\":{\"count\":1}}");
        MainActivity main = openWorkTab();
        tap(list(main, WorkExceptionFragment1.class, 1), 0, R.id.ll_item_event);
        Intent next = nextStarted(main);
        assertEquals(ExceptionDisposeActivity.class.getName(), next.getComponent().getClassName());

        ExceptionDisposeActivity dispose = Robolectric.buildActivity(ExceptionDisposeActivity.class, next).setup().get();
        View root = dispose.getWindow().getDecorView();
        // The name (device name, then the abnormality name in parentheses) and the process name
        // both come from replies, so both must be loaded before picking.
        waitUntil(() -> "球机01(视频丢失)".equals(text(root, R.id.tv_exce_name)) && "维修流程".equals(text(root, R.id.tv_process)));
        // Row 0 of each chooser gives response level L1 and repair level 1, as the request below
        // shows.
        pick(dispose.findViewById(R.id.rl_response_level), 0);
        pick(dispose.findViewById(R.id.rl_repairs_level), 0);
        ((EditText) dispose.findViewById(R.id.et_repair_remarks)).setText("画面全黑");
        dispose.findViewById(R.id.btn_repair_submit).performClick();

        waitUntil(dispose::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.perception_creteaEvent").getAsJsonObject("params");
        assertEquals("a1", sent.get("id").getAsString());
        assertEquals("dev-a1", sent.get("deviceId").getAsString());
        assertEquals("a1,a4,", sent.get("alarms").getAsString());
        assertEquals("L1", sent.get("eventResponseLevel").getAsString());
        assertEquals("1", sent.get("eventLevel").getAsString());
        assertEquals("adv1", sent.get("adviceFuntion").getAsString());
        assertEquals("proc1", sent.get("processId").getAsString());
        assertEquals("画面全黑", sent.get("remarks").getAsString());
    }

    /** 多选两条异常, 点"报修", 打开批量报修页 */
    private BatchSendOrderActivity openBatchReport() throws Exception {
        store("GetInfoListData", page(abnormal("a1", "球机01", "0"), abnormal("a2", "枪机02", "0")));
        storeRepairChoices();
        MainActivity main = openWorkTab();
        RecyclerView list = list(main, WorkExceptionFragment1.class, 2);
        list.getChildAt(0).findViewById(R.id.rl_work_item).performLongClick();
        tap(list, 1, R.id.rl_work_item);
        // bt_send on the selection bar opens the batch screen for the two selected rows.
        fragment(main.getSupportFragmentManager(), WorkExceptionFragment1.class).getView().findViewById(R.id.bt_send).performClick();
        Intent next = nextStarted(main);
        assertEquals(BatchSendOrderActivity.class.getName(), next.getComponent().getClassName());
        BatchSendOrderActivity batch = Robolectric.buildActivity(BatchSendOrderActivity.class, next).setup().get();
        View root = batch.getWindow().getDecorView();
        // Before any pick, the response level shows the default L2 as 二级响应, and the header counts
        // the 2 selected rows.
        waitUntil(() -> "维修流程".equals(text(root, R.id.tv_flow_living_example)) && "二级响应".equals(text(root, R.id.tv_repair_response_level)));
        assertEquals("当前共处理异常2条", text(root, R.id.tv_order_des));
        return batch;
    }

    /** 批量报修: 选报修级别、响应级别, 写说明, 提交后关闭 */
    @Test
    public void batchReportSelectedAbnormalities() throws Exception {
        BatchSendOrderActivity batch = openBatchReport();
        // Picking row 0 replaces that default with L1 and sets the level to 1.
        pick(batch.findViewById(R.id.rl_repair_level), 0);
        pick(batch.findViewById(R.id.rl_repair_response_level), 0);
        ((EditText) batch.findViewById(R.id.et_marker)).setText("同一路段");
        // Runs pending main-thread tasks before the submit button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        batch.findViewById(R.id.btn_soa_ensure).performClick();

        waitUntil(batch::isFinishing);
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom.perception_creteaEventBatch").getAsJsonObject("params");
        // The batch call lists the selected ids with a trailing comma, and the plan and process
        // come from the single process row.
        assertEquals("a1,a2,", sent.get("ids").getAsString());
        assertEquals("1", sent.get("eventLevel").getAsString());
        assertEquals("L1", sent.get("eventResponseLevel").getAsString());
        assertEquals("adv1", sent.get("adviceFuntion").getAsString());
        assertEquals("proc1", sent.get("processId").getAsString());
        assertEquals("同一路段", sent.get("remarks").getAsString());
    }

    /** 服务器拒绝: 提示失败原因, 页面不关 */
    @Test
    public void batchReportRefused() throws Exception {
        BatchSendOrderActivity batch = openBatchReport();
        // Stored after the page has loaded, so only the submit request gets the error reply.
        store("com.actionsoft.apps.ivsom.perception_creteaEventBatch", "{\"result\":\"error\",\"msg\":\"异常已报修\"}");
        shadowOf(Looper.getMainLooper()).idle();
        batch.findViewById(R.id.btn_soa_ensure).performClick();

        // The failure toast puts the server message straight after 提交失败 with no separator, and the
        // screen stays open.
        waitUntil(() -> "提交失败异常已报修".equals(toast()));
        assertFalse(batch.isFinishing());
    }
}
