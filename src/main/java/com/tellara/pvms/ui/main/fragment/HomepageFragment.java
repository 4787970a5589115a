/*
 * Drives the home screen. On start it builds the statistics list, the banner, the pull-to-refresh
 * handler and the add popup, then asks the presenter for reports and badge counts. The presenter
 * answers through the view callbacks (showTotalReport, showTotalReport2, showTotalReport3,
 * showIconData, displayMessageList). These refill the shared lists mDatas, mShortcutList and
 * messageDatas in place and notify their adapters. DEFAULT_ROLE_TYPE is the central state: it
 * picks which report is requested on resume and refresh, which shortcut grid and placeholder
 * statistics appear, and whether statistic taps open the video screen. Each count response also
 * stores map coordinates and starts push registration on a channel chosen from the device OS,
 * reporting the resulting id through setOnlineStatus.
 */
package com.tellara.pvms.ui.main.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.smartview.smart.StatusBarUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.HomeContract;
import com.tellara.pvms.mvp.model.bean.IconDataBean;
import com.tellara.pvms.mvp.model.bean.TotalReportBean;
import com.tellara.pvms.mvp.model.bean.main.HomeShortcutBean;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;
import com.tellara.pvms.mvp.model.bean.main.RoleTypeBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.HomePresenter;
import com.tellara.pvms.pushtools.oppo.AppParam;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionActivity;
import com.tellara.pvms.ui.facility.activity.FacilityMapActivity;
import com.tellara.pvms.ui.facility.activity.FacilityReviewActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionActivity;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.h5tonative.VideoRateActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.MessageNotifyActivity;
import com.tellara.pvms.ui.main.activity.ScanActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.ui.main.activity.WorkLogActivity;
import com.tellara.pvms.ui.main.adapter.HomeMessageTextAdapter;
import com.tellara.pvms.ui.main.adapter.HomeRoleChangeListAdapter;
import com.tellara.pvms.ui.main.adapter.HomeShortcutListAdapter;
import com.tellara.pvms.ui.main.adapter.StatisticsChartAdapter;
import com.tellara.pvms.ui.repair.activity.RepairActivity;
import com.tellara.pvms.util.GlideImageLoader;
import com.tellara.pvms.util.PccGo2MapUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.TableImageItemDecoration;
import com.ivsom.smartupdate.utils.ToastUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.maning.imagebrowserlibrary.utils.immersionbar.OSUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * <p>
 * 首页
 */

