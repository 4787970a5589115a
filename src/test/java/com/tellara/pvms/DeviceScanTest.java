/*
 * Tests the scan flow that shows a device's live status, and the remote door-open control.
 * storeDevice builds the device reply from readings made by state(), and its door value decides
 * whether the control asks for confirmation or refuses. scan() feeds a code to the scan screen and
 * opens the result screen through a controller. The controller is kept in a field so tearDown can
 * destroy the result screen after each test. Control tests store the DeviceControlASLP reply
 * before scanning and then check the toast and the sent parameters.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.ScanActivity;
import com.tellara.pvms.ui.main.activity.ScanResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 扫设备二维码看实时状态; 远程控制机箱 (开门: 确认后下发, 设备拒绝, 门已开) */
public class DeviceScanTest extends PortalTest {

    /**
     * Null until scan() runs; tearDown destroys the screen only when it was built.
     */
    private ActivityController<ScanResultActivity> controller;

    @Before
    public void setUp() throws Exception {
        loggedIn();
        Constants.PRO_ID = "P1";
        // The door defaults to closed; openDoorIsNotOpenedAgain stores the reply again with an
        // open door before scanning.
        storeDevice("已关");
    }

    /** 扫码查到的 VN 机箱, 门锁状态为 door */
    private void storeDevice(String door) throws Exception {
        // Only thT has the value 61, so temperature is the only reading that state() marks red.
        store("DeviceInfoASLP.getDeviceInfoByParam", "{\"result\":\"ok\",\"data\":{\"deviceInfo\":{\"id\":\"D1\","
                + "\"deviceCode\":\"QR001\",\"deviceName\":\"一号机箱\",\"deviceTypeCode\":\"02\",\"typeCode\":\"VN-8\","
                + "\"door\":\"" + door + "\",\"fan\":\"关闭\",\"lj\":" + state("0", "") + ",\"elv1\":" + state("0", "")
                + ",\"elv2\":" + state("0", "") + ",\"thT\":" + state("61", "℃") + ",\"thH\":" + state("40", "%")
                + ",\"acvIn\":" + state("220", "V") + ",\"acvOut\":" + state("220", "V") + ",\"bat\":" + state("12", "V")
                + ",\"aciI\":" + state("1", "A") + ",\"aciId\":" + state("1", "A") + ",\"aciIe\":" + state("1", "A") + "}}}");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy(); // 停掉定时刷新
        }
    }

    /** 设备上报的一项状态: {"color","value","remark"} 作为字符串; 超限的为 red */
    private static String state(String value, String remark) {
        JsonObject o = new JsonObject();
        // Example: state("61", "℃") gets color red; state("220", "V") or any value other than "61"
        // gets green.
        o.addProperty("color", "61".equals(value) ? "red" : "green");
        o.addProperty("value", value);
        o.addProperty("remark", remark);
        // Serializing a JsonPrimitive of the object's text quotes and escapes it, so each reading
        // field holds a JSON string that contains an object, not a nested object.
        return new JsonPrimitive(o.toString()).toString();
    }

    /** 扫码页交出二维码 (相机解码是设备), 打开设备详情并等设备卡片出来 */
    private ScanResultActivity scan() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Calls the decode callback directly with QR001, which stands in for the camera.
        scan.onScanQRCodeSuccess("QR001");
        Intent next = shadowOf(scan).getNextStartedActivity();
        // The scan screen must hand off to the result screen as a plain activity start.
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // Built through a controller so tearDown can destroy it.
        controller = Robolectric.buildActivity(ScanResultActivity.class, next).setup();
        ScanResultActivity result = controller.get();
        TextView name = result.findViewById(R.id.tv_device_name);
        // The device card fills in asynchronously; its name appearing marks the reply as applied.
        waitUntil(() -> "一号机箱".equals(name.getText().toString()));
        return result;
    }

    @Test
    public void scannedCodeShowsDeviceCard() throws Exception {
        ScanResultActivity result = scan();
        TextView temperature = result.findViewById(R.id.tv_wd_state);
        // Value and remark are joined, so 61 and ℃ show as 61℃; the red color comes from the
        // reading's color field.
        assertEquals("61℃", temperature.getText().toString());
        assertEquals(Color.RED, temperature.getCurrentTextColor());
        assertEquals("已关", ((TextView) result.findViewById(R.id.tv_mc_state)).getText().toString());
        // The query is nested as params.jsonStr and carries the scanned code and the project id
        // set in setUp.
        JsonObject sent = sent("DeviceInfoASLP.getDeviceInfoByParam").getAsJsonObject("params").getAsJsonObject("jsonStr");
        assertEquals("QR001", sent.get("qrCode").getAsString());
        assertEquals("P1", sent.get("proId").getAsString());
    }

    @Test
    public void openDoorAfterConfirm() throws Exception {
        // The top-level result and data.result are both success, which leads to the opened toast.
        store("DeviceControlASLP", "{\"result\":\"ok\",\"data\":{\"result\":\"success\",\"message\":\"\"}}");
        ScanResultActivity result = scan();
        // The door is closed, so this button brings up a confirmation dialog first.
        result.findViewById(R.id.fab_add_first).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> "设备打开成功".equals(toast()));
        JsonObject sent = sent("DeviceControlASLP").getAsJsonObject("params");
        assertEquals("D1", sent.get("deviceId").getAsString());
        // commandType 0 is the command this screen sends for opening the door.
        assertEquals("0", sent.get("commandType").getAsString());
    }

    @Test
    public void controlRefusedByDevice() throws Exception {
        // The reply itself is ok but data.result is fail, so the device's refusal must still give
        // the failure toast.
        store("DeviceControlASLP", "{\"result\":\"ok\",\"data\":{\"result\":\"fail\",\"message\":\"\"}}");
        ScanResultActivity result = scan();
        result.findViewById(R.id.fab_add_first).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> "操作失败".equals(toast()));
    }

    @Test
    public void openDoorIsNotOpenedAgain() throws Exception {
        storeDevice("已开");
        scan().findViewById(R.id.fab_add_first).performClick();
        waitUntil(() -> "机箱已经打开".equals(toast()));
        // With the door already open, the control call is never made.
        assertNull(lastCall("DeviceControlASLP"));
    }
}
