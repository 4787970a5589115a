/*
 * Robolectric tests that drive the facility and sign screens end to end: each test primes canned
 * replies per command key with store and ok, builds a real activity, clicks through its lists,
 * popups and dialogs, and then checks the request parameters it recorded through lastCall or
 * calls. session must run before an activity is built, because it supplies the host, port, session
 * id and user that the screens read. The small helpers row, popupAfter, dialogAfter, findWebView
 * and findText locate UI that appears asynchronously, with waitUntil polling until it does. Some
 * state outlives a single activity, namely Constants.typeId and the click-debounce time in
 * SystemUtil, and the map-pick test reaches into map-library and looper internals by reflection.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclarationDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclareActivity;
import com.tellara.pvms.ui.facility.activity.FacilityMapActivity;
import com.tellara.pvms.ui.facility.activity.FacilityMapViewActivity;
import com.tellara.pvms.ui.facility.activity.FacilityReviewActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.ui.repair.activity.CameraActivity;
import com.tellara.pvms.util.SystemUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/** 设施/标志: 树立标志, 设施地图, 申报, 申报跟踪, 施工, 复核, 地图选点。 */
public class FacilityTest extends PortalTest {

    private void session() {
        loggedIn();
        MyApplication.getAppComponent().getDataManager().setLoginUerInfo(USER, PWD, "127.0.0.1", String.valueOf(portal.port()));
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        SPUtils.getInstance().put(Constants.NEW_UID_KEY, USER);
    }

