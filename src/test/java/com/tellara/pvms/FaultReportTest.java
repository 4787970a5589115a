/*
 * Drives the fault-report screen in Robolectric from an empty form through to a submitted report.
 * Each store call pairs a request key with the JSON reply that the screen under test then shows.
 * The device comes back from SelectAbnormalDeviceActivity and the photo path comes back from
 * CameraActivity, and each result is handed back with receiveResult. The test then reads the
 * recorded upload and form calls to check their parameters. Buttons ignore a second tap within a
 * short window, so every tap goes through tapUntil or started and is repeated until it takes
 * effect.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.ui.repair.activity.CameraActivity;
import com.tellara.pvms.ui.repair.activity.RepairActivity;
import com.tellara.pvms.ui.repair.activity.SelectAbnormalDeviceActivity;
import com.tellara.pvms.ui.repair.fragment.RepairSearchDeviceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** 报障: 选设备 (区域树或名称搜索)、异常项目、拍照, 上传照片并提交报障单。 */
public class FaultReportTest extends PortalTest {

    /** 报障页的按钮有防连点 (1 秒内的第二次点击不算): 像用户一样再点, 直到点击生效 */
    private static void tapUntil(View view, BooleanSupplier done) {
        // Each pass taps once, runs whatever the tap posted to the main looper, and then checks
        // done; waitUntil repeats the pass until done returns true. A check that stops being true
        // after a later tap keeps the loop running.
        waitUntil(() -> {
            view.performClick();
            // Idling here makes any dialog, toast or started activity from this tap visible to
            // done in the same pass.
            shadowOf(Looper.getMainLooper()).idle();
            return done.getAsBoolean();
        });
    }

