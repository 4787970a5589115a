/*
 * Shows one abnormality record for a device: its status, level, source, alarm counts and times, a
 * process flow chart, and grids of attached photos and videos, with shortcuts to map, ping,
 * business links and video playback. After the click handlers are wired, the activity reads the
 * record key from the intent and asks the presenter for the record and its uploaded files, which
 * come back through the View callbacks. showAbnormalInfos stores the device fields that the click
 * handlers read later, then requests the location, which arrives in showAbnormalLanAndLon. The
 * shared video player manager is paused, resumed and released along with the activity.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ExcDetailContract;
import com.tellara.pvms.mvp.model.bean.AbnormalProcessBean;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.ExceptionDetailBean;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;
import com.tellara.pvms.mvp.presenter.ExcDetailPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.ExceptionPhotoAdapter;
import com.tellara.pvms.ui.main.adapter.ExceptionVideoAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.FLowLineView;
import com.tellara.pvms.widget.FlowChart;
import com.tellara.pvms.widget.TypesetTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常详情界面
 */

public class ExceptionDetail extends BaseActivity<ExcDetailPresenter> implements ExcDetailContract.View,View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_exception)
    ImageView ivException;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    @BindView(R.id.tv_device_ip)
    TextView tvDeviceIp;
    @BindView(R.id.tv_abnormal_name)
    TypesetTextView tvAbnormalName;
    @BindView(R.id.tv_abnormal_project)
    TextView tvAbnormalProject;
    @BindView(R.id.tv_abnormal_statue)
    TextView tvAbnormalStatue;
    @BindView(R.id.tv_abnormal)
    TypesetTextView tvAbnormal;
    @BindView(R.id.tv_abnormalLevel)
    TextView tvAbnormalLevel;
    @BindView(R.id.tv_alarmSource)
    TextView tvAlarmSource;
    @BindView(R.id.tv_abnormalPort)
    TextView tvAbnormalPort;
    @BindView(R.id.tv_abnormalRemarks)
    TextView tvAbnormalRemarks;
    @BindView(R.id.tv_alarmCnt)
    TextView tvAlarmCnt;
    @BindView(R.id.fristAlarmTime)
    TextView fristAlarmTime;
    @BindView(R.id.lastAlarmTime)
    TextView lastAlarmTime;
    @BindView(R.id.tv_exe_statue_title)
    TextView tvExeStatueTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_exe_title)
    TextView tvExeTitle;
    @BindView(R.id.flow_line_view)
    FLowLineView flowLineView;
    @BindView(R.id.rl_ping)
    RelativeLayout rlPing;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.tv_device_1)
    TextView tvDevice1;
    @BindView(R.id.tv_device_2)
    TextView tvDevice2;
    @BindView(R.id.tv_device_3)
    TextView tvDevice3;
    @BindView(R.id.tv_device_4)
    TextView tvDevice4;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_device_5)
    TextView tvDevice5;
    @BindView(R.id.tv_device_6)
    TextView tvDevice6;
    @BindView(R.id.tv_device_name)
    TypesetTextView tvDeviceName;
    @BindView(R.id.rl_navigation)
    RelativeLayout rlNavigation;
    @BindView(R.id.rv_grid_pic)
    RecyclerView rvGridPic;
    @BindView(R.id.rv_grid_video)
    RecyclerView rvGridVideo;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.fl_root_video)
    FrameLayout flRootVideo;
    @BindView(R.id.fl_root_link)
    FrameLayout flRootLink;

    private String powerSite; //是否电站
    private String deviceId; //设备ID
    private String deviceType; //设备类型
    private String deviceStatus; //设备状态
    /**
     * Starts empty but is replaced by whatever the server sends, so it may be null once
     * showAbnormalInfos has run.
     */
    private String deviceIp = ""; //设备ip
    /**
     * The resource code that video playback needs; an empty value makes the video shortcut refuse
     * to start.
     */
    private String deviceResid = ""; //设备资源号
    private String boid;
    private String deviceName = "";
    /**
     * Both stay null until showAbnormalLanAndLon runs, so a map tap before the location arrives
     * sends null coordinates.
     */
    private String latitude,longitude; //异常点经度 纬度
    private String deviceControl = "";
    private String pictureName = "";
    /**
     * Filled in showAbnormalPhotoAndVideo and handed straight to the photo and video adapters.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * In dp, converted to pixels where the grid offsets are computed.
     */
    private final static int ITEM_EDGE_PADDING = 10;
    private final static int ITEM_IMAGE_WIDTH = 104; //图片宽度
    /**
     * Index of the flow step to mark in the flow line view; stays 0 when no step reports status
     * "1".
     */
    private int flowTAG = 0;

    List<FlowChart> charts = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_exception_detail;
    }

    @Override
    protected void initEventAndData() {
        // The order matters: getParameter must set boid before initData sends it to the presenter.
        initView();
        getParameter();
        initData();
    }

    private void getParameter() {
        boid = getIntent().getStringExtra("BOID");
    }

    private void initData() {
        mPresenter.AbnormalInfosDetailById(boid);
        mPresenter.getUploadFilesForRepair(boid);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvUnityTitleName.setText("异常详情");
        rlLink.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlPing.setOnClickListener(this);
        rlMap.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismissLoading();
                finish();
                break;
            case R.id.rl_link:  //业务关联
                // Both a missing type and type "07" are refused, so only other known types open
                // the business link screen.
                if (TextUtils.isEmpty(deviceType) || "07".equals(deviceType)) {
                    CommonUtil.getInstance().alertDialog(this,"当前设备不支持业务链查看");
                } else {
                    Intent intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, deviceId);
                    // The device id is passed as the code, with flag 1 telling the next screen
                    // which kind of key it got.
                    intent.putExtra(Constants.IDORCODE,1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_map:  //地图
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, latitude);
                intent.putExtra(Constants.DEVICE_LOT, longitude);
                intent.putExtra(Constants.DEVICE_NAME, deviceName);
                intent.putExtra(Constants.DEVICE_ID,deviceId);
                startActivity(intent);

                break;
            case R.id.rl_ping:  //ping
                // This row is shown only when the device type is non-empty, as set in
                // showAbnormalInfos.
                CommonUtil.toPingActivity(mContext,deviceId);
                break;
            case R.id.rl_video:  //播放
                // Playback needs both type "01" and a resource code; any other type is refused
                // before the code is checked.
                if ("01".equals(deviceType)) {
                    if (!TextUtils.isEmpty(deviceResid) && !"".equals(deviceResid)) {
                        toVideoPlay(deviceId);
                    } else {
                        CommonUtil.getInstance().alertDialog(this, "设备未配置资源码，不能播放!");
                    }
                } else {
                    CommonUtil.getInstance().alertDialog(this, "此设备不支持播放!");
                }
                break;
        }
    }

    private void toPingActivity(String deviceId) {
        Intent intent = new Intent(mContext,PingActivity.class);
        intent.putExtra("PING_DEVICEID",deviceId);
        mContext.startActivity(intent);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showAbnormalInfos(ExceptionDetailBean detailBean) {
        //设备ID 设备类型 ip 设备状态 abnormalRightStatus
        ExceptionDetailBean.DataBean.AbnormalListInfoBean abnormalListInfo = detailBean.getData().getAbnormalListInfo();
        // These fields are kept because the click handlers read them later, not only to fill the
        // views.
        deviceId = abnormalListInfo.getDeviceId();
        powerSite = abnormalListInfo.getIsPowerSite();//是否电站
        deviceType = abnormalListInfo.getDeviceType();
        // Hides the ping row for devices with no type, so it is visible only for typed devices.
        if (TextUtils.isEmpty(deviceType)) {
            rlPing.setVisibility(View.GONE);
        } else {
            rlPing.setVisibility(View.VISIBLE);
        }
        deviceStatus = abnormalListInfo.getDeviceStatus();
        deviceIp = abnormalListInfo.getIp();
        deviceResid = abnormalListInfo.getDevFlag(); //资源码
        deviceName = abnormalListInfo.getDeivceName();
        deviceControl = abnormalListInfo.getIsControl();
        pictureName = abnormalListInfo.getPictureName();
        //异常状态 0否 1是
        String abnormalRightStatus = abnormalListInfo.getAbnormalRightStatus();
        // Any value other than "1", including null, is shown as recovered.
        if ("1".equals(abnormalRightStatus)) { //故障中
            tvAbnormalStatue.setTextColor(ContextCompat.getColor(this,R.color.color_F75F3C));
            tvAbnormalStatue.setText("故障中");
        } else {
            tvAbnormalStatue.setText("已恢复");
            tvAbnormalStatue.setTextColor(ContextCompat.getColor(this,R.color.color_3BD134));
        }
        //异常处理状态 0待处理 1已忽略 2已生成报修 3报修已完成
        String abnormalTitel = "";
        // An unknown status leaves the title empty instead of failing.
        if ("0".equals(abnormalListInfo.getStatus())) {
            abnormalTitel = "异常待处理";
        } else if ("1".equals(abnormalListInfo.getStatus())) {
            abnormalTitel = "异常已忽略";
        } else if ("2".equals(abnormalListInfo.getStatus())) {
            abnormalTitel = "已生成报修";
        } else if ("3".equals(abnormalListInfo.getStatus())) {
            abnormalTitel = "报修已完成";
        }
        tvExeTitle.setText(abnormalTitel);
        //异常现象
        tvAbnormal.setText(abnormalListInfo.getAbnormalAppearance());
        // The appearance text is set plainly first and then typeset again once the view is ready.
        typeSetText(tvAbnormal,abnormalListInfo.getAbnormalAppearance());
        //异常终端 设备名称+异常项目
        typeSetText(tvAbnormalName,abnormalListInfo.getDeivceName()+"("+abnormalListInfo.getAbnormalName()+")");
        //异常项目
        tvAbnormalProject.setText(abnormalListInfo.getAbnormalName());
        //异常级别 0警告 1重要 2通知
        String abnormalLevel = "";
        if ("0".equals(abnormalListInfo.getAbnormalLevel())) {
            abnormalLevel = "警告";
        } else if ("1".equals(abnormalListInfo.getAbnormalLevel())) {
            abnormalLevel = "重要";
        } else if ("2".equals(abnormalListInfo.getAbnormalLevel())) {
            abnormalLevel = "通知";
        }
        tvAbnormalLevel.setText(abnormalLevel);
        //告警来源 0感知分析 1手工填报 2系统感知
        String alarmSource = "";
        if ("0".equals(abnormalListInfo.getAlarmSource())) {
            alarmSource = "感知分析";
        } else if ("1".equals(abnormalListInfo.getAlarmSource())) {
            alarmSource = "手工填报";
        } else if ("2".equals(abnormalListInfo.getAlarmSource())) {
            alarmSource = "系统感知";
        }
        tvAlarmSource.setText(alarmSource);
        tvAbnormalRemarks.setText(abnormalListInfo.getAbnormalRemarks());
        //设备ip
        tvDeviceIp.setText(deviceIp);
        //重复告警次数
        tvAlarmCnt.setText(abnormalListInfo.getAlarmCnt()+"");
        tvAbnormalPort.setText(abnormalListInfo.getAbnormalPort());
        //首次告警时间  最近一次告警时间
        fristAlarmTime.setText(abnormalListInfo.getFristAlarmTime());
        lastAlarmTime.setText(abnormalListInfo.getLastAlarmTime());

        String abnormalProcess = abnormalListInfo.getAbnormalProcess();

        // The process steps come as a JSON array string; the loop guard allows a null parse result
        // and builds no chart steps then.
        List<AbnormalProcessBean> abnormalProcessBeans = JSON.parseArray(abnormalProcess, AbnormalProcessBean.class);
        for (int i = 0;abnormalProcessBeans != null && i < abnormalProcessBeans.size();i++) {
            // Each step keeps only its name, as the bottom label; the top label, middle label and
            // time are left blank.
            FlowChart chart = new FlowChart();
            chart.setTopName("");
            chart.setName("");
            chart.setBottomName(abnormalProcessBeans.get(i).getName());
            chart.setTime("");
            charts.add(chart);
            if (abnormalProcessBeans.get(i).getStatus().equals("1")) {
                // With several steps at status "1", the last one wins. Example: statuses 1,1,0
                // give flowTAG 1.
                flowTAG = i;
            }
        }
        //异常点位经纬度
        mPresenter.getLatAndLon(deviceId);
        flowLineView.setDoubleBottom(true);
        flowLineView.setTextSize(ConvertUtils.dp2px(12));
        // Charts and the tag are set after the loop, so the view gets the full step list and the
        // final index.
        flowLineView.setFlowCharts(charts);
        flowLineView.setTag(flowTAG);
        typeSetText(tvDeviceName,abnormalListInfo.getDeivceName());
    }

    /**
     * Sets the text at once so something shows, then posts the adaptive call so it runs after the
     * current UI work, giving the view a chance to be laid out first.
     */
    private void typeSetText(TypesetTextView typesetTextView,String text) {
        typesetTextView.setText(text);
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(text);
            }
        });
    }

    /**
     * 半角转换为全角
     */
    public static String ToSBC(String input) {
        // Half-width to full-width conversion: a space becomes the ideographic space, and any
        // other char below 127 is moved up by 65248. Example: 'A' (65) becomes 65313, the
        // full-width A.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    @Override
    public void showRepariInfos(RepairDetailBean detailBean) {

    }

    @Override
    public void showAbnormalLanAndLon(LocationInfoBean locationInfoBean) {
        // The server's x is taken as longitude and y as latitude.
        longitude = locationInfoBean.getData().getX();
        latitude = locationInfoBean.getData().getY();
    }

    @Override
    public void showAbnormalPhotoAndVideo(ExcPhotoAndVideoBean sources) {
        //显示图片与视频
        //处理图片与视频的路径，然后对列表进行显示
        for (int i =0; i < sources.getData().size();i++) {
            // The extension is the text after the last dot, or the whole name if there is none.
            // Only an exact lowercase "mp4" counts as video, so every other file, even "a.MP4",
            // goes to the photo grid.
            String type = sources.getData().get(i).getFileName().substring(sources.getData().get(i).getFileName().lastIndexOf(".") + 1);
            String pathUrl = sources.getData().get(i).getDownUrl();
            String finalUrl = pathUrl;
            // Only http links that contain "/portal" are rewritten. Everything before the first
            // "/portal" (scheme, host, port) is swapped for the configured host and port, so the
            // rest of the path is kept.
            if (pathUrl != null && pathUrl.startsWith("http:") && pathUrl.contains("/portal")) {
                String baseUrl = "http://"+Constants.NEW_URL+":"+Constants.NEW_PORT;
                finalUrl = pathUrl.replace(pathUrl.substring(0,pathUrl.indexOf("/portal")),baseUrl);
            }
            if (!"mp4".equals(type)) {
                picUrls.add(finalUrl);
            } else {
                videoUrls.add(finalUrl);
            }
        }

        GridLayoutManager gPhoto = new GridLayoutManager(this, SPAN_PHOTO_COUNT);
        rvGridPic.setLayoutManager(gPhoto);
        //itemWidth是子item的宽度，因为设置了横向间距相等所以在设置itemWidth时已经设置了横向间距
        int itemWidth = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The 3 here and in the modulus below equals SPAN_PHOTO_COUNT and must change with it. The
        // leftover width is spread as offsets around each item.
        int space = screenWidth - itemWidth * 3;
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each column gets eachWidth of total offset. Example: screen 1080 px at 3x
                // density gives itemWidth 312, space 144, eachWidth 48 and edge padding 30. The
                // first column gets 30 left and 18 right, the middle 24 and 24, the last 18 left
                // and 30 right.
                int eachWidth = space/SPAN_PHOTO_COUNT;
                int mode = parent.getChildLayoutPosition(view) % 3;
                outRect.top = 0;
                outRect.bottom = 0;
                if (mode == 0) { //第一个元素
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (mode == (SPAN_PHOTO_COUNT - 1)) { //最后一个元素
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    outRect.left = eachWidth/2;
                    outRect.right = eachWidth/2;
                }
            }
        };
        rvGridPic.addItemDecoration(itemDecoration);
        rvGridPic.setAdapter(new ExceptionPhotoAdapter(picUrls, this));
        GridLayoutManager gVideo = new GridLayoutManager(this, SPAN_VIDEO_COUNT);
        rvGridVideo.setLayoutManager(gVideo);
        //itemWidth是子item的宽度，因为设置了横向间距相等所以在设置itemWidth时已经设置了横向间距
        int itemWidth2 = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        int screenWidth2 = ScreenUtils.getScreenWidth();
        // Same scheme for the video grid with two columns. Example at 1080 px and 3x: space2 456,
        // eachWidth 228; the first column gets 30 left and 198 right, the second 198 left and 30
        // right.
        int space2 = screenWidth2 - itemWidth2 * SPAN_VIDEO_COUNT;
        RecyclerView.ItemDecoration itemDecoration2 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int eachWidth = space2/SPAN_VIDEO_COUNT;
                // With two columns the position modulus is only 0 or 1, so every item takes the
                // first or last branch.
                int mode = parent.getChildLayoutPosition(view) % SPAN_VIDEO_COUNT;
                outRect.top = 0;
                outRect.bottom = 0;
                if (mode == 0) { //第一个元素
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (mode == (SPAN_VIDEO_COUNT - 1)) { //最后一个元素
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    outRect.left = eachWidth/2;
                    outRect.right = eachWidth/2;
                }
            }
        };
        rvGridVideo.addItemDecoration(itemDecoration2);
        ExceptionVideoAdapter exceptionVideoAdapter = new ExceptionVideoAdapter(videoUrls,this);

        rvGridVideo.setAdapter(exceptionVideoAdapter);
    }

    @Override
    public void videoRole(boolean role) {
        // Only a denied role produces feedback; a granted one does nothing here.
        if (!role) {
            ToastUtils.showLong("无权限查看");
        }
    }

    @Override
    public void isDeartment(boolean status) {

    }

    /**
     * Column counts for the photo grid and the video grid, used by the layout managers and the
     * offset math.
     */
    public static final int SPAN_PHOTO_COUNT = 3;
    public static final int SPAN_VIDEO_COUNT = 2;

    /**
     * 跳转至视频播放页
     *
     * @param deviceId 设备ID
     */
    private void toVideoPlay(String deviceId) {
        // Besides the resource code and id, the player gets the ip, a fixed type "1", the name and
        // the control flag stored from the record.
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra(Constants.VIDEO_RESID, deviceResid);
        intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
        intent.putExtra(Constants.VIDEO_DEVICEIP,deviceIp);
        intent.putExtra(Constants.VIDEO_TYPE,"1");
        intent.putExtra(Constants.VIDEO_NAME,deviceName);
        intent.putExtra(Constants.VIDEO_CONTROL,deviceControl);
        startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // If a player is in full-screen, back only leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses shared playback so it does not go on while the screen is hidden; onResume
        // restarts it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player the shared manager holds, because this screen's video grid used
        // it.
        GSYVideoManager.releaseAllVideos();
    }

    public class MyGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int column;
        private final int space;

        public MyGridSpacingItemDecoration(int column, int space) {
            this.column = column;
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            int mod = pos % column;
            outRect.left = - space * mod;
        }
    }
}
