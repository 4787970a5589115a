/*
 * Tests the device topology screens against canned answers. setUp logs in and sets the project id.
 * It stores the link answer (a parent, the own device and two children), the own device's details
 * with empty status values, and the pending change counts. openTopology reaches the topology as a
 * user would: scan a code, wait for the device details, tap the topology icon, then build the
 * topology activity and wait for the own-device page. edit switches that page into edit mode. From
 * there the tests rewire a child, add a new child through two screens, and submit or save changes,
 * checking the payloads sent.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.change.DeviceChangeActivity;
import com.tellara.pvms.ui.change.LinkLineActivity;
import com.tellara.pvms.ui.change.NewAddActivity;
import com.tellara.pvms.ui.change.TopologyActivity;
import com.tellara.pvms.ui.main.activity.ScanActivity;
import com.tellara.pvms.ui.main.activity.ScanResultActivity;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** 看设备拓扑 (上下级、端口); 在设备下新增子设备; 改连线端口; 提交/保存我的拓扑变更 */
public class TopologyTest extends PortalTest {

    /**
     * Child D3 uses parent port 1 and power port 1; child D4 has no network port and uses power
     * port 2. The own device has 4 network ports, and it is the parent that the port pickers below
     * refer to.
     */
    private static final String LINK = "{\"result\":\"ok\",\"data\":{"
            + "\"parent\":{\"deviceCode\":\"3400000001\",\"deviceName\":\"汇聚交换机\",\"pictureName\":\"network\",\"tagPort\":\"2\",\"typeName\":\"交换机\"},"
            + "\"own\":{\"id\":\"D2\",\"deviceCode\":\"3400000002\",\"deviceName\":\"路口机箱\",\"deviceTypeCode\":\"02\",\"typeCode\":\"VN\","
            + "\"typeName\":\"机箱\",\"pictureName\":\"VN\",\"powerId\":\"PW1\",\"powerName\":\"一号供电点\",\"portNum\":4,\"powerPortNum\":4},"
            + "\"son\":[{\"id\":\"D3\",\"deviceCode\":\"3400000003\",\"deviceName\":\"球机\",\"deviceTypeCode\":\"01\",\"pictureName\":\"video\","
            + "\"port\":\"1\",\"tagPort\":\"1\",\"tagPowerPort\":\"1\",\"portNum\":1,\"powerPortNum\":1},"
            + "{\"id\":\"D4\",\"deviceCode\":\"3400000004\",\"deviceName\":\"补光灯\",\"deviceTypeCode\":\"06\",\"pictureName\":\"fillLight\","
            + "\"port\":\"\",\"tagPort\":\"\",\"tagPowerPort\":\"2\",\"portNum\":0,\"powerPortNum\":1}]}}";

    @Before
    public void setUp() throws Exception {
        loggedIn();
        // The submit test expects this value back as proId.
        Constants.PRO_ID = "P1";
        store("DeviceInfoASLP.getDeviceLinkDetail", LINK);
        // 扫码查到的本设备 (各项状态为空)
        StringBuilder own = new StringBuilder("{\"result\":\"ok\",\"data\":{\"deviceInfo\":{\"id\":\"D2\",\"deviceCode\":\"3400000002\","
                + "\"deviceName\":\"路口机箱\",\"deviceTypeCode\":\"02\",\"typeCode\":\"VN\"");
        // Each listed status key gets the string "{}" as its value, so the details answer has
        // every status present but empty.
        for (String state : "lj elv1 elv2 thT thH acvIn acvOut bat aciI aciId aciIe".split(" ")) {
            own.append(",\"").append(state).append("\":\"{}\"");
        }
        // own still has open objects; the three closing braces end deviceInfo, data and the whole
        // answer.
        store("DeviceInfoASLP.getDeviceInfoByParam", own + "}}}");
        // These counts are expected on the page as others 1 and mine 2.
        store("com.actionsoft.apps.deviceInfoAslp.linkHaveMidOrCheck", "{\"result\":\"ok\",\"data\":{\"theirData\":1,\"ownData\":2}}");
    }

