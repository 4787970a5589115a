/*
 * Shows one device's details and sends control commands for it. A single-thread scheduler asks the
 * presenter for fresh data, starting at once and then at a fixed period. Results come back through
 * setDeviceInfo or showDeviceInfo. These fill the views and store the shared state (deviceId,
 * deviceCode, doorState, fanState, coordinates, image path) that the click handlers later read.
 * Taps on the floating buttons, the bottom sheet and the fan and power popups become presenter
 * crateContral calls. When updateState or updateFanState reports tag -1, the data is fetched
 * again. The fan and power popups open only after setDeviceInfo has stored mDeviceInfo.
 */
package com.tellara.pvms.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ScanResultContract;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.model.bean.DeviceResultDescribeBean;
import com.tellara.pvms.mvp.model.bean.ScanResultBean;
import com.tellara.pvms.mvp.model.bean.livedata.PowerDefaultBean;
import com.tellara.pvms.mvp.presenter.ScanResultPresenter;
import com.tellara.pvms.ui.change.DeviceChangeActivity;
import com.tellara.pvms.ui.change.TopologyActivity;
import com.tellara.pvms.ui.main.adapter.PowerControlAdapter;
import com.tellara.pvms.ui.main.dialog.MessageHintDialog;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.TypesetTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * des:设备详情页面
 *
 */
public class ScanResultActivity extends BaseActivity<ScanResultPresenter> implements ScanResultContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener, PowerControlAdapter.OnItemClickListener {

