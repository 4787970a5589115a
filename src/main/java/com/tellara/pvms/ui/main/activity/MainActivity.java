/*
 * Hosts the main screen: a radio-group tab bar that swaps five fragments into one container, plus
 * background location and local notifications. The work, device and video tabs show only when
 * flags stored in SPUtils allow them, and the home fragment is shown first. At start it asks the
 * presenter for the user's mobile number, message history and push setup, and starts AMap location
 * every 10 seconds. Each fix is stored in Baidu coordinates and sent to the presenter. The
 * presenter calls back to re-login, post notifications, restart location, apply roles and
 * watermark, or switch tabs.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.MainContract;
import com.tellara.pvms.mvp.presenter.main.MainPresenter;
import com.tellara.pvms.ui.main.fragment.ChartListFragment;
import com.tellara.pvms.ui.main.fragment.EquipmentFramentUp;
import com.tellara.pvms.ui.main.fragment.HomepageFragment;
import com.tellara.pvms.ui.main.fragment.VideoFragment;
import com.tellara.pvms.ui.main.fragment.WorkFragment;
import com.tellara.pvms.util.PccGo2MapUtil;
import com.tellara.pvms.util.WaterMarkTextUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 主页：底部标签（首页、工作、设备、视频、我的），定位轨迹，推送消息
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, AMapLocationListener {

    /**
     * Static handle to the most recently initialized instance, set in initEventAndData.
     */
    public static MainActivity mMainActivity;

    /**
     * Channel used for every custom notification posted by showCustomNotif.
     */
    private static final String CHANNEL_ID = "pvms_message";

    private RadioGroup rgMain;
    private RadioButton rbHome;
    private RadioButton rbWork;

    private HomepageFragment homepageFragment;
    private WorkFragment workFragment;
    private EquipmentFramentUp equipmentFragment;
    private VideoFragment videoFragment;
    private ChartListFragment chartListFragment;

    private AMapLocationClient locationClient;
    /** GetUserInfo 返回的角色列表，逗号分隔 */
    private String roleTypeList;
    /** “我的”页选择的日期 */
    private String personDataPicker;
    /**
     * Incremented per notification so each one gets its own id and earlier ones are not replaced.
     */
    private int notifyId = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        mMainActivity = this;
        rgMain = findViewById(R.id.rg_main);
        rbHome = findViewById(R.id.rb_main_home);
        rbWork = findViewById(R.id.rb_main_work);
        // 按登录时保存的菜单权限显示底部标签
        rbWork.setVisibility(SPUtils.getInstance().getBoolean(Constants.BOTTOM_WORK_TAG) ? View.VISIBLE : View.GONE);
        // SPUtils getBoolean defaults to false, so a tab whose flag was never saved stays hidden.
        findViewById(R.id.rb_main_device).setVisibility(SPUtils.getInstance().getBoolean(Constants.BOTTOM_DEVICE_TAG) ? View.VISIBLE : View.GONE);
        findViewById(R.id.rb_main_video).setVisibility(SPUtils.getInstance().getBoolean(Constants.BOTTOM_VIDEO_TAG) ? View.VISIBLE : View.GONE);

        // Each fragment is created once and reused by switchFragment on tab changes. Only
        // workFragment is later replaced, by changeButton.
        homepageFragment = new HomepageFragment();
        workFragment = new WorkFragment();
        equipmentFragment = new EquipmentFramentUp();
        videoFragment = new VideoFragment();
        chartListFragment = new ChartListFragment();

        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed here leave the shown fragment unchanged.
                switch (checkedId) {
                    case R.id.rb_main_home:
                        switchFragment(homepageFragment, R.id.fl_main_content);
                        break;
                    case R.id.rb_main_work:
                        switchFragment(workFragment, R.id.fl_main_content);
                        break;
                    case R.id.rb_main_device:
                        switchFragment(equipmentFragment, R.id.fl_main_content);
                        break;
                    case R.id.rb_main_video:
                        switchFragment(videoFragment, R.id.fl_main_content);
                        break;
                    case R.id.rb_main_mine:
                        switchFragment(chartListFragment, R.id.fl_main_content);
                        break;
                }
            }
        });
        // Shown directly because the checked-change listener fires only on later changes.
        switchFragment(homepageFragment, R.id.fl_main_content);

        mPresenter.getUserMobile();
        mPresenter.getHistoryMessage();
        mPresenter.pushSetting(this);
        initLocation();
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Interval in milliseconds: 10 * 1000 gives one fix every 10 seconds.
        option.setInterval(10 * 1000L);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with a nonzero AMap error code are ignored, so neither the stored position nor the
        // presenter is updated.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // 巡检签到读取的当前位置（百度坐标 “纬度,经度”）
        double[] bd = PccGo2MapUtil.gaoDeToBaidu(lon, lat);
        // gaoDeToBaidu takes (lon, lat), and the result is written as bd[1],bd[0] to give the
        // latitude,longitude order described above.
        SPUtils.getInstance().put("GetLocationpvs", bd[1] + "," + bd[0]);
        // Falls back to the device clock when the fix carries no positive timestamp.
        long time = location.getTime() > 0 ? location.getTime() : System.currentTimeMillis();
        // Formatted as yyyy-MM-dd HH:mm:ss; both this text and the raw millis go to the presenter.
        String timeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        mPresenter.saveLocationAddr(location.getAddress(), lat, lon, timeDate, time);
    }

    /**
     * Null until notifyWaterMarkThread has received the roles.
     */
    public String getRoleTypeList() {
        return roleTypeList;
    }

    public String getPersonDataPicker() {
        return personDataPicker;
    }

    public void setPersonDataPicker(String personDataPicker) {
        this.personDataPicker = personDataPicker;
    }

    @Override
    public void resetLocation() {
        // Restarts location by stopping and starting the client; does nothing if the client was
        // never created.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    @Override
    public void relogin() {
        // Opens the login screen and closes this one.
        ToastUtils.showShort("登录已失效，请重新登录");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showCustomNotif(String title, String message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on Android O and later, where notifications need a channel. Creating a channel
            // whose id already exists keeps the existing one, so calling this on every
            // notification is allowed.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_grey_tellara_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        // Auto-cancel removes the notification once tapped; notifyId++ uses the current id and
        // then advances it.
        manager.notify(notifyId++, builder.build());
    }

    /**
     * 用户信息返回后：保存角色列表并通知首页，铺上“姓名 手机号”水印
     */
    @Override
    public void notifyWaterMarkThread(String roleList) {
        roleTypeList = roleList;
        // Roles reach the home fragment only if its view already exists; otherwise they are kept
        // only in roleTypeList, readable through getRoleTypeList.
        if (homepageFragment.isAdded() && homepageFragment.getView() != null) {
            homepageFragment.setUpRoleTypeList(roleList);
        }
        // Watermark text comes from the USER_MOBILE preference.
        WaterMarkTextUtil.getInstance().setWaterMarkTextBg(this, SPUtils.getInstance().getString("USER_MOBILE"));
    }

    @Override
    public void changeToHomePage() {
        rbHome.setChecked(true);
    }

    /**
     * 首页快捷入口：6000 工作-异常，6001 工作-工单
     */
    @Override
    public void changeButton(int i) {
        // The code, for example 6001 for work orders per the comment above, travels to the new
        // WorkFragment in its arguments under XTYC_TAG.
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.XTYC_TAG, i);
        WorkFragment old = workFragment;
        // A fresh instance carries the new arguments; the previous one is held in old so it can be
        // removed afterwards.
        workFragment = new WorkFragment();
        workFragment.setArguments(bundle);
        // Re-checking an already checked tab fires no change event, so the switch is done
        // directly. Otherwise checking the tab triggers the listener, which now switches to the
        // new workFragment.
        if (rbWork.isChecked()) {
            switchFragment(workFragment, R.id.fl_main_content);
        } else {
            rbWork.setChecked(true);
        }
        // The replaced fragment is removed only if it was added, so it does not linger in the
        // manager. commitAllowingStateLoss lets this commit even after state is saved.
        if (old.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the client released before the activity is torn down.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
