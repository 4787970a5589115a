/*
 * Exercises the video features against stored replies: the video tab's counts and area tree, the
 * live player, camera control, favourites and recording. Most player tests call playable to store
 * the replies a normal session needs, override one of them where required, then build
 * VideoPlayActivity through player with the same camera extras. The player pings the device, then
 * fetches the RTMP address, then asks before playing on a mobile network. Tests that need playback
 * confirm that prompt through dialogWith. Favourites are read from VideoCollectActivity, built
 * either directly or from the intent the video tab starts.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.VideoCollectActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.fragment.RecordVideoFragment;
import com.tellara.pvms.ui.video.MultiVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;


/** 视频: 视频标签的目录和在线数、实况播放、云台/镜头/预置位、收藏。 */
public class VideoTest extends MainTabsBase {

    /**
     * A single camera record that the collect-by-id reply and the favourites list both use, so c1
     * and res001 appear in both places.
     */
    private static final String CAMERA = "{\"deviceId\":\"c1\",\"deviceName\":\"泉城路口球机\",\"devFlag\":\"res001\","
            + "\"ip\":\"10.1.1.9\",\"isControl\":\"1\",\"isDeviceCollect\":\"0\"}";

    /** 正在显示的、含有 content 文字的对话框 */
    private static Dialog dialogWith(String content) {
        // getShownDialogs still lists dialogs after they close, so the isShowing check skips
        // dismissed ones. A dialog matches when its visible text contains content anywhere.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && text(dialog.getWindow().getDecorView()).contains(content)) {
                return dialog;
            }
        }
        // Null means no open dialog matches yet, and callers poll this inside waitUntil.
        return null;
    }

    @Test
    public void videoTabShowsOnlineCountsAndTreeAndPlaysCamera() throws Exception {
        store("com.actionsoft.apps.ivsom_mobile_getDeviceNumGroupOnline", "{\"result\":\"ok\",\"data\":{\"totalNum\":120,"
                + "\"onlineNum\":100,\"onlineRate\":\"83.33\",\"notOnlineNum\":20,\"notOnlineRate\":\"16.67\",\"deviceCollectNum\":2}}");
        // The two tree replies differ by pid: the root level holds area a1, and the a1 level holds
        // camera c1 with isVideo "1", so the camera row appears only once the second level has
        // loaded.
        store("DeviceInfoASLP.areaTreeDeviceList@pid=0", "{\"result\":\"ok\",\"data\":{\"areaNode\":["
                + "{\"id\":\"a1\",\"pid\":\"0\",\"areaName\":\"历下区\",\"isVideo\":\"0\",\"deviceNum\":1}]}}");
        store("DeviceInfoASLP.areaTreeDeviceList@pid=a1", "{\"result\":\"ok\",\"data\":{\"areaNode\":["
                + "{\"id\":\"c1\",\"pid\":\"a1\",\"areaName\":\"泉城路口球机\",\"isVideo\":\"1\",\"devFlag\":\"res001\","
                + "\"ip\":\"10.1.1.9\",\"isControl\":\"1\",\"deviceStatus\":\"1\"}]}}");
        MainActivity main = main();
        main.findViewById(R.id.rb_main_video).performClick();
        // The counters load asynchronously. totalNum 120 is the value awaited, and after it the
        // rest of the same reply is shown, with onlineRate gaining a percent sign and
        // deviceCollectNum wrapped in parentheses.
        waitUntil(() -> "120".equals(text(main.findViewById(R.id.tv_video_count))));
        assertEquals("83.33%", text(main.findViewById(R.id.tv_online_rate)));
        assertEquals("20", text(main.findViewById(R.id.tv_video_offline_all)));
        assertEquals("(2)", text(main.findViewById(R.id.tv_collect_count)));
        assertEquals("01", sent("DeviceInfoASLP.areaTreeDeviceList", "deviceType"));

        ListView tree = main.findViewById(R.id.lv_tree);
        waitUntil(() -> row(tree, "泉城路口球机") >= 0);
        clickRow(tree, "泉城路口球机");
        // Tapping a camera row opens the player with devFlag as the resource id and the row id as
        // the device id.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("res001", next.getStringExtra(Constants.VIDEO_RESID));
        assertEquals("c1", next.getStringExtra(Constants.VIDEO_DEVICEID));
    }

    /** 服务器: 可看视频, 设备连得通, 给出播放地址 */
    private void playable() throws Exception {
        loggedInAsUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        store("com.actionsoft.apps.ivsom_mobile_getDeviceCollectById", "{\"result\":\"ok\",\"data\":[" + CAMERA + "]}");
        store("getHasCheckVideoStatus", "{\"result\":\"ok\",\"data\":true}");
        store("connectionDeviceService", "{\"result\":\"ok\",\"data\":{\"result\":true}}");
        // Storing one of these keys again replaces its reply, which the failure tests do after
        // calling playable.
        store("GetMobileRtmpUrl", "{\"result\":\"ok\",\"data\":{\"rtmpStr\":\"rtmp://10.1.1.9/live/res001\"}}");
    }

    private VideoPlayActivity player() {
        Intent intent = new Intent().putExtra(Constants.VIDEO_DEVICEID, "c1").putExtra(Constants.VIDEO_RESID, "res001")
                .putExtra(Constants.VIDEO_DEVICEIP, "10.1.1.9").putExtra(Constants.VIDEO_TYPE, "4")
                .putExtra(Constants.VIDEO_NAME, "泉城路口球机").putExtra(Constants.VIDEO_CONTROL, "1");
        // setup() creates and resumes the activity, and that already sends the device ping.
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void liveVideoPingsDeviceThenPlaysItsRtmpUrl() throws Exception {
        playable();
        VideoPlayActivity play = player();
        // The mobile-network prompt appears only after both requests, so their parameters can be
        // checked before confirming.
        waitUntil(() -> dialogWith("移动网络") != null);
        assertEquals("10.1.1.9", sent("connectionDeviceService", "deviceIp"));
        assertEquals("res001", sent("GetMobileRtmpUrl", "resid"));
        assertEquals("android", sent("GetMobileRtmpUrl", "remark"));

        // 移动网络: 确认继续播放
        AlertDialog mobile = (AlertDialog) dialogWith("移动网络");
        mobile.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MultiVideoView video = play.findViewById(R.id.real_standard);
        // Playback starts only after the positive button is pressed, so this waits for the playing
        // state before the URL is read.
        waitUntil(video::isInPlayingState);
        // 交给播放器的是 GetMobileRtmpUrl 答的 rtmpStr
        assertEquals("rtmp://10.1.1.9/live/res001", ReflectionHelpers.getField(video, "mUrl"));
        assertEquals("泉城路口球机", video.getTitleTextView().getText().toString());
    }

    @Test
    public void playFailureShowsQualityDiagnosis() throws Exception {
        playable();
        // When the address request fails, the player asks the quality-diagnosis service about the
        // same resource.
        store("GetMobileRtmpUrl", "{\"result\":\"error\",\"msg\":\"取流失败\"}");
        store("getRealTimeVqdInfoASLP", "{\"result\":\"ok\",\"data\":{\"hasOnline\":\"否\",\"signalLost\":\"是\"}}");
        player();
        // hasOnline "否" makes the diagnosis dialog show 设备离线, and signalLost "是" adds 信号丢失 to the
        // same dialog.
        waitUntil(() -> dialogWith("设备离线") != null);
        Dialog diagnosis = dialogWith("设备离线");
        assertTrue(text(diagnosis.getWindow().getDecorView()).contains("信号丢失"));
        assertEquals("res001", sent("getRealTimeVqdInfoASLP", "resid"));
    }

    @Test
    public void unreachableDeviceSaysBandwidthIsShort() throws Exception {
        playable();
        // A false ping result stops the flow early: the toast appears and no address request is
        // ever sent.
        store("connectionDeviceService", "{\"result\":\"ok\",\"data\":{\"result\":false}}");
        player();
        waitUntil(() -> "网络宽带不足".equals(toast()));
        assertEquals(null, last("GetMobileRtmpUrl"));
    }

    private static void press(View button, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at point (1,1) with no meta state. Going through
        // dispatchTouchEvent lets the button handle press and release as separate steps, which
        // performClick cannot do, and recycle returns the event to the pool afterwards.
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void ptzLensAndPresetSendCameraCommands() throws Exception {
        playable();
        // data.res is itself JSON text holding rows with ids 1 and 2, and the list labels id 2 as
        // 预置位 2.
        store("GetPresetRows", "{\"result\":\"ok\",\"data\":{\"res\":\"{\\\"rows\\\":[{\\\"id\\\":\\\"1\\\"},{\\\"id\\\":\\\"2\\\"}]}\"}}");
        VideoPlayActivity play = player();

        // 镜头: 按住放大, 松开停止
        waitUntil(() -> popup(R.id.ib_zoom_adjust_add) != null);
        // On the first tab, pressing sends type 7 and releasing sends type 9. One press raises the
        // zoom label to 1.
        press(popup(R.id.ib_zoom_adjust_add), MotionEvent.ACTION_DOWN);
        waitUntil(() -> "7".equals(sent("GetMobileVideoTypeControl", "type")));
        press(popup(R.id.ib_zoom_adjust_add), MotionEvent.ACTION_UP);
        waitUntil(() -> "9".equals(sent("GetMobileVideoTypeControl", "type")));
        assertEquals("1", text(play.findViewById(R.id.tv_zoom_value)));

        // 云台: 按住向上, 松开停止
        ((TabLayout) play.findViewById(R.id.tb_layout)).getTabAt(1).select();
        waitUntil(() -> popup(R.id.ib_ptz_up) != null);
        // On the second tab, pressing up sends direction 1 and releasing sends 0, each carrying
        // the camera's resource id and the logged-in user.
        press(popup(R.id.ib_ptz_up), MotionEvent.ACTION_DOWN);
        waitUntil(() -> "1".equals(sent("GetMobileVideoControl", "direction")));
        press(popup(R.id.ib_ptz_up), MotionEvent.ACTION_UP);
        waitUntil(() -> "0".equals(sent("GetMobileVideoControl", "direction")));
        assertEquals("res001", sent("GetMobileVideoControl", "resId"));
        assertEquals(USER, sent("GetMobileVideoControl", "userId"));

        // 预置位: 列出, 点第二个
        ((TabLayout) play.findViewById(R.id.tb_layout)).getTabAt(2).select();
        waitUntil(() -> popup(R.id.view_list) != null && row((ListView) popup(R.id.view_list), "预置位 2") >= 0);
        assertEquals("res001", sent("GetPresetRows", "resId"));
        clickRow((ListView) popup(R.id.view_list), "预置位 2");
        // Choosing a preset sends its row id together with the resource id.
        waitUntil(() -> last("ToggleReset") != null);
        assertEquals("2", sent("ToggleReset", "id"));
        assertEquals("res001", sent("ToggleReset", "resid"));
    }

    @Test
    public void starAddsCameraToFavourites() throws Exception {
        playable();
        VideoPlayActivity play = player();
        // The label is checked only after the collect-status request has gone out and its reply
        // has been handled.
        waitUntil(() -> last("getHasCheckVideoStatus") != null);
        assertEquals("收藏", text(play.findViewById(R.id.tv_video_collect)));
        play.findViewById(R.id.ll_video_collect).performClick();
        // After a successful insert the label flips to 取消收藏, and the request carries the camera id
        // and user id.
        waitUntil(() -> "取消收藏".equals(text(play.findViewById(R.id.tv_video_collect))));
        assertEquals("c1", sent("com.actionsoft.apps.ivsom_mobile_insertDeviceCollect", "deviceId"));
        assertEquals(USER, sent("com.actionsoft.apps.ivsom_mobile_insertDeviceCollect", "uid"));
    }

    @Test
    public void recordTabHandsThePlayerAFilePath() throws Exception {
        playable();
        // Registers 1 << 20, which is 1,048,576 blocks, as the total, free and available counts
        // for the external storage root.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20); // 4 GB 可用
        VideoPlayActivity play = player();
        waitUntil(() -> dialogWith("移动网络") != null);
        ((AlertDialog) dialogWith("移动网络")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MultiVideoView video = play.findViewById(R.id.real_standard);
        // Recording is tried on a playing stream, so the mobile-network prompt is confirmed and
        // playback awaited first.
        waitUntil(video::isInPlayingState);

        // 第四个标签 "录像"
        TabLayout tabs = play.findViewById(R.id.tb_layout);
        assertEquals("录像", text(tabs.getTabAt(3).getCustomView()));
        tabs.getTabAt(3).select();
        // Confirms that the fourth pager page is the recording fragment, so the tab under test is
        // the right one.
        assertTrue(((FragmentPagerAdapter) ((ViewPager) play.findViewById(R.id.vp_ptz)).getAdapter()).getItem(3) instanceof RecordVideoFragment);
        waitUntil(() -> popup(R.id.tv_start_record) != null);

        // 播放中点录像: 播放器拿到相册目录下的 mp4 路径; 再点停止
        click(popup(R.id.tv_start_record));
        assertEquals("开始录制", toast());
        String path = ReflectionHelpers.getField(video, "mRecordPath");
        assertTrue(path, path.startsWith(Constants.PATH_SDCARD_DCIM) && path.endsWith(".mp4"));
        click(popup(R.id.tv_start_record));
        assertEquals("成功保存在相册", toast());
        assertEquals(null, ReflectionHelpers.getField(video, "mRecordPath"));
    }

    @Test
    public void favouritesListOpensPlayer() throws Exception {
        loggedInAsUser();
        store("com.actionsoft.apps.ivsom_mobile_getDeviceCollectList", "{\"result\":\"ok\",\"data\":[" + CAMERA + ","
                + "{\"deviceId\":\"c2\",\"deviceName\":\"泉城广场枪机\",\"devFlag\":\"res002\",\"ip\":\"10.1.1.8\",\"isControl\":\"0\"}]}");
        VideoCollectActivity favourites = Robolectric.buildActivity(VideoCollectActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.swip_recycler_view);
        // Both rows must be bound before child 1, the second record 泉城广场枪机, is read.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(USER, sent("com.actionsoft.apps.ivsom_mobile_getDeviceCollectList", "uid"));
        assertTrue(text(list.getChildAt(1)).contains("泉城广场枪机"));

        // Tapping a favourite opens the player with that record's deviceId and devFlag.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(favourites).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra(Constants.VIDEO_DEVICEID));
        assertEquals("res002", next.getStringExtra(Constants.VIDEO_RESID));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** 视频标签点开收藏, 一行左滑露出 "取消收藏", 点它 */
    @Test
    public void swipeLeftAndTapRemovesFavourite() throws Exception {
        store("com.actionsoft.apps.ivsom_mobile_getDeviceCollectList", "{\"result\":\"ok\",\"data\":[" + CAMERA + "]}");
        MainActivity main = main();
        main.findViewById(R.id.rb_main_video).performClick();
        waitUntil(() -> main.findViewById(R.id.ll_open_collect_video) != null);
        click(main.findViewById(R.id.ll_open_collect_video));
        // The favourites screen is built from the intent the tab actually started.
        VideoCollectActivity favourites = Robolectric.buildActivity(VideoCollectActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = favourites.findViewById(R.id.swip_recycler_view);
        waitUntil(() -> list.getChildCount() == 1);
        View item = row(list, 0);
        // The vertical centre of the row, so every touch lands on the same row.
        float y = (item.getTop() + item.getBottom()) / 2f;
        // Starts 10 pixels in from the right edge, drags left to half and then a third of that
        // edge, and lifts there. A negative translation afterwards shows the row slid open.
        touch(list, MotionEvent.ACTION_DOWN, item.getRight() - 10, y);
        touch(list, MotionEvent.ACTION_MOVE, item.getRight() / 2f, y);
        touch(list, MotionEvent.ACTION_MOVE, item.getRight() / 3f, y);
        touch(list, MotionEvent.ACTION_UP, item.getRight() / 3f, y);
        assertTrue(item.getTranslationX() < 0);

        // Aims at the middle of the revealed strip. For example, with a right edge of 1000 and a
        // translation of -200, the tap lands at 900, halfway across 800 to 1000.
        float menu = item.getRight() + item.getTranslationX() / 2;
        touch(list, MotionEvent.ACTION_DOWN, menu, y);
        touch(list, MotionEvent.ACTION_UP, menu, y);
        // The removal request goes out only after the down/up pair on the revealed button.
        waitUntil(() -> called("com.actionsoft.apps.ivsom_mobile_deleteDeviceCollect"));
        assertEquals("c1", sent("com.actionsoft.apps.ivsom_mobile_deleteDeviceCollect", "deviceId"));
    }
}
