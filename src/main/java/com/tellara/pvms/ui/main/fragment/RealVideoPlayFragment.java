/*
 * Shows a live video stream for one device, with a four-page pager of control fragments below it,
 * screenshot capture and a collect/uncollect toggle. initEventAndData reads the device from the
 * launching intent. It then asks the presenter for the device's collect record, or goes straight
 * to the role check. Both showCollectedVideoState and onGetCollectError also lead to
 * checkRoleType. A positive showRoleType requests storage permission and then calls playPing, and
 * playVideo receives the stream address, handles the mobile-data prompt and starts the player.
 * isPlay, set once the player is prepared, and isPause gate release and rotation handling in the
 * lifecycle callbacks.
 */
package com.tellara.pvms.ui.main.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.mvp.contract.main.RealVideoContract;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;
import com.tellara.pvms.mvp.presenter.main.RealVideoPlayPresenter;
import com.tellara.pvms.ui.video.MultiVideoView;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SystemUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RealVideoPlayFragment extends RootFragment<RealVideoPlayPresenter> implements RealVideoContract.View, MultiVideoView.RetryClickListener {

    @BindView(R.id.tb_layout)
    TabLayout mTablayout;
    @BindView(R.id.vp_ptz)
    ViewPager viewPagerPTZ;
    @BindView(R.id.tv_video_name)
    TextView videoName;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.real_standard)
    MultiVideoView standardGSYVideoPlayer;
    @BindView(R.id.iv_screen_short)
    ImageView ivScreenShort;
    @BindView(R.id.ll_screen_short)
    LinearLayout llScreenShort;
    @BindView(R.id.tv_screeshort)
    TextView tvScreenShort;
    @BindView(R.id.ll_video_collect)
    LinearLayout llVideoCollect;
    @BindView(R.id.tv_video_collect)
    TextView tvVideoCollect;
    @BindView(R.id.iv_video_collect)
    ImageView ivVideoCollect;
    /**
     * Page fragments in tab order; the same list instance is handed to the pager adapter.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Created in initVideoView, kept disabled until the first onPrepared, then switched by the
     * lock button.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared and never reset in this class; it gates releasing the player in
     * onDestroyView and stopVideoSucess, and rotation handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume; onConfigurationChanged forwards to the player only while
     * this is false.
     */
    private boolean isPause;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Mirrors what the collect button shows and decides whether a tap deletes or inserts the
     * collect record.
     */
    private boolean collecteState = false;

    /**
     * These statics are shared by every instance and are overwritten on each initEventAndData from
     * the intent, so a missing extra leaves null. They are overwritten again from the first
     * collected record in showCollectedVideoState.
     */
    public static String resid = "";
    public static String deviceIP = "";
    public static String videoType = "4";
    public static String isControl = "";
    public String deviceName = "";
    /**
     * Both arrays are indexed by tab position and follow the order in which initViewPager adds the
     * fragments.
     */
    private String[] tabTitles = {"图像镜头", "PTZ控制", "预置位", "录像"};
    private int[] tabIcons = {R.drawable.selector_video_jt, R.drawable.selector_video_ptz, R.drawable.selector_video_preset, R.drawable.selector_video_record};
    /**
     * Empty until playVideo stores the address; the player only receives it in startPlayVideo.
     */
    private String mRtmp = "";
    /**
     * Copy of the presenter's flag, refreshed only in getVideoUrl; when true, playVideo skips the
     * mobile-data prompt.
     */
    private boolean locaNet = false;
    private String deviceId = "";
    /**
     * "1" marks a collected device, as tested in showCollectedVideoState.
     */
    private String deviceCollect = "1";

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_video;
    }

    @Override
    protected void initEventAndData() {
        deviceId = getActivity().getIntent().getStringExtra(Constants.VIDEO_DEVICEID);
        resid = getActivity().getIntent().getStringExtra(Constants.VIDEO_RESID);
        deviceIP = getActivity().getIntent().getStringExtra(Constants.VIDEO_DEVICEIP);
        videoType = getActivity().getIntent().getStringExtra(Constants.VIDEO_TYPE);
        isControl = getActivity().getIntent().getStringExtra(Constants.VIDEO_CONTROL);
        deviceName = getActivity().getIntent().getStringExtra(Constants.VIDEO_NAME);
        // Without a device id there is no collect record to look up, so the flow goes straight to
        // the permission check on the role.
        if (!TextUtils.isEmpty(deviceId)) {
            mPresenter.getDeviceCollectById(deviceId);
        } else {
            mPresenter.checkRoleType("");
        }
        // The views and player are built right after the request is issued; the presenter's later
        // callbacks rely on them existing.
        initView();
        initViewPager();
        initVideoView();
    }

    //获取播放地址
    private void getVideoUrl() {
        // Read before the permission request so playVideo sees the current value once the stream
        // address arrives.
        locaNet = mPresenter.getLocaNet();
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested name, so this consumer runs once for the
        // single storage permission.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 用户同意授予权限，才可以执行我们的操作
                            showLoading("正在加载视频...");
                            // Uses the statics as they stand now, so values from
                            // showCollectedVideoState win over the intent's.
                            mPresenter.playPing(deviceIP, resid, videoType);
                        } else { // 如果框架已经帮你选择了不再提示,权限已经被拒绝了,你只能提示用户,怎么去设置界面给我们的App赋予权限
                            // Only a permanent denial (no rationale to show) gets a toast; an
                            // ordinary denial shows nothing, and no loading indicator was started
                            // in either case.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showLong("权限缺失将导致部分功能异常");
                            }
                        }
                    }
                });
    }


    private void initView() {

        standardGSYVideoPlayer.setOnRetryClickListener(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        llScreenShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ivScreenShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capture needs a frame on screen, so it is refused unless the player reports a
                // playing state.
                if (!isPlaying()) {
                    ToastUtils.showShort("请在视频播放时使用截图");
                    return;
                }
                File dir = new File(Constants.PATH_SDCARD_DCIM);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is the current time in milliseconds plus ".jpg", so a time of 123456789
                // gives 123456789.jpg inside the DCIM directory.
                String fileName = Constants.PATH_SDCARD_DCIM.concat(File.separator).concat(String.valueOf(System.currentTimeMillis())).concat(".jpg");
                File screenFile = new File(fileName);
                // Saving runs through the player; the outcome arrives in result, and on success
                // the file is handed to CommonUtil.updatePhoto.
                saveFrame(screenFile, true, new GSYVideoShotSaveListener() {
                    @Override
                    public void result(boolean success, File file) {
                        if (success) {
                            ToastUtils.showShort("成功保存在相册");
                            CommonUtil.getInstance().updatePhoto(mContext, file);
                        } else {
                            ToastUtils.showShort("截屏失败");
                        }
                    }
                });
            }
        });
        tvScreenShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        llVideoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are dropped so that one collect or uncollect request is sent
                // per gesture.
                boolean fastClick = SystemUtil.getInstance().isFastClick();
                if (fastClick) return;
                // The toggle is decided from collecteState; the UI only changes when the presenter
                // calls setCollectedState.
                if (collecteState) {
                    mPresenter.deleteDeviceCollect(deviceId);
                } else {
                    mPresenter.insertDeviceCollect(deviceId);
                }
            }
        });
    }

    private void initVideoView() {
        //增加封面
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.transparent);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), standardGSYVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // mRtmp is still empty when the options are built; the real address is supplied later
        // through setUp in startPlayVideo.
        gsyVideoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)//根据陀螺仪旋转
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(mRtmp)
                .setCacheWithPlay(false)
                .setVideoTitle(deviceName)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Playback has started, so the loading indicator closes and rotation and
                        // fullscreen are allowed from here on.
                        LogUtils.d("播放失onPrepared" + objects.toString());
                        super.onPrepared(url, objects);
                        dismissLoading();
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        LogUtils.d("播放失onQuitFullscreen");
                        super.onQuitFullscreen(url, objects);
                        //返回到正常大小时的回掉
                        if (orientationUtils != null) {
                            // Restores portrait when fullscreen is left, keeping the activity
                            // orientation in step with the player.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        dismissLoading();
                        // The player is released and its error view shown; the retry control there
                        // leads back to onRetryClick.
                        if (standardGSYVideoPlayer != null) {
                            standardGSYVideoPlayer.release();
                            standardGSYVideoPlayer.setErrorVisibility(View.VISIBLE);
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // A locked screen stops the orientation helper so rotation does not leave
                // fullscreen while locked.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(standardGSYVideoPlayer);

        standardGSYVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * 开始录制
     *
     * @param pathDir
     */
    public void startRecord(String pathDir) {
        // Null when the views have been unbound, in which case the call is ignored.
        if (standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.startRecord(pathDir);
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        if (standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.stopRecord();
        }
    }

    /**
     * 截屏
     *
     * @param file
     * @param highQuality
     * @param callback
     */
    public void saveFrame(File file, boolean highQuality, GSYVideoShotSaveListener callback) {
        // Does nothing when the player view is gone, so the callback is then never invoked.
        if (standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.saveFrame(file, highQuality, callback);
        }
    }

    /**
     * 是否在播放
     *
     * @return
     */
    public boolean isPlaying() {
        // Reports false when the view is unbound, which also makes the screenshot button refuse.
        if (standardGSYVideoPlayer != null) {
            return standardGSYVideoPlayer.isInPlayingState();
        }
        return false;
    }

    /**
     * 加载Tablayout
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new LensConFragment());
        mFragments.add(new PtzConFragment());
        mFragments.add(new PresetPosFragment());
        mFragments.add(new RecordVideoFragment());

        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // Must come before setAdapter, since getCount and getItem read the list with no null
        // check.
        myPagerAdapter.setFragments(mFragments);
        viewPagerPTZ.setAdapter(myPagerAdapter);

        //将TabLayout与ViewPager绑定在一起
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());

        // setupWithViewPager ties the tabs to the adapter's pages; the custom views below assume
        // indices 0 to 3 exist, one per fragment.
        mTablayout.setupWithViewPager(viewPagerPTZ);
        mTablayout.getTabAt(0).setCustomView(getTabView(0));
        mTablayout.getTabAt(1).setCustomView(getTabView(1));
        mTablayout.getTabAt(2).setCustomView(getTabView(2));
        mTablayout.getTabAt(3).setCustomView(getTabView(3));

        mTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Works only on tabs whose custom view came from getTabView, because it looks up
                // the tabtext view by id.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                textView.setTextColor(getResources().getColor(R.color.color_blue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                textView.setTextColor(getResources().getColor(R.color.colorgray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //给mTablayout设置图标和文字
    public View getTabView(int position) {
        // position must be 0 to 3 to index both arrays.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.icon_view, null);
        ImageView iv = (ImageView) v.findViewById(R.id.tabicon);
        TextView tv = (TextView) v.findViewById(R.id.tabtext);
        iv.setBackgroundResource(tabIcons[position]);
        tv.setText(tabTitles[position]);
        // The pager opens on page 0, so that tab starts highlighted before any selection event
        // fires.
        if (position == 0) {
            tv.setTextColor(v.getResources().getColor(R.color.color_blue));
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // Only a player that reached onPrepared is released, and getCurPlay picks the fullscreen
        // player when one exists.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void playVideo(String mRtmp) {
        this.mRtmp = mRtmp;
        // On Wi-Fi playback starts at once; otherwise it starts only if the user already agreed to
        // mobile data.
        boolean wifiConnected = NetworkUtils.isWifiConnected();
        if (wifiConnected) {
            startPlayVideo(this.mRtmp);
        } else {
            if (locaNet) {
                startPlayVideo(this.mRtmp);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("");
                builder.setMessage("您当前正在使用移动网络,继续播放将消耗流量");
                builder.setNegativeButton("停止播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the field rather than the parameter because the listener runs
                        // later. The consent goes to the presenter, while this fragment's locaNet
                        // copy keeps its old value until the next getVideoUrl.
                        startPlayVideo(RealVideoPlayFragment.this.mRtmp);
                        mPresenter.setLocaNet(true);
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    private void startPlayVideo(String mRtmp) {
        // Presenter callbacks can arrive after the views are unbound, when this field is null.
        if (standardGSYVideoPlayer == null) {
            return;
        }
        // Hides any earlier error view before setting the new address and starting playback.
        standardGSYVideoPlayer.setErrorVisibility(View.GONE);
        standardGSYVideoPlayer.setUp(mRtmp, false, deviceName);
        standardGSYVideoPlayer.startPlayLogic();
    }

    @Override
    public void showMsg(VideoStataBean msg) {
        // A failed request leaves the error view visible so the user can retry.
        standardGSYVideoPlayer.setErrorVisibility(View.VISIBLE);
        dismissLoading();
        CommonUtil.showMessage(getContext(), msg);
    }

    @Override
    public void showalongMsg(String msg) {
        standardGSYVideoPlayer.setErrorVisibility(View.VISIBLE);
        dismissLoading();
        CommonUtil.showalongMessage(getActivity(), msg);
    }

    @Override
    public void stopVideoSucess() {
        // Only a player that has been prepared is released.
        if (isPlay && standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.release();
        }
    }

    @Override
    public void onGetCollectError() {
        // Failing to read the collect record does not block playback; the flow moves on to the
        // role check.
        mPresenter.checkRoleType("");
    }

    @Override
    public void showRoleType(boolean haspermision) {
        // Without playback rights the loading indicator is closed and a message is shown; with
        // them the permission request and playPing follow.
        if (haspermision) {
            getVideoUrl();
        } else {
            dismissLoading();
            CommonUtil.showalongMessage(getActivity(), "用户无视频播放权限!");
        }
    }

    @Override
    public void showCollectedVideoState(List<CollectedVideoBean> collectedVideoBeans) {
        //判断收藏返回的数据
        if (collectedVideoBeans.size() > 0) {
            resid = collectedVideoBeans.get(0).getDevFlag();
            deviceIP = collectedVideoBeans.get(0).getIp();
            isControl = collectedVideoBeans.get(0).getIsControl();
            deviceName = collectedVideoBeans.get(0).getDeviceName();
            deviceCollect = collectedVideoBeans.get(0).getIsDeviceCollect();
            // The video type is fixed to "4" whenever a collected record is found, whatever the
            // intent carried.
            videoType = "4";
            if ("1".equals(deviceCollect)) {
                tvVideoCollect.setText("取消收藏");
                ivVideoCollect.setImageResource(R.mipmap.icon_ecbf24_star);
                collecteState = true;
            } else {
                tvVideoCollect.setText("收藏");
                ivVideoCollect.setImageResource(R.mipmap.star_empty);
                collecteState = false;
            }
        }
        mPresenter.checkRoleType("");
    }

    @Override
    public void setCollectedState(boolean state) {
        // Keeps collecteState, the label and the star icon in step, so the next tap sends the
        // opposite request.
        if (state) {
            collecteState = true;
            tvVideoCollect.setText("取消收藏");
            ivVideoCollect.setImageResource(R.mipmap.icon_ecbf24_star);
        } else {
            collecteState = false;
            tvVideoCollect.setText("收藏");
            ivVideoCollect.setImageResource(R.mipmap.star_empty);
        }
    }

    private GSYVideoPlayer getCurPlay() {
        // While fullscreen, a separate full-window player is active, and lifecycle calls must
        // reach it instead of the embedded one.
        if (standardGSYVideoPlayer != null && standardGSYVideoPlayer.getFullWindowPlayer() != null) {
            return standardGSYVideoPlayer.getFullWindowPlayer();
        }
        return standardGSYVideoPlayer;
    }

    @Override
    public void onPause() {
        // Pauses the visible player before the fragment pauses; isPause then blocks rotation
        // handling.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // onVideoResume(false) continues playback from where it paused rather than seeking.
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onRetryClick() {
        showLoading("正在加载视频...");
        mPresenter.playPing(deviceIP, resid, videoType);
    }

    /**
     * Serves the fixed list given by setFragments, one page per entry, in the same order as the
     * tab titles and icons.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;

        public void setFragments(ArrayList<Fragment> fragments) {
            mFragmentList = fragments;
        }

        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time, so a page keeps its state across tab switches.
            Fragment fragment = mFragmentList.get(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation is forwarded only while playing and not paused, together with the orientation
        // helper and the same hide-bars flags as the fullscreen button.
        if (isPlay && !isPause) {
            standardGSYVideoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }
}
