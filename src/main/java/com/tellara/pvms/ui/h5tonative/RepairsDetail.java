/*
 * Shows one repair order's details and offers device actions based on them. Startup wires the
 * click handlers, reads the order id from the launching intent, and sends three presenter
 * requests. Their results come back through the View callbacks. showRepariInfos stores the device
 * fields that onClick later reads and starts a location request that fills latitude and longitude
 * for the map action. showAbnormalPhotoAndVideo fills the photo and video grids, and isDeartment
 * sets whether the order button responds. The shared video manager follows the activity's pause,
 * resume and destroy.
 */
package com.tellara.pvms.ui.h5tonative;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
 * 报修工单详情
 */
public class RepairsDetail extends BaseActivity<ExcDetailPresenter> implements ExcDetailContract.View, View.OnClickListener {

    /**
     * Number of columns in the photo grid. The item-decoration spacing math divides the free width
     * by it.
     */
    public static final int SPAN_COUNT = 3;//默认设置为3列
    public static final int SPAN_VIDEO_COUNT = 2;//默认设置为2列
    /**
     * Width in dp, converted with dp2px before it is subtracted from the screen width in pixels.
     */
    private static final int ITEM_IMAGE_WIDTH = 104; //每项的照片宽度设定
    /**
     * Padding in dp kept at the outer edge of the first and last grid columns.
     */
    private static final int ITEM_EDGE_PADDING = 10;//图片边界距离

    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_exception)
    ImageView ivException;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    //报修工单编号
    @BindView(R.id.tv_repair_order)
    TextView tvRepairOrder;
    //故障现象
    @BindView(R.id.tv_trouble_pheno)
    TypesetTextView tvTroublePheno;
    //故障原因
    @BindView(R.id.tv_trouble_casue)
    TextView tvTroubleCasue;
    //故障状态
    @BindView(R.id.tv_trouble_statue)
    TextView tvTroubleStatue;
    //关联异常状态
    @BindView(R.id.tv_abnormal_statue)
    TextView tvAbnormalStatue;
    //建议功能
    @BindView(R.id.tv_trouble_solve)
    TextView tvTroubleSolve;
    //响应级别
    @BindView(R.id.tv_response_leve)
    TextView tvResponseLeve;
    //创建人
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    //创建时间
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    //设备名称
    @BindView(R.id.tv_device_name)
    TypesetTextView tvDeviceName;
    //设备ip
    @BindView(R.id.tv_device_ip)
    TextView tvDeviceIp;
    //异常端口
    @BindView(R.id.tv_abnormalPort)
    TextView tvAbnormalPort;
    //备注信息
    @BindView(R.id.tv_repair_remarks)
    TextView tvRepairRemarks;
    //图片
    @BindView(R.id.rv_grid_pic)
    RecyclerView rvGridPic;
    //视频
    @BindView(R.id.rv_grid_video)
    RecyclerView rvGridVideo;
    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_ping)
    RelativeLayout rlPing;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    //进度
    @BindView(R.id.flow_line_view)
    FLowLineView flowLineView;
    @BindView(R.id.btn_repair_order)
    Button btOrder;
    @BindView(R.id.tv_exe_title)
    TextView tvExeTitle;
    //保存图片与视频
    private ArrayList<String> picUrls;
    private ArrayList<String> videoUrls;
    /**
     * Created on first use, then cleared and refilled each time showRepariInfos runs.
     */
    private List<FlowChart> charts;
    //保存选中的流程
    private int flowTAG;
    /**
     * Order id from the REPAIR_BOID extra. It keys all three presenter requests and is passed on
     * to the audit and end screens.
     */
    private String boid;
    private String deviceId;
    /**
     * Starts empty so that tapping the order button before the details arrive matches no status
     * branch and does nothing.
     */
    private String eventStatus = "";
    private String powerSite;
    private String pictureName = "";
    private String deviceStatus = "";
    private String deviceName;
    private String latitude;
    private String longitude;
    private String deviceIp;
    private String deviceResid;
    private String deviceControl;
    private String deviceType;
    /**
     * Stays false until isDeartment reports. When true, the order button ignores taps and is shown
     * with the grey background.
     */
    private boolean isDeartMent;


    /**
     * Creates the URL lists up front so the media callback can append to them straight away.
     */
    public RepairsDetail() {
        picUrls = new ArrayList<>();
        videoUrls = new ArrayList<>();
        flowTAG = 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initEventAndData() {
        // initView needs the bound views, and getParameter must run before initData because
        // initData sends boid with every request.
        initView();
        getParameter();
        initData();
    }

    private void getParameter() {
        boid = getIntent().getStringExtra("REPAIR_BOID");
    }

    private void initData() {
        // Details, media files and the department flag arrive later through showRepariInfos,
        // showAbnormalPhotoAndVideo and isDeartment.
        mPresenter.selectEasyuiEventInfosDetailById(boid);//报修详情信息
        mPresenter.getOrderUploadFilesForRepair(boid);//获取图片与视频
        mPresenter.getDeartmentId();
    }


    private void initView() {
        ivBack.setOnClickListener(this);
        tvUnityTitleName.setText("报修详情");
        rlLink.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlPing.setOnClickListener(this);
        rlMap.setOnClickListener(this);
        btOrder.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_repair_order: {//报修工单发起
                // When the department flag is set, the button does nothing.
                if (isDeartMent) {
                    return;
                }
                // Status "01" opens the audit screen with the device id and boid. Statuses "02",
                // "03", "04" and "06" open the end screen with boid. Any other status does
                // nothing.
                if ("01".equals(eventStatus)) {//待审核报修单发起流程
                    Intent intent = new Intent(mContext, SendordersAuditActivity.class);
                    intent.putExtra("SOA_DEVICEID", deviceId);
                    intent.putExtra("SOA_BNRESASON", boid);
                    startActivity(intent);
                } else if ("02".equals(eventStatus) || "03".equals(eventStatus) || "06".equals(eventStatus) || "04".equals(eventStatus)) {//关闭
                    Intent intent = new Intent(this, SendOrderEndActivity.class);
                    intent.putExtra("SOE_EVENTID", boid);
                    startActivity(intent);
                }
            }
            // This break ends the button case after both status branches.
            break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_link:
                // An empty device type, or type "07", shows an alert and opens nothing.
                if (TextUtils.isEmpty(deviceType) || "07".equals(deviceType)) {
                    CommonUtil.getInstance().alertDialog(this, "当前设备不支持业务链查看");
                    return;
                }
                Intent intent = new Intent(this, BusinessLinkActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, deviceId);//设备编码
                intent.putExtra(Constants.IDORCODE, 1);
                startActivity(intent);
                break;
            case R.id.rl_map:
                // latitude and longitude stay null until showAbnormalLanAndLon has run, so a tap
                // before then sends null coordinates.
                Intent mapIntent = new Intent(this, MapActivity.class);
                mapIntent.putExtra(Constants.DEVICE_LAT, latitude);
                mapIntent.putExtra(Constants.DEVICE_LOT, longitude);
                mapIntent.putExtra(Constants.DEVICE_NAME, deviceName);
                mapIntent.putExtra(Constants.DEVICE_ID, deviceId);
                startActivity(mapIntent);
                break;
            case R.id.rl_ping:
                CommonUtil.toPingActivity(mContext, deviceId);
                break;
            case R.id.rl_video:
                // Playback needs device type "01" and a non-empty devFlag value in deviceResid.
                // The two failure cases show different alerts.
                if ("01".equals(deviceType)) {
                    if (!TextUtils.isEmpty(deviceResid) && !"".equals(deviceResid)) {
                        toVideoPlay(deviceId);
                    } else {
                        alertDialog("设备未配置资源码，不能播放!");
                    }
                } else {
                    CommonUtil.getInstance().alertDialog(this, "此设备不支持播放!");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Errors from the presenter appear only as a short toast.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Empty, because this screen only uses the repair variant of the detail callback.
     */
    @Override
    public void showAbnormalInfos(ExceptionDetailBean detailBean) {
    }

    /**
     * Copies the device fields that onClick and toVideoPlay read later, fills the labels, asks for
     * the device location, and builds the process chart from the event's JSON.
     */
    @Override
    public void showRepariInfos(RepairDetailBean detailBean) {
        RepairDetailBean.DataBean.EventInfoBean eventInfoBean = detailBean.getData().getEventInfo();
        deviceId = eventInfoBean.getDeviceId();
        deviceType = eventInfoBean.getDeviceType();
        // The ping row is hidden when the device type is empty, matching the link action's rule
        // for an empty type.
        if (TextUtils.isEmpty(deviceType)) {
            rlPing.setVisibility(View.GONE);
        } else {
            rlPing.setVisibility(View.VISIBLE);
        }
        powerSite = eventInfoBean.getIsPowerSite();
        deviceIp = eventInfoBean.getIp();
        pictureName = eventInfoBean.getPictureName();
        deviceStatus = eventInfoBean.getDeviceStatus();
        deviceName = eventInfoBean.getDeviceName();//设备名称
        deviceResid = eventInfoBean.getDevFlag();
        deviceControl = eventInfoBean.getIsControl();
        eventStatus = eventInfoBean.getEventStatus();
        // Each known event status gets its own header label, and any other value clears the
        // header.
        if ("01".equals(eventStatus)) {
            tvExeTitle.setText("报修待审核");
        } else if ("02".equals(eventStatus)) {
            tvExeTitle.setText("工单已生成");
        } else if ("03".equals(eventStatus)) {
            tvExeTitle.setText("工单已完成");
        } else if ("04".equals(eventStatus)) {
            tvExeTitle.setText("报修已挂起");
        } else if ("06".equals(eventStatus)) {
            tvExeTitle.setText("报修已终结");
        } else {
            tvExeTitle.setText("");
        }
        //工单编号
        tvRepairOrder.setText(eventInfoBean.getEvnetOrder());
        //故障现象
        typeSetText(tvTroublePheno, eventInfoBean.getEventName());
        //故障原因(报修理由)
        tvTroubleCasue.setText(eventInfoBean.getAbnormalName());
        //故障状态和关联异常状态
        String event_Status = eventInfoBean.getEvent_Status();
        // "0" colours the linked status with the color_F75F3C resource. "1" and every other value
        // use color_3BD134 with their own text, and both status views always show the same text.
        if ("0".equals(event_Status)) {
            tvTroubleStatue.setText("未结案");
            tvAbnormalStatue.setTextColor(ContextCompat.getColor(this, R.color.color_F75F3C));
            tvAbnormalStatue.setText("未结案");
        } else if ("1".equals(event_Status)) {
            tvTroubleStatue.setText("已终结");
            tvAbnormalStatue.setTextColor(ContextCompat.getColor(this, R.color.color_3BD134));
            tvAbnormalStatue.setText("已终结");
        } else {
            tvTroubleStatue.setText("已结案");
            tvAbnormalStatue.setTextColor(ContextCompat.getColor(this, R.color.color_3BD134));
            tvAbnormalStatue.setText("已结案");
        }
        //建议功能
        tvTroubleSolve.setText(eventInfoBean.getAdviceFunctionName());
        //设备ip
        tvDeviceIp.setText(deviceIp);
        //异常端口
        tvAbnormalPort.setText(eventInfoBean.getAbnormalPort());
        //响应级别
        tvResponseLeve.setText(eventInfoBean.getResponseLevel());
        //创建人
        tvCreateMan.setText(eventInfoBean.getCreateUser());
        //创建时间
        tvCreateTime.setText(eventInfoBean.getEventFoundTime());
        //备注信息
        tvRepairRemarks.setText(eventInfoBean.getRemarks());
        // The reply arrives in showAbnormalLanAndLon, which fills the coordinates the map action
        // sends.
        mPresenter.getLatAndLon(deviceId);//获取经纬度
        //获取设备异常处置信息和权限所以的信息
        eventInfoBean.getAbnormalRightStatus();
        // abnormalProcess is a JSON array string parsed into process steps. The loop's null check
        // covers the case where parsing gives no list, which leaves the chart empty.
        String abnormalProcessBeans = eventInfoBean.getAbnormalProcess();
        List<AbnormalProcessBean> objects = JSON.parseArray(abnormalProcessBeans, AbnormalProcessBean.class);
        if (charts == null) {
            charts = new ArrayList<FlowChart>();
        }
        charts.clear();
        // Each step becomes a FlowChart with only its bottom name filled. Example: statuses "1",
        // "1", "0" give three charts, and flowTAG ends at 1, the last match.
        for (int i = 0; objects != null && i < objects.size(); i++) {
            FlowChart flowChart = new FlowChart();
            flowChart.setTopName("");//图表上方名称
            flowChart.setName("");// 图表中名称
            flowChart.setBottomName(objects.get(i).getName());//图表下方名称
            flowChart.setTime("");//图表下方时间
            charts.add(flowChart);
            String status = objects.get(i).getStatus();
            if (status.equals("1")) {
                flowTAG = i;//保存选中的流程
            }
        }
        // The view is configured before the charts are set, and its tag then carries the selected
        // step index.
        flowLineView.setDoubleBottom(true);//设置文字全显示
        flowLineView.setTextSize(ConvertUtils.dp2px(12)); //设置字体大小
        flowLineView.setFlowCharts(charts);
        flowLineView.setTag(flowTAG);
        typeSetText(tvDeviceName, deviceName);
    }

    /**
     * TypesetTextView重用方法
     */
    private void typeSetText(final TypesetTextView typesetTextView, final String text) {
        typesetTextView.setText(text);
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(text);
            }
        });
    }


    @Override
    public void showAbnormalLanAndLon(LocationInfoBean lanAndLonBean) {
        // The location data's x goes to longitude and its y to latitude.
        longitude = lanAndLonBean.getData().getX();
        latitude = lanAndLonBean.getData().getY();
    }


    @Override
    public void showAbnormalPhotoAndVideo(ExcPhotoAndVideoBean sources) {
        // The type is the text after the last '.' of the file name. Example: "a.mp4" gives "mp4"
        // and goes to the video list. Any other type, including a name with no dot, which keeps
        // the whole name, goes to the photo list.
        for (int i = 0; i < sources.getData().size(); i++) {
            String type = sources.getData().get(i).getFileName().substring(sources.getData().get(i).getFileName().lastIndexOf('.') + 1);
            String pathUrl = sources.getData().get(i).getDownUrl();
            if (pathUrl != null && pathUrl.startsWith("http:") && pathUrl.contains("/portal")) {
                int lastIndex = pathUrl.indexOf("/portal");
                String url = pathUrl.substring(0, lastIndex);
                String urlNew = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT;
                pathUrl = pathUrl.replace(url, urlNew);
            }
            if (!"mp4".equals(type)) {
                picUrls.add(pathUrl);
            } else {
                videoUrls.add(pathUrl);
            }
        }
        //图片处理
        GridLayoutManager gPhoto = new GridLayoutManager(this, SPAN_COUNT);
        rvGridPic.setLayoutManager(gPhoto);
        final int itemWidth = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        final int screenWidth = ScreenUtils.getScreenWidth();
        // space is the screen width left over after three item widths, and each column gets a
        // third of it as left plus right offset.
        final int space = screenWidth - itemWidth * SPAN_COUNT;
        //图片装饰
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //中间值
                int eachWidth = space / SPAN_COUNT;
                //取余
                int position = parent.getChildLayoutPosition(view) % SPAN_COUNT;
                // Only horizontal offsets are set here.
                outRect.top = 0;
                outRect.bottom = 0;
                // Example: screen 1080 px at density 3 gives item 312 px, space 144 and eachWidth
                // 48. Column 0 gets left 30 and right 18, column 1 gets 24 and 24, and column 2
                // gets left 18 and right 30.
                if (position == 0) {
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (position == SPAN_COUNT - 1) {
                    //最后的,右间隔不变,左间隔为总间隔减去右间隔大小
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    //中间的,间隔均分
                    outRect.left = eachWidth / 2;
                    outRect.right = eachWidth / 2;
                }
            }
        };
        rvGridPic.addItemDecoration(itemDecoration);
        // The adapter shares picUrls, so it shows what the loop above collected.
        rvGridPic.setAdapter(new ExceptionPhotoAdapter(picUrls, this));