    private static ShadowActivity.IntentForResult started(RepairActivity repair, View view) {
        // The one-element array lets the lambda store the captured intent, because a lambda can
        // only use effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Assigning inside the condition keeps the first non-null intent, so the activity that the
        // tap opened is returned only once and is never read twice.
        tapUntil(view, () -> (next[0] = shadowOf(repair).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /**
     * All four replies are registered before the activity is built, because the screen's first
     * request can fire during setup.
     */
    @Test
    public void reportADeviceFaultWithAPhoto() throws Exception {
        loggedIn();
        // The boId and processInstId in this reply are the ones expected later inside the upload's
        // groupValue and the form's boId.
        store("getAppProASLP", "{\"result\":\"ok\",\"data\":{\"appId\":\"com.actionsoft.apps.ivsom\",\"boId\":\"bo-r1\",\"processInstId\":\"pi-r1\"}}");
        // Two abnormal items, so the project dialog is ready when its list holds exactly 2 rows.
        store("com.actionsoft.apps.ivsom.perception_searchAbnormalInfo", "{\"result\":\"ok\",\"data\":{\"list\":{\"items\":["
                + "{\"id\":\"a1\",\"abnormalName\":\"视频丢失\"},{\"id\":\"a2\",\"abnormalName\":\"设备离线\"}]}}}");
        store("DeviceInfoASLP.areaTreeDeviceList", "{\"result\":\"ok\",\"data\":{\"areaNode\":["
                + "{\"id\":\"dev1\",\"areaName\":\"K12摄像机\",\"isVideo\":\"1\",\"pictureName\":\"video\",\"deviceStatus\":\"0\"}]}}");
        store("com.actionsoft.apps.ivsom.perception_insertAbnormalListInfo", "{\"result\":\"ok\",\"data\":{\"count\":1}}");
        // With no device chosen, submitting must only show the empty-device toast and send
        // nothing.
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class).setup().get();

        // 未选设备: 不提交
        tapUntil(repair.findViewById(R.id.btn_repair_submit), () -> "设备不能为空".equals(toast()));

        // 设备: 区域树里勾选设备后带回
        ShadowActivity.IntentForResult toSelect = started(repair, repair.findViewById(R.id.tv_repair_device));
        assertEquals(SelectAbnormalDeviceActivity.class.getName(), toSelect.intent.getComponent().getClassName());
        // The picker is built from the captured intent, so it sees the same extras that the report
        // screen sent.
        SelectAbnormalDeviceActivity select = Robolectric.buildActivity(SelectAbnormalDeviceActivity.class, toSelect.intent).setup().get();
        RecyclerView devices = select.findViewById(R.id.rv_repair_area);
        // The area tree loads asynchronously, so the test waits until the single device row from
        // the stored reply is in the adapter.
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1);
        row(devices, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        select.findViewById(R.id.btn_repair_select_device).performClick();
        assertTrue(select.isFinishing());
        // The picker's own result code and data are handed back to the report screen, which then
        // fills in the device name.
        shadowOf(repair).receiveResult(toSelect.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("K12摄像机", text(repair, R.id.tv_repair_device));

        // 异常项目
        waitUntil(() -> {
            // Each pass opens the dialog and keeps it only if both items have loaded; otherwise it
            // is dismissed, so that the next tap opens a fresh one.
            repair.findViewById(R.id.tv_repair_project).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog projects = dialogWith(R.id.lv_dialog_data);
            if (((ListView) projects.findViewById(R.id.lv_dialog_data)).getAdapter().getCount() == 2) {
                return true;
            }
            projects.dismiss();
            return false;
        });
        ListView projects = dialogWith(R.id.lv_dialog_data).findViewById(R.id.lv_dialog_data);
        // Position 1 is the second item, id a2 with the name shown below; that id reappears as
        // abnormalInfoId in the submitted form.
        projects.performItemClick(null, 1, 1);
        assertEquals("设备离线", text(repair, R.id.tv_repair_project));

        // 拍照: 打开相机页, 相机页带回照片路径
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        RecyclerView images = repair.findViewById(R.id.rv_repair_image);
        // Row 0 of the image list is the cell that opens the camera while no photo has been taken
        // yet.
        ShadowActivity.IntentForResult toCamera = started(repair, row(images, 0));
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        // The title extra ends with the index of the image cell that was tapped, which here is 0.
        assertEquals("故障申报-0", toCamera.intent.getStringExtra("title"));
        File photo = tmp.newFile("photo.jpg");
        Files.write(photo.toPath(), "JPEG".getBytes(StandardCharsets.UTF_8));
        // 101 is the result code this screen accepts from the camera; the path extra points at a
        // small real file, so the later byte comparison has content to check.
        shadowOf(repair).receiveResult(toCamera.intent, 101, new Intent().putExtra("path", photo.getPath()));
        // Two items means the new photo plus the add cell that row 0 was before.
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) repair.findViewById(R.id.et_repair_mark)).setText("画面全黑");
        // The condition stops tapping as soon as a progress dialog or the success dialog is
        // showing, so the submission is not sent twice.
        tapUntil(repair.findViewById(R.id.btn_repair_submit), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (d instanceof ProgressDialog || d.findViewById(R.id.btn_report_ok) != null)) {
                    return true;
                }
            }
            return false;
        });
        // The progress dialog may still be up at this point; the success dialog appears only after
        // both requests have returned.
        waitUntil(() -> dialogWith(R.id.btn_report_ok) != null);

        // 照片作为报障表单 (ABNORMAL_FILES) 的附件上传
        JsonObject upload = lastCall("uf").getAsJsonObject("params");
        assertEquals("com.actionsoft.apps.ivsom", upload.get("appId").getAsString());
        assertEquals("ABNORMAL_FILES", upload.get("fileValue").getAsString());
        // groupValue is a JSON string nested inside the params, so it is parsed a second time
        // before its fields are read.
        JsonObject group = JsonParser.parseString(upload.get("groupValue").getAsString()).getAsJsonObject();
        assertEquals("bo-r1", group.get("boId").getAsString());
        assertEquals("pi-r1", group.get("processInstId").getAsString());
        assertEquals("ABNORMAL_FILES", group.get("boItemName").getAsString());
        // The uploaded copy is stored under the data directory with a prefix before the original
        // file name, so it is matched by suffix and its bytes are compared with the bytes written
        // earlier.
        try (Stream<Path> files = Files.list(data.resolve("files"))) {
            Path stored = files.filter(f -> f.getFileName().toString().endsWith("_photo.jpg")).findFirst().get();
            assertArrayEquals("JPEG".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(stored));
        }
        JsonObject form = lastCall("com.actionsoft.apps.ivsom.perception_insertAbnormalListInfo").getAsJsonObject("params");
        assertEquals("bo-r1", form.get("boId").getAsString());
        assertEquals("dev1", form.get("deviceId").getAsString());
        assertEquals("a2", form.get("abnormalInfoId").getAsString());
        assertEquals("设备离线", form.get("abnormalName").getAsString());
        assertEquals("画面全黑", form.get("abnormalReason").getAsString());
        // The notification mode is sent as this fixed text, since the test never chooses one.
        assertEquals("系统提示", form.get("noticMode").getAsString());

        // 继续报障: 表单清空
        dialogWith(R.id.btn_report_ok).findViewById(R.id.btn_report_ok).performClick();
        // Continuing clears the device and the photos, leaving only the add cell, and closes the
        // success dialog.
        assertEquals("", text(repair, R.id.tv_repair_device));
        assertEquals(1, images.getAdapter().getItemCount());
        assertNull(dialogWith(R.id.btn_report_ok));
    }

    /** 选设备页按返回: 不带回设备, 报障页的设备仍是空的 */
    @Test
    public void backFromTheDevicePickerPicksNoDevice() throws Exception {
        loggedIn();
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class).setup().get();
        ShadowActivity.IntentForResult toSelect = started(repair, repair.findViewById(R.id.tv_repair_device));
        SelectAbnormalDeviceActivity select = Robolectric.buildActivity(SelectAbnormalDeviceActivity.class, toSelect.intent).setup().get();
        // Back finishes the picker without a device; whatever result it set is still handed back,
        // just as the system would hand it back.
        select.onBackPressed();
        assertTrue(select.isFinishing());
        shadowOf(repair).receiveResult(toSelect.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The device field stays empty, so a result without a device leaves the form as it was.
        assertEquals("", text(repair, R.id.tv_repair_device));
    }

    /** 按名称搜设备: 搜索结果里点设备带回报障页; 搜过的名称留在本机搜索记录里 */
    @Test
    public void pickADeviceByNameSearch() throws Exception {
        loggedIn();
        // The DeviceSearch reply holds one device, so the result label must read a count of 1.
        store("DeviceSearch", "{\"result\":\"ok\",\"data\":{\"areaNode\":["
                + "{\"id\":\"dev7\",\"areaName\":\"K12摄像机\",\"areaFullName\":\"城东/K12\",\"isVideo\":\"1\",\"pictureName\":\"video\",\"isControl\":\"0\",\"deviceStatus\":\"0\"}]}}");
        SelectAbnormalDeviceActivity select = searchScreen();
        // searchScreen has already made sure this is the only fragment and that it is the search
        // fragment, so the cast and index 0 are safe to use here.
        RepairSearchDeviceFragment search = (RepairSearchDeviceFragment) select.getSupportFragmentManager().getFragments().get(0);
        EditText filter = search.getView().findViewById(R.id.et_repair_device_search_filter);
        filter.setText("K12");
        // The search runs from the keyboard's search action, not from a button.
        filter.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView found = search.getView().findViewById(R.id.tv_repair_search_device_result);
        waitUntil(() -> "搜索结果：共1条".equals(found.getText().toString()));
        // The device name travels inside a params string nested in the call's params, so it is
        // parsed twice.
        JsonObject sent = JsonParser.parseString(lastCall("DeviceSearch").getAsJsonObject("params").get("params").getAsString()).getAsJsonObject();
        assertEquals("K12", sent.get("deviceName").getAsString());

        ListView result = search.getView().findViewById(R.id.lv_repair_search_device);
        // The click is repeated until it takes effect, then the picker finishes with the chosen
        // device.
        waitUntil(() -> {
            result.performItemClick(null, 0, 0);
            return select.isFinishing();
        });
        // 104 is the result code the picker sets when it returns a device by search; uuid carries
        // the device id from the reply.
        assertEquals(104, shadowOf(select).getResultCode());
        assertEquals("dev7", shadowOf(select).getResultIntent().getStringExtra("uuid"));
        assertEquals("K12摄像机", shadowOf(select).getResultIntent().getStringExtra("deviceName"));

        // A second, freshly built picker shows one saved record, so the search history outlives
        // the activity that made it.
        RecyclerView records = searchScreen().findViewById(R.id.rv_repair_record);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    /** 报障页打开的选设备页, 点搜索框换到名称搜索 */
    private SelectAbnormalDeviceActivity searchScreen() {
        // The explicit intent stands in for opening the picker from the report screen, with no
        // extras.
        SelectAbnormalDeviceActivity select = Robolectric.buildActivity(SelectAbnormalDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectAbnormalDeviceActivity.class)).setup().get();
        // Tapping the filter box swaps the tree for the search fragment; the tap is repeated until
        // the search fragment is the only one attached.
        tapUntil(select.findViewById(R.id.et_repair_device_search_filter), () -> select.getSupportFragmentManager().getFragments().size() == 1
                && select.getSupportFragmentManager().getFragments().get(0) instanceof RepairSearchDeviceFragment);
        return select;
    }
}