    /** 列表第 position 行 (滚动到那里, 等列表排好) */
    private static View row(View parent, int listId, int position) {
        // Scrolling first makes the adapter bind the wanted position.
        // findViewHolderForAdapterPosition stays null until a layout pass has placed it, which is
        // why the lookup is polled rather than read once.
        RecyclerView list = parent.findViewById(listId);
        list.scrollToPosition(position);
        // A one-element array carries the row out of the lambda, because the lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        waitUntil(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    /** 弹出的新 PopupWindow (之前的是 old) */
    private static PopupWindow popupAfter(PopupWindow old) {
        // getLatestPopupWindow keeps returning the most recent popup even after a newer step
        // begins, so the wait also rejects old and any popup that is not yet showing. Passing null
        // accepts the first popup that is showing.
        PopupWindow[] pop = new PopupWindow[1];
        waitUntil(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pop[0] != old && pop[0].isShowing());
        return pop[0];
    }

    /**
     * Dialog counterpart of popupAfter: it polls ShadowDialog.getLatestDialog until a showing
     * dialog other than old appears. Passing the previous dialog lets one test chain dialogs that
     * open in sequence, as the road picker does before the sign dialog.
     */
    private static Dialog dialogAfter(Dialog old) {
        Dialog[] dialog = new Dialog[1];
        waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0] != old && dialog[0].isShowing());
        return dialog[0];
    }

    @Test
    public void declareAFlagOnARoadSection() throws Exception {
        session();
        // Location, camera and storage permissions are granted up front, so the activity never
        // stops at a runtime permission prompt while it locates, photographs and saves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last known GPS fix is latitude 31.2 and longitude 121.5. The submitted gis string
        // later lists these as longitude first, then latitude: ["121.5","31.2"].
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        String fms = "com.actionsoft.apps.ivsom_fms.";
        // One canned reply for each command the add-flag flow issues. The bo id bo77 returned here
        // comes back later as copyPicFileId, as the id of the new sign, and as the id passed to
        // the facility map.
        store(fms + "getPoloBoId", ok("{'boId':'bo77'}"));
        store(fms + "getLablePoloTypeList", ok("[{'id':'p1','lablePoleName':'单柱式'},{'id':'p2','lablePoleName':'悬臂式'}]"));
        store(fms + "getLableTypeList", ok("[{'id':'t1','text':'禁令标志'},{'id':'t2','text':'指示标志'}]"));
        store(fms + "getauthorityDeptList", ok("[{'id':'d1','authorityDeptName':'市交警支队'}]"));
        store(fms + "getAdminTreeRoadList", ok("{'list':[]}"));
        store(fms + "getRoadListByParam", ok("[{'id':'r1','roadName':'东环路'}]"));
        store(fms + "getSectionCrossList", ok("[{'id':'s1','adminName':'东环路一段','fullName':'东环路一段',"
                + "'roadClass':'R2','type':'R2'}]"));
        store(fms + "getSectionSmallNamesList", ok("[{'id':'ss1','name':'1号小段','fullName':'东环路一段'},"
                + "{'id':'ss2','name':'2号小段','fullName':'东环路一段'}]"));
        store(fms + "hasOrderIdBySectionCrossId", ok("false"));
        store(fms + "getLableKindTypeList", ok("[{'id':'n1','text':'禁止停车','name':'禁止停车','markImg':''}]"));
        store(fms + "getLableSpecificationList", ok("[{'id':'f1','text':'800x800'}]"));
        store(fms + "insertAppFacility", ok("1"));

        AddFlagActivity add = Robolectric.buildActivity(AddFlagActivity.class).setup().get();
        // 道路: 搜索 "东环" → 东环路 → 东环路一段 → 2号小段 下行
        add.findViewById(R.id.tv_main_flag_gotoSearch).performClick();
        waitUntil(() -> add.findViewById(R.id.et_facility_search_road) != null);
        EditText road = add.findViewById(R.id.et_facility_search_road);
        road.setText("东环");
        road.requestFocus();
        shadowOf(add).setCurrentFocus(road);
        // The road search is triggered by an Enter key release on the search field, after focus is
        // moved there both on the view and in the shadow activity.
        road.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        PopupWindow roads = popupAfter(null);
        // The typed text reaches the server unchanged as params.roadName. Selecting road r1 then
        // asks for its sections with roadId r1.
        assertEquals("东环", lastCall(fms + "getRoadListByParam").getAsJsonObject("params").get("roadName").getAsString());
        row(roads.getContentView(), R.id.rv_facility_search_road, 0).performClick();
        PopupWindow sections = popupAfter(roads);
        assertEquals("r1", lastCall(fms + "getSectionCrossList").getAsJsonObject("params").get("roadId").getAsString());
        row(sections.getContentView(), R.id.rv_facility_search_road, 0).performClick();
        // Tapping the section opens a dialog with two NumberPicker wheels. The test expects wheel
        // value 1 to select the second small section (ss2) and value 2 to select the downward
        // direction, which later appear as sectionNum ss2 and roadSectionDirection "down".
        Dialog picker = dialogAfter(null);
        ViewGroup wheels = picker.findViewById(R.id.picker_section);
        ((NumberPicker) wheels.getChildAt(0)).setValue(1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(2);
        picker.findViewById(R.id.btn_section_picker_ok).performClick();
        // The road label is built from the section fullName, followed by the small section name
        // and the direction, each inside 【】. It must be in place before the camera step, because
        // that step passes it on as the location extra.
        waitUntil(() -> "东环路一段【2号小段】【下行】".equals(text(add, R.id.tv_main_flag_input)));
        assertEquals("s1", lastCall(fms + "hasOrderIdBySectionCrossId").getAsJsonObject("params")
                .get("sectionCrossId").getAsString());

        // 照片: 打开相机; 相机 (替身, 不拍照) 拍下的照片如 CameraActivity 一样经 RxBus 1103 送回
        add.findViewById(R.id.ll_flag_camera_take).performClick();
        // The camera is never actually shown. The test takes the intent the activity started,
        // checks its type and location extras, and then delivers the photo path itself.
        Intent camera = nextStarted(add);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("flag", camera.getStringExtra("type"));
        assertEquals("东环路一段【2号小段】【下行】", camera.getStringExtra("location"));
        // A few-byte file in the test's temporary folder is enough, because the screen only needs
        // a path to show and submit. The photo view becoming visible is the sign that the bus
        // event was received.
        File photo = tmp.newFile("flag.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        RxBus.getDefault().post(new CommonEvent(1103, photo.getPath()));
        waitUntil(() -> add.findViewById(R.id.iv_flag_camera_photo).getVisibility() == View.VISIBLE);

        // 标牌: 类型 禁令标志, 名称 禁止停车, 规格 800x800, 单位 市交警支队
        add.findViewById(R.id.ll_add_facility_flag).performClick();
        Dialog sign = dialogAfter(picker);
        // When the sign dialog opens, it loads the sign types and stores the first type id, t1, in
        // the static Constants.typeId. The name lookup is not tapped until then, because it sends
        // that value as lableType.
        waitUntil(() -> "t1".equals(Constants.typeId));
        sign.findViewById(R.id.name_et).performClick();
        Dialog[] shown = new Dialog[1];
        // The name list is a further dialog. The condition accepts only a showing dialog other
        // than the sign dialog that contains recycler_view, so it cannot pick up the road picker
        // or the sign dialog itself.
        waitUntil(() -> (shown[0] = ShadowDialog.getLatestDialog()) != sign && shown[0].isShowing()
                && shown[0].findViewById(R.id.recycler_view) != null);
        Dialog names = shown[0];
        assertEquals("t1", lastCall(fms + "getLableKindTypeList").getAsJsonObject("params").get("lableType").getAsString());
        row(names.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.tv_pole_name).performClick();
        Spinner format = sign.findViewById(R.id.spinner_flag_format);
        // The specification spinner fills only after a name is chosen, so the confirm click waits
        // for a selected item. Otherwise specificationId f1 could be missing from the submitted
        // sign.
        waitUntil(() -> format.getSelectedItem() != null);
        assertEquals("禁止停车", ((TextView) sign.findViewById(R.id.name_et)).getText().toString());
        ((EditText) sign.findViewById(R.id.et_flag_mark)).setText("面向北");
        sign.findViewById(R.id.btn_flag_add_ok).performClick();
        // Confirming the dialog adds one row to the activity's sign list, and the commit below
        // submits that row.
        View flag = row(add.getWindow().getDecorView(), R.id.rv_flag_data, 0);
        assertEquals("禁止停车", ((TextView) flag.findViewById(R.id.tv_flag_name)).getText().toString());

        // 杆型 悬臂式, 提交
        ((Spinner) add.findViewById(R.id.spinner_flag_pole_type)).setSelection(1);
        add.findViewById(R.id.btn_flag_commit).performClick();
        // The success button exists only after the insert reply comes back, so waiting for it
        // being shown also waits for the request to finish.
        waitUntil(() -> add.findViewById(R.id.btn_flag_success_view) != null
                && add.findViewById(R.id.btn_flag_success_view).isShown());

        // Worked values: fRoadId is the section s1, and sectionNum is ss2 from the second wheel.
        // poloTypeId is p2 because spinner position 1 holds the second pole type. picFile is the
        // local photo path behind the "./df?file=" prefix.
        JsonObject sent = lastCall(fms + "insertAppFacility").getAsJsonObject("params");
        assertEquals("s1", sent.get("fRoadId").getAsString());
        assertEquals("ss2", sent.get("sectionNum").getAsString());
        assertEquals("down", sent.get("roadSectionDirection").getAsString());
        assertEquals("p2", sent.get("poloTypeId").getAsString());
        assertEquals("bo77", sent.get("copyPicFileId").getAsString());
        assertEquals("[\"121.5\",\"31.2\"]", sent.get("gis").getAsString());
        assertTrue(sent.get("picFile").getAsString().startsWith("./df?file="));
        assertTrue(sent.get("picFile").getAsString().endsWith("flag.jpg"));
        // sonJson is a JSON array carried as a string inside the params, so it is parsed a second
        // time. The one sign there takes bo77 as its id, along with specification f1, department
        // d1 and the typed remark.
        JsonArray signs = JsonParser.parseString(sent.get("sonJson").getAsString()).getAsJsonArray();
        assertEquals(1, signs.size());
        JsonObject one = signs.get(0).getAsJsonObject();
        assertEquals("bo77", one.get("id").getAsString());
        assertEquals("f1", one.get("specificationId").getAsString());
        assertEquals("d1", one.get("authorityDept").getAsString());
        assertEquals("面向北", one.get("remark").getAsString());

        // 成功页 → 设施地图
        add.findViewById(R.id.btn_flag_success_view).performClick();
        // The success page opens the facility map for the new pole. x carries the longitude and y
        // the latitude, both as strings.
        Intent map = nextStarted(add);
        assertEquals(FacilityMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("bo77", map.getStringExtra("id"));
        assertEquals("121.5", map.getStringExtra("x"));
        assertEquals("31.2", map.getStringExtra("y"));
    }

    @Test
    public void flagIsRefusedWithoutARoad() throws Exception {
        session();
        // Committing with no road chosen must stop at a toast. The null lastCall shows that no
        // insert request was sent.
        AddFlagActivity add = Robolectric.buildActivity(AddFlagActivity.class).setup().get();
        waitUntil(() -> add.findViewById(R.id.btn_flag_commit) != null);
        add.findViewById(R.id.btn_flag_commit).performClick();
        waitUntil(() -> "必须选择道路！".equals(toast()));
        assertNull(lastCall("com.actionsoft.apps.ivsom_fms.insertAppFacility"));
    }

    /** 设施地图: 如树立标志成功页那样打开 (杆件 id, 经纬度) */
    private FacilityMapActivity openFacilityMap() throws Exception {
        session();
        String fms = "com.actionsoft.apps.ivsom_fms.";
        // The gis value is a quoted array inside a JSON string, hence the escaped single quotes.
        // The counts reply gives LABLE 12 and NOCOORDINATE 3, which appear as the total and
        // no-location figures.
        store(fms + "getFacilityTotalGisInfo", ok("[{'id':'bo77','name':'东环路1号杆','gis':'[\\'121.5\\',\\'31.2\\']'}]"));
        store(fms + "getRoadInfo", ok("{'LABLE':12,'NOCOORDINATE':3}"));
        store(fms + "getFacilityGisInfo", ok("[{'pid':'bo77','name':'禁止停车','descName':'东环路一段【2号小段】【下行】',"
                + "'addr':'东环路88号','picFile':[]}]"));
        // The same extras the success page sends: pole id plus x and y, which are longitude and
        // latitude.
        Intent intent = new Intent().putExtra("id", "bo77").putExtra("x", "121.5").putExtra("y", "31.2");
        FacilityMapActivity map = Robolectric.buildActivity(FacilityMapActivity.class, intent).setup().get();
        // The total count is the last thing waited for, so callers can read the other counts and
        // the pole dialog right after this returns.
        waitUntil(() -> "12".equals(text(map, R.id.tv_facility_total)));
        return map;
    }

    @Test
    public void facilityMapShowsCountsAndDeletesAPole() throws Exception {
        FacilityMapActivity map = openFacilityMap();
        assertEquals("3", text(map, R.id.tv_facility_no_loc));
        assertEquals("bo77", lastCall("com.actionsoft.apps.ivsom_fms.getFacilityGisInfo").getAsJsonObject("params")
                .get("id").getAsString());
        // The pole dialog opens without any tap, once the map has loaded the info for pole bo77
        // given in the intent.
        Dialog pole = dialogAfter(null);
        assertEquals("东环路一段【2号小段】【下行】", ((TextView) pole.findViewById(R.id.tv_pop_flag_location)).getText().toString());
        assertEquals("东环路88号", ((TextView) pole.findViewById(R.id.tv_pop_flag_address)).getText().toString());

        store("com.actionsoft.apps.ivsom_fms.deleteLabelByPoleId", ok("1"));
        pole.findViewById(R.id.tv_pop_flag_delete).performClick();
        // Deleting needs a second, confirming dialog. The delete request sends the pole id as
        // poloBatchId.
        Dialog sure = dialogAfter(pole);
        sure.findViewById(R.id.btn_ensuer).performClick();
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals("bo77", lastCall("com.actionsoft.apps.ivsom_fms.deleteLabelByPoleId").getAsJsonObject("params")
                .get("poloBatchId").getAsString());

        // 按道路查找
        store("com.actionsoft.apps.ivsom_fms.getRoadListByParam", ok("[{'id':'r1','roadName':'东环路'}]"));
        ((EditText) map.findViewById(R.id.et_facility_map)).setText("东环");
        map.findViewById(R.id.iv_facility_search).performClick();
        PopupWindow roads = popupAfter(null);
        row(roads.getContentView(), R.id.rv_facility_search_road, 0).performClick();
        // Choosing road r1 in the search popup retitles the map with the road name and reloads
        // both the counts and the pole positions for that road.
        waitUntil(() -> "东环路".equals(text(map, R.id.tv_title_name)));
        waitUntil(() -> {
            try {
                // Earlier count requests lack pid, so has("pid") keeps the wait polling until the
                // road-specific request is recorded. Exceptions from reading the call are rethrown
                // as AssertionError.
                JsonObject count = lastCall("com.actionsoft.apps.ivsom_fms.getRoadInfo").getAsJsonObject("params");
                return count.has("pid") && "r1".equals(count.get("pid").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("r1", lastCall("com.actionsoft.apps.ivsom_fms.getFacilityTotalGisInfo").getAsJsonObject("params")
                .get("roadId").getAsString());
    }

    @Test
    public void facilityMapOpensAPoleForEditingAndSavesIt() throws Exception {
        FacilityMapActivity map = openFacilityMap();
        Dialog pole = dialogAfter(null);
        pole.findViewById(R.id.tv_pop_flag_detail).performClick();
        // The detail button starts the add-flag screen for a result, passing the pole id under
        // VIEW_ID, so the map can later be told whether the edit was saved.
        Intent editIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(AddFlagActivity.class.getName(), editIntent.getComponent().getClassName());
        assertEquals("bo77", editIntent.getStringExtra(AddFlagActivity.VIEW_ID));

        String fms = "com.actionsoft.apps.ivsom_fms.";
        // Canned pole record for edit mode. It carries a direction id, a relative photo path and
        // one existing sign, and each of these must come back unchanged or mapped in the save
        // request.
        store(fms + "getLablePoloInfoById", ok("{'poloBatchId':'bo77','fRoadId':'s1','fRoadDirectionId':'j1',"
                + "'roadSectionDirection':'入口','descName':'东环路一段【南口】【入口】','poloTypeId':'p1',"
                + "'gis':'[\\'121.5\\',\\'31.2\\']','picFile':'../apps/flag/1.jpg','labelList':[{'id':'sign1',"
                + "'lableTypeName':'禁令标志','lableName':'禁止停车','lableSpecification':'800x800','specificationId':'f1',"
                + "'authorityDept':'d1','authorityDeptName':'市交警支队','remark':'面向北','labelSeq':'1'}]}"));
        store(fms + "hasOrderIdBySectionCrossId", ok("false"));
        store(fms + "insertAppFacility", ok("1"));
        // Built from the exact intent the map started, so the screen opens with the same VIEW_ID
        // extra and enters view/edit mode. Its title shows this, and the pole is loaded by
        // poloBatchId bo77.
        AddFlagActivity edit = Robolectric.buildActivity(AddFlagActivity.class, editIntent).setup().get();
        waitUntil(() -> "东环路一段【南口】【入口】".equals(text(edit, R.id.tv_main_flag_input)));
        assertEquals("bo77", lastCall(fms + "getLablePoloInfoById").getAsJsonObject("params").get("poloBatchId").getAsString());
        assertEquals("设施查看", text(edit, R.id.info_title_name));
        View sign = row(edit.getWindow().getDecorView(), R.id.rv_flag_data, 0);
        assertEquals("禁止停车", ((TextView) sign.findViewById(R.id.tv_flag_name)).getText().toString());
        Spinner poleType = edit.findViewById(R.id.spinner_flag_pole_type);
        // The pole-type spinner is filled asynchronously, and committing before it has a selection
        // could leave poloTypeId empty.
        waitUntil(() -> poleType.getSelectedItem() != null);

        // In edit mode a successful save finishes the activity with RESULT_OK, not with the
        // success page the new-flag flow shows.
        edit.findViewById(R.id.btn_flag_commit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject sent = lastCall(fms + "insertAppFacility").getAsJsonObject("params");
        // Worked mapping: the stored direction label for the entrance is sent as "up", and the
        // direction id j1 is passed through. The relative photo path is resent as it stood,
        // because no new photo was taken.
        assertEquals("j1", sent.get("fRoadDirectionId").getAsString());
        assertEquals("up", sent.get("roadSectionDirection").getAsString());
        assertEquals("../apps/flag/1.jpg", sent.get("picFile").getAsString());
        // The existing sign keeps its id, sign1, and gains the pole id bo77 as poloBatchId.
        JsonObject one = JsonParser.parseString(sent.get("sonJson").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("sign1", one.get("id").getAsString());
        assertEquals("bo77", one.get("poloBatchId").getAsString());
    }

    /** 首页 (设施管理单位) 的快捷入口 */
    private MainActivity homeOfFacilityUnit(String applyFacilityFlag) throws Exception {
        session();
        // When applyFacilityFlag is null, the key is left out of the user info entirely, not sent
        // as an empty value. The declare-refused test depends on that difference.
        store("GetUserInfo", ok("{'userName':'张三','mobile':'13800000000','roleList':'设施维护单位',"
                + (applyFacilityFlag == null ? "" : "'applyFacilityFlag':'" + applyFacilityFlag + "',")
                + "'location':'1','workMenu':'1','facilityMenu':'1'}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shortcuts = main.findViewById(R.id.rv_home_shortcut);
        // The home screen is ready only when the shortcut list holds 4 entries, built from the
        // user info reply.
        waitUntil(() -> shortcuts.getAdapter() != null && shortcuts.getAdapter().getItemCount() == 4);
        return main;
    }

    private static View shortcut(MainActivity main, String name) throws Exception {
        // 防连点的上次点击时间是静态的 (单例), 上个测试刚点过会被当成连点
        Field last = SystemUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(SystemUtil.getInstance(), 0);
        // Only position 0 is checked. The name assertion makes the test fail loudly if "申报" is no
        // longer the first shortcut.
        View item = row(main.getWindow().getDecorView(), R.id.rv_home_shortcut, 0);
        assertEquals(name, ((TextView) item.findViewById(R.id.iv_home_work_name)).getText().toString());
        return item;
    }

    @Test
    public void declareShortcutOpensTheBpmFormOfTheUnitsProcess() throws Exception {
        MainActivity main = homeOfFacilityUnit("01");
        shortcut(main, "申报").performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The shortcut opens the web activity with TYPEKEY 100. The URL check below shows that
        // this type loads the form that creates a new process instance.
        assertEquals(100, web.getIntExtra(WebActivity.TYPEKEY, -1));

        WebActivity form = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView page = findWebView(form.getWindow().getDecorView());
        // The page URL is set only after setup, so the last loaded URL is polled until it exists.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must use the host and port from session and the session id NEW_SID, followed by
        // the fixed command and the process and group ids.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + portal.port() + "/portal/r/w?sid=" + Constants.NEW_SID
                + "&cmd=CLIENT_BPM_WORKLIST_PROCESSINST_CREATE_PREPARE&processDefId=obj_6734b2d74d58466187b36ce5d1fa1b44"
                + "&processGroupId=obj_e7a60b97712a499d8a1e4dd23458bd7a"));
    }

    @Test
    public void declareShortcutIsRefusedWithoutADeclareFlag() throws Exception {
        MainActivity main = homeOfFacilityUnit(null);
        shortcut(main, "申报").performClick();
        // Without the declare flag in the user info, the shortcut shows a toast and starts no
        // activity, as the null next started activity confirms.
        waitUntil(() -> "当前角色不允许进行报装申请.".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static WebView findWebView(View view) {
        // Depth-first search that returns the first WebView in child order, or null when the tree
        // has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // Depth-first search for the first TextView whose text equals text exactly, after
        // toString. Returns null when nothing matches. The filter popup uses it to find its status
        // tags.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Two declaration rows: fr1 with bind1 and task1, and fr2 with bind2 and task2. The total row
     * gives TOTALNUM 30 for the all-count. The selected count of 2 equals both TOTALALL and the
     * number of rows.
     */
    private static final String DECLARES = "{'facilityList':[{'ID':'fr1','BINDID':'bind1','WFC_TASK_ID':'task1',"
            + "'BUS_NO':'JT-001','FR_TITLE':'东环路路灯损坏','FR_USER':'李四','FR_DEPT':'一大队','FR_TIME':'2024-03-08 09:00',"
            + "'FR_STATUS':'4','FR_SOURCE':'1','FILE_URL':''},{'ID':'fr2','BINDID':'bind2','WFC_TASK_ID':'task2',"
            + "'BUS_NO':'JT-002','FR_TITLE':'西环路标牌倾斜','FR_USER':'王五','FR_DEPT':'二大队','FR_TIME':'2024-03-09 10:00',"
            + "'FR_STATUS':'2','FR_SOURCE':'1','FILE_URL':''}],'total':[{'TOTALALL':2,'TOTALNUM':30,'TODAYNUM':1}]}";

    /** 申报列表: 由 H5 插件 "500" 打开 */
    private FacilityDeclareActivity openDeclares() throws Exception {
        session();
        store("com.actionsoft.apps.ivsom_mobile_list_facility", ok(DECLARES));
        store("com.actionsoft.apps.ivsom_mobile_list_status", ok("[{'CODE':'2','STATUS':'大队审批'}]"));
        FacilityDeclareActivity declares = Robolectric.buildActivity(FacilityDeclareActivity.class,
                new Intent().putExtra("name", "申报列表")).setup().get();
        // Waiting for row 0 to be bound is what marks the list as loaded for every test that calls
        // this helper.
        View first = row(declares.getWindow().getDecorView(), R.id.rv_facility_declare, 0);
        assertEquals("东环路路灯损坏", ((TextView) first.findViewById(R.id.tv_fq)).getText().toString());
        return declares;
    }

    @Test
    public void declarationsAreSearchedAndOpened() throws Exception {
        FacilityDeclareActivity declares = openDeclares();
        assertEquals("30", text(declares, R.id.tv_facility_declare_all_count));
        assertEquals("2", text(declares, R.id.tv_facility_declare_selected_count));
        EditText search = declares.findViewById(R.id.et_search);
        search.setText("路灯");
        // The search runs on the IME search action, not on text change. The wait below checks that
        // the typed text is sent as frTitle.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> {
            try {
                JsonObject sent = lastCall("com.actionsoft.apps.ivsom_mobile_list_facility").getAsJsonObject("params");
                return sent.has("frTitle") && "路灯".equals(sent.get("frTitle").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        row(declares.getWindow().getDecorView(), R.id.rv_facility_declare, 1).performClick();
        Intent next = nextStarted(declares);
        assertEquals(FacilityDeclarationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is fr2. Its ID, not its BINDID, is passed as the boid extra, and the detail
        // request sends it back as boId.
        assertEquals("fr2", next.getStringExtra("boid"));

        store("com.actionsoft.apps.ivsom_mobile_report_detail", ok("{'ID':'fr2','BUS_NO':'JT-002','FR_TITLE':'西环路标牌倾斜',"
                + "'FR_USER':'王五','FR_DEPT':'二大队','FR_TIME':'2024-03-09 10:00','FR_CONTENT':'标牌向路中倾斜',"
                + "'FR_STATUS':'2','FR_SOURCE':'1','PROCESSLIST':[]}"));
        FacilityDeclarationDetailsActivity detail = Robolectric.buildActivity(FacilityDeclarationDetailsActivity.class, next)
                .setup().get();
        waitUntil(() -> "JT-002".equals(text(detail, R.id.tv_declaration_order_no)));
        assertEquals("fr2", lastCall("com.actionsoft.apps.ivsom_mobile_report_detail").getAsJsonObject("params")
                .get("boId").getAsString());
        assertEquals("王五", text(detail, R.id.tv_facility_declaration_username));
        assertEquals("标牌向路中倾斜", text(detail, R.id.tv_declaration_info_content));
    }

    @Test
    public void declarationIsRolledBackToAChosenStep() throws Exception {
        FacilityDeclareActivity declares = openDeclares();
        store("com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList", ok("{'resultList':[{'id':'act1','value':'申报'},"
                + "{'id':'act2','value':'大队审批'}]}"));
        // The roll-back button on row 0 first asks which steps can be rolled back, sending that
        // row's BINDID and WFC_TASK_ID. The chosen step's id then goes to the roll-back command.
        row(declares.getWindow().getDecorView(), R.id.rv_facility_declare, 0).findViewById(R.id.ll_button_goBack).performClick();
        Dialog steps = dialogAfter(null);
        JsonObject asked = lastCall("com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList").getAsJsonObject("params");
        assertEquals("bind1", asked.get("boId").getAsString());
        assertEquals("task1", asked.get("taskId").getAsString());
        // Picking position 1 selects act2. The roll-back request then pairs it with the row's ID
        // fr1, bind1 and task1, under the type facilityReportOrder.
        row(steps.getWindow().getDecorView(), R.id.rv_huitui, 1).findViewById(R.id.chose1_Lin).performClick();
        steps.findViewById(R.id.sure_text).performClick();

        waitUntil(() -> "回退成功".equals(toast()));
        JsonObject back = lastCall("com.actionsoft.apps.ivsom_fms_mobile_rollBack").getAsJsonObject("params");
        assertEquals("fr1", back.get("boId").getAsString());
        assertEquals("act2", back.get("activitydefId").getAsString());
        assertEquals("bind1", back.get("bindId").getAsString());
        assertEquals("task1", back.get("wfcId").getAsString());
        assertEquals("facilityReportOrder", back.get("rollBackType").getAsString());
    }

    @Test
    public void declarationIsTerminatedAfterConfirming() throws Exception {
        FacilityDeclareActivity declares = openDeclares();
        row(declares.getWindow().getDecorView(), R.id.rv_facility_declare, 1).findViewById(R.id.ll_button_finish).performClick();
        // Terminating asks for confirmation in a plain AlertDialog. Only its positive button sends
        // the request, which carries BINDID bind2 as processId and ID fr2 as id.
        AlertDialog sure = (AlertDialog) dialogAfter(null);
        sure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "终止成功".equals(toast()));
        JsonObject end = lastCall("com.actionsoft.apps.ivsom.terminateProcess").getAsJsonObject("params");
        assertEquals("bind2", end.get("processId").getAsString());
        assertEquals("fr2", end.get("id").getAsString());
    }

    /**
     * A single construction order, cons1 with cbind1. The total row gives TOTALNUM 8, which
     * appears as the construction all-count.
     */
    private static final String CONS = "{'consList':[{'ID':'cons1','BINDID':'cbind1','WFC_TASK_ID':'ctask1','CONS_NO':'SG-001',"
            + "'FR_TITLE':'更换禁停标牌','MANAGER_UID':'李四','REQUEST_TIME':'2024-03-10','REPAIR_TIME':'','CONS_NODE':'2',"
            + "'TASK_STATUS':'3','SG_IMG':''}],'total':[{'TOTALALL':1,'TOTALNUM':8,'TODAYNUM':0}]}";

    /** 施工/复核列表: 筛选到某一状态 */
    private void filterBy(Activity list, int filterId, String status) {
        // The filter popup lists its status tags as text views. The tag is found by its label, and
        // the popup's confirm button applies the choice.
        list.findViewById(filterId).performClick();
        PopupWindow filter = popupAfter(null);
        View[] tag = new View[1];
        waitUntil(() -> (tag[0] = findText(filter.getContentView(), status)) != null);
        tag[0].performClick();
        // Runs the main-thread tasks posted by the tag click, so the selection has taken effect
        // before the confirm button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        filter.getContentView().findViewById(R.id.bt_ensuer).performClick();
    }

    /**
     * Construction and review lists share this check: row 0 opens the construction detail for
     * cons1, which loads through the cons-detail command with boId cons1.
     */
    private void opensConstructionDetail(Activity list, int listId) throws Exception {
        row(list.getWindow().getDecorView(), listId, 0).performClick();
        Intent next = nextStarted(list);
        assertEquals(FacilityConstructionDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cons1", next.getStringExtra("boid"));
        store("com.actionsoft.apps.ivsom_mobile_cons_detail", ok("{'ID':'cons1','CONS_NO':'SG-001','FR_TITLE':'更换禁停标牌',"
                + "'FR_USER':'李四','FR_TIME':'2024-03-10','CONS_NODE':'2','FLOWLIST':[]}"));
        FacilityConstructionDetailsActivity detail = Robolectric.buildActivity(FacilityConstructionDetailsActivity.class, next)
                .setup().get();
        waitUntil(() -> "SG-001".equals(text(detail, R.id.tv_construction_order_no)));
        assertEquals("更换禁停标牌", text(detail, R.id.tv_construction_task_name));
        assertEquals("cons1", lastCall("com.actionsoft.apps.ivsom_mobile_cons_detail").getAsJsonObject("params")
                .get("boId").getAsString());
    }

    /**
     * Scans every recorded call and keeps the params of the last one for the construction-list
     * key. Returns null when no such call was recorded.
     */
    private static JsonObject lastListCall(List<JsonObject> calls) {
        JsonObject last = null;
        for (JsonObject c : calls) {
            if (c.get("key").getAsString().equals("com.actionsoft.apps.ivsom_mobile_cons_list")) {
                last = c.getAsJsonObject("params");
            }
        }
        return last;
    }

    @Test
    public void constructionOrdersAreFilteredAndOpened() throws Exception {
        session();
        store("com.actionsoft.apps.ivsom_mobile_cons_list", ok(CONS));
        FacilityConstructionActivity list = Robolectric.buildActivity(FacilityConstructionActivity.class).setup().get();
        row(list.getWindow().getDecorView(), R.id.rv_facility_construction, 0);
        assertEquals("8", text(list, R.id.tv_facility_construction_all_count));
        // The first list request from the construction screen sends consStatus 0 and type 1. The
        // review screen uses the same command with consStatus 2 and type 2.
        JsonObject first = lastListCall(calls());
        assertEquals("0", first.get("consStatus").getAsString()); // 待施工
        assertEquals("1", first.get("type").getAsString());

        filterBy(list, R.id.ll_facility_construction_filter, "已施工");
        // After the "已施工" filter, the list is requested again with consStatus 1. A
        // NullPointerException while no request has been recorded is rethrown as AssertionError.
        waitUntil(() -> {
            try {
                return "1".equals(lastListCall(calls()).get("consStatus").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        opensConstructionDetail(list, R.id.rv_facility_construction);
    }

    @Test
    public void constructionOrderIsRolledBack() throws Exception {
        session();
        store("com.actionsoft.apps.ivsom_mobile_cons_list", ok(CONS));
        store("com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList", ok("{'resultList':[{'id':'sign','value':'签收'}]}"));
        FacilityConstructionActivity list = Robolectric.buildActivity(FacilityConstructionActivity.class).setup().get();
        row(list.getWindow().getDecorView(), R.id.rv_facility_construction, 0).findViewById(R.id.ll_button_goBack).performClick();
        Dialog steps = dialogAfter(null);
        // The only step, sign, is rolled back through the same command as declarations, but with
        // rollBackType consOrder and the order's ID and BINDID.
        row(steps.getWindow().getDecorView(), R.id.rv_huitui, 0).findViewById(R.id.chose1_Lin).performClick();
        steps.findViewById(R.id.sure_text).performClick();
        waitUntil(() -> "回退成功".equals(toast()));
        JsonObject back = lastCall("com.actionsoft.apps.ivsom_fms_mobile_rollBack").getAsJsonObject("params");
        assertEquals("cons1", back.get("boId").getAsString());
        assertEquals("sign", back.get("activitydefId").getAsString());
        assertEquals("cbind1", back.get("bindId").getAsString());
        assertEquals("consOrder", back.get("rollBackType").getAsString());
    }

    @Test
    public void reviewOrdersAreFilteredAndOpened() throws Exception {
        session();
        store("com.actionsoft.apps.ivsom_mobile_cons_list", ok(CONS));
        FacilityReviewActivity list = Robolectric.buildActivity(FacilityReviewActivity.class).setup().get();
        row(list.getWindow().getDecorView(), R.id.rv_facility_review, 0);
        JsonObject first = lastListCall(calls());
        assertEquals("2", first.get("consStatus").getAsString()); // 待复核
        assertEquals("2", first.get("type").getAsString());

        filterBy(list, R.id.ll_facility_review_filter, "已复核");
        // For reviews, the "已复核" filter moves consStatus from 2 to 3.
        waitUntil(() -> {
            try {
                return "3".equals(lastListCall(calls()).get("consStatus").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        opensConstructionDetail(list, R.id.rv_facility_review);
    }

    /** 页面在地图上登记的镜头监听 (地图 SDK 8.0.0 把它们放在 AMap 内核的监听表 v 里) */
    @SuppressWarnings("unchecked")
    private static List<AMap.OnCameraChangeListener> cameraListeners(AMap map) throws Exception {
        // Reads AMap's private mapDelegate, then that object's field v, and calls v's method a
        // with the hash code of the listener interface as the key. If the library renames any of
        // these, the test fails with a reflection exception rather than a wrong answer.
        Field delegate = AMap.class.getDeclaredField("mapDelegate");
        delegate.setAccessible(true);
        Object core = delegate.get(map);
        Field table = core.getClass().getDeclaredField("v");
        table.setAccessible(true);
        Object listeners = table.get(core);
        return (List<AMap.OnCameraChangeListener>) listeners.getClass().getMethod("a", int.class)
                .invoke(listeners, AMap.OnCameraChangeListener.class.hashCode());
    }

    /** 搜索 SDK 查完地址送回主线程的消息 (本机离线, 不带结果) 里页面设的监听; 消息撤下, 由测试来答 */
    private static GeocodeSearch.OnGeocodeSearchListener geocodeListener() throws Exception {
        // The main looper's pending messages form a linked list starting at mMessages and chained
        // by next, both read here by reflection. The walk holds the queue's lock so the list
        // cannot change during the scan.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        head.setAccessible(true);
        Field next = Message.class.getDeclaredField("next");
        next.setAccessible(true);
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    // Only public fields of each message's obj are checked. The first one holding
                    // a geocode listener is taken, and the matching message is removed so its
                    // empty result never reaches the page.
                    for (Field f : m.obj == null ? new Field[0] : m.obj.getClass().getFields()) {
                        Object listener = f.get(m.obj);
                        if (listener instanceof GeocodeSearch.OnGeocodeSearchListener) {
                            m.getTarget().removeMessages(m.what, m.obj);
                            return (GeocodeSearch.OnGeocodeSearchListener) listener;
                        }
                    }
                }
            }
            // Polls every 20 ms for up to 10 seconds, since the search reply is posted from
            // another thread. The AssertionError is thrown after that time.
            Thread.sleep(20);
        }
        throw new AssertionError("no geocode answer");
    }

    /** 表单 (H5) 的插件调用 "13" 打开地图选点; 地图停在一处, 查到地址, 点确定: 表单的回调收到 "地址,纬度,经度" */
    @Test
    public void mapPickAnswersTheFormWithAddressAndPlace() throws Exception {
        MainActivity main = homeOfFacilityUnit("01");
        shortcut(main, "申报").performClick();
        WebActivity form = Robolectric.buildActivity(WebActivity.class, nextStarted(main)).setup().get();
        SystemWebView page = (SystemWebView) findWebView(form.getWindow().getDecorView());
        String[] answer = new String[1];
        // This callback replaces the form's JavaScript side: it keeps only the message of an OK
        // result, so answer stays null if the pick fails.
        CallbackContext callback = new CallbackContext("CustomDialog1", page.getCordovaWebView()) {
            @Override
            public void sendPluginResult(PluginResult result) {
                if (result.getStatus() == PluginResult.Status.OK.ordinal()) {
                    answer[0] = result.getStrMessage();
                }
            }
        };
        // Calls the plugin's show action directly with argument "13", as the page would. The
        // plugin has to start the map-view activity for a result.
        page.getCordovaWebView().getPluginManager().getPlugin("CustomDialog").execute("show", "[\"13\"]", callback);
        Intent mapIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FacilityMapViewActivity.class.getName(), mapIntent.getComponent().getClassName());
        FacilityMapViewActivity pick = Robolectric.buildActivity(FacilityMapViewActivity.class, mapIntent).setup().get();

        // 地图的一份: 镜头停在 (31.2, 121.5), 逆地理编码答 "东环路88号"
        AMap map = ((MapView) pick.findViewById(R.id.map)).getMap();
        // Every camera listener the page registered is told that the camera stopped at latitude
        // 31.2, longitude 121.5, zoom 17, with no tilt or bearing. This is what starts the reverse
        // geocode.
        for (AMap.OnCameraChangeListener listener : cameraListeners(map)) {
            listener.onCameraChange(new CameraPosition(new LatLng(31.2, 121.5), 17, 0, 0));
        }
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("东环路88号");
        // The page's own listener gets a result for the same point, with a 200 radius, the AMAP
        // coordinate type and result code 1000, standing in for the reply the offline search never
        // gives.
        geocodeListener().onRegeocodeSearched(new RegeocodeResult(
                new RegeocodeQuery(new LatLonPoint(31.2, 121.5), 200, GeocodeSearch.AMAP), address), 1000);

        // Confirming finishes the activity. Its result is then handed to the web activity by hand,
        // since Robolectric does not deliver it on its own.
        click(pick.findViewById(R.id.et_facility_select));
        assertTrue(pick.isFinishing());
        shadowOf(form).receiveResult(mapIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Worked answer: the formatted address, then latitude 31.2, then longitude 121.5. This is
        // the reverse of the longitude-first gis order the flag submission uses.
        assertEquals("东环路88号,31.2,121.5", answer[0]);
    }
}