public class HomepageFragment extends BaseFragment<HomePresenter> implements HomeContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Log tag used when the push token is sent to the server.
     */
    private final static String TAG = "HomepageFragment";
    /**
     * Backing list of the statistics adapter. The same instance is handed to
     * StatisticsChartAdapter once, so every update clears and refills it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    private List<TotalReportBean> mDatas;
    /**
     * To-do badge. showIconData shows it with the to-do count, capped as "999+", and hides it when
     * the count is zero or less.
     */
    @BindView(R.id.tv_todo_mark)
    TextView tvTodoMark;
    @BindView(R.id.tv_doing_mark)
    TextView tvDoingMark;
    @BindView(R.id.tv_done_mark)
    TextView tvDoneMark;
    //待审核
    @BindView(R.id.tv_daily_mark)
    TextView tvDailyMark;
    /**
     * Pull-to-refresh container. Every report callback and showError end its refresh animation,
     * and initListener turns load-more off.
     */
    @BindView(R.id.home_pull_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * Minimum gap in milliseconds between two token uploads from MyHMSReceiver. For example,
     * broadcasts at 1000 ms and 1300 ms send only the first, while one at 1600 ms is sent again.
     */
    public final static int MIN_SETTOKEN_DELAY_TIME = 500;
    /**
     * Content layout inside the add popup. Its slide-in animation starts when the popup opens and
     * is cleared on every dismiss path.
     */
    private LinearLayout ll_addPop;
    /**
     * Currently selected role, compared with ROLE_DEVICES, ROLE_FACILITY and ROLE_POLICY to choose
     * the report, the shortcuts and the tap behaviour. setUpRoleTypeList replaces it when the
     * user's roles do not contain it, and a pick in the role dialog replaces it too. A value
     * matching none of the three makes onResume and refresh request no report.
     */
    private String DEFAULT_ROLE_TYPE = "设备管理单位";//默认人员角色为：设备管理单位
    /**
     * Popup offering two choices, adding a flag or picking a location on the map. It is built once
     * in initAddPopupWindow and toggled by the add button.
     */
    private PopupWindow addPop;
    /**
     * Add button. Its visibility follows the CAN_ADD_FACILITY preference on every resume, and it
     * anchors the add popup.
     */
    @BindView(R.id.rl_home_add)
    RelativeLayout rl_home_add;
    /**
     * Role switch button, shown only while the CAN_CHANGE_USER_ROLE preference is true; it is
     * re-read on each resume.
     */
    @BindView(R.id.rl_change_user_role)
    RelativeLayout rl_change_user_role;

    /**
     * Statistics list. The layout manager is set in initRecycler; the adapter is attached by
     * whichever runs first, initBottomShortcut or a showTotalReport callback.
     */
    @BindView(R.id.rv_statistics)
    RecyclerView recyclerView;
    /**
     * Two-column shortcut grid, set up once in initBottomShortcut and refreshed after each role
     * change.
     */
    @BindView(R.id.rv_home_shortcut)
    RecyclerView rv_home_shortcut;
    /**
     * Home message list, wrapped row by row. It is hidden in favour of tv_message_empty when no
     * messages arrive.
     */
    @BindView(R.id.rv_message_list)
    RecyclerView rv_message;
    @BindView(R.id.tv_message_empty)
    TextView tv_message_empty;
    @BindView(R.id.rl_todo)
    RelativeLayout rlTodo;
    @BindView(R.id.rl_doing)
    RelativeLayout rlDoing;
    @BindView(R.id.rl_done)
    RelativeLayout rlDone;
    @BindView(R.id.rl_daily)
    RelativeLayout rlDaily;
    /**
     * Message area, made visible only for the traffic police role by initRoleData and the role
     * dialog.
     */
    @BindView(R.id.message_lin)
    LinearLayout message_lin;


    /**
     * Created lazily by initBottomShortcut or a showTotalReport callback; later calls only change
     * its role and notify it.
     */
    private StatisticsChartAdapter mStatisticsChartAdapter;
    /**
     * Shortcut entries for the current role. showIconData writes badge counts into these entries
     * by matching their type names.
     */
    private List<HomeShortcutBean> mShortcutList;
    /**
     * Created once with mShortcutList; later role changes refill that list and only call notify.
     */
    private HomeShortcutListAdapter shortcutListAdapter;
    /**
     * Roles parsed from the host activity's comma-separated string, then sorted. The role dialog's
     * adapter shares this same list.
     */
    private List<RoleTypeBean> roleTypeBeans;
    private HomeMessageTextAdapter homeMessageAdapter;//首页消息
    //banner
    @BindView(R.id.banner_title)
    Banner bannerTitle;
    /**
     * Title bar that onViewCreated lays under a transparent status bar.
     */
    @BindView(R.id.rl_title_work)
    LinearLayout llTitlePart;
    /**
     * Home title, drawn in the bundled display font.
     */
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    // 图片资源
    int[] imag = {R.mipmap.icon_home_banner1, R.mipmap.icon_home_banner2, R.mipmap.icon_home_banner3};
    // 图片集合
    List<Integer> images = new ArrayList<>();
    /**
     * Backing list of homeMessageAdapter, cleared and refilled in place on each message response.
     */
    List<NotifyMessageBean.ListBean> messageDatas = new ArrayList<>();

    /**
     * Role dialog, created on first use and reused; its content view is set again on every open.
     */
    private Dialog changeRoleDialog;

    private static final int ICOND_DATA_VIEW = 101;
    /**
     * Channel codes passed with each push id to setOnlineStatus.
     */
    private static final String MOBILEPHONEMODELS_HW = "HW";//华为手机
    private static final String MOBILEPHONEMODELS_OP = "OP";//oppo手机
    private static final String MOBILEPHONEMODELS_XM = "XM";//小米手机
    private static final String MOBILEPHONEMODELS_OTHERS = "OT";//其他手机
    //角色类型
    private static final String ROLE_DEVICES = "设备管理单位";
    /**
     * Role names matched against DEFAULT_ROLE_TYPE. setUpRoleTypeList first renames the two
     * maintenance-unit role names to the device and facility management names so they compare
     * equal.
     */
    private static final String ROLE_FACILITY = "设施管理单位";
    private static final String ROLE_POLICY = "交警支队";
    /**
     * Broadcast action MyHMSReceiver listens for. It is registered as not exported, so only
     * broadcasts from inside this app reach it.
     */
    private static final String CODELABS_ACTION = "com.huawei.codelabpush.action";
    /**
     * Request code that links requestPermissions in getPermissions to onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    /**
     * Sequence number passed to JPush with the alias request.
     */
    private int sequence = 100;//jpush别名序列号
    /**
     * Time of the last token accepted by MyHMSReceiver. It starts at 0, so the first non-empty
     * token always passes the throttle.
     */
    private long lastSetTime = 0;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_homepage;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Order matters. initRecycler gives the statistics list its layout manager before
        // initData, through initRoleData and initBottomShortcut, attaches the adapter and fills
        // the placeholder rows. addPop must exist before the add button can be tapped.
        initRecycler();
        initListener();
        initData();
        initBanner();
        initAddPopupWindow();
        //设置头部标题
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/PangMenZhengDaoBiaoTiTi-1.ttf");
        // The font is loaded from the app assets each time the views are initialised.
        tvHomeTitle.setTypeface(tf);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Button visibility is re-read from preferences on each resume, so permission changes made
        // while this fragment was paused take effect.
        rl_change_user_role.setVisibility(SPUtils.getInstance().getBoolean(Constants.CAN_CHANGE_USER_ROLE) ? View.VISIBLE : View.GONE);
        rl_home_add.setVisibility(SPUtils.getInstance().getBoolean(Constants.CAN_ADD_FACILITY) ? View.VISIBLE : View.GONE);
        // Badge counts arrive in showIconData, which also re-runs push registration.
        mPresenter.getAPPCount();
        // Requests the report for the current role. An unrecognised role requests none;
        // getRoleTypeList then re-parses the roles and may switch the layout.
        if (DEFAULT_ROLE_TYPE.equals(ROLE_DEVICES)) {//设备管理单位
            //设备管理单位
            mPresenter.getTotalReport();
        } else if (DEFAULT_ROLE_TYPE.equals(ROLE_FACILITY)) {
            //设施管理单位
            mPresenter.getTotalReport2();
        } else if (DEFAULT_ROLE_TYPE.equals(ROLE_POLICY)) {
            //交警支队
            mPresenter.getTotalReport3();
        }
        //重新获取用户权限
        getRoleTypeList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d("FRAGMENTSWITCHE", "HomepageFragment-onAttach");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d("FRAGMENTSWITCHE", "HomepageFragment-onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added by initHuaWeiPush. The field is set to null so a later
        // destroy does not unregister it again, which would throw IllegalArgumentException.
        if (hmsReceiver != null) {
            mContext.unregisterReceiver(hmsReceiver);
            hmsReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * bs
     */
    private void initBanner() {
        // Copies the three drawable ids into the list form Banner expects. Images are loaded
        // through GlideImageLoader and rotate every 3000 ms.
        for (int i = 0; i < imag.length; i++) {
            images.add(imag[i]);
        }
        bannerTitle.setImageLoader(new GlideImageLoader());
        bannerTitle.setImages(images);
        bannerTitle.setDelayTime(3000);
        bannerTitle.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Once the view exists, the title bar is adjusted so the status bar sits transparently
        // over it.
        super.onViewCreated(view, savedInstanceState);
        //沉浸式状态栏
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), llTitlePart);
    }

    //统计表数据
    private void initRecycler() {
        // Vertical, non-reversed list for the statistics rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Arguments are left, top, right, bottom, so each row gets a 5 px top gap and nothing
        // else.
        recyclerView.addItemDecoration(new SpaceItem(0, 5, 0, 0));
    }

    private void initAddPopupWindow() {
        // An empty BitmapDrawable background, together with focusable and outside-touchable, lets
        // a tap outside the popup or the back key close it.
        addPop = new PopupWindow(mContext);
        //添加视图并配置
        View view = getLayoutInflater().inflate(R.layout.pop_main_add, null);
        ll_addPop = view.findViewById(R.id.ll_addPop);
        LinearLayout ll_add_flag = view.findViewById(R.id.ll_add_facility_flag);
        LinearLayout ll_add_location = view.findViewById(R.id.ll_add_facility_location);
        addPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        addPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        addPop.setBackgroundDrawable(new BitmapDrawable());
        addPop.setFocusable(true);
        addPop.setOutsideTouchable(true);
        addPop.setContentView(view);

        // Runs on every dismissal, whatever its cause, and undoes the window dimming applied in
        // showAddPopupWindow.
        addPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.getInstance().windowToLight(mActivity);
            }
        });
        // Each option dismisses the popup and clears the content animation before starting its
        // screen.
        ll_add_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPop.dismiss();
                ll_addPop.clearAnimation();
                Intent intent = new Intent(getActivity(), AddFlagActivity.class);
                getActivity().startActivity(intent);
            }
        });
        ll_add_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPop.dismiss();
                ll_addPop.clearAnimation();
                Intent intent = new Intent(getActivity(), FacilityMapActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Both message entry points open the notification list. requireNonNull throws if the fragment
     * is no longer attached.
     */
    @OnClick(R.id.rl_extro2)
    public void openMessage() {
        Intent intent = new Intent(getActivity(), MessageNotifyActivity.class);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

    @OnClick(R.id.message_lin)
    public void gotoOpenMessage() {
        Intent intent = new Intent(getActivity(), MessageNotifyActivity.class);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

    /**
     * The scanner opens only after the permission check in getPermissions.
     */
    @OnClick(R.id.rl_home_scan)
    public void openScan() {
        getPermissions();
    }

    // region 显示popupwindow
    @OnClick(R.id.rl_home_add)
    public void showAddPopupWindow() {
        // Toggles the popup. A second tap while it is showing closes it and clears the animation,
        // and the dismiss listener restores brightness.
        if (addPop.isShowing()) {
            addPop.dismiss();
            ll_addPop.clearAnimation();
        } else {
            RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(800);
            animation.setFillAfter(true);
            // Plays the slide-in animation on the content and shows the popup below the add
            // button, 50 px left and 20 px up. The window is dimmed until the dismiss listener
            // restores it.
            ll_addPop.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            addPop.showAsDropDown(rl_home_add, -50, -20);
            SystemUtil.getInstance().windowToDark(mActivity);
        }
    }

    // endregion
    private void getPermissions() {
        // android 6.0 以上动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, storage write and camera must both already be granted to go
            // straight to the scanner. Otherwise both are requested together, and
            // onRequestPermissionsResult finishes the flow under the same request code.
            int writePermisson = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermissin = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
            if (writePermisson == PackageManager.PERMISSION_GRANTED && cameraPermissin == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                getActivity().startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);
            }
        } else {
            // 说明是Android6.0 以下的手机  兼容性支持  更方便
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            // Below API 23, permissions are granted at install, so the scanner opens directly.
            getActivity().startActivity(intent);
        }
    }

    @OnClick(R.id.rl_todo)
    public void openTodo() {
        // Status codes follow openToDo's parameter: "1" to-do, "2" in progress, "3" done.
        openToDo("1");
    }

    @OnClick(R.id.rl_doing)
    public void openDoing() {
        openToDo("2");
    }

    @OnClick(R.id.rl_done)
    public void openDone() {
        openToDo("3");
    }

    @OnClick(R.id.rl_daily)
    public void openDaily() {
        // Opens the work log. The badge on this card tracks the unapproved count from
        // showIconData.
        startActivity(new Intent(mContext, WorkLogActivity.class));
    }


    private void initListener() {
        // Only refresh is used; the empty loadMore is never reached because load-more is disabled
        // here.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Same role dispatch as onResume, then the badge counts are reloaded; a role
                // outside the three only reloads counts.
                if (DEFAULT_ROLE_TYPE.equals(ROLE_DEVICES)) {
                    mPresenter.getTotalReport();
                } else if (DEFAULT_ROLE_TYPE.equals(ROLE_FACILITY)) {
                    mPresenter.getTotalReport2();
                } else if (DEFAULT_ROLE_TYPE.equals(ROLE_POLICY)) {
                    mPresenter.getTotalReport3();
                }
                mPresenter.getAPPCount();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    // region init Data 获得数据
    private void initData() {
        // The device report is requested here directly and again through initRoleData(""), because
        // an empty role falls into the device branch. A role later read by setUpRoleTypeList may
        // replace this layout.
        mPresenter.getTotalReport();
        mPresenter.getAPPCount();
        initRoleData("");
    }
    // endregion

    /**
     * 跳转联动页面
     *
     * @param taskstatus 1 待办 2 在办 3 已办
     */
    private void openToDo(String taskstatus) {
        Intent intent = new Intent(mContext, TodoActivity.class);
        intent.putExtra(Constants.TASKSTATUS, taskstatus);
        mContext.startActivity(intent);
    }

    private void openVideoOnLine(int actiType) {
        // actiType is the tapped statistics row index, passed from onItemClick.
        Intent intent = new Intent(mContext, VideoRateActivity.class);
        intent.putExtra(Constants.ACTIVITYTYPE, actiType);
        mContext.startActivity(intent);
    }

    private void toWebView(int position) {
        // The position travels under the extra key "-1"; the facility declaration shortcut passes
        // 100.
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("-1", position);
        mContext.startActivity(intent);
    }

    // region 消息提醒赋值
    @Override
    public void showIconData(IconDataBean.DataBean data) {
        // Counts are written by matching each shortcut's type name. Types with no count here
        // (repair, both store types, declare) keep their current value, and an empty shortcut list
        // leaves nothing to update.
        if (mShortcutList == null) {
            mShortcutList = new ArrayList<>();
        }
        for (int i = 0; i < mShortcutList.size(); i++) {
            HomeShortcutBean shortcutBean = mShortcutList.get(i);
            switch (shortcutBean.getTypeName()) {
                case "device_abnormal"://异常
                    shortcutBean.setIconCount(data.getAbnormalIconCount());
                    break;
                case "device_repair"://报障
                    break;
                case "device_order"://工单
                    shortcutBean.setIconCount(data.getRepairIconCount());
                    break;
                case "device_supervision"://督办
                    shortcutBean.setIconCount(data.getEventIconCount());
                    break;
                case "facility_store"://设施出入库
                    break;
                case "device_store":
                    break;
                case "facility_supervision"://督办
                    shortcutBean.setIconCount(data.getEventIconCount());
                    break;
                case "facility_construction"://施工
                    shortcutBean.setIconCount(data.getSgTaskIconCount());
                    break;
                case "facility_review"://复核
                    shortcutBean.setIconCount(data.getFhTaskIconCount());
                    break;
                case "facility_declare"://申报
                    break;

            }
        }

        // Badge and adapter updates are posted to the main thread, whichever thread delivered the
        // data. This requires the fragment to still have an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //更新消息数目
                if (data.getTodoTaskIconCount() > 0) {
                    tvTodoMark.setVisibility(View.VISIBLE);
                    // For example, a count of 1500 shows "999+", 42 shows "42", and 0 hides the
                    // badge while keeping its space through INVISIBLE.
                    if (data.getTodoTaskIconCount() > 999) {
                        tvTodoMark.setText("999+");
                    } else {
                        tvTodoMark.setText("" + data.getTodoTaskIconCount());
                    }
                } else {
                    tvTodoMark.setVisibility(View.INVISIBLE);
                }
                // The daily badge is only a marker; the unapproved count itself is not displayed.
                if (data.getUnApprovalCount() > 0) {
                    tvDailyMark.setVisibility(View.VISIBLE);
                } else {
                    tvDailyMark.setVisibility(View.INVISIBLE);
                }
                if (shortcutListAdapter != null) {
                    shortcutListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Coordinates are saved on every response as the string "x-y" under DEVICE_DEFAULT_DEVICE.
        String x = data.getX();
        String y = data.getY();
        SPUtils.getInstance().put(Constants.DEVICE_DEFAULT_DEVICE, x + "-" + y);
        // A default location is derived only when no GetLocationpvs value is saved. x and y are
        // parsed as doubles (non-numeric text throws NumberFormatException) and converted by
        // gaoDeToBaidu. The result is stored with its order swapped: element 1, a comma, then
        // element 0.
        String getLocationpvs = SPUtils.getInstance().getString("GetLocationpvs");
        if (getLocationpvs.equals("") || TextUtils.isEmpty(getLocationpvs)) {//如果为null 加载默认地址
            //高德地图转百度
            double[] doubles = PccGo2MapUtil.gaoDeToBaidu(Double.parseDouble(x), Double.parseDouble(y));
            //存入sp
            String locpvs = doubles[1] + "," + doubles[0];
            SPUtils.getInstance().put("GetLocationpvs", locpvs);
        }
        // 推送初始化
        Constants.PUSHTAG = data.getPushTag();
        // PUSHTAG must be set first, because the MiPush and JPush aliases and the HMS token scope
        // are built from it. Push setup therefore runs again on every count response.
        initPush();
    }
    // endregion

    // region 出错时结束刷新
    @Override
    public void showError(String msg) {
        // Errors only end the refresh animation; the message itself is not shown. The null check
        // covers a callback that arrives when the layout is not bound.
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.finishRefresh();
        }
    }
    // endregion

    @Override
    public void showTotalReport(List<TotalReportBean> datas) {
        // Replaces the placeholder rows written by initBottomShortcut with the server rows, in
        // place. The adapter is created here only if initBottomShortcut has not already created
        // it, and it receives the role current at arrival time.
        pullToRefreshLayout.finishRefresh();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        if (mStatisticsChartAdapter == null) {
            mStatisticsChartAdapter = new StatisticsChartAdapter(mDatas);
            recyclerView.setAdapter(mStatisticsChartAdapter);
            mStatisticsChartAdapter.setOnItemClickListener(this);
        }
        mStatisticsChartAdapter.setRoleType(DEFAULT_ROLE_TYPE);
        mStatisticsChartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalReport2(List<TotalReportBean> datas) {
        // Facility role counterpart of showTotalReport, with the same in-place refill and lazy
        // adapter creation.
        pullToRefreshLayout.finishRefresh();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        if (mStatisticsChartAdapter == null) {
            mStatisticsChartAdapter = new StatisticsChartAdapter(mDatas);
            recyclerView.setAdapter(mStatisticsChartAdapter);
            mStatisticsChartAdapter.setOnItemClickListener(this);
        }
        mStatisticsChartAdapter.setRoleType(DEFAULT_ROLE_TYPE);
        mStatisticsChartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalReport3(List<TotalReportBean> datas) {
        // Traffic police counterpart of showTotalReport, with the same in-place refill and lazy
        // adapter creation.
        pullToRefreshLayout.finishRefresh();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        if (mStatisticsChartAdapter == null) {
            mStatisticsChartAdapter = new StatisticsChartAdapter(mDatas);
            recyclerView.setAdapter(mStatisticsChartAdapter);
            mStatisticsChartAdapter.setOnItemClickListener(this);
        }
        mStatisticsChartAdapter.setRoleType(DEFAULT_ROLE_TYPE);
        mStatisticsChartAdapter.notifyDataSetChanged();
    }

    /**
     * 消息列表
     *
     * @param messageBeans NotifyMessageBean messageBean
     */
    @Override
    public void displayMessageList(List<NotifyMessageBean.ListBean> messageBeans) {
        // Only the police branch of initBottomShortcut requests this list. The adapter and a
        // row-wrapping flex layout manager, with vertical scrolling forced on, are set up once on
        // the first response.
        messageDatas.clear();
        messageDatas.addAll(messageBeans);
        if (homeMessageAdapter == null) {
            homeMessageAdapter = new HomeMessageTextAdapter(messageDatas);
            rv_message.setAdapter(homeMessageAdapter);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            rv_message.setLayoutManager(manager);
        }
        // With no messages, the list is hidden and the empty-state text is shown instead.
        if (messageDatas != null && messageDatas.size() != 0) {
            rv_message.setVisibility(View.VISIBLE);
            tv_message_empty.setVisibility(View.GONE);
        } else {
            rv_message.setVisibility(View.GONE);
            tv_message_empty.setVisibility(View.VISIBLE);
        }
        homeMessageAdapter.notifyDataSetChanged();
    }

    // region 获取角色
    public void getRoleTypeList() {
        // Requires the host to be MainActivity; any other host throws ClassCastException. A null
        // role string leaves the current roles and layout untouched.
        MainActivity mainActivity = (MainActivity) getActivity();
        String roleType = mainActivity.getRoleTypeList();
        if (roleType != null) {
            setUpRoleTypeList(roleType);
        }
    }

    /**
     * 设置人员拥有多角色
     */
    public void setUpRoleTypeList(String roleType) {
        if (roleType == null) return;
        if (roleTypeBeans == null) {
            roleTypeBeans = new ArrayList<>();
        }
        roleTypeBeans.clear();
        // The role string is comma-separated. For example, the device maintenance-unit name
        // followed by ROLE_POLICY gives bean "0", renamed to device management with sort 1, and
        // bean "1", police with sort 0. After sorting, police comes first.
        String[] types = roleType.split(",");
        RoleTypeBean roleTypeBean;
        boolean isFlag = false;
        // Each bean's id is its index in the original string, assigned before sorting.
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            //设备单位显示在第一个
            //设施单位显示在第二个
            //交警支队排在第三个
            if (type.equals("设备维护单位")) {
                // Renaming makes this entry equal ROLE_DEVICES, so the DEFAULT_ROLE_TYPE check
                // below and the report dispatch recognise it.
                type = "设备管理单位";
                roleTypeBean = new RoleTypeBean("" + i, type, false, 1);
            } else if (type.equals("设施维护单位")) {
                type = "设施管理单位";
                roleTypeBean = new RoleTypeBean("" + i, type, false, 2);
            } else if (type.equals(ROLE_POLICY)) {
                roleTypeBean = new RoleTypeBean("" + i, "交警支队", false, 0);
            } else {
                // Any other role keeps its name and sorts last with 99.
                roleTypeBean = new RoleTypeBean("" + i, type, false, 99);
            }
            roleTypeBeans.add(roleTypeBean);
            // Set when any parsed role, after renaming, equals the current role.
            if (type.equals(DEFAULT_ROLE_TYPE)) {
                isFlag = true;
            }
        }
        // Below API 24 the list keeps the order of the input string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //sort方法需要API24以上才能调用
            roleTypeBeans.sort(Comparator.comparing(RoleTypeBean::getSort));
        }
        // Keeps the current role if the user still has it; otherwise switches to the first role
        // after sorting. An empty string splits into one empty name, so the role becomes "" and
        // initRoleData shows the device layout.
        if (isFlag) {
            initRoleData(DEFAULT_ROLE_TYPE);
        } else if (roleTypeBeans.size() > 0) {
            DEFAULT_ROLE_TYPE = roleTypeBeans.get(0).getRoleName();
            initRoleData(DEFAULT_ROLE_TYPE);
        }
    }

    /**
     * 初始化人员角色数据
     *
     * @param role
     */
    private void initRoleData(String role) {
        // Maps a role to its layout. Anything other than the facility or police role, including
        // "", gets the device shortcuts with the message area hidden.
        if (role.equals(ROLE_FACILITY)) {
            message_lin.setVisibility(View.GONE);
            initBottomShortcut(2);
        } else if (role.equals(ROLE_POLICY)) {
            message_lin.setVisibility(View.VISIBLE);
            initBottomShortcut(3);
        } else {
            message_lin.setVisibility(View.GONE);
            initBottomShortcut(1);
        }
    }

    @OnClick(R.id.rl_change_user_role)
    public void changeUserRole() {
        // With no parsed roles, only a toast is shown and the window is not dimmed.
        if (roleTypeBeans == null || roleTypeBeans.size() == 0) {
            ToastUtils.showShort("无可切换数据");
            return;
        }
        // The window is dimmed before the dialog opens; the dismiss listener set below restores
        // it.
        SystemUtil.getInstance().windowToDark(mActivity);
        if (changeRoleDialog == null) {
            changeRoleDialog = new Dialog(mContext, R.style.dialog);
        }
        changeRoleDialog.setCancelable(true);
        // The content view is set again on each open, so the list and click handler below are
        // rebuilt with the current roles.
        changeRoleDialog.setContentView(R.layout.pop_zhanghao_qh);
        changeRoleDialog.setCanceledOnTouchOutside(true);
        changeRoleDialog.show();


        Window window = changeRoleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is made 82% of the display width, truncated to whole pixels; for example,
        // 1080 px gives 885.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.82);
        window.setAttributes(params);
        RecyclerView rv_role = changeRoleDialog.findViewById(R.id.rv_home_change_role);
        // Marks only the current role as selected before the adapter is built.
        for (int i = 0; i < roleTypeBeans.size(); i++) {
            if (roleTypeBeans.get(i).getRoleName().equals(DEFAULT_ROLE_TYPE)) {
                roleTypeBeans.get(i).setSelect(true);
            } else {
                roleTypeBeans.get(i).setSelect(false);
            }
        }
        HomeRoleChangeListAdapter roleChangeAdapter = new HomeRoleChangeListAdapter(roleTypeBeans);
        rv_role.setLayoutManager(new MyLinearLayoutManager(mContext));
        rv_role.setAdapter(roleChangeAdapter);
        // A tap selects that role and rebuilds the layout for it. A role name outside the three
        // still becomes current but keeps the previous shortcuts and statistics.
        roleChangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoleTypeBean roleTypeBean = roleTypeBeans.get(position);
            for (int i = 0; i < roleTypeBeans.size(); i++)
                roleTypeBeans.get(i).setSelect(false);
            roleTypeBean.setSelect(true);
            DEFAULT_ROLE_TYPE = roleTypeBean.getRoleName();
            if (DEFAULT_ROLE_TYPE.equals(ROLE_DEVICES)) {
                message_lin.setVisibility(View.GONE);
                initBottomShortcut(1);
            } else if (DEFAULT_ROLE_TYPE.equals(ROLE_FACILITY)) {
                message_lin.setVisibility(View.GONE);
                initBottomShortcut(2);
            } else if (DEFAULT_ROLE_TYPE.equals(ROLE_POLICY)) {
                message_lin.setVisibility(View.VISIBLE);
                initBottomShortcut(3);
            }
            // Counts are reloaded so the badges apply to the newly built shortcut list.
            mPresenter.getAPPCount();
            roleChangeAdapter.notifyDataSetChanged();
            changeRoleDialog.dismiss();
        });
        // Set on every open, so closing the dialog by any route restores window brightness.
        changeRoleDialog.setOnDismissListener(dialog -> SystemUtil.getInstance().windowToLight(mActivity));
    }

    // endregion

    // region 设置底部区域
    private void initBottomShortcut(int type) {
        // Refills both lists in place for type 1 (device), 2 (facility) or 3 (police), then
        // requests that role's report. The "0.00" placeholder rows stay until a showTotalReport
        // callback replaces them; any other type leaves both lists empty.
        if (mShortcutList == null) {
            mShortcutList = new ArrayList<>();
        }
        mShortcutList.clear();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        switch (type) {
            case 1://设备管理单位
                //1.报障
                mShortcutList.add(new HomeShortcutBean("device_repair", "报障", "设备故障 一键报修", R.mipmap.icon_home_repair, R.drawable.corners_circle_3cacfd_bg, 0, R.drawable.fade_blue_repair));
                //2.异常
                mShortcutList.add(new HomeShortcutBean("device_abnormal", "异常", "系统异常 精确无误", R.mipmap.icon_home_abnorm, R.drawable.corners_circle_3_f75f3c_bg, 0, R.drawable.fade_red_abnorml));
                //3.工单
                mShortcutList.add(new HomeShortcutBean("device_order", "工单", "处置工单 便捷维修", R.mipmap.icon_home_order, R.drawable.corners_circle_fdaa36_bg, 0, R.drawable.fade_yellow_order));
                //4.督办
                mShortcutList.add(new HomeShortcutBean("device_supervision", "督办", "督促办理 快速促成", R.mipmap.icon_home_supervision, R.drawable.corners_circle_4ddf46_bg, 0, R.drawable.fade_green_home));
                //5.出入库
                mShortcutList.add(new HomeShortcutBean("device_store", "出入库", "一键出库 实时申领", R.mipmap.icon_home_store, R.drawable.corners_circle_04be9f_bg, 0, R.drawable.fade_green_declare));

                //统计表数据
                mDatas.add(new TotalReportBean(0, "0.00", "视频在线率", 0, ""));
                // The four placeholder titles must line up with the rows getTotalReport returns,
                // since showTotalReport overwrites the list wholesale.
                mDatas.add(new TotalReportBean(0, "0.00", "视频完好率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "异常及时率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "工单及时率", 0, ""));
                //设备管理单位
                mPresenter.getTotalReport();
                break;
            case 2://设施管理单位
                // The facility role gets four shortcuts and four placeholder rows, and then its
                // own report is requested.
                mShortcutList.add(new HomeShortcutBean("facility_declare", "申报", "设施维护 快速申报", R.mipmap.icon_home_declare, R.drawable.corners_circle_04be9f_bg, 0, R.drawable.fade_green_declare));
                mShortcutList.add(new HomeShortcutBean("facility_construction", "施工", "施工情况 尽在掌握", R.mipmap.icon_home_construction, R.drawable.corners_circle_f4b406_bg, 0, R.drawable.fade_yellow_order));
                mShortcutList.add(new HomeShortcutBean("facility_review", "复核", "在线督查 快速复核", R.mipmap.icon_home_review, R.drawable.corners_circle_3_f75f3c_bg, 0, R.drawable.fade_red_abnorml));
                mShortcutList.add(new HomeShortcutBean("facility_store", "出入库", "一键出库 实时申领", R.mipmap.icon_home_store, R.drawable.corners_circle_3cacfd_bg, 0, R.drawable.fade_blue_repair));

                //统计表数据
                mDatas.add(new TotalReportBean(0, "0.00", "设施完好率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "申报处理及时率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "施工处理及时率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "复核及时率", 0, ""));
                mPresenter.getTotalReport2();
                break;
            // The police role gets two shortcuts and four placeholder rows, and also requests the
            // message list shown in message_lin.
            case 3://交警支队
                //设备行业监管统计
                //设施行业监管统计
                //1.报障
                //2.申报

                mShortcutList.add(new HomeShortcutBean("device_repair", "报障", "设备故障 一键报修", R.mipmap.icon_home_repair, R.drawable.corners_circle_3cacfd_bg, 0, R.drawable.fade_blue_repair));
                mShortcutList.add(new HomeShortcutBean("facility_declare", "申报", "设施维护 快速申报", R.mipmap.icon_home_declare, R.drawable.corners_circle_04be9f_bg, 0, R.drawable.fade_green_declare));

                //统计表数据
                mDatas.add(new TotalReportBean(0, "0.00", "视频在线率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "设施完好率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "设备完好率", 0, ""));
                mDatas.add(new TotalReportBean(0, "0.00", "设备库存", 0, ""));
                //交警支队
                mPresenter.getTotalReport3();
                //获取消息
                mPresenter.getHomepageMessageList();
                break;
        }

        //初始化
        if (mStatisticsChartAdapter == null) {
            // Created here only if no report has arrived yet; afterwards the same adapter keeps
            // reading mDatas.
            mStatisticsChartAdapter = new StatisticsChartAdapter(mDatas);
            recyclerView.setAdapter(mStatisticsChartAdapter);
            mStatisticsChartAdapter.setOnItemClickListener(this);
        }
        // The adapter is told the current role on each rebuild.
        mStatisticsChartAdapter.setRoleType(DEFAULT_ROLE_TYPE);
        mStatisticsChartAdapter.notifyDataSetChanged();

        // The grid, its decoration and the click handler are installed once. Later calls only
        // notify, because the adapter keeps reading mShortcutList.
        if (shortcutListAdapter == null) {
            shortcutListAdapter = new HomeShortcutListAdapter(mContext, mShortcutList);
            rv_home_shortcut.setAdapter(shortcutListAdapter);
            // Two columns per row; TableImageItemDecoration is given the same manager.
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 2);
            rv_home_shortcut.setLayoutManager(gridLayoutManager2);
            rv_home_shortcut.addItemDecoration(new TableImageItemDecoration(mContext, gridLayoutManager2));
            shortcutListAdapter.setOnItemClick(new HomeShortcutListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The entry is looked up in mShortcutList at tap time, so the handler always
                    // follows the current role's list.
                    HomeShortcutBean shortcutBean = mShortcutList.get(position);

                    switch (shortcutBean.getTypeName()) {
                        case "device_abnormal"://异常
                            if (!SystemUtil.getInstance().isFastClick()) {
                                // The abnormal and work-order shortcuts post CommonEvent codes
                                // 6000 and 6001 over RxBus instead of opening a screen. The
                                // work-order post has no fast-click guard.
                                RxBus.getDefault().post(new CommonEvent(6000));
                            }
                            break;
                        case "device_repair"://报障
                            if (!SystemUtil.getInstance().isFastClick()) {
                                startActivity(new Intent(getActivity(), RepairActivity.class));
                            }
                            break;
                        case "device_order"://工单
                            RxBus.getDefault().post(new CommonEvent(6001));
                            break;
                        case "device_store"://设备出入库
                            if (!SystemUtil.getInstance().isFastClick()) {
                                // Both store shortcuts only show a feature-not-open toast.
                                ToastUtils.showShort("该功能暂未开放");
                            }
                            break;
                        case "facility_store"://设施出入库
                            if (!SystemUtil.getInstance().isFastClick()) {
                                ToastUtils.showShort("该功能暂未开放");
                            }
                            break;
                        case "device_supervision"://督办
                        case "facility_supervision"://督办
                            if (!SystemUtil.getInstance().isFastClick()) {
                                // Both supervision type names open the same SupervisionActivity.
                                startActivity(new Intent(getActivity(), SupervisionActivity.class));
                            }
                            break;
                        case "facility_construction"://施工
                            if (!SystemUtil.getInstance().isFastClick()) {
                                startActivity(new Intent(mContext, FacilityConstructionActivity.class));
                            }
                            break;
                        case "facility_review"://复核
                            if (!SystemUtil.getInstance().isFastClick()) {
                                startActivity(new Intent(mContext, FacilityReviewActivity.class));
                            }
                            break;
                        case "facility_declare"://申报
                            if (!SystemUtil.getInstance().isFastClick()) {
                                // Declaring requires Constants.applyFacilityFlag to be "01" or
                                // "02". Each value sets its own Constants.processDefId before
                                // WebActivity opens with 100. Null or any other value shows a
                                // not-allowed toast.
                                if (Constants.applyFacilityFlag != null) {
                                    //判断是省市辖
                                    if (Constants.applyFacilityFlag.equals("01")) {
                                        Constants.processDefId = "obj_6734b2d74d58466187b36ce5d1fa1b44";
                                        toWebView(100);
                                    } else if (Constants.applyFacilityFlag.equals("02")) {
                                        //判断是县辖
                                        Constants.processDefId = "obj_8db6f97fdc3d4f12b8b12cfe1cab4f51";
                                        toWebView(100);
                                    } else {
                                        ToastUtil.toast(getActivity(), "当前角色不允许进行报装申请.");
                                    }
                                } else {
                                    ToastUtil.toast(getActivity(), "当前角色不允许进行报装申请.");
                                }
                            }
                            break;
                    }

                }
            });
        }
        // Redraws the grid for the refilled shortcut list.
        shortcutListAdapter.notifyDataSetChanged();
    }
    // endregion

    /**
     * 统计表每一项的点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 视频管理员点击后跳转
        if (!DEFAULT_ROLE_TYPE.equals(ROLE_POLICY) && !DEFAULT_ROLE_TYPE.equals(ROLE_FACILITY)) {
            // Only the device role, or an unrecognised role, reacts: the tapped row index opens
            // VideoRateActivity. Facility and police taps do nothing.
            openVideoOnLine(position);
        }
    }

    /**
     * If notifications are disabled, a dialog offers the app settings, and registration continues
     * either way. The first OS match then picks the channel: EMUI uses an HMS token, MIUI uses
     * MiPush, OPPO uses Heytap, and anything else uses JPush. Each path ends in setOnlineStatus
     * with its channel code.
     */
    private void initPush() {
        //当前系统是否有权限
        if (!SystemUtil.areNotificationsEnabled(mContext)) {
            //跳转设置权限
            SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
            // SurpervisionDialogUtils is a shared instance, so the confirm listener set next
            // replaces any earlier one.
            instance.showSoaEndAlertDialog(mContext, "提示", "你可能错过重要通知", "", true);
            instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                @Override
                public void onEnsuerClickListener() {
                    Intent localIntent = new Intent();
                    // NEW_TASK is added to the intent before it is started.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 9) {
                        // From API 9, the application details screen is opened for this package
                        // through a package: URI.
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
                    }
                    startActivity(localIntent);
                }
            });


        }
        // Only one channel is started per call; the first OS check that matches wins.
        if (OSUtils.isEMUI()) {
            initHuaWeiPush();
        } else if (OSUtils.isMIUI()) {
            initXiaoMiPush(MOBILEPHONEMODELS_XM);
        } else if (OSUtils.isOPPO()) {
            initOppoPush();
        } else {
            // 如果是其他手机 需要启动极光推送
            initJpush(MOBILEPHONEMODELS_OTHERS);
        }
    }

    //oppo
    private void initOppoPush() {
        // Initialises the Heytap push SDK, registers it with the app key and secret, and asks for
        // notification permission. Any exception is printed, so a push failure does not stop the
        // screen.
        try {
            HeytapPushManager.init(mContext, true);
            HeytapPushManager.register(mContext, AppParam.appKey, AppParam.appSecret, mPushCallback);
            HeytapPushManager.requestNotificationPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A registration code of 0 reports the returned id with the "OP" code. Any other code calls
     * getRegister. The remaining callbacks are left empty.
     */
    private ICallBackResultService mPushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String s) {
            if (code == 0) {
                setRegid(s, MOBILEPHONEMODELS_OP);
            } else {
                HeytapPushManager.getRegister();
            }
        }

        @Override
        public void onUnRegister(int code) {

        }

        @Override
        public void onGetPushStatus(int code, int status) {

        }

        @Override
        public void onGetNotificationStatus(int code, int status) {

        }

        @Override
        public void onSetPushTime(int code, String s) {

        }
    };


    //小米
    private void initXiaoMiPush(String mobilePhoneModels) {
        // Enables push, reads the registration id and sets the alias NEW_UID plus PUSHTAG. The id
        // is then reported through setRegid with the channel code passed in.
        MiPushClient.enablePush(mContext);
        String regId = MiPushClient.getRegId(mContext);
        MiPushClient.setAlias(mContext, Constants.NEW_UID + Constants.PUSHTAG, null);
        setRegid(regId, mobilePhoneModels);
    }

    /**
     * A null or empty id is replaced by a fixed value, so setOnlineStatus is still called with the
     * channel code.
     */
    private void setRegid(String regId, String mobilePhoneModels) {
        if (!TextUtils.isEmpty(regId)) {
            mPresenter.setOnlineStatus(regId, mobilePhoneModels);
        } else {
            //小米安装包被修改 导致regid为空  修改后再开启推送确无法收到推送的case
            mPresenter.setOnlineStatus("123", mobilePhoneModels);
        }
    }

    // region 华为推送
    private MyHMSReceiver hmsReceiver;

    /**
     * Registers the receiver before fetching the token. A token can then reach setOnlineStatus
     * either from getToken directly or from a broadcast with CODELABS_ACTION; both use the "HW"
     * code.
     */
    private void initHuaWeiPush() {
        hmsReceiver = new MyHMSReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(CODELABS_ACTION);
        mContext.registerReceiver(hmsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        getToken();
    }

    /**
     * Reads the token from the "msg" extra. An empty token is logged but not sent, and a non-empty
     * one is sent only if more than MIN_SETTOKEN_DELAY_TIME has passed since the last accepted
     * token.
     */
    public class MyHMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.getString("msg") != null) {
                    String token = bundle.getString("msg");
                    if (!TextUtils.isEmpty(token)) {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // For example, with lastSetTime at 5000, a token at 5400 is dropped
                        // because 400 is not more than 500; a token at 5600 is sent and becomes
                        // the new lastSetTime.
                        if (currentTime - lastSetTime > MIN_SETTOKEN_DELAY_TIME) {
                            lastSetTime = currentTime;
                            mPresenter.setOnlineStatus(token, MOBILEPHONEMODELS_HW);
                        }
                    }
                    LogUtils.e("Token content : " + token);
                }
            }
        }
    }

    /**
     * Runs on a new thread, so sendRegTokenToServer and setOnlineStatus are called off the main
     * thread. The app id is read from the AGConnect config key client/app_id, and the token scope
     * is PUSHTAG. An empty token is not sent, and ApiException is only logged.
     */
    private void getToken() {
        // 创建一个新线程
        new Thread() {
            @Override
            public void run() {
                try {
                    // 从agconnect-services.json文件中读取APP_ID
                    String appId = AGConnectServicesConfig.fromContext(mContext).getString("client/app_id");
                    String tokenScope = Constants.PUSHTAG;
                    String token = HmsInstanceId.getInstance(mContext).getToken(appId, tokenScope);
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token, MOBILEPHONEMODELS_HW);
                    }
                    LogUtils.d("get token:" + token);
                } catch (ApiException e) {
                    LogUtils.d("get token failed, " + e);
                }
            }
        }.start();
    }
    // endregion

    private void initJpush(String mobilePhoneModels) {
        /** 设置别名,在发送消息时可以根据别名进行推送 */
        JPushInterface.setAlias(mContext, sequence, Constants.NEW_UID + Constants.PUSHTAG);
        // The alias is NEW_UID followed by PUSHTAG, matching the MiPush alias. If the registration
        // id read next is empty, setRegid substitutes its fallback.
        LogUtils.d("initJpush" + Constants.NEW_UID + Constants.PUSHTAG);
        String regId = JPushInterface.getRegistrationID(mContext);
        setRegid(regId, mobilePhoneModels);
    }

    /**
     * Logs the token and forwards it with its channel code.
     */
    private void sendRegTokenToServer(String token, String mobilePhoneModels) {
        LogUtils.i(TAG, "sending token to server. token:" + token);
        mPresenter.setOnlineStatus(token, mobilePhoneModels);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results follow the request order, storage write then camera, and size counts the denied
        // ones. Zero denials opens the scanner; otherwise a toast points to the permission
        // settings. An empty result array, as when the request is interrupted, does nothing.
        if (requestCode == GET_PERMISSION_REQUEST) {//如果是自定义权限码 权限申请响应码
            int size = 0;
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                //读写内存权限
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted) {
                    size++;
                }
                // 相机权限
                int cameraPermissionResult = grantResults[1];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!cameraPermissionGranted) {
                    size++;
                }
                if (size == 0) {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Toast.makeText(mActivity, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Item decoration that gives every row the same padding in pixels; the first item receives the
     * same offsets as the rest.
     */
    public class SpaceItem extends RecyclerView.ItemDecoration {
        private int left;
        private int right;
        private int bottom;
        private int top;

        /**
         * Argument order is left, top, right, bottom, so new SpaceItem(0, 5, 0, 0) pads only the
         * top.
         */
        public SpaceItem(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = top;
                outRect.bottom = bottom;
                outRect.left = left;
                outRect.right = right;
            } else {
                outRect.top = top;
                outRect.bottom = bottom;
                outRect.left = left;
                outRect.right = right;
            }
        }
    }

}
