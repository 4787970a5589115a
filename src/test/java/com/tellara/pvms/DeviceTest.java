/*
 * Covers the device tab, the area map, device search and the single-device map screen. Replies are
 * stored under call names; tree calls add an @pid= suffix so each level of the area tree gets its
 * own reply. node(), tree() and device() build the JSON rows, and DEVICE_DETAIL is the shared
 * detail for d1. Each test drives clicks, waits for asynchronous replies to render, then checks
 * the views, the parameters the screen sent, and the next activity's target and extras.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.ui.h5tonative.AreaMapActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.NewSearchActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 设备标签和设备地图: 按区域看设备、地图上的设备、搜索设备、定位并导航。 */
public class DeviceTest extends MainTabsBase {

    private static final String TREE = "DeviceInfoASLP.areaTreeDeviceList";
    private static final String DETAIL = "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId";
    private static final String AREA_LIST = "com.actionsoft.apps.deviceInfoAslp.getAreaDeviceList";

    /**
     * The id doubles as areaCode and forms devFlag res-<id>, which the video tests expect as the
     * resource id; for example node("c2", ...) gives res-c2. Status fields are fixed at normal
     * with dealStatus 0.
     */
    private static String node(String id, String pid, String name, String isVideo, int count) {
        return "{\"id\":\"" + id + "\",\"pid\":\"" + pid + "\",\"areaName\":\"" + name + "\",\"areaCode\":\"" + id
                + "\",\"deviceNum\":" + count + ",\"isVideo\":\"" + isVideo + "\",\"devFlag\":\"res-" + id + "\",\"ip\":\"10.1.1.9\","
                + "\"isControl\":\"1\",\"deviceStatus\":\"1\",\"deviceTypeCode\":\"01\",\"pictureName\":\"video\","
                + "\"dealStatus\":\"0\",\"hasAbnormalPending\":\"0\",\"x\":\"117.05\",\"y\":\"36.66\"}";
    }

    /**
     * Wraps nodes in the areaNode array; with no nodes it yields an empty array, used for the
     * no-match search.
     */
    private static String tree(String... nodes) {
        return "{\"result\":\"ok\",\"data\":{\"areaNode\":[" + String.join(",", nodes) + "]}}";
    }

    /**
     * Gives d1 both x/y and baiduX/baiduY, and devFlag res-d1 for the video check.
     */
    private static final String DEVICE_DETAIL = "{\"result\":\"ok\",\"data\":{\"deviceId\":\"d1\",\"deviceName\":\"泉城路口球机\","
            + "\"devFlag\":\"res-d1\",\"ip\":\"10.1.1.9\",\"isControl\":\"1\",\"x\":\"117.05\",\"y\":\"36.66\","
            + "\"baiduX\":\"117.0565\",\"baiduY\":\"36.6612\"}}";

    private AreaMapActivity areaMap() {
        // Area code 370102 is what the map list call must send, and the id a1 is the pid under
        // which the directory test stores the first tree level.
        Intent intent = new Intent().putExtra("AREA_INFOS",
                new AreaDataBean("370102", "历下区", 12, "36.66", "117.05", "a1"));
        return Robolectric.buildActivity(AreaMapActivity.class, intent).setup().get();
    }

    @Test
    public void deviceTabShowsAreaCardsWithCountsAndOpensArea() throws Exception {
        // The top level (pid 0) returns 济南市 with 12 devices; its children, 历下区 with 7 and 市中区 with
        // 5, are stored under pid 370100.
        store(TREE + "@pid=0", tree(node("370100", "0", "济南市", "0", 12)));
        store(TREE + "@pid=370100", tree(node("370102", "370100", "历下区", "0", 7), node("370103", "370100", "市中区", "0", 5)));
        MainActivity main = main();
        main.findViewById(R.id.rb_main_device).performClick();
        // Three cards are expected: an all card plus the two children. The test also waits for the
        // list view itself to exist after the tab click.
        waitUntil(() -> main.findViewById(R.id.rv_device_area) != null
                && ((RecyclerView) main.findViewById(R.id.rv_device_area)).getChildCount() == 3);
        RecyclerView areas = main.findViewById(R.id.rv_device_area);
        // Card 0 is the all card showing the parent total 12; card 2 is 市中区 with 5, so card 1 is
        // 历下区.
        assertTrue(text(areas.getChildAt(0)).contains("全部"));
        assertTrue(text(areas.getChildAt(0)).contains("12"));
        assertTrue(text(areas.getChildAt(2)).contains("市中区"));
        assertTrue(text(areas.getChildAt(2)).contains("5"));
        assertEquals("12", ((TextView) main.findViewById(R.id.tv_device_all_count)).getText().toString());

        // Card 1, 历下区, opens the area map with its area code in AREA_INFOS.
        areas.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AreaMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("370102", ((AreaDataBean) next.getSerializableExtra("AREA_INFOS")).getAreaCode());
    }