    @BindView(R.id.rl_device_lon)
    RelativeLayout rlDeviceLon;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_cs)
    TextView tvDeviceCs;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_owner_unit)
    TextView tvOwnerUnit;
    @BindView(R.id.tv_device_ip)
    TextView tvDeviceIp;
    @BindView(R.id.tv_device_location)
    TypesetTextView tvDeviceLocation;
    @BindView(R.id.tv_maintrain_unit)
    TextView tvMaintrainUnit;
    @BindView(R.id.tv_server_open_time)
    TextView tvServerOpenTime;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_change_man)
    TextView tvChangeMan;
    @BindView(R.id.tv_mgmtFatherNode)
    TextView tvMgmtFatherNode;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_mc_state)
    TextView tvMcState;
    @BindView(R.id.tv_flq_state)
    TextView tvFlqState;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_hVersion)
    TextView tvHVersion;
    @BindView(R.id.tv_dcdy_state)
    TextView tvDcdyState;
    @BindView(R.id.tv_yddy_state)
    TextView tvYddyState;
    @BindView(R.id.tv_zdl_state)
    TextView tvZdlState;
    @BindView(R.id.tv_sgdgzdl_state)
    TextView tvSgdgzdlState;
    @BindView(R.id.tv_bgdgzdl_state)
    TextView tvBgdgzdlState;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_ljcs_ms)
    TextView tvLjcsMs;
    @BindView(R.id.tv_ldxt_state)
    TextView tvLdxtState;
    @BindView(R.id.tv_ldgt_state)
    TextView tvLdgtState;
    @BindView(R.id.tv_wd_state)
    TextView tvWdState;
    @BindView(R.id.tv_sd_state)
    TextView tvSdState;
    @BindView(R.id.tv_sddy_state)
    TextView tvSddyState;
    @BindView(R.id.fab_add_first)
    FloatingActionButton fabAddFirst;
    @BindView(R.id.fab_add_second)
    FloatingActionButton fabAddSecond;
    @BindView(R.id.iv_device_detail)
    ImageView ivDeviceDetail;

    /**
     * Sent back unchanged on every refresh, together with either source or rqCodeOrDeviceId
     * depending on which presenter call the timer picks.
     */
    private String result;               //二维码或者设备ID
    private String source = "1";                   //二维码来源
    /**
     * Starts as "wrong", so tapping the first floating button before any setDeviceInfo result
     * shows the "无网管服务" toast. Only setDeviceInfo overwrites it.
     */
    private String doorState = "wrong";             //门锁状态
    /**
     * Compared with "打开" to choose the fan toggle image and fanSanState. It is set only by
     * setDeviceInfo.
     */
    private String fanState = "";               //风扇状态
    private Intent intent;
    private View contentView;
    private PopupWindow popupWindow;
    private AreaDataBean areaDataBean;          //区域详情bean
    private String deviceCode;                   //设备code
    private String deviceId;
    /**
     * Set only by setDeviceInfo. While it is null, the fan and power popups answer with a toast,
     * and the edit button needs a non-empty deviceId instead.
     */
    private ScanResultBean.DataBean.DeviceInfoBean mDeviceInfo;
    /**
     * Set by showDeviceInfo. Storing it does not unlock the fan or power popups, because those
     * check mDeviceInfo.
     */
    private DeviceInfoBean.DataBean mNewDeviceInfo;
    /**
     * Comes from the launching intent, not from fetched data. The value "06" makes the edit button
     * refuse to open the change screen.
     */
    private String deviceTypeCode = "";             //二维码所属设备类型(06为外设)
    private View fanControlView;
    /**
     * Stays non-null after its first creation because its dismiss listener does nothing. From then
     * on, setDeviceInfo keeps updating fanOpen and fanSanState on every refresh.
     */
    private PopupWindow fanControlPop;
    private View powerControlView;
    private ImageView fanOpen;
    private PopupWindow powerControlPop;
    /**
     * True means the last known fan state was "打开". The toggle click sends the opposite command,
     * so true leads to "1" and false leads to "2".
     */
    private boolean fanSanState;
    /**
     * The same list object is handed to powerControlAdapter. setDeviceInfo clears and refills it
     * in place and then notifies the adapter, so the rows update without a new adapter.
     */
    private List<PowerDefaultBean> lists;
    private PowerControlAdapter powerControlAdapter;
    /**
     * Remembers the row position of the last power switch tap from onItemClick.
     */
    private int pop;
    /**
     * Created in initEventAndData and shut down in onDestroy. Shutdown stops later runs of the
     * periodic fetch.
     */
    private ScheduledExecutorService executorService;
    private MessageHintDialog messageHintDialog;
    /**
     * Empty until device data arrives. Tapping the device image earlier passes "" to
     * ImageLoader.showImage.
     */
    private String imagePath = "";
    /**
     * Read from the intent with a default of 0. Zero makes the timer call
     * getDeviceChangeInfo(result, source); any other value makes it call getDeviceInfo(result,
     * rqCodeOrDeviceId).
     */
    private int rqCodeOrDeviceId;


    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra returns null for an absent extra, so the "1" default of source is
        // replaced by null when "SOURCE" is missing.
        result = getIntent().getStringExtra(Constants.QR_CODE);
        source = getIntent().getStringExtra("SOURCE");
        deviceTypeCode = getIntent().getStringExtra(Constants.ISOUTSIDEDEVICE);
        rqCodeOrDeviceId = getIntent().getIntExtra(Constants.RQCodeOrDeviceId, 0);
        // The stored refresh period is read in seconds and multiplied by 1000 below. For example,
        // "5" gives a 5000 ms period, and an empty or missing value falls back to "1", giving 1000
        // ms. A non-numeric value makes Long.parseLong throw NumberFormatException here, before
        // anything is scheduled.
        String deviceRefreshTime = SPUtils.getInstance().getString("deviceRefreshTime");
        executorService = Executors.newSingleThreadScheduledExecutor();
        // 第二个参数为首次执行的延时时间，第三个参数为定时执行的间隔时间
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // 在此处定时执行的任务
                System.out.println("刷新时间定时执行");
                // The choice between the two presenter calls is made on every run, but
                // rqCodeOrDeviceId is only set once, so each screen always uses the same request.
                if (rqCodeOrDeviceId == 0) {
                    mPresenter.getDeviceChangeInfo(result, source);
                } else {
                    mPresenter.getDeviceInfo(result, rqCodeOrDeviceId);
                }
            }
        }, 0, Long.parseLong(!TextUtils.isEmpty(deviceRefreshTime) ? deviceRefreshTime : "1") * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds a confirmation dialog whose "确定" button sends crateContral(deviceId, "", 1, 0). "取消"
     * only closes it.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否打开机箱?")
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.crateContral(deviceId, "", 1, 0);
                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Routes taps on the bound views. Every branch reads state stored by the two data callbacks,
     * so their behaviour depends on whether any result has arrived yet.
     */
    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.fab_add_second, R.id.rl_device_lon, R.id.iv_device_detail, R.id.fab_add_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add_first:
                // Only the exact door text "已关" offers to open the cabinet. Any other text except
                // "wrong" is treated as already open.
                if (doorState.equals("已关")) {
                    messageHintDialog = new MessageHintDialog(this, "是否打开机箱?");
                    messageHintDialog.show();
                    messageHintDialog.setOnClickListener(new MessageHintDialog.EnSureSetOnClickListener() {
                        @Override
                        public void setOnEnSureClickListener() {
                            // The dialog is hidden, not dismissed, after either button. Each tap
                            // on the button creates a new MessageHintDialog in the field.
                            mPresenter.crateContral(deviceId, "0", 0, 0);
                            messageHintDialog.hide();
                        }

                        @Override
                        public void setOnCancelClickListener() {
                            messageHintDialog.hide();
                        }
                    });
                } else if (doorState.equals("wrong")) {
                    ToastUtils.showShort("无网管服务");
                } else {
                    ToastUtils.showShort("机箱已经打开");
                }
                break;
            case R.id.fab_add_second:
                showBottomPopWindow();
                break;
            case R.id.iv_back:
                // Passes deviceCode to the topology screen, so it is null before the first result.
                // finish() removes this screen, so going back from the topology screen does not
                // return here.
                intent = new Intent(this, TopologyActivity.class);
                intent.putExtra("TOPO_CODE", deviceCode);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_edit:
                if ("06".equals(deviceTypeCode)) {
                    CommonUtil.showChenterMessage(this, "外设不支持变更");
                } else {
                    // Without setDeviceInfo data, the change screen opens only if showDeviceInfo
                    // has already stored a non-empty deviceId. With setDeviceInfo data, it opens
                    // at once using the stored deviceId.
                    if (mDeviceInfo == null) {
                        if (!TextUtils.isEmpty(deviceId)) {
                            intent = new Intent(ScanResultActivity.this, DeviceChangeActivity.class);
                            intent.putExtra(Constants.DEVICE_CHANGE_CODE, deviceId);
                            intent.putExtra(Constants.DEVICE_CHANGE_SOURCE, source);
                            intent.putExtra("ISFROMSCAN", 1);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(ScanResultActivity.this, DeviceChangeActivity.class);
                        intent.putExtra(Constants.DEVICE_CHANGE_CODE, deviceId);
                        intent.putExtra(Constants.DEVICE_CHANGE_SOURCE, source);
                        intent.putExtra("ISFROMSCAN", 1);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_device_detail:
                ImageLoader.showImage(mContext, 1, 1, imagePath, ivDeviceDetail);
                break;
            case R.id.rl_device_lon:
                // areaDataBean is built by either data callback. Until one of them runs, taps on
                // the location row do nothing.
                if (areaDataBean != null) {
                    Intent intent = new Intent(mContext, MapToSelectActivity.class);
                    intent.putExtra("ISSELECT", 99);
                    intent.putExtra("Lat", areaDataBean.getLat());
                    intent.putExtra("Lng", areaDataBean.getLont());
                    startActivity(intent);
                }
                break;
        }
    }

    private void showBottomPopWindow() {
        // The sheet is inflated anew on every tap. Its three text views send their clicks to
        // onClick in this activity.
        contentView = LayoutInflater.from(this).inflate(R.layout.popwind_device_contral, null);
        TextView fanControl = contentView.findViewById(R.id.tv_fan_control);
        TextView powerControl = contentView.findViewById(R.id.tv_power_control);
        TextView popCancel = contentView.findViewById(R.id.tv_cacel);
        fanControl.setOnClickListener(this);
        powerControl.setOnClickListener(this);
        popCancel.setOnClickListener(this);
        //创建PopupWindow实例
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is set so that, together with setOutsideTouchable, a tap outside
        // the sheet dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the whole window to 0.6 while the sheet is shown. The dismiss listener below sets
        // it back to 1 however the sheet closes.
        setBackAlpha(0.6f);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popup消失，屏幕变得不透明
                setBackAlpha(1f);
            }
        });
    }

    //设置屏幕透明度
    // value 0.0（全透明）- 1.0（全不透明）
    private void setBackAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to this activity's whole window, not only to the content behind the
        // popup.
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setDeviceInfo(ScanResultBean.DataBean.DeviceInfoBean deviceInfo) {
        // Only type "02" with a typeCode containing "VN" shows the first floating button. In this
        // callback the second button is hidden for every type.
        if ("01".equals(deviceInfo.getDeviceTypeCode())) {
            fabAddFirst.setVisibility(View.GONE);
            fabAddSecond.setVisibility(View.GONE);
        } else if ("02".equals(deviceInfo.getDeviceTypeCode())) {
            if (deviceInfo.getTypeCode().contains("VN")) {
                fabAddFirst.setVisibility(View.VISIBLE);
                fabAddSecond.setVisibility(View.GONE);
            } else {
                fabAddFirst.setVisibility(View.GONE);
                fabAddSecond.setVisibility(View.GONE);
            }
        } else {
            fabAddFirst.setVisibility(View.GONE);
            fabAddSecond.setVisibility(View.GONE);
        }
        // The stored id and code are what later control commands and navigation use, so they
        // always reflect the latest refresh.
        mDeviceInfo = deviceInfo;
        deviceCode = deviceInfo.getDeviceCode();
        deviceId = deviceInfo.getId();
        tvDeviceName.setText(deviceInfo.getDeviceName());
        tvDeviceCs.setText(deviceInfo.getFactoryName());
        tvDeviceType.setText(deviceInfo.getDeviceTypeName());
        tvDeviceNum.setText(deviceInfo.getDeviceCode());
        tvOwnerUnit.setText(deviceInfo.getOwnerName());
        tvMaintrainUnit.setText(deviceInfo.getMaintainName());
        tvServerOpenTime.setText(deviceInfo.getBeginDate());
        tvCreateMan.setText(deviceInfo.getCreateUser());
        tvChangeMan.setText(deviceInfo.getUpdateUser());
        tvHVersion.setText(deviceInfo.getHVersion());
        tvMgmtFatherNode.setText(deviceInfo.getMgmtFatherNode());
        tvRemarks.setText(deviceInfo.getRemarks());
        tvMcState.setText(deviceInfo.getDoor());
        tvFlqState.setText(deviceInfo.getSpd());
        String areaCode = deviceInfo.getAreaCode();
        tvDeviceLocation.setText(deviceInfo.getDeviceAddress());
        tvDeviceIp.setText(deviceInfo.getIp());
        String lat = deviceInfo.getBaiduY();
        String lon = deviceInfo.getBaiduX();
        // If either getBaiduY or getBaiduX is empty, both coordinates are replaced by getX and
        // getY, so a pair never mixes the two sources.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            lon = deviceInfo.getX();
            lat = deviceInfo.getY();
        }
        areaDataBean = new AreaDataBean(areaCode, deviceInfo.getAreaName(), 0, lat, lon, deviceInfo.getAreaId());
        // Each metric below is a JSON string with "color", "value" and "remark". For example,
        // {"color":"red","value":"220","remark":"V"} shows "220V" in red, while any other color
        // gives gray1. If a key is missing or the JSON is malformed, a JSONException is caught and
        // that view keeps its previous text and color.
        String lj = deviceInfo.getLj();
        try {
            JSONObject jsonObject = new JSONObject(lj);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvLjcsMs.setText(value + remark);
            if (color.equals("red")) {
                tvLjcsMs.setTextColor(Color.RED);
            } else {
                tvLjcsMs.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same color, value and remark handling repeats for each metric. Only the source
        // getter and the target view change.
        String elv2 = deviceInfo.getElv2();
        try {
            JSONObject jsonObject = new JSONObject(elv2);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvLdxtState.setText(value + remark);
            if (color.equals("red")) {
                tvLdxtState.setTextColor(Color.RED);
            } else {
                tvLdxtState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String elv1 = deviceInfo.getElv1();
        try {
            JSONObject jsonObject = new JSONObject(elv1);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvLdgtState.setText(value + remark);
            if (color.equals("red")) {
                tvLdgtState.setTextColor(Color.RED);
            } else {
                tvLdgtState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String tht = deviceInfo.getThT();
        try {
            JSONObject jsonObject = new JSONObject(tht);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvWdState.setText(value + remark);
            if (color.equals("red")) {
                tvWdState.setTextColor(Color.RED);
            } else {
                tvWdState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String thh = deviceInfo.getThH();
        try {
            JSONObject jsonObject = new JSONObject(thh);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvSdState.setText(value + remark);
            if (color.equals("red")) {
                tvSdState.setTextColor(Color.RED);
            } else {
                tvSdState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String acvIn = deviceInfo.getAcvIn();
        try {
            JSONObject jsonObject = new JSONObject(acvIn);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvSddyState.setText(value + remark);
            if (color.equals("red")) {
                tvSddyState.setTextColor(Color.RED);
            } else {
                tvSddyState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String acvOut = deviceInfo.getAcvOut();
        try {
            JSONObject jsonObject = new JSONObject(acvOut);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvYddyState.setText(value + remark);
            if (color.equals("red")) {
                tvYddyState.setTextColor(Color.RED);
            } else {
                tvYddyState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bat = deviceInfo.getBat();
        try {
            JSONObject jsonObject = new JSONObject(bat);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvDcdyState.setText(value + remark);
            if (color.equals("red")) {
                tvDcdyState.setTextColor(Color.RED);
            } else {
                tvDcdyState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String acii = deviceInfo.getAciI();
        try {
            JSONObject jsonObject = new JSONObject(acii);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvZdlState.setText(value + remark);
            if (color.equals("red")) {
                tvZdlState.setTextColor(Color.RED);
            } else {
                tvZdlState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String aciid = deviceInfo.getAciId();
        try {
            JSONObject jsonObject = new JSONObject(aciid);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvSgdgzdlState.setText(value + remark);
            if (color.equals("red")) {
                tvSgdgzdlState.setTextColor(Color.RED);
            } else {
                tvSgdgzdlState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String aciie = deviceInfo.getAciIe();
        try {
            JSONObject jsonObject = new JSONObject(aciie);
            String color = jsonObject.getString("color");
            String value = jsonObject.getString("value");
            String remark = jsonObject.getString("remark");
            tvBgdgzdlState.setText(value + remark);
            if (color.equals("red")) {
                tvBgdgzdlState.setTextColor(Color.RED);
            } else {
                tvBgdgzdlState.setTextColor(getResources().getColor(R.color.gray1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tvFan.setText(deviceInfo.getFan());
        // doorState and fanState are refreshed here on every result. They feed the cabinet-open
        // check and the fan popup.
        doorState = deviceInfo.getDoor();
        fanState = deviceInfo.getFan();
        tvCommitTime.setText(deviceInfo.getReportTime());
        // The adapter exists only after the power popup has been opened once. The list is rebuilt
        // in the same order as in showPowerControlPop, so row positions still match onItemClick
        // and onControlReset.
        if (powerControlAdapter != null) {
            lists.clear();
            lists.add(new PowerDefaultBean("第1路", mDeviceInfo.getPower1()));
            lists.add(new PowerDefaultBean("第2路", mDeviceInfo.getPower2()));
            lists.add(new PowerDefaultBean("第3路", mDeviceInfo.getPower3()));
            lists.add(new PowerDefaultBean("第4路", mDeviceInfo.getPower4()));
            lists.add(new PowerDefaultBean("第5路", mDeviceInfo.getPower5()));
            powerControlAdapter.notifyDataSetChanged();
        }
        // Keeps the most recently created fan popup's toggle image and fanSanState in step with
        // the refreshed fan text.
        if (fanControlPop != null) {
            if (fanState.equals("打开")) {
                fanOpen.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_on_2));
                fanSanState = true;
            } else {//关闭
                fanSanState = false;
                fanOpen.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_off_2));
            }
        }
        //设备图片
        imagePath = mDeviceInfo.getImagePath();
        ImageLoader.loadImageForDefault(mContext, imagePath, ivDeviceDetail);
    }

    @Override
    public void showError(String refreshTime) {
        // The message text received from the presenter is shown directly as a short toast.
        ToastUtils.showShort(refreshTime);
    }

    /**
     * 解析json
     *
     * @param msg
     * @return
     */
    private DeviceResultDescribeBean getDeviceDescribe(String msg) {
        // Gson maps the JSON text onto DeviceResultDescribeBean fields. Keys without a matching
        // field are ignored.
        Gson gson = new Gson();
        DeviceResultDescribeBean deviceResultDescribeBean = gson.fromJson(msg, DeviceResultDescribeBean.class);
        return deviceResultDescribeBean;
    }

    @Override
    public void updateState(int tag, int type) {
        // The type argument is only received, not used. Any tag other than -1 is only logged.
        LogUtils.d("设备控制--tag" + tag);
        if (tag == -1) {
            // Re-fetches through getDeviceInfo with the current result and rqCodeOrDeviceId,
            // whichever request the timer uses.
            mPresenter.getDeviceInfo(result, rqCodeOrDeviceId);
        }
    }

    @Override
    public void updateFanState(int tag, int type) {
        // Same refresh rule as updateState: only tag -1 triggers a new getDeviceInfo call.
        if (tag == -1) {
            mPresenter.getDeviceInfo(result, rqCodeOrDeviceId);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void showDeviceInfo(DeviceInfoBean.DataBean dataBean) {
        // Here types "01" and "06" hide both buttons. Type "02" shows both only when the type name
        // contains "VN". Every other type shows both.
        if ("01".equals(dataBean.getDeviceTypeCode())) {
            fabAddFirst.setVisibility(View.GONE);
            fabAddSecond.setVisibility(View.GONE);
        } else if ("02".equals(dataBean.getDeviceTypeCode())) {
            if (dataBean.getDeviceTypeName().contains("VN")) {
                fabAddFirst.setVisibility(View.VISIBLE);
                fabAddSecond.setVisibility(View.VISIBLE);
            } else {
                fabAddFirst.setVisibility(View.GONE);
                fabAddSecond.setVisibility(View.GONE);
            }
        } else if ("06".equals(dataBean.getDeviceTypeCode())) {
            fabAddFirst.setVisibility(View.GONE);
            fabAddSecond.setVisibility(View.GONE);
        } else {
            fabAddFirst.setVisibility(View.VISIBLE);
            fabAddSecond.setVisibility(View.VISIBLE);
        }
        // This callback does not set mDeviceInfo or doorState. The popups and the cabinet-open
        // check keep whatever setDeviceInfo last stored.
        mNewDeviceInfo = dataBean;
        deviceCode = dataBean.getDeviceCode();
        deviceId = dataBean.getId();
        tvDeviceName.setText(dataBean.getDeviceName());
        tvDeviceCs.setText(dataBean.getFactoryName());
        tvDeviceType.setText(dataBean.getDeviceTypeName());
        // The device number is left blank when the id equals the code. For example, an id of "A1"
        // with a code of "A1" shows "". This line needs a non-null id.
        tvDeviceNum.setText(deviceId.equals(deviceCode) ? "" : deviceCode);
        tvOwnerUnit.setText(dataBean.getOwnerName());
        tvMaintrainUnit.setText(dataBean.getMaintainName());
        tvServerOpenTime.setText(dataBean.getBeginDate());
        tvCreateMan.setText(dataBean.getCreateUser());
        tvChangeMan.setText(dataBean.getUpdateUser());
        tvHVersion.setText(dataBean.getHVersion());
        tvMgmtFatherNode.setText(dataBean.getMgmtFatherNode());
        tvRemarks.setText(dataBean.getRemarks());
        tvMcState.setText(dataBean.getDoor());
        tvFlqState.setText(dataBean.getSpd());
        tvDeviceIp.setText(dataBean.getIp());
        //地址和地图坐标
        deviceLat = dataBean.getBaiduY();
        deviceLon = dataBean.getBaiduX();
        String areaCode = dataBean.getAreaCode();
        tvDeviceLocation.setText(dataBean.getDeviceAddress());
        if (TextUtils.isEmpty(deviceLat) || TextUtils.isEmpty(deviceLon)) {
            deviceLon = dataBean.getX();
            deviceLat = dataBean.getY();
        }
        areaDataBean = new AreaDataBean(areaCode, dataBean.getAreaName(), 0, deviceLat, deviceLon, dataBean.getAreaId());
        //设备图片
        imagePath = dataBean.getImagePath();
        ImageLoader.loadImageForDefault(mContext, imagePath, ivDeviceDetail);
    }

    /**
     * Written by showDeviceInfo and used only there to build areaDataBean.
     */
    private String deviceLat;
    private String deviceLon;

    @Override
    public void onClick(View v) {
        // Handles clicks from the views inside the popups, which were given this activity as their
        // listener, not from the ButterKnife-bound views.
        switch (v.getId()) {
            case R.id.cb_fan_control:
                // The toggle sends the opposite of the last known state: "1" with arguments 1 and
                // 1 when the fan was on, and "2" with 0 and 1 when it was off.
                if (fanSanState) {
                    LogUtils.d("设备控制--关闭风扇");
                    mPresenter.crateContral(deviceId, "1", 1, 1);
                } else {
                    LogUtils.d("设备控制--打开风扇");
                    mPresenter.crateContral(deviceId, "2", 0, 1);
                }
                break;
            case R.id.iv_fan_reset:
                mPresenter.crateContral(deviceId, "3", 0, 8);
                break;
            case R.id.tv_cacel:
                // The sheet field always holds the most recently shown bottom sheet.
                popupWindow.dismiss();
                break;
            case R.id.tv_fan_control:
                if (mDeviceInfo != null) {
                    showFenControlPop();//风扇控制
                } else {
                    ToastUtils.showShort("无网管服务");
                }
                break;
            case R.id.tv_power_control:
                if (mDeviceInfo != null) {
                    showPowerControlPop();//电源控制
                } else {
                    ToastUtils.showShort("无网管服务");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 风扇控制弹框
     */
    private void showFenControlPop() {
        // A new view and popup are made on every call. fanOpen is kept in a field so that
        // setDeviceInfo can repaint its image on later refreshes.
        fanControlView = LayoutInflater.from(this).inflate(R.layout.popwind_fan_contral, null);
        fanOpen = fanControlView.findViewById(R.id.cb_fan_control);
        ImageView reset = fanControlView.findViewById(R.id.iv_fan_reset);
        //popupWindow
        fanControlPop = new PopupWindow(fanControlView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fanControlPop.setFocusable(true);
        fanControlPop.setBackgroundDrawable(new BitmapDrawable());
        fanControlPop.setOutsideTouchable(true);
        fanControlPop.setTouchable(true);
        fanControlPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Placed at the top of the screen, 300 pixels down, inside the activity window.
        fanControlPop.showAtLocation(fanControlView, Gravity.TOP, 0, 300);

        fanControlPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The initial toggle image and fanSanState come from the fanState stored by the last
        // setDeviceInfo.
        if (fanState.equals("打开")) {
            fanOpen.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_on_2));
            fanSanState = true;
        } else {
            fanSanState = false;
            fanOpen.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_off_2));
        }
        fanOpen.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    /**
     * 电源控制弹框
     */
    private void showPowerControlPop() {
        // Requires mDeviceInfo. onClick only calls this after checking that it is non-null.
        powerControlView = LayoutInflater.from(this).inflate(R.layout.pop_power_contral, null);
        RecyclerView powerList = powerControlView.findViewById(R.id.rv_power);
        // Five rows are built from power1 to power5, labelled "第1路" to "第5路". A new list replaces
        // the field, and the new adapter shares that list for in-place refreshes.
        lists = new ArrayList<>();
        lists.add(new PowerDefaultBean("第1路", mDeviceInfo.getPower1()));
        lists.add(new PowerDefaultBean("第2路", mDeviceInfo.getPower2()));
        lists.add(new PowerDefaultBean("第3路", mDeviceInfo.getPower3()));
        lists.add(new PowerDefaultBean("第4路", mDeviceInfo.getPower4()));
        lists.add(new PowerDefaultBean("第5路", mDeviceInfo.getPower5()));
        // This activity is passed as the item listener, so row toggles go to onItemClick and row
        // resets go to onControlReset.
        powerControlAdapter = new PowerControlAdapter(this, lists, this);
        powerList.setLayoutManager(new MyLinearLayoutManager(this));
        powerList.setAdapter(powerControlAdapter);
        //popupWindow
        powerControlPop = new PopupWindow(powerControlView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        powerControlPop.setFocusable(true);
        powerControlPop.setBackgroundDrawable(new BitmapDrawable());
        powerControlPop.setOutsideTouchable(true);
        powerControlPop.setTouchable(true);
        powerControlPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        powerControlPop.showAtLocation(powerControlView, Gravity.TOP, 0, 300);

        powerControlPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box sends "2" with 0 and 1. An unchecked box sends "1" with 1 and 1.
        if (buttonView.getId() == R.id.cb_fan_control) {
            if (isChecked) {
                LogUtils.d("设备控制--关闭");
                mPresenter.crateContral(deviceId, "2", 0, 1);
            } else {
                LogUtils.d("设备控制--打开");
                mPresenter.crateContral(deviceId, "1", 1, 1);
            }
        }
    }

    @Override
    public void onItemClick(int position, boolean checked) {
        this.pop = position;
        LogUtils.d("设备控制--点击" + position + checked);
        // For a row position p from 0 to 4, unchecked sends code 11+p with 0, and checked sends
        // code 16+p with 1. Both use a fourth argument of p+2. For example, position 2 checked
        // sends "18", 1, 4. Other positions send nothing.
        switch (position) {
            case 0:
                if (!checked) {
                    mPresenter.crateContral(deviceId, "11", 0, 2);
                } else {
                    mPresenter.crateContral(deviceId, "16", 1, 2);
                }
                break;
            case 1:
                if (!checked) {
                    mPresenter.crateContral(deviceId, "12", 0, 3);
                } else {
                    mPresenter.crateContral(deviceId, "17", 1, 3);
                }
                break;
            case 2:
                if (!checked) {
                    mPresenter.crateContral(deviceId, "13", 0, 4);
                } else {
                    mPresenter.crateContral(deviceId, "18", 1, 4);
                }
                break;
            case 3:
                if (!checked) {
                    mPresenter.crateContral(deviceId, "14", 0, 5);
                } else {
                    mPresenter.crateContral(deviceId, "19", 1, 5);
                }
                break;
            case 4:
                if (!checked) {
                    mPresenter.crateContral(deviceId, "15", 0, 6);
                } else {
                    mPresenter.crateContral(deviceId, "20", 1, 6);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onControlReset(int position) {
        // For a row position p from 0 to 4, sends code 21+p with arguments 0 and 7. For example,
        // position 3 sends "24". Other positions send nothing.
        switch (position) {
            case 0:
                mPresenter.crateContral(deviceId, "21", 0, 7);
                break;
            case 1:
                mPresenter.crateContral(deviceId, "22", 0, 7);
                break;
            case 2:
                mPresenter.crateContral(deviceId, "23", 0, 7);
                break;
            case 3:
                mPresenter.crateContral(deviceId, "24", 0, 7);
                break;
            case 4:
                mPresenter.crateContral(deviceId, "25", 0, 7);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets a run already in progress finish but prevents further periodic runs after
        // the activity is destroyed.
        executorService.shutdown();
    }
}
