/*
 * Shows one maintenance work order. Intent extras give the order keys, the presenter is asked for
 * order, event and department data, and its View callbacks fill the header, the status colour and
 * the device fields. A radio group switches eight fragments in one container, starting on the
 * last. Flings and a header tap expand or collapse a hidden info panel by animating its height, at
 * most once per second. Device fields stored by showRepariInfos and showAbnormalLanAndLon feed the
 * business-link, video, map and ping shortcuts. taskStatus and the department flag decide whether
 * reassignment works and how its button looks.
 */
package com.tellara.pvms.ui.h5tonative;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.repair.MaintenanceDetailsContract;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceAcceptanceFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceConfirmFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceDispatchFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceInspectFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceProcessFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceRepairFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceSigningFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceSuperviseFragment;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.TypesetTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 运维详情
 */
public class MaintenanceDetailsActivity extends BaseActivity<MaintenanceDetailsPresenter> implements MaintenanceDetailsContract.View , View.OnTouchListener {

    @BindView(R.id.tv_maintenance_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_maintenance_order_reason)
    TextView tv_order_reason;
    @BindView(R.id.tv_maintenance_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_maintenance_order_status)
    TextView tv_order_status;

    @BindView(R.id.tv_maintenance_device_name)
    TypesetTextView tv_device_name;
    @BindView(R.id.tv_maintenance_order_type)
    TextView tv_order_type;


    @BindView(R.id.btn_change_send)
    Button btnChangeSend;
    @BindView(R.id.rg_maintenance_detail)
    RadioGroup rg_detail;
    @BindView(R.id.rb_maintenance_2)
    RadioButton rb_maintenance_2;
    @BindView(R.id.rb_maintenance_3)
    RadioButton rb_maintenance_3;
    @BindView(R.id.rb_maintenance_4)
    RadioButton rb_maintenance_4;
    @BindView(R.id.rb_maintenance_5)
    RadioButton rb_maintenance_5;
    @BindView(R.id.ll_maintenance_content)
    LinearLayout ll_maintenance_content;

    @BindView(R.id.ll_maintenance_hide_info)
    LinearLayout ll_hide_info;

