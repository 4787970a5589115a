/*
 * Drives the device-change screen end to end under Robolectric. setUp stores replies for the
 * device lookup and the save call, and open() launches the screen and waits until the loaded name
 * is shown. picker, loaded and back then walk a picker screen that was started for result and hand
 * its result back to the change screen. The shared request field links picker to back, so each
 * back call must follow the picker call whose result it returns. One test edits the name,
 * manufacturer and area and checks the saved JSON; the other blanks the IP and checks that no
 * request is sent.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.change.DeviceAreaActivity;
import com.tellara.pvms.ui.change.DeviceChangeActivity;
import com.tellara.pvms.ui.change.DeviceOtherInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** 变更设备资料 (扫码进入, 选厂商、区域, 保存并提交) */
public class DeviceChangeTest extends PortalTest {

    /**
     * Set by picker and read by back, so receiveResult can answer the same intent the change
     * screen started for result.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() throws Exception {
        // Every test needs a logged-in portal before any screen is built.
        loggedIn();
        // The project id is a static value, so it is set before each test rather than once.
        Constants.PRO_ID = "P1";
        store("DeviceInfoASLP.getDeviceInfoById", "{\"result\":\"ok\",\"data\":{\"id\":\"D1\",\"deviceCode\":\"3400000001\","
                + "\"deviceName\":\"一号机箱\",\"deviceTypeCode\":\"02\",\"ip\":\"10.0.0.8\",\"areaId\":\"A1\",\"areaName\":\"城东\","
                + "\"facId\":\"F1\",\"factoryName\":\"海康\",\"maintainId\":\"U1\",\"mgmtUnitId\":\"U2\",\"ownerUnitId\":\"U3\"}}");
        // The save reply is ok; the submit test relies on it to see the screen finish with the
        // success toast.
        store("com.actionsoft.apps.deviceInfoAslp.saveAndSubmit", "{\"result\":\"ok\",\"data\":\"1\"}");
    }

    /** 如设备详情页的编辑按钮所开 */
    private DeviceChangeActivity open() {
        // The device id D1 matches the stored lookup reply; ISFROMSCAN is passed as 1, as the
        // opening path uses it.
        Intent intent = new Intent().putExtra(Constants.DEVICE_CHANGE_CODE, "D1").putExtra("ISFROMSCAN", 1);
        DeviceChangeActivity change = Robolectric.buildActivity(DeviceChangeActivity.class, intent).setup().get();
        // Waiting for the loaded name puts later edits after the asynchronous lookup has filled
        // the form.
        waitUntil(() -> "一号机箱".equals(((TextView) change.findViewById(R.id.et_device_name)).getText().toString()));
        return change;
    }

    /** 点选择栏, 打开它要的选择页 */
    private <T extends Activity> T picker(Activity change, int field, Class<T> type) {
        change.findViewById(field).performClick();
        // Consumes the next request started for result; the class check catches a click that
        // opened the wrong picker.
        request = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // The picker is built from the exact intent the change screen sent, so any extras it added
        // reach the picker.
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    private static ListView loaded(Activity page, int id) {
        ListView list = page.findViewById(id);
        // Rows come from a stored reply asynchronously, so this waits for at least one row before
        // callers index into the adapter.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** 选择页关闭后把它的结果交回变更页 */
    private void back(Activity change, Activity page) {
        // back is only meaningful for a picker that has already finished after its selection.
        assertTrue(page.isFinishing());
        // Replays the picker's result code and data as the answer to the original request intent.
        shadowOf(change).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void changeNameManufacturerAreaAndSubmit() throws Exception {
        // Two factories; adapter row 1 is F2, the one the test picks.
        store("DeviceInfoASLP.initFac", "{\"result\":\"ok\",\"data\":{\"list\":[{\"id\":\"F1\",\"fac_name\":\"海康\"},"
                + "{\"id\":\"F2\",\"fac_name\":\"大华\"}]}}");
        // One root A0 (全市) whose children are A1 and A2.
        store("DeviceInfoASLP.initArea", "{\"result\":\"ok\",\"data\":{\"list\":{\"child\":[{\"id\":\"A0\",\"pid\":\"0\",\"name\":\"全市\","
                + "\"child\":[{\"id\":\"A1\",\"pid\":\"A0\",\"name\":\"城东\",\"child\":[]},{\"id\":\"A2\",\"pid\":\"A0\",\"name\":\"城西\",\"child\":[]}]}]}}}");
        DeviceChangeActivity change = open();
        ((TextView) change.findViewById(R.id.et_device_name)).setText("一号机箱(新)");
        DeviceOtherInfoActivity factories = picker(change, R.id.rl_device_cs, DeviceOtherInfoActivity.class);
        ListView list = loaded(factories, R.id.area_listview);
        // Position 1 is the second factory, F2, so the manufacturer field must then read its name.
        list.getAdapter().getView(1, null, list).performClick();
        back(change, factories);
        assertEquals("大华", ((TextView) change.findViewById(R.id.tv_device_cs)).getText().toString());

        DeviceAreaActivity areas = picker(change, R.id.rl_device_area, DeviceAreaActivity.class);
        ListView tree = loaded(areas, R.id.equip_lv_tree);
        // Only the root is listed at first; expanding it gives rows A0, A1, A2, so position 2 in
        // the next click is A2.
        tree.performItemClick(null, 0, 0); // 展开 "全市"
        tree.performItemClick(null, 2, 2); // 选 "城西"
        // Runs pending main-looper tasks so the tree selection is processed before save is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        areas.findViewById(R.id.bt_save).performClick();
        back(change, areas);
        assertEquals("城西", ((TextView) change.findViewById(R.id.tv_device_area)).getText().toString());

        // The submit reply arrives asynchronously, so the test waits for the screen to finish
        // before reading the toast.
        change.findViewById(R.id.bt_save).performClick();
        waitUntil(change::isFinishing);
        assertEquals("保存成功", toast());
        // The payload is the first element of the jsonStr array in the recorded save call.
        JsonObject sent = sent("com.actionsoft.apps.deviceInfoAslp.saveAndSubmit").getAsJsonArray("jsonStr").get(0).getAsJsonObject();
        assertEquals("D1", sent.get("deviceId").getAsString());
        assertEquals("一号机箱(新)", sent.get("deviceName").getAsString());
        assertEquals("F2", sent.get("facId").getAsString());
        assertEquals("A2", sent.get("areaId").getAsString());
        // The IP was never edited, so it must match the loaded value.
        assertEquals("10.0.0.8", sent.get("ip").getAsString());
    }

    @Test
    public void clearedIpIsRefused() throws Exception {
        DeviceChangeActivity change = open();
        // The IP widget's first child holds the four input fields at child indices 0, 2, 4 and 6,
        // which the loop reaches with i * 2.
        LinearLayout ip = (LinearLayout) ((LinearLayout) change.findViewById(R.id.et_ip_device)).getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ((EditText) ip.getChildAt(i * 2)).setText("");
        }
        change.findViewById(R.id.bt_save).performClick();
        // With every IP part empty, save must stop at this toast.
        waitUntil(() -> "请将信息填写完整".equals(toast()));
        assertFalse(change.isFinishing());
        // No call under this name was recorded, so the refusal happened before any request.
        assertNull(lastCall("com.actionsoft.apps.deviceInfoAslp"));
    }
}