    /** 最后一次拓扑查询的条件 */
    private JsonObject linkQuery() {
        try {
            // The link query puts its conditions in an object under params.jsonStr. Checked
            // exceptions are rethrown as assertion errors so the helper can be called inside
            // waitUntil lambdas.
            return sent("DeviceInfoASLP.getDeviceLinkDetail").getAsJsonObject("params").getAsJsonObject("jsonStr");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 扫本设备的二维码, 在设备详情点拓扑 (iv_back), 打开本设备的拓扑图, 等它画出来 */
    private TopologyActivity openTopology() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("QR002");
        ActivityController<ScanResultActivity> result = Robolectric.buildActivity(ScanResultActivity.class, nextStarted(scan)).setup();
        // The details load later; the topology icon is tapped only once the scanned device's name
        // is shown.
        waitUntil(() -> "路口机箱".equals(text(result.get(), R.id.tv_device_name)));
        click(result.get().findViewById(R.id.iv_back));
        Intent intent = nextStarted(result.get());
        assertTrue(result.get().isFinishing());
        result.destroy(); // 停掉详情页的定时刷新
        // The topology intent carries the own device's code, which the link query must repeat
        // later.
        assertEquals("3400000002", intent.getStringExtra("TOPO_CODE"));
        TopologyActivity topo = Robolectric.buildActivity(TopologyActivity.class, intent).setup().get();
        TextView own = page(topo).findViewById(R.id.tv_own_name);
        waitUntil(() -> "路口机箱".equals(own.getText().toString()));
        return topo;
    }

    /** 本设备那一页 (第二页; 第一页是上级设备) */
    private static View page(TopologyActivity topo) {
        for (Fragment f : topo.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopologyFrgment && f.getArguments().getInt(TopologyFrgment.INTENT_POSITION) == 1) {
                return f.getView();
            }
        }
        throw new AssertionError("no page");
    }