    @Test
    public void directoryOpensGroupThenNormalDeviceAndPlaysIt() throws Exception {
        loggedInAsUser();
        // Two levels: group g1 under a1, then device d1 under g1 with isVideo 1.
        store(TREE + "@pid=a1", tree(node("g1", "a1", "路口组", "0", 1)));
        store(TREE + "@pid=g1", tree(node("d1", "g1", "泉城路口球机", "1", 0)));
        store(DETAIL, DEVICE_DETAIL);
        AreaMapActivity area = areaMap();
        area.findViewById(R.id.iv_list_grid).performClick();
        waitUntil(() -> area.findViewById(R.id.equip_lv_tree) != null
                && row((ListView) area.findViewById(R.id.equip_lv_tree), "路口组") >= 0);
        ListView tree = area.findViewById(R.id.equip_lv_tree);
        clickRow(tree, "路口组");
        waitUntil(() -> row(tree, "泉城路口球机") >= 0);
        clickRow(tree, "泉城路口球机");
        // 点分组时也会查一次 (g1): 等到查的是这台设备
        waitUntil(() -> popup(R.id.tv_current_type) != null && "d1".equals(sent(DETAIL, "deviceId")));
        // The stored node has deviceStatus 1 and dealStatus 0, which the popup shows as 设备正常.
        assertEquals("设备正常", text(popup(R.id.tv_current_type)));
        assertEquals("d1", sent(DETAIL, "deviceId"));

        // 设备资料到了才能看视频
        waitUntil(() -> {
            // The click is retried on each poll, since it only starts the player once the device
            // data has arrived.
            popup(R.id.iv_item_video).performClick();
            return shadowOf(area).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(area).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // The resource id comes from devFlag res-d1.
        assertEquals("res-d1", next.getStringExtra(Constants.VIDEO_RESID));
    }

    /**
     * The type goes into the field spelled pictrueName; baiduY is left empty whenever baiduX is,
     * so a device built with baiduX "" has no map location.
     */
    private static String device(String id, String type, String dealStatus, String baiduX) {
        return "{\"deviceId\":\"" + id + "\",\"deviceName\":\"设备" + id + "\",\"pictrueName\":\"" + type + "\",\"dealStatus\":\""
                + dealStatus + "\",\"hasAbnormalPending\":\"0\",\"isControl\":\"1\",\"deviceStatus\":\"1\","
                + "\"x\":\"117.05\",\"y\":\"36.66\",\"baiduX\":\"" + baiduX + "\",\"baiduY\":\"" + (baiduX.isEmpty() ? "" : "36.66") + "\"}";
    }

    @Test
    public void mapCountsDevicesByTypeAndStatusAndRefetchesOnTypeFilter() throws Exception {
        loggedInAsUser();
        // d1 and d2 are video and d3 is VN with no location; d2 has dealStatus 1.
        store(AREA_LIST, "{\"result\":\"ok\",\"data\":{\"total\":3,\"list\":[" + device("d1", "video", "0", "117.05") + ","
                + device("d2", "video", "1", "117.06") + "," + device("d3", "VN", "0", "") + "]}}");
        AreaMapActivity area = areaMap();
        waitUntil(() -> "3".equals(text(area.findViewById(R.id.tv_area_devicecount))));
        // From the three rows: 3 devices in all, 2 video (d1, d2), 1 of them with dealStatus 1
        // (d2), and 1 without a location (d3).
        assertEquals("2", text(area.findViewById(R.id.tv_video_all_count)));
        assertEquals("1", text(area.findViewById(R.id.tv_video_un_count)));
        assertEquals(View.VISIBLE, area.findViewById(R.id.rl_nolocation).getVisibility());
        assertEquals("1", text(area.findViewById(R.id.tv_unshow_devicecount)));
        assertEquals("370102", sent(AREA_LIST, "areaCode"));
        // The selected types are sent comma-joined; video and VN are selected when the screen
        // opens.
        assertEquals("video,VN", sent(AREA_LIST, "typeCode"));

        // 再选上 VE 类型: 按新类型重新取
        area.findViewById(R.id.ll_type_ve).performClick();
        // After VE is selected the list is fetched again, and the last request's typeCode grows to
        // video,VN,VE.
        waitUntil(() -> "video,VN,VE".equals(sent(AREA_LIST, "typeCode")));
    }

    @Test
    public void videoSearchListsMatchesAndPlaysOneThenKeepsHistory() throws Exception {
        loggedInAsUser();
        // Both matches are video nodes, with devFlag res-c1 and res-c2.
        store("DeviceSearch", tree(node("c1", "a1", "泉城路口球机", "1", 0), node("c2", "a1", "泉城广场枪机", "1", 0)));
        Intent intent = new Intent().putExtra(Constants.DEVICE_AREA_CODE, "0");
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("泉城");
        // The cancel button's click runs the search with the entered text.
        search.findViewById(R.id.tv_search_cancel).performClick();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        waitUntil(() -> results.getChildCount() == 2);
        assertEquals("共2条", text(search.findViewById(R.id.tv_all_count)));
        assertEquals("泉城", sent("DeviceSearch", "deviceName"));
        // Without a VIDEO_OR_TOPO extra, type 01 is sent; with VIDEO_OR_TOPO 1, as in the card
        // test below, deviceTypeCode is empty.
        assertEquals("01", sent("DeviceSearch", "deviceTypeCode"));

        // Row 1 is c2, so the player must get res-c2.
        results.getChildAt(1).findViewById(R.id.rl_video_item).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("res-c2", next.getStringExtra(Constants.VIDEO_RESID));

        // 再次打开: 搜过的词列在历史里
        NewSearchActivity again = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        // A fresh screen from the same intent still lists the earlier term, so the history
        // outlives the first screen.
        assertTrue(text(again.findViewById(R.id.rv_view_history)).contains("泉城"));
    }

    @Test
    public void deviceSearchWithoutMatchShowsEmptyResult() throws Exception {
        loggedInAsUser();
        // An empty areaNode list stands for a search with no matches.
        store("DeviceSearch", tree());
        Intent intent = new Intent().putExtra("VIDEO_OR_TOPO", 1).putExtra(Constants.DEVICE_AREA_CODE, "370102");
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("不存在");
        search.findViewById(R.id.tv_search_cancel).performClick();
        // With no matches the error view is shown and the count reads 0.
        waitUntil(() -> search.findViewById(R.id.rl_error_view).getVisibility() == View.VISIBLE);
        assertEquals("0", text(search.findViewById(R.id.tv_all_count)));
        // The area code comes from the DEVICE_AREA_CODE extra.
        assertEquals("370102", sent("DeviceSearch", "areaCode"));
    }

    @Test
    public void deviceSearchShowsDeviceCardAndLocatesItOnMap() throws Exception {
        loggedInAsUser();
        store("DeviceSearch", tree(node("d1", "a1", "泉城路口球机", "1", 0)));
        Intent intent = new Intent().putExtra("VIDEO_OR_TOPO", 1).putExtra(Constants.DEVICE_AREA_CODE, "0");
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("泉城");
        search.findViewById(R.id.tv_search_cancel).performClick();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        waitUntil(() -> results.getChildCount() == 1);
        // In this mode no type filter is sent.
        assertEquals("", sent("DeviceSearch", "deviceTypeCode"));

        // In this mode a click opens a device card popup instead of the player.
        results.getChildAt(0).findViewById(R.id.rl_video_item).performClick();
        waitUntil(() -> popup(R.id.tv_current_type) != null);
        assertEquals("设备正常", text(popup(R.id.tv_current_type)));
        popup(R.id.ff_item_navigation).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d1", next.getStringExtra(Constants.DEVICE_ID));
        assertEquals("泉城路口球机", next.getStringExtra(Constants.DEVICE_NAME));
    }

    @Test
    public void abnormalDeviceFromSearchListsItsAbnormalitiesForDisposal() throws Exception {
        loggedInAsUser();
        // Switching dealStatus to 1 makes this device abnormal, so its card lists pending
        // abnormalities.
        store("DeviceSearch", tree(node("d1", "a1", "泉城路口球机", "1", 0).replace("\"dealStatus\":\"0\"", "\"dealStatus\":\"1\"")));
        // One pending abnormality, ab1, for d1.
        store("GetInfoListData", "{\"result\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"id\":\"ab1\",\"deviceId\":\"d1\","
                + "\"status\":\"0\",\"abnormalName\":\"视频丢失\",\"abnormalHappenTime\":\"2024-05-01 10:00:00.0\"}]}}");
        Intent intent = new Intent().putExtra("VIDEO_OR_TOPO", 1).putExtra(Constants.DEVICE_AREA_CODE, "0");
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("泉城");
        search.findViewById(R.id.tv_search_cancel).performClick();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        waitUntil(() -> results.getChildCount() == 1);

        // 异常设备: 列出它待处理的异常, 点处置
        results.getChildAt(0).findViewById(R.id.rl_video_item).performClick();
        waitUntil(() -> text(popup(R.id.recy_device_exception)).contains("视频丢失"));
        // The abnormality list is requested with type 1 for this device.
        assertEquals("1", sent("GetInfoListData", "type"));
        assertEquals("d1", sent("GetInfoListData", "deviceId"));
        popup(R.id.ll_item_event).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ExceptionDisposeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d1", next.getStringExtra("EXEDIS_DEVICEID"));
        // The abnormality id travels under the EXEDIS_BNRESASON key.
        assertEquals("ab1", next.getStringExtra("EXEDIS_BNRESASON"));
    }

    private MapActivity map() {
        // Device id and name are the only extras; the screen fetches the rest itself.
        Intent intent = new Intent().putExtra(Constants.DEVICE_ID, "d1").putExtra(Constants.DEVICE_NAME, "泉城路口球机");
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    @Test
    public void locateMarksDeviceAndHandsOffToGaodeNavigation() throws Exception {
        loggedInAsUser();
        store(DETAIL, DEVICE_DETAIL);
        // Registers a record for the navigation app's package, so the screen finds it installed;
        // the next test leaves it out.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        MapActivity map = map();
        waitUntil(() -> "泉城路口球机".equals(text(map.findViewById(R.id.tv_markname))));
        assertEquals("d1", sent(DETAIL, "deviceId"));
        // Both the detail and the linked-devices calls are made for d1 when the screen opens.
        assertEquals("d1", sent("GetLinkedDevicesAslp", "deviceId"));

        map.findViewById(R.id.iv_navi).performClick();
        popup(R.id.tv_gdmap).performClick();
        // The navigation intent is read from the application's started activities.
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("amapuri://route/plan/"));
        // The expected fragment is not a prefix of either stored latitude (36.66, 36.6612), so
        // this checks a latitude the screen writes itself rather than the reply's text.
        assertTrue(navi.getDataString().contains("dlat=36.65"));
    }

    @Test
    public void locateWithoutNavigationAppAsksToInstallOne() throws Exception {
        loggedInAsUser();
        store(DETAIL, DEVICE_DETAIL);
        MapActivity map = map();
        // No navigation package is installed here, so the click shows the install toast.
        map.findViewById(R.id.iv_navi).performClick();
        assertEquals("请先下载导航软件", toast());
    }

    @Test
    public void deviceWithoutCoordinatesListsLinkedDevices() throws Exception {
        loggedInAsUser();
        // An error reply for the detail makes the screen show linked devices instead.
        store(DETAIL, "{\"result\":\"error\",\"msg\":\"无坐标\"}");
        // One parent switch and one next node without coordinates, which gives two rows in the
        // list.
        store("GetLinkedDevicesAslp", "{\"result\":\"ok\",\"data\":{\"businessChain\":{"
                + "\"parentNode\":{\"ip\":\"10.1.1.1\",\"x\":\"117.05\",\"y\":\"36.66\",\"deviceCode\":\"sw1\",\"deviceName\":\"交换机1\"},"
                + "\"nextNodes\":[{\"ip\":\"10.1.1.2\",\"x\":\"\",\"y\":\"\",\"deviceCode\":\"c2\",\"deviceName\":\"枪机2\"}]}}}");
        MapActivity map = map();
        RecyclerView linked = map.findViewById(R.id.recycler_view);
        waitUntil(() -> linked.getChildCount() == 2);
        assertEquals("当前设备无具体坐标，为您显示其他相关信息", toast());
        // The parent node is listed first.
        assertTrue(text(linked.getChildAt(0)).contains("交换机1"));
    }
}