//        视频处理
        GridLayoutManager gVideo = new GridLayoutManager(this, SPAN_VIDEO_COUNT);
        rvGridVideo.setLayoutManager(gVideo);
        final int videoItemWidth = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        final int videoScreenWidth = ScreenUtils.getScreenWidth();
        // With two columns and the same item width, a 1080 px screen at density 3 leaves 456 px,
        // so eachWidth is 228.
        final int videoSpace = videoScreenWidth - videoItemWidth * SPAN_VIDEO_COUNT;
        //创建 RecyclerView 间隔设置类
        RecyclerView.ItemDecoration itemDecorationVideo = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //中间值
                int eachWidth = videoSpace / SPAN_VIDEO_COUNT;
                //取余
                int position = parent.getChildLayoutPosition(view) % SPAN_VIDEO_COUNT;
                outRect.top = 0;
                outRect.bottom = 0;
                // In that example, column 0 gets left 30 and right 198, and column 1 gets left 198
                // and right 30.
                if (position == 0) {
                    //第一个，左间隔不变，右间隔为总间隔减去左间隔大小，下面其余的同理
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (position == SPAN_VIDEO_COUNT - 1) {
                    //最后的,右间隔不变,左间隔为总间隔减去右间隔大小
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    //中间的,间隔均分
                    outRect.left = eachWidth / 2;
                    outRect.right = eachWidth / 2;
                }
            }
        };
        rvGridVideo.addItemDecoration(itemDecorationVideo);
        // The adapter shares videoUrls, filled with the ".mp4" entries above.
        rvGridVideo.setAdapter(new ExceptionVideoAdapter(videoUrls, this));
    }

    @Override
    public void videoRole(boolean boo) {
        // Only a denied result gives feedback, as a long toast. An allowed result does nothing
        // here.
        if (!boo) {
            ToastUtils.showLong("无权限查看");
        }
    }

    @Override
    public void isDeartment(boolean deartMent) {
        // The stored flag is what the order-button click checks. The background only shows the
        // state: grey when set, blue otherwise.
        isDeartMent = deartMent;
        if (isDeartMent) {
            btOrder.setBackground(getResources().getDrawable(R.drawable.bg_c8c8c8_corner_5px));
        } else {
            btOrder.setBackground(getResources().getDrawable(R.drawable.corners_blue_bg));
        }
    }

    //视频播放
    private void toVideoPlay(String deviceId) {
        // Passes the resource code, id, ip, name and control flag stored by showRepariInfos, plus
        // a fixed type "1".
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra(Constants.VIDEO_RESID, deviceResid);
        intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
        intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIp);
        intent.putExtra(Constants.VIDEO_TYPE, "1");
        intent.putExtra(Constants.VIDEO_NAME, deviceName);
        intent.putExtra(Constants.VIDEO_CONTROL, deviceControl);
        startActivity(intent);
    }

    void alertDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        // A null listener on the positive button just closes the dialog.
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }


    @Override
    public void onBackPressedSupport() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is paused and resumed along with this activity.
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
        // All players held by the shared manager are released when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
