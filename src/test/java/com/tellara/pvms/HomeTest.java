/*
 * Drives the main screen and the statistics screen in Robolectric from stored server replies and
 * checks what they show and what they send. The dashboard tests fill the counters, shortcut
 * badges, KPI cards and role switch from the stored replies, then check which activity each tap
 * starts and with what extras. The statistics tests open VideoRateActivity with a chosen type and
 * check the areas, the chart title and the month-based query parameters. The location test feeds
 * fixes straight into MainActivity and moves the presenter's last-upload time back by reflection,
 * so the stored trail point is uploaded without waiting. Every test depends on the `main()` and
 * `store` setup from the base class being done first.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.model.db.UserLocationInfo;
import com.tellara.pvms.mvp.presenter.main.MainPresenter;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.h5tonative.VideoRateActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.widget.pickerview.CharacterPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** 主页: 首页看板、切换角色、KPI 统计、我的排名、位置轨迹。 */
public class HomeTest extends MainTabsBase {

    private static final String ICONS = "{\"result\":\"ok\",\"data\":{\"todoTaskIconCount\":5,\"abnormalIconCount\":3,"
            + "\"repairIconCount\":2,\"unApprovalCount\":1,\"x\":\"117.00\",\"y\":\"36.65\",\"pushTag\":\"pvms\","
            + "\"deviceRefreshTime\":\"30\"}}";

    /**
     * Builds one KPI card object; the rate string is shown with a percent sign appended, as in
     * 95.00%, and historyRate is the same two-entry series every time.
     */
    private static String kpi(String name, String rate, int normal, int total) {
        return "{\"name\":\"" + name + "\",\"rate\":\"" + rate + "\",\"normalCount\":" + normal + ",\"total\":" + total
                + ",\"historyRate\":\"2024-05-01,a,90.5@@2024-05-02,a,91.5\"}";
    }