    @BindView(R.id.iv_maintenance_hide)
    ImageView iv_maintenance_hide;

    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.rl_ping)
    RelativeLayout rlPing;

    @BindView(R.id.btn_tail_after)
    Button btTailAfter;

    /**
     * Device code from the intent, reused for the coordinate request, the reassignment request and
     * every device shortcut.
     */
    private String deviceID;


    /**
     * Order key used for loading details and for reminders. When only orderBoId arrives, it stays
     * null until setupBoid fills it.
     */
    private String boId;
    private String orderBoId;
    private String processInstId;
    private String typeOrder;
    /**
     * Compared only as strings such as "01", "4" or "99", so a null value matches no branch;
     * setupBoid can overwrite it.
     */
    private String taskStatus; //工单状态
    /**
     * The "" start value is replaced by getStringExtra, which gives null when the extra is absent;
     * TextUtils.isEmpty covers both cases.
     */
    private String eventID = "";//事件编码
    /**
     * deviceIp through deviceControl are set only in showRepariInfos and stay null until it runs.
     */
    private String deviceIp;
    private String pictureName;
    private String deviceStatus;
    private String deviceType;
    private String deviceName;
    private String deviceResid;
    private String deviceControl;

    /**
     * Index order must match the tab switch: index 0 serves tab 1 and index 7 serves tab 8.
     */
    private List<BaseFragment> fragments;
    /**
     * isCompleteShow tracks the panel state that onClickHide toggles and starts expanded;
     * isDeartMent holds the last department answer and blocks reassignment when true.
     */
    private boolean isCompleteShow = true,isDeartMent;
    private MaintenanceRepairBean maintenanceRepairBean;
    /**
     * Fault description of the last non-null order bean; starts empty.
     */
    private String faultDesc = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_maintenance_details;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        boId = intent.getStringExtra("boId");
        orderBoId = intent.getStringExtra("orderBoId");
        processInstId = intent.getStringExtra("processInstId");
        typeOrder = intent.getStringExtra("typeOrder");
        taskStatus = intent.getStringExtra("taskStatus");
        deviceID = intent.getStringExtra("deviceID");
        eventID = intent.getStringExtra("eventID");
        // Event details are requested only when an event code was passed; otherwise the device
        // fields used by the shortcuts stay null.
        if (!TextUtils.isEmpty(eventID)){
            mPresenter.selectEasyuiEventInfosDetailById(eventID);
        }

        // A null boId with an orderBoId means only the business key is known, so it is converted
        // first. In every other case, including both keys null, details are requested by boId
        // directly.
        if (boId==null && orderBoId!=null){
            mPresenter.changeBoid(orderBoId); // 主键id转化
        }else {
            mPresenter.getMaintenanceRepairInfo(boId);
        }
        // The answer arrives in isDeartment, which can override the button colour chosen by
        // setupInfo.
        mPresenter.getDeartmentId();

        // Type "4" hides tabs 2 to 5 and type "2" shows them; any other value keeps the layout's
        // own visibility.
        if (typeOrder != null &&  typeOrder.equals("4")) {
            rb_maintenance_2.setVisibility(View.GONE);
            rb_maintenance_3.setVisibility(View.GONE);
            rb_maintenance_4.setVisibility(View.GONE);
            rb_maintenance_5.setVisibility(View.GONE);
            tv_order_type.setText("简易维修");
        } else if (typeOrder != null &&  typeOrder.equals("2")) {
            tv_order_type.setText("现场维修");
            rb_maintenance_2.setVisibility(View.VISIBLE);
            rb_maintenance_3.setVisibility(View.VISIBLE);
            rb_maintenance_4.setVisibility(View.VISIBLE);
            rb_maintenance_5.setVisibility(View.VISIBLE);
        }

        // Built once; the null check keeps the same instances if this method runs again.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new MaintenanceRepairFragment());
            fragments.add(new MaintenanceDispatchFragment());
            fragments.add(new MaintenanceSigningFragment());
            fragments.add(new MaintenanceInspectFragment());
            fragments.add(new MaintenanceConfirmFragment());
            fragments.add(new MaintenanceAcceptanceFragment());
            fragments.add(new MaintenanceSuperviseFragment());
            fragments.add(new MaintenanceProcessFragment());
        }

        // Each tab id maps to one list index, so a new tab needs both a case here and a fragment
        // at the matching position.
        rg_detail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_maintenance_1:
                        replaceFragment(fragments.get(0), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_2:
                        replaceFragment(fragments.get(1), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_3:
                        replaceFragment(fragments.get(2), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_4:
                        replaceFragment(fragments.get(3), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_5:
                        replaceFragment(fragments.get(4), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_6:
                        replaceFragment(fragments.get(5), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_7:
                        replaceFragment(fragments.get(6), R.id.fl_maintenance_content);
                        break;
                    case R.id.rb_maintenance_8:
                        replaceFragment(fragments.get(7), R.id.fl_maintenance_content);
                        break;
                }
            }
        });
        ((RadioButton) findViewById(R.id.rb_maintenance_8)).setChecked(true);

        // Only vertical travel counts. An upward fling of more than 100 px collapses the panel and
        // a downward one expands it, and with a minimum of 0 any nonzero vertical speed passes.
        // Example: e1.y=500 and e2.y=350 give 150 > 100, so the panel closes.
        myGestureListener = new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
                float minMove = 100.0f;         //最小滑动距离
                float minVelocity = 0;      //最小滑动速度
                float beginY = e1.getY();
                float endY = e2.getY();


                if(beginY - endY > minMove && Math.abs(velocityY) > minVelocity){   //上滑
                    isShowCompleteInfo(false);

                }else if(endY - beginY > minMove && Math.abs(velocityY) > minVelocity){   //下滑
                    isShowCompleteInfo(true);

                }
                // Returning false leaves the events unconsumed, so the views underneath still
                // handle them.
                return false;
            }

        };
        mGestureDetector = new GestureDetector(this,myGestureListener);

        // Long-clickable lets the container's own touch handling claim ACTION_DOWN, so it keeps
        // getting the move and up events the detector needs even when onTouch returns false.
        ll_maintenance_content.setOnTouchListener(this);
        ll_maintenance_content.setLongClickable(true);


        // Measuring with UNSPECIFIED specs gives the panel's full natural height before layout,
        // which animateOpen uses as its target. For example, 240 px opens from 0 to 240.
        ll_hide_info.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mHiddenViewMeasuredHeight = ll_hide_info.getMeasuredHeight();



    }

    @OnClick(R.id.iv_common_back)
    public void goBack(){
        finish();
    }



    /**
     * Toggles from the tracked state and is subject to the same one-second throttle as flings.
     */
    @OnClick(R.id.ll_maintenance_hide)
    public void onClickHide() {
        isShowCompleteInfo(!isCompleteShow);
    }

    /**
     * 链接事后流程页面
     */
    @OnClick(R.id.btn_tail_after)
    public void tailAfter(){
        // The process instance id is sent as is under REPAIR_ORDER_URL, together with a fixed int
        // extra under the key "-1".
        String mobileUrl = processInstId;
        Intent intent = new Intent(MaintenanceDetailsActivity.this, WebActivity.class);
        intent.putExtra("-1", 53);
        intent.putExtra("REPAIR_ORDER_URL", mobileUrl);
        startActivity(intent);
    }

    /**
     * 发起改派申请
     */
    @OnClick(R.id.btn_change_send)
    public void changeSend(){
        // Same rule as the grey background set in setupInfo and isDeartment: a terminated ("01")
        // order, status "4" or a true department flag make the click do nothing.
        if ("01".equals(taskStatus) || "4".equals(taskStatus) || isDeartMent){
            return;
        }
        Intent sendIntent = new Intent(MaintenanceDetailsActivity.this, SendordersAuditActivity.class);
        sendIntent.putExtra("SOA_DEVICEID", deviceID);
        sendIntent.putExtra("SOA_BNRESASON", eventID);
        sendIntent.putExtra("SOA_TAG", 1);
        startActivity(sendIntent);
    }


    /**
     * Time in ms of the last accepted panel change; 0 lets the first call through.
     */
    private long lastTime = 0;
    public void isShowCompleteInfo(final boolean isShow){
        // Runs on the UI thread because it touches views and animators, so lastTime is only read
        // and written there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long tempTime = System.currentTimeMillis();
                // Calls within 1000 ms of the last accepted one are dropped. This also absorbs a
                // second fling for the same gesture, since dispatchTouchEvent and the container's
                // onTouch can both pass one event stream to the detector. The timestamp updates
                // even when the panel is already in the requested state.
                if(tempTime - lastTime < 1000l){
                    return;
                }
                lastTime = tempTime;

                // The visibility guards make repeats harmless: showing a visible panel or hiding a
                // hidden one changes nothing. A closing panel stays VISIBLE until its animation
                // ends.
                if (isShow && ll_hide_info.getVisibility() != View.VISIBLE) {
                    iv_maintenance_hide.setImageResource(R.drawable.icon_chart_up_hide);
                    isCompleteShow = true;
                    animateOpen(ll_hide_info);

                }

                if (!isShow && ll_hide_info.getVisibility() == View.VISIBLE) {
                    animateClose(ll_hide_info);
                    isCompleteShow = false;
                    iv_maintenance_hide.setImageResource(R.drawable.icon_chart_up_show);
                }
            }
        });

    }

    /**
     * A null bean blanks the header texts and keeps the previous bean and fault description.
     */
    public void setupInfo(MaintenanceRepairBean repairBean) {
        if (repairBean ==null){
            tv_device_name.setText("");
            tv_order_no.setText("");
            tv_order_reason.setText("");
            tv_order_time.setText("");
            tv_order_status.setText("");
            return;
        }
        maintenanceRepairBean = repairBean;
        faultDesc = repairBean.getFaultDesc();
        // Set from a posted runnable, so it runs after the current UI work rather than
        // immediately.
        tv_device_name.post(new Runnable() {
            @Override
            public void run() {
                tv_device_name.setAdaptiveText(repairBean.getFaultDesc());
            }
        });

        tv_order_no.setText(repairBean.getBusNo());
        tv_order_reason.setText(repairBean.getAbnormalReasonId());
        tv_order_time.setText(repairBean.getReportTime());
        // Reset to red first so each call starts from the enabled look; only statuses "4" and "01"
        // turn it grey here.
        btnChangeSend.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_solid_f75f3c));

        // Types "1" and "3" read status "0" as completed and "4" as awaiting final check, while
        // for other types "4" means completed and greys the button. Example: type "3" with status
        // "4" shows 待终验 and a red button, but type "2" with status "4" shows 已完成 and a grey one.
        // An unmatched status leaves the previous text.
        if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "0".equals(taskStatus)) { // 已完成
            tv_order_status.setText("已完成");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_3BD134));
        } else if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "4".equals(taskStatus)){ // 待终验
            tv_order_status.setText("待终验");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_3BD134));
        } else if ("1".equals(taskStatus)) { // 待派单
            tv_order_status.setText("待派单");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.device_ve_bg));
        }else if ("2".equals(taskStatus)){ // 待派工
            tv_order_status.setText("待派工");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.device_ve_bg));
        }else if ("3".equals(taskStatus)){ // 处理中
            tv_order_status.setText("处理中");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
        }else if ("4".equals(taskStatus)){ // 已完成
            tv_order_status.setText("已完成");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_3BD134));
            btnChangeSend.setBackground(getResources().getDrawable(R.drawable.bg_c8c8c8_corner_5px));
        }else if ("5".equals(taskStatus)){ // 待终验
            tv_order_status.setText("待终验");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_3BD134));
        }else if ("99".equals(taskStatus)){ // 待初验
            tv_order_status.setText("待初验");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
        }else if ("01".equals(taskStatus)){ // 已终止
            tv_order_status.setText("已终止");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_F55D39));
            btnChangeSend.setBackground(getResources().getDrawable(R.drawable.bg_c8c8c8_corner_5px));
        }

    }

    /**
     * boId may change after setupBoid, so callers see the current key.
     */
    public String getBoId() {
        return boId;
    }
    public String getOrderBoId() {
        return orderBoId;
    }
    public String getProcessInstId() {
        return processInstId;
    }

    /**
     * Stores the converted key and status, and a null result leaves both unchanged. It does not
     * request order details itself.
     */
    @Override
    public void setupBoid(MaintenanceBoidToIdBean boidToIdBean) {
        if (boidToIdBean!=null){
            boId = boidToIdBean.getId();
            taskStatus = boidToIdBean.getTaskStatus();
        }
    }

    /**
     * 催派工单
     */
    public void repairReminders(){
        // Uses the current boId, which is still null before setupBoid has run for an
        // orderBoId-only launch.
        mPresenter.repairReminders(boId,processInstId);
    }

    public MaintenanceRepairBean getMaintenanceRepairBean(){
        return maintenanceRepairBean;
    }

    /**
     * 催派
     * @param result
     */
    @Override
    public void repairRemindersResult(String result) {
        ToastUtils.showShort(result);
    }

    /**
     * 获取事件详情
     * @param detailBean
     */
    @Override
    public void showRepariInfos(RepairDetailBean detailBean) {

        // Expects detailBean, its data and its event info to be non-null. The ping shortcut is
        // visible only when a device type is present.
        RepairDetailBean.DataBean.EventInfoBean eventInfo = detailBean.getData().getEventInfo();
        deviceType = eventInfo.getDeviceType();

        if (TextUtils.isEmpty(deviceType)) {
            rlPing.setVisibility(View.GONE);
        }else {
            rlPing.setVisibility(View.VISIBLE);
        }

        deviceIp = eventInfo.getIp();
        pictureName = eventInfo.getPictureName();
        deviceStatus = eventInfo.getDeviceStatus();
        deviceName = eventInfo.getDeviceName();
        deviceResid = eventInfo.getDevFlag();
        deviceControl = eventInfo.getIsControl();
        // Coordinates are requested only after the event info arrives, so latitude and longitude
        // stay null until then.
        mPresenter.getLatAndLon(deviceID);
    }

    private String longitude;
    private String latitude;
    /**
     * 设备经纬度
     * @param locationInfoBean
     */
    @Override
    public void showAbnormalLanAndLon(LocationInfoBean locationInfoBean) {
        // Baidu coordinates win when baiduX is non-empty, otherwise plain X and Y are used. The
        // choice depends on X only, and both values always come from the same pair.
        if (TextUtils.isEmpty(locationInfoBean.getData().getBaiduX())){
            longitude = locationInfoBean.getData().getX();
            latitude = locationInfoBean.getData().getY();
        }else {
            longitude = locationInfoBean.getData().getBaiduX();
            latitude = locationInfoBean.getData().getBaiduY();
        }
    }


    /**
     * Feeds the container's events to the detector and reports whether it consumed them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);

    }
    /**
     * Every touch in the window reaches the detector before normal dispatch, so flings work over
     * any child. The return is always false, whatever the children did.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }
    /**
     * Touches that no view consumed also go to the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    //---- 上下滑动
    private GestureDetector mGestureDetector;
    private GestureDetector.SimpleOnGestureListener myGestureListener;
    private static final int FLING_MIN_DISTANCE = 100;
    private static final int FLING_MIN_VELOCITY = 0;
    /**
     * Full panel height from the UNSPECIFIED measure; the end value of the open animation.
     */
    private int mHiddenViewMeasuredHeight;

    /**
     * Made visible before growing from height 0. After a close the layout height is 0, and
     * reopening starts from there again.
     */
    private void animateOpen(View view) {

        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.start();
    }

    /**
     * Shrinks from the current on-screen height to 0 and only then sets GONE, so
     * isShowCompleteInfo still sees VISIBLE during the close.
     */
    private void animateClose(final View view) {
        int origHeight = view.getHeight();

        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Each frame writes the animated int into the layout height and reapplies the params so a new
     * layout pass runs. No duration is set, so the animator default applies.
     */
    private ValueAnimator createDropAnimator(final View view, int start,
                                             int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        return animator;
    }

    @OnClick({R.id.rl_link, R.id.rl_video, R.id.rl_map, R.id.rl_ping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_link: //查看业务链
                // Needs a device type from the event info. Without an event code it stays null,
                // and the dialog shows.
                if (TextUtils.isEmpty(deviceType)){
                    CommonUtil.getInstance().alertDialog(this,"当前供电点设备不支持业务链查看");
                }else {
                    Intent intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, deviceID);
                    intent.putExtra(Constants.IDORCODE, 1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_video://视频
                // Video plays only for device type "01" that also has a resource code.
                if ("01".equals(deviceType)) {
                    if (TextUtils.isEmpty(deviceResid) || "".equals(deviceResid)) {
                        CommonUtil.getInstance().alertDialog(this, "设备未配置资源码，不能播放!");
                    } else {
                        toVideoPlay(deviceID);
                    }
                } else {
                    CommonUtil.getInstance().alertDialog(this, "此设备不支持播放!");
                }

                break;
            case R.id.rl_map:
                // Latitude and longitude are passed as stored, null if the coordinate callback has
                // not arrived yet.
                Intent mapIntent = new Intent(this, MapActivity.class);
                mapIntent.putExtra(Constants.DEVICE_LAT, latitude);
                mapIntent.putExtra(Constants.DEVICE_LOT, longitude);
                mapIntent.putExtra(Constants.DEVICE_NAME, deviceName);
                mapIntent.putExtra(Constants.DEVICE_ID, deviceID);
                startActivity(mapIntent);
                break;
            case R.id.rl_ping:
                CommonUtil.toPingActivity(mContext, deviceID);
                break;
        }
    }

    private void toPingActivity(String deviceID) {
        Intent pingintent = new Intent(mContext, PingActivity.class);
        pingintent.putExtra("PING_DEVICEID", deviceID);
        mContext.startActivity(pingintent);
    }

    /**
     * Every extra except the type comes from fields set in showRepariInfos.
     */
    private void toVideoPlay(String deviceId){
        Intent videoIntent = new Intent(this, VideoPlayActivity.class);
        videoIntent.putExtra(Constants.VIDEO_RESID, deviceResid);
        videoIntent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
        videoIntent.putExtra(Constants.VIDEO_DEVICEIP, deviceIp);
        videoIntent.putExtra(Constants.VIDEO_TYPE, "1"); //正常
        videoIntent.putExtra(Constants.VIDEO_NAME, deviceName);
        videoIntent.putExtra(Constants.VIDEO_CONTROL, deviceControl);
        startActivity(videoIntent);

    }



    @Override
    public void videoRole(boolean role) {
    }

    /**
     * Waits 500 ms on the calling thread before finishing. If the wait is interrupted, the trace
     * is printed and the activity stays open.
     */
    @Override
    public void endSuccess(String msg) {
        try {
            Thread.sleep(500);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the loading indicator; the bean, null or not, is not displayed here.
     */
    @Override
    public void displayInfo(MaintenanceRepairBean repairBean) {
        dismissLoading();
        if (repairBean==null){
            return;
        }

    }

    /**
     * Stores the flag for changeSend and recolours the button with the rule that changeSend
     * checks, overriding setupInfo's colour when it runs later.
     */
    @Override
    public void isDeartment(boolean bool) {
        isDeartMent = bool;
        if ("01".equals(taskStatus) || "4".equals(taskStatus) || bool){
            btnChangeSend.setBackground(getResources().getDrawable(R.drawable.bg_c8c8c8_corner_5px));
        }else {
            btnChangeSend.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_solid_f75f3c));
        }
    }
}
