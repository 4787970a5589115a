/*
 * Pings a device's IP and lets the user search for other devices to ping. Startup shows a loading
 * dialog, reads the PING_DEVICEID extra and asks PingPresenter for that device's info.
 * showOperationInfo then fills the header, sets the IP field and starts the first ping. Raw output
 * arrives in showContent and goes back to the presenter; the callbacks showPingResult, showPingEnd
 * and showError then append output lines, or end the run and re-enable the ping button through
 * isPingEnd. Typing in the IP field opens the search panel, a search lists matching devices
 * through showPingDevice, and tapping a device updates the header and pings its IP.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.PingContract;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.presenter.PingPresenter;
import com.tellara.pvms.ui.main.adapter.PingSearchAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ping
 */
public class PingActivity extends BaseActivity<PingPresenter> implements PingContract.View, View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Header device icon, filled in by setDivicePicture.
     */
    @BindView(R.id.iv_type)
    ImageView devicePic;
    @BindView(R.id.review_device)
    RecyclerView reviewDevice;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_ping_ip)
    TextView tvPingIp;
    @BindView(R.id.iv_ping)
    ImageView ivPing;
    /**
     * A LinearLayout that collects one TextView per ping output line; it is emptied before each
     * new ping from the button or the list.
     */
    @BindView(R.id.ll_ping_result)
    LinearLayout viewFlipper;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_ping_ip)
    EditText etPingIp;
    @BindView(R.id.iv_ping_close)
    ImageView ivPingClose;
    @BindView(R.id.tv_online_ping)
    TextView tvOnlinePing;
    /**
     * IP of the device named by the intent's device id; set only in showOperationInfo, and read by
     * initData and showContent.
     */
    private String pingIp = "";
    private String pingName = "";
    private String pictureName = "";
    private String isControl = "";
    private String videoStatus = "";
    private String deviceId = "";
    /**
     * False while a ping is running; it starts false, so the ping button refuses until the first
     * ping ends or fails.
     */
    private boolean isPingEnd;
    /**
     * Search result list shared with pingSearchAdapter; clearing it and notifying the adapter
     * empties the shown results.
     */
    private List<VideoTreeBean.AreaNodeBean> areaNode;
    private PingSearchAdapter pingSearchAdapter;
    /**
     * Latest text of the IP field, used as the search keyword.
     */
    private String searchContent;
    private boolean isCountStart = false;
    /**
     * A 1.5 s countdown that ticks every 500 ms; the ticks only log, and on finish it shows the
     * result panel and searches for searchContent. It is cancelled in showPingDevice, onPause and
     * onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1500, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d(("afterTextChanged===onTick" + millisUntilFinished));
        }

        @Override
        public void onFinish() {
            LogUtils.d("afterTextChanged===onFinish" + searchContent);
            llSearchResult.setVisibility(View.VISIBLE);
            //搜索
            mPresenter.searchPingDevice(searchContent, "");
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_ping;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Starts the first ping with the loaded IP, passing "10" as the second argument, and seeds the
     * search keyword with that IP.
     */
    private void initData() {
        mPresenter.launchPing(pingIp, "10");
        searchContent = pingIp;
    }


    private void initView() {
        // This dialog stays up until a ping result, an error or a search reply dismisses it.
        showLoading("正在Ping...");
        CommonUtil.clearButtonListener(etPingIp, ivPingClose);
        Window window = getWindow();
        // From API 21 on, the layout extends under a transparent status bar that the window draws.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        ivBack.setOnClickListener(this);
        ivPing.setOnClickListener(this);
        deviceId = getIntent().getStringExtra("PING_DEVICEID");
        // The device info comes back asynchronously through showOperationInfo, which starts the
        // ping.
        mPresenter.getDeviceInfoByDeviceId(deviceId);

        //===============监听============
        etPingIp.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                LogUtils.d("onTextChanged===" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text clears the old results at once and shows the panel, so stale
                // devices don't stay listed under a new keyword. Empty text hides the panel with
                // INVISIBLE, which keeps its space. Text set in code, as in showOperationInfo and
                // onItemChildClick, also lands here.
                if (s != null && s.length() > 0 && !s.equals("")) {
                    if (pingSearchAdapter != null) {
                        if (areaNode != null) {
                            areaNode.clear();
                        }
                        pingSearchAdapter.notifyDataSetChanged();
                    }
                    llSearchResult.setVisibility(View.VISIBLE);
                    searchContent = s.toString();
                } else {
                    llSearchResult.setVisibility(View.INVISIBLE);
                    searchContent = "";
                }

            }
        });

        etPingIp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for others leaves
                // them to default handling. An empty field hides the keyboard but sends no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etPingIp);
                    if (!etPingIp.getText().toString().isEmpty()) {
                        showLoading("正在搜索...");
                        //搜索
                        llSearchResult.setVisibility(View.VISIBLE);
                        mPresenter.searchPingDevice(searchContent, "");
                    }
                    return true;
                }
                return false;
            }
        });
        reviewDevice.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Picks the icon and background for a device picture name. For "video", an isControl of "1"
     * selects the ball icon, and for video and trafficControl a status of "0" gives the colored
     * background while any other status gives the gray one. Unknown names get the unknown icon on
     * gray. Callers check pName for null first, because a switch on a null String throws
     * NullPointerException.
     */
    private void setDivicePicture(String pName, ImageView childImage, String isControl, String dvStatus) {
        switch (pName) {
            case "video":
                if ("1".equals(isControl)) {
                    childImage.setImageResource(R.drawable.icon_device_ball);
                    if ("0".equals(dvStatus)) {
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                } else {
                    childImage.setImageResource(R.drawable.icon_device_video);
                    if ("0".equals(dvStatus)) {
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                }
                break;
            case "VE":
                childImage.setImageResource(R.drawable.icon_device_ve);
                childImage.setBackgroundResource(R.drawable.corners_device_ve_bg);
                break;
            case "VM":
                childImage.setImageResource(R.drawable.icon_device_vm);
                childImage.setBackgroundResource(R.drawable.corners_device_vm_bg);
                break;
            case "VN":
                childImage.setImageResource(R.drawable.icon_device_vn);
                childImage.setBackgroundResource(R.drawable.corners_device_vn_bg);
                break;
            case "opticalTerminal":
                childImage.setImageResource(R.drawable.icon_device_opticalterminal);
                childImage.setBackgroundResource(R.drawable.corners_device_opticalterminal_bg);
                break;
            case "flashLight":
                childImage.setImageResource(R.drawable.icon_device_flashlight);
                childImage.setBackgroundResource(R.drawable.corners_device_flashlight_bg);
                break;
            case "fillLight":
                childImage.setImageResource(R.drawable.icon_device_filllight);
                childImage.setBackgroundResource(R.drawable.corners_device_filllight_bg);
                break;
            case "fan":
                childImage.setImageResource(R.drawable.icon_device_fan);
                childImage.setBackgroundResource(R.drawable.corners_device_fan_bg);
                break;
            case "distributionServer":
                childImage.setImageResource(R.drawable.icon_device_distributionserver);
                childImage.setBackgroundResource(R.drawable.corners_device_distributionserver_bg);
                break;
            case "server":
                childImage.setImageResource(R.drawable.icon_device_server);
                childImage.setBackgroundResource(R.drawable.corners_device_server_bg);
                break;
            case "network":
                childImage.setImageResource(R.drawable.icon_device_net);
                childImage.setBackgroundResource(R.drawable.corners_device_net_bg);
                break;
            case "powerSupply":
                childImage.setImageResource(R.mipmap.icon_power_location);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                break;
            case "trafficControl":
                if ("0".equals(dvStatus)) {
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                } else {
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
                childImage.setImageResource(R.mipmap.icon_xhj);
                break;
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_ping:
                // A new ping is allowed only after the previous one has ended or failed, and only
                // for a valid IPv4 address; the old output lines are then cleared.
                if (isPingEnd) {
                    if (CommonUtil.isIpv4(etPingIp.getText().toString())) {
                        tvOnlinePing.setText("正在ping  " + etPingIp.getText().toString());
                        mPresenter.launchPing(etPingIp.getText().toString(), "10");
                        isPingEnd = false;
                        viewFlipper.removeAllViews();
                    } else {
                        ToastUtils.showShort("IP不合法");
                    }
                } else {
                    ToastUtils.showShort("请等待上次的PING结束");
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(String data) {
        // Passes the raw output together with pingIp, the IP loaded in showOperationInfo, not the
        // IP currently in the field.
        mPresenter.checkPingResult(pingIp, data);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        isPingEnd = true;
    }

    @Override
    public void showPingResult(String msg) {
        dismissLoading();
        // Each result becomes a new 13sp TextView, 25dp wide and 50dp high, appended below the
        // earlier lines.
        TextView textView = new TextView(this);
        textView.setWidth(DensityUtils.dp2px(this, 25));
        textView.setHeight(DensityUtils.dp2px(this, 50));
        textView.setTop(DensityUtils.dp2px(this, 10));
        textView.setTextSize(13);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_FEA213));
        textView.setText(msg);
        viewFlipper.addView(textView);
    }

    @Override
    public void showPingEnd(String msg) {
        tvOnlinePing.setText("ping已完成");
        isPingEnd = true;
    }

    @Override
    public void searchPingResult(String msg) {
        // Handles a search reply that carries a message instead of devices: it toasts the message
        // and empties the shown list.
        ToastUtils.showShort(msg);
        dismissLoading();
        if (areaNode != null) {
            areaNode.clear();
        }
        if (pingSearchAdapter != null) {
            pingSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPingDevice(VideoTreeBean videoTreeBean, String name) {
        // An arriving result cancels any pending timed search.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dismissLoading();
        if (areaNode == null) {
            areaNode = new ArrayList<>();
        }
        // Clearing first empties the list the current adapter holds, and only then is areaNode
        // pointed at the new list. With no new devices, notifying the old adapter therefore shows
        // an empty list; only a non-empty result builds a new adapter.
        areaNode.clear();
        areaNode = videoTreeBean.getAreaNode();
        if (areaNode.size() > 0) {
            pingSearchAdapter = new PingSearchAdapter(areaNode, name);
            pingSearchAdapter.setOnItemChildClickListener(PingActivity.this);
            reviewDevice.setAdapter(pingSearchAdapter);
        } else if (pingSearchAdapter != null) {
            pingSearchAdapter.notifyDataSetChanged();
        }
    }

    //===============请求ping的设备详情===================
    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {
        // initData runs before etPingIp.setText, and setting that text fires afterTextChanged,
        // which shows the search panel and sets searchContent to the same IP.
        pingIp = operationInfoBean.getIp();
        pingName = operationInfoBean.getDeviceName();
        pictureName = operationInfoBean.getPictureName();
        isControl = operationInfoBean.getIsControl();
        videoStatus = operationInfoBean.getDeviceStatus();
        initData();
        tvDeviceName.setText(pingName);
        tvPingIp.setText("IP:  " + pingIp);
        tvOnlinePing.setText("正在ping  " + pingIp);
        etPingIp.setText(pingIp);
        if (pictureName != null) {
            setDivicePicture(pictureName, devicePic, isControl, videoStatus);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes areaNode, the same list the adapter shows.
        VideoTreeBean.AreaNodeBean areaNodeBean = areaNode.get(position);
        String areaName = areaNodeBean.getAreaName();
        String ip = areaNodeBean.getIp();
        String picName = areaNodeBean.getPictureName();
        String isCon = areaNodeBean.getIsControl();
        String deviceStatus = areaNodeBean.getDeviceStatus();
        tvDeviceName.setText(areaName);
        tvPingIp.setText("IP:  " + ip);
        tvOnlinePing.setText("正在ping  " + ip);
        etPingIp.setText(ip);
        // Must come after etPingIp.setText, because its afterTextChanged would otherwise make the
        // panel visible again.
        llSearchResult.setVisibility(View.GONE);

        viewFlipper.removeAllViews();
        //设置设备图标
        if (picName != null) {
            setDivicePicture(picName, devicePic, isCon, deviceStatus);
        }

        // Marks a run in progress so the ping button waits until it ends.
        mPresenter.launchPing(ip, "10");
        isPingEnd = false;
        showLoading("正在Ping...");
        hideKeyboard(view);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulled so the null checks elsewhere skip the timer after destruction.
            countDownTimer = null;
        }
    }

    private void timeStart() {
        // Posts the countdown start onto the main looper's queue.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                countDownTimer.start();
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