    /**
     * The four cards are stored in the order device online, device intact, abnormal timeliness and
     * order timeliness; that order decides the card index tapped below.
     */
    @Test
    public void dashboardShowsCountersAndKpisAndOpensTodo() throws Exception {
        store("GetHomeIconData", ICONS);
        store("com.actionsoft.apps.ivsom_mobile_index_totalReport", "{\"result\":\"ok\",\"data\":["
                + kpi("视频在线率", "95.00", 95, 100) + "," + kpi("视频完好率", "90.00", 90, 100) + ","
                + kpi("异常及时率", "80.00", 8, 10) + "," + kpi("工单及时率", "70.00", 7, 10) + "]}");
        MainActivity main = main();
        TextView todo = main.findViewById(R.id.tv_todo_mark);
        RecyclerView kpis = main.findViewById(R.id.rv_statistics);
        waitUntil(() -> "5".equals(todo.getText().toString()) && text(kpis).contains("95.00%"));
        assertEquals(USER, sent("GetHomeIconData", "uid"));
        assertTrue(text(kpis).contains("工单及时率"));
        RecyclerView shortcuts = main.findViewById(R.id.rv_home_shortcut);
        // 异常快捷入口上的待处理数
        waitUntil(() -> text(shortcuts.getChildAt(1).findViewById(R.id.tv_home_work_count)).equals("3"));
        assertTrue(text(shortcuts.getChildAt(1)).contains("异常"));

        main.findViewById(R.id.rl_todo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TodoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(Constants.TASKSTATUS));

        // 点 KPI 卡片 (设备管理单位): 打开对应的统计
        kpis.getChildAt(3).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoRateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra(Constants.ACTIVITYTYPE, -1));
    }

    @Test
    public void orderShortcutOpensWorkTabOnOrders() throws Exception {
        store("GetHomeIconData", ICONS);
        MainActivity main = main();
        RecyclerView shortcuts = main.findViewById(R.id.rv_home_shortcut);
        waitUntil(() -> text(shortcuts.getChildAt(2)).contains("工单"));
        shortcuts.getChildAt(2).performClick();
        // The work tab's content is inflated only after the tap, so the order radio button can be
        // missing for a while.
        waitUntil(() -> main.findViewById(R.id.rb_order) != null);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_work)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order)).isChecked());
    }

    /**
     * The user info lists two roles, which enables the role switch and fills the role dialog with
     * two entries.
     */
    @Test
    public void switchingRoleShowsFacilityShortcutsAndKpis() throws Exception {
        store("GetUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"userName\":\"张三\",\"mobile\":\"13800000000\","
                + "\"location\":\"1\",\"changeMenu\":\"1\",\"workMenu\":\"1\",\"videoMenu\":\"1\","
                + "\"roleList\":\"设施维护单位,设备维护单位\"}}");
        // This is the second totalReport key; its one card is shown only after switching to the
        // facility role.
        store("com.actionsoft.apps.ivsom_mobile_index2_totalReport", "{\"result\":\"ok\",\"data\":["
                + kpi("设施完好率", "88.00", 88, 100) + "]}");
        MainActivity main = main();
        // The role list comes from the user info request, so the dialog is not opened until that
        // list is loaded.
        waitUntil(() -> main.getRoleTypeList() != null);

        main.findViewById(R.id.rl_change_user_role).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView roles = dialog.findViewById(R.id.rv_home_change_role);
        waitUntil(() -> roles.getChildCount() == 2);
        // 设备单位排第一, 设施单位第二
        assertTrue(text(roles.getChildAt(0)).contains("设备管理单位"));
        // Tapping the second entry, the facility unit, closes the dialog at once and reloads the
        // shortcuts and KPIs for that role.
        roles.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());

        RecyclerView shortcuts = main.findViewById(R.id.rv_home_shortcut);
        RecyclerView kpis = main.findViewById(R.id.rv_statistics);
        waitUntil(() -> text(shortcuts).contains("施工") && text(kpis).contains("88.00%"));
        assertTrue(text(shortcuts).contains("复核"));
        // The switch asks for the second report key, not the first one.
        assertNotNull(lastCall("com.actionsoft.apps.ivsom_mobile_index2_totalReport"));
    }

    /** 每日记录 "日期,名称,数值", 以 @@ 分隔 */
    private static String days(String value) {
        StringBuilder b = new StringBuilder();
        for (int d = 1; d <= 31; d++) {
            b.append(d == 1 ? "" : "@@").append("2024-05-").append(d).append(",x,").append(value);
        }
        return b.toString();
    }

    @Test
    public void videoOnlineRateShowsAreasOfTheMonth() throws Exception {
        loggedIn();
        // The parameter reply supplies the area id that is then sent with the chart request.
        store("com.actionsoft.apps.ivsom_SystemController_getParameterValue",
                "{\"result\":\"ok\",\"data\":{\"paramValue\":\"370100\"}}");
        store("com.actionsoft.apps.ivsom.an_getDevOnlineCharts", "{\"result\":\"ok\",\"data\":{\"list\":["
                + "{\"areaName\":\"历下区\",\"onlineRate\":\"" + days("96.5") + "\"},"
                + "{\"areaName\":\"市中区\",\"onlineRate\":\"" + days("88.2") + "\"}]}}");
        // ACTIVITYTYPE 0 is the video online-rate variant of the statistics screen.
        Intent intent = new Intent().putExtra(Constants.ACTIVITYTYPE, 0);
        VideoRateActivity rate = Robolectric.buildActivity(VideoRateActivity.class, intent).setup().get();
        RecyclerView areas = rate.findViewById(R.id.recycler_detail);
        waitUntil(() -> areas.getChildCount() == 2);

        assertEquals("370100", sent("com.actionsoft.apps.ivsom.an_getDevOnlineCharts", "areaId"));
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // beginData starts on day 1 of the current month, written without zero-padding and
        // followed by a space and a time.
        assertTrue(sent("com.actionsoft.apps.ivsom.an_getDevOnlineCharts", "beginData").startsWith(month + "-1 "));
        // The chart title names the first area until another one is tapped.
        assertEquals("区域历下区每日视频在线率统计", ((TextView) rate.findViewById(R.id.tv_chat_name)).getText().toString());
        assertTrue(text(areas.getChildAt(1)).contains("市中区"));
        assertTrue(text(areas.getChildAt(1)).contains("88"));

        // 点另一区域: 图表换成该区域
        areas.getChildAt(1).performClick();
        assertEquals("区域市中区每日视频在线率统计", ((TextView) rate.findViewById(R.id.tv_chat_name)).getText().toString());
    }

    @Test
    public void abnormalRateSendsDaysOfMonthAndShowsServerError() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom_getAbnormalRateReportInfo", "{\"result\":\"error\",\"msg\":\"统计服务不可用\"}");
        Intent intent = new Intent().putExtra(Constants.ACTIVITYTYPE, 2);
        Robolectric.buildActivity(VideoRateActivity.class, intent).setup();
        waitUntil(() -> "统计服务不可用".equals(toast()));
        String timeList = sent("com.actionsoft.apps.ivsom_getAbnormalRateReportInfo", "timeList");
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        // timeList holds one entry per day of the current month, so the expected size is 28 to 31,
        // depending on the month the test runs in.
        assertEquals(days, JsonParser.parseString(timeList).getAsJsonArray().size());
    }

    @Test
    public void rankingShowsTopThreeAndQueriesPickedRange() throws Exception {
        // Three replacement counts fill the gold, silver and bronze places in reply order; the
        // on-time list has only two entries.
        store("WorkOderRanking", "{\"result\":\"ok\",\"data\":{"
                + "\"countReplaceInfo\":[{\"NAME\":\"李四\",\"COUNT\":\"12\"},{\"NAME\":\"王五\",\"COUNT\":\"8\"},"
                + "{\"NAME\":\"赵六\",\"COUNT\":\"3\"}],"
                + "\"countWorkInTime\":[{\"NAME\":\"李四\",\"COUNT\":\"100%\"},{\"NAME\":\"王五\",\"COUNT\":\"90%\"}]}}");
        MainActivity main = main();
        main.findViewById(R.id.rb_main_mine).performClick();
        waitUntil(() -> text(main.findViewById(R.id.tv_gold_name)).equals("李四"));
        assertEquals("8", ((TextView) main.findViewById(R.id.tv_silver_count)).getText().toString());
        assertEquals("赵六", ((TextView) main.findViewById(R.id.tv_bronze_name)).getText().toString());
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // The default range begins on the first of the current month, zero-padded here, unlike
        // beginData on the statistics screen.
        assertEquals(month + "-01", sent("WorkOderRanking", "beginTime"));

        // 选开始日期 2023-03-05, 查询
        main.findViewById(R.id.iv_time_setting).performClick();
        waitUntil(() -> popup(R.id.j_optionspicker) != null);
        // Picks the start field, then sets the picker indexes: year 2023 - 2015 = 8, and month 2
        // and day 4 counted from zero, which give the third month and the fifth day that the query
        // must carry.
        popup(R.id.rb_person_date_picker_start).performClick();
        ((CharacterPickerView) popup(R.id.j_optionspicker)).setSelectOptions(2023 - 2015, 2, 4);
        popup(R.id.btn_person_date_picker_ok).performClick();
        // Confirming the picker alone does not query; only the submit button sends the new range.
        popup(R.id.btn_person_date_picker_Submit).performClick();
        waitUntil(() -> "2023-03-05".equals(sent("WorkOderRanking", "beginTime")));
        assertTrue(((TextView) main.findViewById(R.id.tv_date_select)).getText().toString().contains("2023-03-05 至 "));
    }

    /**
     * Builds an AMap location fix with only latitude, longitude and address set, as the SDK would
     * report it.
     */
    private static AMapLocation location(double lat, double lon, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAddress(address);
        return location;
    }

    /**
     * The test calls the activity's location listener directly with hand-built fixes instead of
     * starting the location SDK.
     */
    @Test
    public void locationFixIsKeptForCheckInAndTrail() throws Exception {
        MainActivity main = main();
        // 定位 SDK 报来的位置 (高德坐标)
        main.onLocationChanged(location(36.651, 117.001, "泉城路1号"));
        // 巡检签到读的当前位置: 百度坐标 "纬度,经度"
        String[] checkIn = SPUtils.getInstance().getString("GetLocationpvs").split(",");
        // The stored check-in pair is shifted by about 0.006 degrees from the raw fix, 36.651
        // giving about 36.657, so it is a converted coordinate and the tolerance of 0.001 allows
        // for rounding.
        assertEquals(36.657, Double.parseDouble(checkIn[0]), 0.001);
        assertEquals(117.007, Double.parseDouble(checkIn[1]), 0.001);
        // 轨迹点先记在本机, 30 秒内的下一个位置不另记
        main.onLocationChanged(location(36.652, 117.002, "泉城路2号"));
        // The second fix arrives within the 30-second window, so the local trail still holds one
        // point and that point is the first fix.
        List<UserLocationInfo> trail = MyApplication.getAppComponent().getDataManager().loadUserLocationInfo(USER);
        assertEquals(1, trail.size());
        assertEquals("泉城路1号", trail.get(0).getAddress());
        assertEquals(36.651, trail.get(0).getLat(), 1e-9);

        // 上次上传已过 5 分钟 (如时钟走过): 下一个位置到来时, 本机记下的轨迹点上传
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Field lastUpload = MainPresenter.class.getDeclaredField("lastUpdateTime");
        lastUpload.setAccessible(true);
        Object home = presenter.get(main);
        // Moving the last upload 300000 ms earlier makes the five-minute interval appear to have
        // passed on the next fix, without waiting in real time.
        lastUpload.setLong(home, lastUpload.getLong(home) - 5 * 60 * 1000L);
        main.onLocationChanged(location(36.653, 117.003, "泉城路3号"));
        String upload = "com.actionsoft.apps.ivsom_insertPersonnelTrail";
        // The upload runs in the background, so the test waits until its call is recorded.
        waitUntil(() -> called(upload));
        assertEquals(USER, sent(upload, "userId"));
        JsonArray points = sent(upload).getAsJsonArray("trailMsg");
        // The upload carries the single stored point, the first fix with its raw coordinates, not
        // the fix that triggered the upload.
        assertEquals(1, points.size());
        assertEquals("泉城路1号", points.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals(36.651, points.get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        assertEquals(117.001, points.get(0).getAsJsonObject().get("lng").getAsDouble(), 1e-9);
    }
}