    /** 进入编辑状态 (标题栏 "切换") */
    private static View edit(TopologyActivity topo) {
        View page = page(topo);
        topo.findViewById(R.id.tv_change).performClick();
        // The operate bar turning visible is taken as the sign that edit mode is on before
        // anything else is pressed.
        waitUntil(() -> page.findViewById(R.id.ll_topo_operate).getVisibility() == View.VISIBLE);
        return page;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup(int id) {
        return latestPopup().getContentView().findViewById(id);
    }

    /** 点选择栏, 等弹出的列表, 点第一行 */
    private static void pickFirst(View field) {
        // The popup seen before the click is remembered because the latest one may be an older
        // popup; the wait ends once a new popup has been recorded.
        PopupWindow before = latestPopup();
        field.performClick();
        waitUntil(() -> latestPopup() != before);
        ListView list = (ListView) popup(R.id.area_listview);
        // The first row view from the adapter is clicked directly, not through the ListView's item
        // click.
        list.getAdapter().getView(0, null, list).performClick();
    }

    @Test
    public void showsParentOwnSonsAndPendingCounts() throws Exception {
        View page = page(openTopology());
        assertEquals("汇聚交换机", ((TextView) page.findViewById(R.id.tv_par_name)).getText().toString());
        assertEquals("一号供电点", ((TextView) page.findViewById(R.id.tv_power_name)).getText().toString());
        assertEquals(4, ((LinearLayout) page.findViewById(R.id.container)).getChildCount()); // 两个下级: 卡片 + 名称
        // The pending counts come from a separate answer and may arrive after the names, so mine
        // is waited for before others is read.
        waitUntil(() -> "2".equals(((TextView) page.findViewById(R.id.tv_hint_mine)).getText().toString()));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_hint_others)).getText().toString());
        assertEquals("3400000002", linkQuery().get("deviceCode").getAsString());

        // 看他人的待审变更
        page.findViewById(R.id.tv_others).performClick();
        // Tapping others repeats the link query with source 2; the wait covers the request being
        // sent some time after the click.
        waitUntil(() -> "2".equals(linkQuery().get("source").getAsString()));
    }

    /** 编辑状态长按下级设备 "球机", 菜单里点连接变更 */
    private LinkLineActivity openLinkLine() {
        TopologyActivity topo = openTopology();
        ((LinearLayout) edit(topo).findViewById(R.id.container)).getChildAt(0).performLongClick();
        popup(R.id.tv_son_link).performClick();
        Intent next = shadowOf(topo).getNextStartedActivity();
        assertEquals(LinkLineActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LinkLineActivity.class, next).setup().get();
    }

    @Test
    public void rewireSonToFreeParentPort() throws Exception {
        store("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData", "{\"result\":\"ok\",\"data\":\"1\"}");
        LinkLineActivity link = openLinkLine();
        assertEquals("球机", ((TextView) link.findViewById(R.id.tv_son_name)).getText().toString());
        ((LinearLayout) link.findViewById(R.id.ll_new_wk)).getChildAt(0).performClick();   // 下级网口 1
        ((LinearLayout) link.findViewById(R.id.ll_wk_1)).getChildAt(4).performClick();     // 上级网口 3
        link.findViewById(R.id.bt_save).performClick();
        // Saving is asynchronous; the link screen finishing shows that the save answer came back
        // ok.
        waitUntil(link::isFinishing);
        assertEquals("保存成功", toast());
        // jsonStr is an array of change records here. The first record moves D3 to the own device,
        // parent port 3, using D3's port 1, with portOpeStatus 1.
        JsonObject sent = sent("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData").getAsJsonArray("jsonStr").get(0).getAsJsonObject();
        assertEquals("D3", sent.get("deviceId").getAsString());
        assertEquals("3400000002", sent.get("parentCode").getAsString());
        assertEquals("3", sent.get("parentPort").getAsString());
        assertEquals("1", sent.get("port").getAsString());
        assertEquals("1", sent.get("portOpeStatus").getAsString());
    }

    @Test
    public void occupiedParentPortAsksFirst() throws Exception {
        store("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData", "{\"result\":\"ok\",\"data\":\"1\"}");
        LinkLineActivity link = openLinkLine();
        ((LinearLayout) link.findViewById(R.id.ll_new_wk)).getChildAt(0).performClick();
        ((LinearLayout) link.findViewById(R.id.ll_wk_1)).getChildAt(0).performClick();     // 上级网口 1 已被球机占用
        // Port 1 is already D3's parent port in LINK, so choosing it raises a confirmation first.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("此端口已经被占用是否继续?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so the positive-button handling finishes before save
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        link.findViewById(R.id.bt_save).performClick();
        waitUntil(link::isFinishing);
        assertEquals("1", sent("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData").getAsJsonArray("jsonStr")
                .get(0).getAsJsonObject().get("parentPort").getAsString());
    }

    @Test
    public void noPortChosenIsNotSaved() throws Exception {
        LinkLineActivity link = openLinkLine();
        link.findViewById(R.id.bt_save).performClick();
        // The check runs at once: the toast is read straight after the click and no save request
        // is recorded.
        assertEquals("请先选择网口或者电口", toast());
        assertFalse(link.isFinishing());
        assertNull(lastCall("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData"));
    }

    @Test
    public void submitMyChangesForApproval() throws Exception {
        store("com.actionsoft.apps.deviceInfoAslp.submitCheck", "{\"result\":\"ok\",\"data\":\"1\"}");
        edit(openTopology()).findViewById(R.id.bt_commit).performClick();
        waitUntil(() -> "提交成功,待领导审核".equals(toast()));
        JsonObject sent = sent("com.actionsoft.apps.deviceInfoAslp.submitCheck").getAsJsonObject("jsonStr");
        // The submit payload carries the logged-in user and the project id set in setUp.
        assertEquals(USER, sent.get("uid").getAsString());
        assertEquals("P1", sent.get("proId").getAsString());
    }

    @Test
    public void saveMyChanges() throws Exception {
        store("com.actionsoft.apps.deviceInfoAslp.submitSave", "{\"result\":\"ok\",\"data\":\"1\"}");
        edit(openTopology()).findViewById(R.id.bt_save).performClick();
        waitUntil(() -> "保存成功".equals(toast()));
        assertEquals(USER, sent("com.actionsoft.apps.deviceInfoAslp.submitSave").getAsJsonObject("jsonStr").get("uid").getAsString());
    }

    @Test
    public void addChildDeviceUnderOwnDevice() throws Exception {
        // Each pick list is served one entry, and pickFirst takes that entry for factory, type and
        // model in turn.
        store("DeviceInfoASLP.initFac", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"F1\",\"fac_name\":\"海康\"}]}}");
        store("DeviceInfoASLP.initDeviceType", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"T1\",\"device_type\":\"01\","
                + "\"type_name\":\"摄像机\",\"picture_name\":\"video\"}]}}");
        store("DeviceInfoASLP.initModel", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"M1\",\"model_name\":\"DS-2CD\","
                + "\"port_num\":2,\"powerPortNum\":1}]}}");
        // 新设备的区域、单位沿用上级设备的
        store("DeviceInfoASLP.getDeviceInfoById", "{\"result\":\"ok\",\"data\":{\"id\":\"D2\",\"areaId\":\"A1\",\"areaName\":\"城东\","
                + "\"maintainId\":\"U1\",\"maintainName\":\"维护一队\",\"mgmtUnitId\":\"U2\",\"ownerUnitId\":\"U3\"}}");
        store("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData", "{\"result\":\"ok\",\"data\":\"1\"}");
        TopologyActivity topo = openTopology();
        // Long-pressing the own device's card in edit mode opens the menu that holds the
        // new-device entry.
        edit(topo).findViewById(R.id.card_ve).performLongClick();
        popup(R.id.tv_new_add).performClick();
        Intent next = shadowOf(topo).getNextStartedActivity();
        assertEquals(NewAddActivity.class.getName(), next.getComponent().getClassName());

        NewAddActivity add = Robolectric.buildActivity(NewAddActivity.class, next).setup().get();
        pickFirst(add.findViewById(R.id.rl_device_tvcs));
        pickFirst(add.findViewById(R.id.rl_device_type));
        pickFirst(add.findViewById(R.id.rl_device_model));
        // The model name shown confirms that the last of the three picks took effect.
        assertEquals("DS-2CD", ((TextView) add.findViewById(R.id.tv_device_model)).getText().toString());
        ((LinearLayout) add.findViewById(R.id.ll_newadd_net)).getChildAt(2).performClick(); // 新设备网口 2
        ((LinearLayout) add.findViewById(R.id.ll_wk_1)).getChildAt(4).performClick();       // 上级网口 3
        add.findViewById(R.id.bt_save).performClick();
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(DeviceChangeActivity.class.getName(), next.getComponent().getClassName());

        DeviceChangeActivity change = Robolectric.buildActivity(DeviceChangeActivity.class, next).setup().get();
        // Area, maintainer and units are loaded from the parent's details answer; the area name
        // appearing marks that load as done.
        waitUntil(() -> "城东".equals(((TextView) change.findViewById(R.id.tv_device_area)).getText().toString()));
        ((TextView) change.findViewById(R.id.et_device_name)).setText("路口球机2");
        LinearLayout ip = change.findViewById(R.id.et_ip_device);
        String[] parts = {"10", "1", "2", "3"};
        // The four edit fields sit at even indexes 0, 2, 4 and 6 of the inner row and are filled
        // with 10, 1, 2 and 3.
        for (int i = 0; i < 4; i++) {
            ((EditText) ((LinearLayout) ip.getChildAt(0)).getChildAt(i * 2)).setText(parts[i]);
        }
        change.findViewById(R.id.bt_save).performClick();
        waitUntil(change::isFinishing);
        assertEquals("保存成功", toast());
        // Saving the device change also finishes the new-device screen behind it.
        assertTrue(add.isFinishing());
        // The saved record joins the parent code from the topology, parent port 3 and port 2 from
        // the new-device screen, model M1, the typed name, and area A1 from the parent's details.
        JsonObject sent = sent("com.actionsoft.apps.deviceInfoAslp.saveOrUpdateMidData").getAsJsonArray("jsonStr").get(0).getAsJsonObject();
        assertEquals("3400000002", sent.get("parentCode").getAsString());
        assertEquals("3", sent.get("parentPort").getAsString());
        assertEquals("2", sent.get("port").getAsString());
        assertEquals("M1", sent.get("modelId").getAsString());
        assertEquals("路口球机2", sent.get("deviceName").getAsString());
        assertEquals("A1", sent.get("areaId").getAsString());
    }
}
