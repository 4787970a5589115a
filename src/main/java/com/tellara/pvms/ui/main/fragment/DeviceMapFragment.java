/*
 * Shows the devices of one area on an AMap map, lets the user filter them, pick one, and open
 * follow-up screens for it. A stored combine flag picks one of two modes: per-device markers
 * grouped by ClusterOverlay, or one summary point from OneClusterOverlay whose tap opens a paged
 * device list popup. The presenter fills the map through the AreaMapContract.View callbacks; the
 * type toggles and reset buttons request new data, while the status checkboxes refilter what is
 * already loaded. Picking a device fills the selected-device fields, which the bottom popups and
 * the navigation, ping, video and work-order actions read later. Marker icons come from a drawable
 * cache keyed by device type and deal status, which the overlays read through getDrawAble.
 */
package com.tellara.pvms.ui.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.AreaMapContract;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.mvp.model.bean.AreaDeviceListBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.main.MapStatisticsNumberBean;
import com.tellara.pvms.mvp.presenter.AreaMapPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.h5tonative.SendOrderEndActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.MapDeviceEventAdapter;
import com.tellara.pvms.ui.main.adapter.MapDeviceExceptionAdapter;
import com.tellara.pvms.ui.main.adapter.MapListAreaItmeAdapter;
import com.tellara.pvms.ui.main.adapter.MapListPopAreaItmeAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.LatLngUtils;
import com.tellara.pvms.util.MapMarkerNoDoubtlClickListener;
import com.tellara.pvms.util.OneMapMarkerNoDoubtlClickListener;
import com.tellara.pvms.util.PccGo2MapUtil;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.map.ClusterItem;
import com.tellara.pvms.util.map.ClusterOverlay;
import com.tellara.pvms.util.map.ClusterRender;
import com.tellara.pvms.util.map.NewClusterClickListener;
import com.tellara.pvms.util.map.OneClusterOverlay;
import com.tellara.pvms.util.map.demo.OneRegionItem;
import com.tellara.pvms.util.map.demo.RegionItem;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.FractionView;
import com.tellara.pvms.widget.MapScaleView;
import com.tellara.pvms.widget.TypesetTextView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the presenter's view, as the renderer the overlays ask for marker drawables, as the
 * child-click listener of the popup list adapters and as the listener for marker and summary-point
 * taps. One instance therefore holds all selection and filter state that these callbacks share.
 */
public class DeviceMapFragment extends BaseFragment<AreaMapPresenter> implements AreaMapContract.View, ClusterRender, BaseQuickAdapter.OnItemChildClickListener, AMap.OnMarkerClickListener, NewClusterClickListener {
    @BindView(R.id.iv_type_hide)
    ImageView ivtypeHind;
    @BindView(R.id.view_scale)
    MapScaleView mapScaleView;
    @BindView(R.id.iv_rest)
    ImageView ivRest;
    @BindView(R.id.tv_title_area_name)
    TextView tv_title_area_name;
    @BindView(R.id.tv_area_devicecount)
    TextView tvAreaDevicecount;
    @BindView(R.id.tv_unshow_devicecount)
    TextView tv_unshow_devicecount;
    @BindView(R.id.cb_type_show)
    CheckBox ivTypeShow;
    @BindView(R.id.ll_type_selected)
    LinearLayout ll_type_selected;
    @BindView(R.id.ll_type_video)
    LinearLayout llTypeVideo;
    @BindView(R.id.ll_type_vn)
    LinearLayout llTypeVn;
    @BindView(R.id.ll_type_ve)
    LinearLayout llTypeVe;
    @BindView(R.id.root_content)
    RelativeLayout constraintLayout;
    @BindView(R.id.ll_top_card)
    LinearLayout llTopCard;
    @BindView(R.id.iv_video_selected)
    ImageView ivVideoSelected;
    @BindView(R.id.iv_vn_selected)
    ImageView ivVnSelected;
    @BindView(R.id.iv_ve_selected)
    ImageView ivVeSelected;
    @BindView(R.id.tv_video_all_count)
    TextView tv_video_all_count;
    @BindView(R.id.tv_video_un_count)
    TextView tv_video_un_count;
    @BindView(R.id.tv_vn_all_count)
    TextView tv_vn_all_count;
    @BindView(R.id.tv_vn_un_count)
    TextView tv_vn_un_count;
    @BindView(R.id.tv_ve_all_count)
    TextView tv_ve_all_count;
    @BindView(R.id.tv_ve_un_count)
    TextView tv_ve_un_count;
    @BindView(R.id.rl_nolocation)
    RelativeLayout rlNoLocation;
    @BindView(R.id.cb_type_normal)
    CheckBox cb_type_normal;
    @BindView(R.id.cb_type_repair)
    CheckBox cb_type_repair;
    @BindView(R.id.cb_type_exception)
    CheckBox cb_type_exception;
    @BindView(R.id.iv_device_rest)
    ImageView ivDeviceRest;

    /**
     * Map instance taken from the activity's MapView in onViewCreated; every overlay, camera move
     * and location setting in this class goes through it.
     */
    AMap aMap;
    private MapView mapArea;
    /**
     * Cluster merge distance in dp; it is turned into pixels with dp2px before being handed to
     * either overlay, so on a screen with density 3 the overlays get 300 px.
     */
    private int clusterRadius = 100;
    /**
     * Marker icon cache keyed by getMarkerType numbers: 11 to 13, 21 to 23, 31 to 33 and 41 to 43
     * hold the icons for deal status 1, 2 and any other value. The same keys plus 3 hold the
     * variant shown on the tapped marker, and key 4 holds the background for clusters of several
     * devices.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    private CoordinateConverter coordinateConverter;
    private ClusterOverlay mClusterOverlay;
    /**
     * The single-device marker currently shown with the tapped-marker icon, and its item; tapping
     * another single marker switches this one back to its plain icon and moves both fields to the
     * new marker.
     */
    private ClusterItem lastClusterItem;
    private Marker lastMarker;
    private OneClusterOverlay mOneClusterOverlay;
    /**
     * Last summary counts in combined mode; selectdDataBySatus needs them to recompute the summary
     * point when a status checkbox changes, and while this is null a checkbox change in combined
     * mode does nothing.
     */
    private MapStatisticsNumberBean myMapStatisticsNumber;
    private OneRegionItem oneRegionItem;
    /**
     * Static, so it is shared by all instances; onDestroyView puts it back to 12, the same zoom
     * resetAreaLocation applies.
     */
    public static float mCurrentZoom = 12;
    private static final String TAG = "AreaMapActivityTAG";
    /**
     * Minimum gap in milliseconds between two accepted row taps in the device list popups,
     * measured against lastClickTime.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private String areaCode = "0";
    private boolean isVideoType = true;
    private boolean isVEType = false;
    private boolean isVNType = true;
    /**
     * Comma-separated list of enabled device types sent with every data request; checkSelectedType
     * rebuilds it from the three type flags, and getDeviceCount only counts a type whose name it
     * contains. The initial value matches isVideoType and isVNType being true and isVEType false.
     */
    private String TYPE_CODE = "video,VN";
    /**
     * Area centre as raw strings from the launching intent; resetAreaLocation runs them through
     * changeToDu and falls back to the user's location when the latitude string is empty.
     */
    private String areaLat = "";
    private String areaLon = "";
    private String areaName = "";
    /**
     * Details of the device last picked from a marker or a list popup. The bottom popups,
     * navigation, ping check and work-order screens read these fields, so they carry meaning only
     * after a pick; the id starts empty, so showRefreshAreaDevice matches nothing before then.
     */
    private LatLng selectedDevicePosition;
    private String selectedDeviceName;
    private String selectedDeviceDeviceId = "";
    private String selectedDeviceStatus;
    private String selectedisControl;
    /**
     * Whether the top card with the per-type counts is visible; flipped by the cb_type_show click.
     */
    private boolean isTopCardShow = true;
    /**
     * Tells the event row and child-click handlers which list the bottom popup holds: 0 for
     * exception records from showDeviceExceptionInfos, 1 for work events from
     * setWorkEventListData.
     */
    private int isExceptionOrEvent = 0;
    private String selectedPicName;
    private List<WorkExceptionBean> mExceptionLists;
    private List<WorkEventBean> mWorkEventLists;
    /**
     * Pending-abnormal flag and deal status of the device picked from a marker; onNewMarkClick
     * reuses them to reopen the bottom popup without a new pick.
     */
    private String hasAbnormal = "0";
    private String selectedDealStatus = "0";
    private int videoCount = 0;
    private int videoUnCount = 0;
    private int vnCount = 0;
    private int vnUnCount = 0;
    private int veCount = 0;
    private int veUnCount = 0;
    /**
     * Devices left off the map, either because their coordinates fail LatLngUtils.isLatLng or
     * because the coordinate conversion throws; when non-zero the no-location row shows this
     * number.
     */
    private int noLocationCount = 0;
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    private boolean isTypeViewShow = false;
    /**
     * One letter per status checkbox: a or b for normal checked or unchecked, c or d for
     * exception, e or f for repair. statusTag joins them in that fixed order, so all three checked
     * gives ace and only repair checked gives bde.
     */
    private String normalSelected = "a";
    private String exceptionSelected = "c";
    private String repairSelected = "e";
    private String statusTag = "ace";
    /**
     * Status filter sent with the paged list requests, a comma list of 0, 1 and 2; only
     * getOneDeviceCount rewrites it from statusTag, so in non-combined mode it keeps its initial
     * value.
     */
    private String statusCode = "0,1,2";
    /**
     * Device details from the presenter; the ping and video actions return early while this is
     * null.
     */
    private OperationInfoBean mOperationInfoBean;
    private Intent intent;
    /**
     * Read once in onViewCreated from the stored setting: true selects the summary point and list
     * popup, false selects per-device clustered markers. Some handlers read the stored setting
     * again instead of this field.
     */
    private boolean deviceCombine;
    /**
     * Counts onResume calls since the map was last destroyed; the first resume does not reload
     * because onViewCreated has already requested the data.
     */
    private int num = 0;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView lives in the hosting activity's layout, so it is looked up there rather than
        // in this fragment's view; the lifecycle overrides below forward to it.
        mapArea = (MapView) getActivity().findViewById(R.id.map_area);

        // The loading indicator stays up until a data callback or showError dismisses it.
        showLoading();
        // A MapView must get onCreate with the saved state before getMap is used; onResume,
        // onPause, onSaveInstanceState and onDestroy forward the rest of its lifecycle.
        mapArea.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mapArea.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        coordinateConverter = new CoordinateConverter(getActivity());
        aMap.setOnMarkerClickListener(this);
        // Combined mode is on only when the stored value is exactly the string 1; a missing or
        // other value selects per-device markers.
        deviceCombine = "1".equals(SPUtils.getInstance().getString(Constants.deviceCombine));


        // The launching intent must carry an AreaDataBean under AREA_INFOS; its fields set the
        // title, the area code sent with every request, and the starting camera position.
        AreaDataBean areaInfos = (AreaDataBean) getActivity().getIntent().getSerializableExtra("AREA_INFOS");
        areaLat = areaInfos.getLat();
        areaLon = areaInfos.getLont();
        areaName = areaInfos.getName();
        tv_title_area_name.setText(areaName + "设备总数");
        areaCode = areaInfos.getAreaCode();
        // The map is centred on the area before any device data arrives.
        resetAreaLocation(areaLat, areaLon);
        // Combined mode asks only for summary counts; otherwise the full device list is requested
        // and the marker icon cache is filled, since single-device markers read their icons from
        // it.
        if (deviceCombine) {
            mPresenter.getAreaDeviceData(areaCode, TYPE_CODE, 0);
        } else {
            mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 0, false, 0, 0, "");
            initMarkerDrawable();
        }


        // The type panel is measured with no size limits so its natural height is known even while
        // it is hidden; animateOpen grows it from 0 to this height.
        ll_type_selected.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mHiddenViewMeasuredHeight = ll_type_selected.getMeasuredHeight();

    }

    /**
     * Fills the icon cache once. Each base drawable gets three composite icons from
     * setDeviceStatue, for deal status 1, 2 and any other value; the video picture has two bases,
     * 11 for controllable devices and 21 for the rest. Keys base+n and base+3+n differ only in the
     * drawable underneath.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initMarkerDrawable() {
        // Key 4 is the background for multi-device clusters; getDrawAble also loads it on demand
        // when this method has not run, as in combined mode.
        mBackDrawAbles.put(4, getResources().getDrawable(R.drawable.circle_device_map_bg));
        //video
        putBitmapDrawable(11, setDeviceStatue(R.drawable.circle_map_video_ball_normal, "1"));
        putBitmapDrawable(12, setDeviceStatue(R.drawable.circle_map_video_ball_normal, "2"));
        putBitmapDrawable(13, setDeviceStatue(R.drawable.circle_map_video_ball_normal, ""));
        // Keys 14 to 16 repeat 11 to 13 on the other drawable; the cluster click handler adds 3 to
        // a getMarkerType result to reach this set.
        putBitmapDrawable(14, setDeviceStatue(R.drawable.circle_map_video_ball_bg, "1"));
        putBitmapDrawable(15, setDeviceStatue(R.drawable.circle_map_video_ball_bg, "2"));
        putBitmapDrawable(16, setDeviceStatue(R.drawable.circle_map_video_ball_bg, ""));
        putBitmapDrawable(21, setDeviceStatue(R.drawable.circle_map_video_normal, "1"));
        putBitmapDrawable(22, setDeviceStatue(R.drawable.circle_map_video_normal, "2"));
        putBitmapDrawable(23, setDeviceStatue(R.drawable.circle_map_video_normal, ""));
        putBitmapDrawable(24, setDeviceStatue(R.drawable.circle_map_video_bg, "1"));
        putBitmapDrawable(25, setDeviceStatue(R.drawable.circle_map_video_bg, "2"));
        putBitmapDrawable(26, setDeviceStatue(R.drawable.circle_map_video_bg, ""));
        //vn
        putBitmapDrawable(31, setDeviceStatue(R.drawable.circle_map_vn_normal, "1"));
        putBitmapDrawable(32, setDeviceStatue(R.drawable.circle_map_vn_normal, "2"));
        putBitmapDrawable(33, setDeviceStatue(R.drawable.circle_map_vn_normal, ""));
        putBitmapDrawable(34, setDeviceStatue(R.drawable.circle_map_vn_bg, "1"));
        putBitmapDrawable(35, setDeviceStatue(R.drawable.circle_map_vn_bg, "2"));
        putBitmapDrawable(36, setDeviceStatue(R.drawable.circle_map_vn_bg, ""));
        //ve
        putBitmapDrawable(41, setDeviceStatue(R.drawable.circle_map_ve_normal, "1"));
        putBitmapDrawable(42, setDeviceStatue(R.drawable.circle_map_ve_normal, "2"));
        putBitmapDrawable(43, setDeviceStatue(R.drawable.circle_map_ve_normal, ""));
        putBitmapDrawable(44, setDeviceStatue(R.drawable.circle_map_ve_bg, "1"));
        putBitmapDrawable(45, setDeviceStatue(R.drawable.circle_map_ve_bg, "2"));
        putBitmapDrawable(46, setDeviceStatue(R.drawable.circle_map_ve_bg, ""));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area_map;
    }

    @Override
    protected void initEventAndData() {
        cb_type_normal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    normalSelected = "a";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_normal.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_4ddf46_bg));
                } else {
                    normalSelected = "b";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_normal.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_device_gray_bg));
                }
            }
        });
        cb_type_exception.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    exceptionSelected = "c";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_exception.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_device_fan_bg));
                } else {
                    exceptionSelected = "d";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_exception.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_device_gray_bg));
                }
            }
        });
        cb_type_repair.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repairSelected = "e";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_repair.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_3_f75f3c_bg));
                } else {
                    repairSelected = "f";
                    statusTag = normalSelected + exceptionSelected + repairSelected;
                    selectdDataBySatus(statusTag);
                    cb_type_repair.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_circle_device_gray_bg));
                }
            }
        });

    }

    /**
     * Applies a new status tag to whichever overlay the mode uses: the per-device overlay filters
     * its own items, while combined mode recomputes the summary numbers locally, which also
     * refreshes statusCode for later list requests.
     */
    private void selectdDataBySatus(String tag) {
        if (!deviceCombine) {
            if (mClusterOverlay != null) {
                mClusterOverlay.reSelectStatus(tag);
            }
        } else {
            if (myMapStatisticsNumber != null) {
                int[] numbs = getOneDeviceCount(myMapStatisticsNumber);
                LogUtils.e("selectdDataBySatus:" + tag + " " + numbs[0] + " ," + numbs[1]);
                // The first value passed is the exception-plus-repair count and the second the
                // total of the selected statuses, as getOneDeviceCount builds them.
                mOneClusterOverlay.reSelectStatus("" + numbs[0], "" + numbs[1]);
                LogUtils.e("mOneClusterOverlay:" + mOneClusterOverlay.toString());
            }

        }
    }

    /**
     * Total reported by the last non-empty page of the list popup; load-more is offered while it
     * exceeds pageNumber times pageSize.
     */
    private int dataTotal;


    /**
     * Cluster items built from the last device list; the same list is reused and cleared before
     * each rebuild.
     */
    private List<ClusterItem> items;

    /**
     * Devices from the last tapped cluster that share the tapped item's position, sorted by name;
     * backs the duplicate device popup.
     */
    private List<RegionItem> sameItems;

    private PopupWindow duplicateDevicePop = null;
    private CustomPopupWindow bottomPopupWindow;

    /**
     * Rebuilds all device markers from a full list. Counts are reset, each device is either
     * counted as unplaced or turned into a RegionItem at converted coordinates, and a new
     * ClusterOverlay is built with the current status tag. Its click listener switches marker
     * icons, gathers the devices at the tapped spot and opens either the bottom popup for one
     * device or a list popup for several.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showAreaDevice(AreaDeviceListBean areaDeviceListBean) {

        tvAreaDevicecount.setText("" + areaDeviceListBean.getTotal());

        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();
        List<AreaDeviceListBean.ListBean> data = areaDeviceListBean.getList();
        // The existing overlay's markers and items are cleared before a new overlay replaces it
        // below.
        if (mClusterOverlay != null) {
            mClusterOverlay.clearMarkers();
            mClusterOverlay.clearItems();
        }

        double mLon = 0;
        double mLat = 0;
        // Default device coordinate stored as longitude and latitude joined by a dash: 116.4-39.9
        // gives longitude 116.4 and latitude 39.9, and fewer than two parts leave both at 0. In
        // combined mode every device is placed here, because its own coordinates are not read.
        String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
        String[] split = mLonLat.split("-");
        if (split.length != 0 && split.length != 1) {
            mLat = Double.parseDouble(split[1]);
            mLon = Double.parseDouble(split[0]);
        }
        resetAllCount();
        for (int i = 0; i < data.size(); i++) {
            String pictrueName = data.get(i).getPictrueName();
            String dtatus = data.get(i).getDealStatus();
            // Devices failing the coordinate check count as unplaced and get no marker; the others
            // are added to the per-type counts before conversion.
            if (!LatLngUtils.isLatLng(data.get(i).getBaiduX(), data.get(i).getBaiduY())) {
                noLocationCount++;
            } else {
                getDeviceCount(pictrueName, dtatus);
                // The getBaiduX and getBaiduY values are preferred, with getX and getY used when
                // getBaiduX is empty; each string goes through changeToDu before use.
                if (!deviceCombine) {
                    if (TextUtils.isEmpty(data.get(i).getBaiduX()) || data.get(i).getBaiduX() == null) {
                        mLon = CommonUtil.changeToDu(data.get(i).getX());
                        mLat = CommonUtil.changeToDu(data.get(i).getY());
                    } else {
                        mLon = CommonUtil.changeToDu(data.get(i).getBaiduX());
                        mLat = CommonUtil.changeToDu(data.get(i).getBaiduY());
                    }
                }

                String device_name = data.get(i).getDeviceName();
                String device_id = data.get(i).getDeviceId();
                String device_pictrueName = data.get(i).getPictrueName();
                String dealStatus = data.get(i).getDealStatus();
                String hasAbnormalPending = data.get(i).getHasAbnormalPending();
                String isControl = data.get(i).getIsControl();
                String deviceStatus = data.get(i).getDeviceStatus();

                LatLng newLatlng = new LatLng(mLat, mLon, false);

                // The coordinate is read as the library's BAIDU type and converted into the map's
                // own system; a conversion failure counts the device as unplaced instead of ending
                // the loop.
                try {
                    LatLng newLatLng = coordinateConverter.coord(newLatlng)
                            .from(CoordinateConverter.CoordType.BAIDU).convert();

                    RegionItem regionItem = new RegionItem(newLatLng, device_name, device_id, device_pictrueName
                            , dealStatus, hasAbnormalPending, isControl, deviceStatus);

                    items.add(regionItem);
                } catch (Exception e) {
                    LogUtils.e("newClusterItems : lat:" + mLat + "lon :" + mLon);
                    noLocationCount++;
                }
            }
        }
        setDeviceCountText();
        dismissLoading();
        // A fresh overlay is built on every full load with the radius in pixels and the current
        // statusTag, so the checkbox state carries over to the new markers.
        mClusterOverlay = new ClusterOverlay(aMap, items,
                SystemUtil.dp2px(MyApplication.getInstance(), clusterRadius),
                getActivity(), statusTag, mapScaleView);

        LogUtils.d("currentZoom_ageg" + mCurrentZoom);

        mClusterOverlay.setClusterRenderer(this);
        // clusterItems is the tapped cluster's content and newClusterItems the set searched below
        // for devices at the same spot.
        mClusterOverlay.setOnClusterClickListener(new MapMarkerNoDoubtlClickListener() {
            @Override
            protected void onNoDoubleClick(Marker marker, List<ClusterItem> clusterItems, List<ClusterItem> newClusterItems) {


                // Only a cluster of exactly one device changes marker icons; larger clusters keep
                // the shared background.
                if (clusterItems.size() == 1) {
                    //only one marker  evrytime
                    ClusterItem clusterItem = clusterItems.get(0);
                    // On the first tap there is no previous marker, so the tapped one is recorded
                    // and the else branch below gives it the tapped-marker icon.
                    if (lastMarker == null) {
                        lastClusterItem = clusterItem;
                        lastMarker = marker;
                    }
                    // Tapping a different single marker gives it the icon at its type key plus 3
                    // and puts the previous marker back on its plain key, then records the new
                    // marker as previous. Each icon is rendered from a new FractionView.
                    if (!lastMarker.equals(marker)) {
                        int temp_type = getMarkerType(clusterItem.getmPictureName(),
                                clusterItem.getmDealStatus(), clusterItem.getmIsContral());
                        FractionView textView = new FractionView(mContext);
                        textView.setBackgroundDrawable(mBackDrawAbles.get(temp_type + 3));
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
                        marker.setIcon(bitmap);

                        int temp = getMarkerType(lastClusterItem.getmPictureName(),
                                lastClusterItem.getmDealStatus(), lastClusterItem.getmIsContral());
                        FractionView lasttextView = new FractionView(mContext);
                        lasttextView.setBackgroundDrawable(mBackDrawAbles.get(temp));
                        BitmapDescriptor lastbitmap = BitmapDescriptorFactory.fromView(lasttextView);
                        lastMarker.setIcon(lastbitmap);
                        lastMarker = marker;
                        lastClusterItem = clusterItem;
                    } else {
                        int temp_type = getMarkerType(clusterItem.getmPictureName(),
                                clusterItem.getmDealStatus(), clusterItem.getmIsContral());
                        FractionView textView = new FractionView(mContext);
                        textView.setBackgroundDrawable(mBackDrawAbles.get(temp_type + 3));
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
                        marker.setIcon(bitmap);
                    }
                }

                LatLng latLng = marker.getPosition();
                // The camera is centred on the tapped marker without changing the zoom.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

                //position.几个小数点
                String s_clusterItem_1 = clusterItems.get(0).getPosition().latitude + "";
                String s_clusterItem_2 = clusterItems.get(0).getPosition().longitude + "";

                // Positions are compared by the first four digits after the decimal point, cut off
                // rather than rounded: 30.12349 and 30.1234 both yield 1234. Items whose latitude
                // and longitude digits both match the first tapped item go into sameItems.
                String[] s1 = s_clusterItem_1.split("\\.");
                String s_1 = s1[1].substring(0, Math.min(4, s1[1].length()));
                String[] s2 = s_clusterItem_2.split("\\.");
                String s_2 = s2[1].substring(0, Math.min(4, s2[1].length()));
                if (sameItems == null) {
                    sameItems = new ArrayList<>();
                }

                sameItems.clear();
                LogUtils.e("newClusterItems :newClusterItems.size（） " + newClusterItems.size());
                for (int i = 0; i < newClusterItems.size(); i++) {
                    String item_1 = newClusterItems.get(i).getPosition().latitude + "";
                    LogUtils.e("newClusterItems :lat " + item_1);
                    String[] allLat = item_1.split("\\.");
                    LogUtils.e("newClusterItems :allLat[1] " + allLat[1]);
                    String lat = allLat[1].substring(0, Math.min(4, allLat[1].length()));
                    String item_2 = newClusterItems.get(i).getPosition().longitude + "";
                    String[] s2_temp = item_2.split("\\.");

                    String lon = s2_temp[1].substring(0, Math.min(4, s2_temp[1].length()));
                    if (lat.equals(s_1) && lon.equals(s_2)) {
                        sameItems.add((RegionItem) newClusterItems.get(i));
                    }

                }

                // Sorting through SortChineseName gives the duplicate list a fixed name order.
                Collections.sort(sameItems, new SortChineseName());//比较器名字排序

                // With one match its fields become the selection, device details are requested for
                // the ping and video buttons, and showBottom chooses which bottom popup to open.
                if (sameItems.size() <= 1) {
                    hasAbnormal = sameItems.get(0).getmHasAbnormalPending();
                    selectedDevicePosition = sameItems.get(0).getPosition();
                    selectedDeviceDeviceId = sameItems.get(0).getmDeviceId();
                    selectedDeviceName = sameItems.get(0).getTitle();
                    selectedPicName = sameItems.get(0).getmPictureName();
                    selectedisControl = sameItems.get(0).getmIsContral();
                    selectedDeviceStatus = sameItems.get(0).getmDeviceStatus();
                    selectedDealStatus = sameItems.get(0).getmDealStatus();
                    mPresenter.getDeviceInfoByDeviceId(selectedDeviceDeviceId);
                    showBottom(hasAbnormal, selectedDealStatus, selectedPicName, selectedisControl, selectedDeviceStatus);
                } else {
                    // Several devices at one spot: the list popup is built on a worker thread and
                    // its show step is then posted to the main thread. showDuplicateDeviceList
                    // posts its setup first, so the setup runs before this toggle; a tap while the
                    // popup is showing dismisses it instead.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            showDuplicateDeviceList();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (duplicateDevicePop.isShowing()) {
                                        duplicateDevicePop.dismiss();
                                    } else {
                                        // The popup's top edge sits at four sevenths of the screen
                                        // height plus 10 dp; on a 2400 px screen, 2400 / 7 = 342
                                        // in integer division, times 4 gives 1368 px, plus 10 dp.
                                        // The window is darkened until the popup's dismiss
                                        // listener lightens it.
                                        duplicateDevicePop.showAtLocation(constraintLayout, Gravity.TOP,
                                                0, mContext.getResources().getDisplayMetrics().heightPixels / 7 * 4 + SystemUtil.dp2px(10F));
                                        SystemUtil.getInstance().windowToDark(getActivity());
                                    }

                                }
                            });
                        }
                    }).start();

                }


            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void setDeviceCountText() {
        tv_video_all_count.setText("" + videoCount);
        tv_video_un_count.setText("" + videoUnCount);
        tv_vn_all_count.setText("" + vnCount);
        tv_vn_un_count.setText("" + vnUnCount);
        tv_ve_all_count.setText("" + veCount);
        tv_ve_un_count.setText("" + veUnCount);
        if (noLocationCount == 0) {
            rlNoLocation.setVisibility(View.GONE);
        } else {
            rlNoLocation.setVisibility(View.VISIBLE);
            tv_unshow_devicecount.setText("" + noLocationCount);
        }

    }

    /**
     * Adds one device to the counts of its type, but only when that type is enabled in TYPE_CODE
     * and its picture name matches exactly. Any deal status other than the string 0, null
     * included, also raises the type's unhandled count.
     */
    private void getDeviceCount(String pictrueName, String dtatus) {
        if (TYPE_CODE.contains("video") && "video".equals(pictrueName)) {
            videoCount++;
            if (!"0".equals(dtatus)) {
                videoUnCount++;
            }
        }
        if (TYPE_CODE.contains("VN") && "VN".equals(pictrueName)) {
            vnCount++;
            if (!"0".equals(dtatus)) {
                vnUnCount++;
            }
        }
        if (TYPE_CODE.contains("VE") && "VE".equals(pictrueName)) {
            veCount++;
            if (!"0".equals(dtatus)) {
                veUnCount++;
            }
        }
    }

    /**
     * Zeroes all counters; each full load and each summary load starts here, so counts never pile
     * up across reloads.
     */
    private void resetAllCount() {
        videoCount = 0;
        videoUnCount = 0;
        vnCount = 0;
        vnUnCount = 0;
        veCount = 0;
        veUnCount = 0;
        noLocationCount = 0;
    }


    /**
     * Updates only the currently selected device: its entry in the new list becomes a RegionItem
     * at the converted position and is handed to removeSpecialMarker on the per-device overlay,
     * leaving other markers alone. The overlay must already exist from a full load.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showRefreshAreaDevice(AreaDeviceListBean areaDeviceListBean) {
        double mLon = 0;
        double mLat = 0;
        String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
        String[] split = mLonLat.split("-");
        if (split.length != 0 && split.length != 1) {
            mLat = Double.parseDouble(split[1]);
            mLon = Double.parseDouble(split[0]);
        }
        List<AreaDeviceListBean.ListBean> dataRefresh = areaDeviceListBean.getList();
        for (int i = 0; i < dataRefresh.size(); i++) {
            if (selectedDeviceDeviceId.equals(dataRefresh.get(i).getDeviceId())) {
                // This check reads the stored combine setting directly; in combined mode the
                // default coordinate read above is kept.
                if (!"1".equals(SPUtils.getInstance().getString(Constants.deviceCombine))) {
                    if (TextUtils.isEmpty(dataRefresh.get(i).getBaiduX()) || dataRefresh.get(i).getBaiduX() == null) {
                        mLon = CommonUtil.changeToDu(dataRefresh.get(i).getX());
                        mLat = CommonUtil.changeToDu(dataRefresh.get(i).getY());
                    } else {
                        mLon = CommonUtil.changeToDu(dataRefresh.get(i).getBaiduX());
                        mLat = CommonUtil.changeToDu(dataRefresh.get(i).getBaiduY());
                    }
                }
                String dealStatus = dataRefresh.get(i).getDealStatus();
                String device_name = dataRefresh.get(i).getDeviceName();
                String device_id = dataRefresh.get(i).getDeviceId();
                String hasAbnormal = dataRefresh.get(i).getHasAbnormalPending();
                String pictrueName = dataRefresh.get(i).getPictrueName();
                String isControl = dataRefresh.get(i).getIsControl();
                String deviceStatus = dataRefresh.get(i).getDeviceStatus();
                LatLng newLatlng = new LatLng(mLat, mLon, false);
                LatLng newLatLng = coordinateConverter.coord(newLatlng)
                        .from(CoordinateConverter.CoordType.BAIDU).convert();

                RegionItem regionItem = new RegionItem(newLatLng, device_name, device_id, pictrueName,
                        dealStatus, hasAbnormal, isControl, deviceStatus);

                mClusterOverlay.removeSpecialMarker(newLatLng, regionItem, device_id);
            }
        }
    }

    /**
     * Shows the message briefly and ends the loading state started by the request.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        dismissLoading();
    }

    /**
     * Like showAreaDevice, but keeps the existing overlay and swaps its data through setDatas, so
     * showAreaDevice must have built the overlay first. Here a device counts as unplaced only when
     * its getBaiduX value is empty, and the device's own coordinates are used in either mode.
     */
    @Override
    public void showCount(AreaDeviceListBean areaDeviceListBean) {
        tvAreaDevicecount.setText("" + areaDeviceListBean.getTotal());

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        List<AreaDeviceListBean.ListBean> data = areaDeviceListBean.getList();
        if (mClusterOverlay != null) {
            mClusterOverlay.clearMarkers();
            mClusterOverlay.clearItems();
        }

        double mLon = 0;
        double mLat = 0;
        resetAllCount();
        for (int i = 0; i < data.size(); i++) {
            String pictrueName = data.get(i).getPictrueName();
            String dtatus = data.get(i).getDealStatus();
            if (TextUtils.isEmpty(data.get(i).getBaiduX())) {
                noLocationCount++;
            } else {
                getDeviceCount(pictrueName, dtatus);
                if (TextUtils.isEmpty(data.get(i).getBaiduX()) || data.get(i).getBaiduX() == null) {
                    mLon = CommonUtil.changeToDu(data.get(i).getX());
                    mLat = CommonUtil.changeToDu(data.get(i).getY());
                } else {
                    mLon = CommonUtil.changeToDu(data.get(i).getBaiduX());
                    mLat = CommonUtil.changeToDu(data.get(i).getBaiduY());
                }
                String device_name = data.get(i).getDeviceName();
                String device_id = data.get(i).getDeviceId();
                String device_pictrueName = data.get(i).getPictrueName();
                String dealStatus = data.get(i).getDealStatus();
                String hasAbnormalPending = data.get(i).getHasAbnormalPending();
                String isControl = data.get(i).getIsControl();
                String deviceStatus = data.get(i).getDeviceStatus();
                LatLng newLatlng = new LatLng(mLat, mLon, false);

                LatLng newLatLng = coordinateConverter.coord(newLatlng).from(CoordinateConverter.CoordType.BAIDU).convert();

                RegionItem regionItem = new RegionItem(newLatLng, device_name, device_id, device_pictrueName
                        , dealStatus, hasAbnormalPending, isControl, deviceStatus);

                items.add(regionItem);
            }
        }
        setDeviceCountText();
        dismissLoading();
        mClusterOverlay.setDatas(items);
    }

    @Override
    public void showDeviceExceptionInfos(List<WorkExceptionBean> workExceptionBeans) {
        if (mExceptionLists == null) {
            mExceptionLists = new ArrayList<>();
        }
        mExceptionLists.clear();
        // Any earlier exception popup is closed so only one is open at a time.
        if (bottomExceptionPow != null && bottomExceptionPow.getPopWindowShow()) {
            bottomExceptionPow.dismiss();
        }
        if (workExceptionBeans.size() == 0) {
            showBottomSingle("未知异常", selectedPicName, "", "");
        } else {
            for (int m = 0; m < workExceptionBeans.size(); m++) {
                if ("0".equals(workExceptionBeans.get(m).getStatus())) {
                    mExceptionLists.add(workExceptionBeans.get(m));
                }
            }
            if (mExceptionLists.size() == 0) {
                ToastUtils.showLong("设备数据已更新,请重置刷新");
            } else {
                int width = 0;
                Window window = getActivity().getWindow();
                if (window != null) {
                    Display display = window.getWindowManager().getDefaultDisplay();
                    // Popup width is 95 percent of the display width, truncated: a 1080 px display
                    // gives 1026 px. Without a window the width stays 0.
                    width = (int) (display.getWidth() * 0.95);
                }
                // Marks the popup as listing exceptions, so the event row acts on mExceptionLists.
                isExceptionOrEvent = 0;
                bottomExceptionPow = new CustomPopupWindow.Builder()
                        .setContext(getActivity())
                        .setContentView(R.layout.pop_map_device_exception_infos)
                        .setwidth(width)
                        .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                        .setFouse(true)
                        .setOutSideCancel(true)
                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                        .setBackGroudAlpha(getActivity(), 0.0f)
                        .builder()
                        .showAtLocation(constraintLayout,
                                Gravity.BOTTOM,
                                0, -100);
                RecyclerView recyclerView = (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);
                ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
                CommonUtil.getInstance().setDivicePicture(selectedPicName, deviceView, selectedisControl, selectedDeviceStatus);
                TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);
                LinearLayout llEvent = (LinearLayout) bottomExceptionPow.getItemView(R.id.ll_item_event);
                FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
                ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
                ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
                ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);
                deviceName.setText(selectedDeviceName);
                // Popup buttons share onViewClicked with the layout's own buttons; it switches on
                // the view id.
                llNavigation.setOnClickListener(this::onViewClicked);
                llCheck.setOnClickListener(this::onViewClicked);
                llEvent.setOnClickListener(this::onViewClicked);
                ivPing.setOnClickListener(this::onViewClicked);
                ivVideo.setOnClickListener(this::onViewClicked);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                MapDeviceExceptionAdapter mapDeviceExceptionAdapter = new MapDeviceExceptionAdapter(mExceptionLists, getActivity());
                recyclerView.setAdapter(mapDeviceExceptionAdapter);
                // Child taps go to onItemChildClick; a tap on the row itself opens the exception
                // detail for that record's id.
                mapDeviceExceptionAdapter.setOnItemChildClickListener(this);
                mapDeviceExceptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String eventId = mExceptionLists.get(position).getId();
                        toExecetionActivity(eventId);

                    }
                });
            }

        }
    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> workEventListData) {
        if (mWorkEventLists == null) {
            mWorkEventLists = new ArrayList<>();
        }
        mWorkEventLists.clear();
        // The field now refers to the caller's list, so the adapter and onItemChildClick read that
        // same list.
        mWorkEventLists = workEventListData;

        if (workEventListData.size() == 0) {
            showBottomSingle("未知异常", selectedPicName, "", "");
        } else {
            int width = 0;
            Window window = getActivity().getWindow();
            if (window != null) {
                Display display = window.getWindowManager().getDefaultDisplay();
                width = (int) (display.getWidth() * 0.95);
            }
            // Flags event mode, so the event branch of onItemChildClick reads mWorkEventLists.
            isExceptionOrEvent = 1;
            bottomExceptionPow = new CustomPopupWindow.Builder()
                    .setContext(getActivity())
                    .setContentView(R.layout.pop_map_device_exception_infos)
                    .setwidth(width)
                    .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setFouse(true)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                    .setBackGroudAlpha(getActivity(), 0.0f)
                    .builder()
                    .showAtLocation(constraintLayout,
                            Gravity.BOTTOM,
                            0, -100);
            RecyclerView recyclerView = (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);
            ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
            CommonUtil.getInstance().setDivicePicture(selectedPicName, deviceView, selectedisControl, selectedDeviceStatus);

            TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);
            LinearLayout llEvent = (LinearLayout) bottomExceptionPow.getItemView(R.id.ll_item_event);
            llEvent.setVisibility(View.GONE);
            FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
            ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
            ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
            ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);
            llNavigation.setOnClickListener(this::onViewClicked);
            llCheck.setOnClickListener(this::onViewClicked);
            ivPing.setOnClickListener(this::onViewClicked);
            ivVideo.setOnClickListener(this::onViewClicked);
            deviceName.setText(selectedDeviceName);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            MapDeviceEventAdapter mapDeviceEventAdapter = new MapDeviceEventAdapter(mWorkEventLists, getActivity());
            recyclerView.setAdapter(mapDeviceEventAdapter);
            mapDeviceEventAdapter.setOnItemChildClickListener(this);
            mapDeviceEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String eventId = mWorkEventLists.get(position).getId();
                    toRepairActivity(eventId);
                }
            });
        }
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {
        mOperationInfoBean = operationInfoBean;
    }

    /**
     * Combined-mode data arrives here: the summary is stored, the top-card counts are parsed from
     * its strings, and one summary point is placed at the default coordinate through a new
     * OneClusterOverlay. Tapping it requests the device list with the current pageNumber, pageSize
     * and statusCode. Each count string must parse as an int, or Integer.parseInt throws.
     */
    @Override
    public void showAreaDeviceData(MapStatisticsNumberBean mapStatisticsNumber) {
        resetAllCount();
        myMapStatisticsNumber = mapStatisticsNumber;
        //algo 统计数量   转为实体点  展示 实体点 跳转设备
        tvAreaDevicecount.setText("" + mapStatisticsNumber.getTotal());
        videoCount = Integer.parseInt(mapStatisticsNumber.getVideoTotal());
        videoUnCount = Integer.parseInt(mapStatisticsNumber.getVideoErrNum());
        vnCount = Integer.parseInt(mapStatisticsNumber.getBoxTotal());
        vnUnCount = Integer.parseInt(mapStatisticsNumber.getBoxErrNum());
        veCount = Integer.parseInt(mapStatisticsNumber.getNetTotal());
        veUnCount = Integer.parseInt(mapStatisticsNumber.getNetErrNum());
        noLocationCount = Integer.parseInt(mapStatisticsNumber.getNoLocation());

        // Computing the numbers also sets statusCode, which the tap request below sends.
        int[] numbs = getOneDeviceCount(mapStatisticsNumber);
        double mLon = 0;
        double mLat = 0;
        String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
        String[] split = mLonLat.split("-");
        if (split.length != 0 && split.length != 1) {
            mLat = Double.parseDouble(split[1]);
            mLon = Double.parseDouble(split[0]);
        }
        LatLng newLatlng = new LatLng(mLat, mLon, false);
        LatLng newLatLng = coordinateConverter.coord(newLatlng)
                .from(CoordinateConverter.CoordType.BAIDU).convert();
        // OneRegionItem takes the total first and the exception-plus-repair count second, the
        // reverse of the array order.
        OneRegionItem oneRegionItem = new OneRegionItem(newLatLng, "" + numbs[1], "" + numbs[0]);
        setDeviceCountText();
        dismissLoading();
        mOneClusterOverlay = new OneClusterOverlay(aMap, oneRegionItem,
                SystemUtil.dp2px(MyApplication.getInstance(), clusterRadius),
                getActivity(), mapScaleView);

        LogUtils.d("currentZoom_ageg" + mCurrentZoom);

        mOneClusterOverlay.setClusterRenderer(this);
        mOneClusterOverlay.setOnClusterClickListener(new OneMapMarkerNoDoubtlClickListener() {
            @Override
            protected void onNoDoubleClick(Marker marker, OneRegionItem oneRegionItem) {
                showLoading();
                mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 0, true, pageNumber, pageSize, statusCode);
            }
        });

    }

    /**
     * Maps statusTag to the status filter and two counts: index 0 sums the selected exception and
     * repair counts, index 1 sums every selected status. With 3 exception, 2 repair and 10 normal
     * devices, tag acf gives statusCode 0,1 and counts 3 and 13. A tag outside the eight cases
     * leaves both counts 0 and statusCode unchanged.
     */
    private int[] getOneDeviceCount(MapStatisticsNumberBean mapStatisticsNumber) {
        int[] numbs = new int[2];
        if ("ace".equals(statusTag)) {//all正常 维修 异常
            statusCode = "0,1,2";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getNormalDeviceNum());
        } else if ("bce".equals(statusTag)) {//异常 维修
            statusCode = "1,2";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
        } else if ("ade".equals(statusTag)) { //正常 维修
            statusCode = "0,2";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getNormalDeviceNum());
        } else if ("adf".equals(statusTag)) { //正常
            statusCode = "0";
            numbs[0] = 0;
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getNormalDeviceNum());
        } else if ("acf".equals(statusTag)) { //正常 异常
            statusCode = "0,1";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum()) + Integer.parseInt(mapStatisticsNumber.getNormalDeviceNum());
        } else if ("bcf".equals(statusTag)) { //异常
            statusCode = "1";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getErrDeviceNum());
        } else if ("bde".equals(statusTag)) { //维修
            statusCode = "2";
            numbs[0] = Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
            numbs[1] = Integer.parseInt(mapStatisticsNumber.getRepairDeviceNum());
        } else if ("bdf".equals(statusTag)) { //无
            statusCode = "";
            numbs[0] = 0;
            numbs[1] = 0;
        }
        return numbs;
    }

    private MapListPopAreaItmeAdapter oneAreaItmeAdapter;
    /**
     * Paging state for the list popup; pages start at 1, and dismissing the popup puts the number
     * back to 1.
     */
    private int pageSize = 20;
    private int pageNumber = 1;
    private PopupWindow areaDevicePop;
    private List<AreaDeviceListBean.ListBean> areaDeviceListItemBean;
    private PullToRefreshLayout rv_msg_refresh;
    private RecyclerView recyclerView;
    /**
     * Shared by both list popups, so an accepted tap in one also holds off taps in the other for
     * MIN_CLICK_DELAY_TIME.
     */
    private long lastClickTime = 0L;

    /**
     * Receives each page of the paged device list. With no popup on screen only page 1 opens one:
     * a new PopupWindow with a refresh layout is built and the page becomes the whole list. While
     * it is showing, later pages are appended, a refresh replaces the list, and the adapter is
     * notified.
     */
    @Override
    public void showAreaDevicePopup(AreaDeviceListBean areaDeviceListBean) {

        dismissLoading();

        if (areaDeviceListItemBean == null) {
            areaDeviceListItemBean = new ArrayList<>();
        }

        if (areaDevicePop == null || !areaDevicePop.isShowing()) {
            // A later page that arrives while no popup is shown is ignored, as there is no open
            // list to add it to.
            if (pageNumber != 1) {
                return;
            }

            areaDevicePop = new PopupWindow(mContext);
            final View view = getLayoutInflater().inflate(R.layout.pop_map_one_device_lists, null);
            rv_msg_refresh = (PullToRefreshLayout) view.findViewById(R.id.rv_msg_refresh);
            recyclerView = (RecyclerView) view.findViewById(R.id.recy_videos_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Pull-to-refresh restarts at page 1; load-more asks for the next page only while rows
            // remain. With 45 rows and pages of 20, page 1 (45 > 20) loads page 2, page 2 (45 >
            // 40) loads page 3, and on page 3 (45 > 60 fails) nothing is requested.
            rv_msg_refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    pageNumber = 1;
                    mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 0, true, pageNumber, pageSize, statusCode);
                }

                @Override
                public void loadMore() {
                    if (dataTotal > pageNumber * pageSize) {
                        mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 0, true, ++pageNumber, pageSize, statusCode);
                    }
                }
            });


            // Called on the main thread, runOnUiThread runs the block at once, so the content,
            // adapter and size are in place before showAtLocation below.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int width = 0;
                    int height = 0;
                    Window window = getActivity().getWindow();
                    if (window != null) {
                        Display display = window.getWindowManager().getDefaultDisplay();
                        height = (int) (display.getHeight() * 0.3);
                        width = (int) (display.getWidth() * 0.9);
                        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // More than seven rows in this page or in the list cap the popup at 300 dp
                        // tall; otherwise no height is set here.
                        if (areaDeviceListBean.getList().size() > 7 || areaDeviceListItemBean.size() > 7) {
                            areaDevicePop.setHeight(SystemUtil.dp2px(300F));
                        }
                        areaDevicePop.setWidth(width);
                    }


                    areaDevicePop.setBackgroundDrawable(new BitmapDrawable());
                    areaDevicePop.setFocusable(true);
                    areaDevicePop.setOutsideTouchable(true);
                    areaDevicePop.setContentView(view);

                    // dataTotal is updated only from a non-empty page, so an empty page keeps the
                    // earlier total.
                    if (areaDeviceListBean != null && areaDeviceListBean.getList().size() > 0) {
                        dataTotal = areaDeviceListBean.getTotal();
                    }
                    if (dataTotal > pageNumber * pageSize) {
                        rv_msg_refresh.setCanLoadMore(true);
                    } else {
                        rv_msg_refresh.setCanLoadMore(false);
                    }

                    // Page 1 replaces the list; other pages are added to its end.
                    if (pageNumber == 1) {
                        areaDeviceListItemBean.clear();
                    }

                    areaDeviceListItemBean.addAll(areaDeviceListBean.getList());

                    oneAreaItmeAdapter = new MapListPopAreaItmeAdapter(areaDeviceListItemBean);
                    recyclerView.setAdapter(oneAreaItmeAdapter);
                    oneAreaItmeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            // Taps within MIN_CLICK_DELAY_TIME of the last accepted tap are
                            // ignored; an accepted tap marks only this row as selected.
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {

                                AreaDeviceListBean.ListBean dataBean = (AreaDeviceListBean.ListBean) adapter.getItem(position);
                                if (!dataBean.getmSelected()) {
                                    for (int i = 0; i < areaDeviceListItemBean.size(); i++) {
                                        areaDeviceListItemBean.get(i).setmSelected(false);
                                    }
                                    dataBean.setmSelected(true);
                                    adapter.notifyDataSetChanged();
                                }


                                double mLon = 0;
                                double mLat = 0;
                                // The selection position here is the converted default coordinate,
                                // not the device's own coordinates.
                                String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
                                String[] split = mLonLat.split("-");
                                if (split.length != 0 && split.length != 1) {
                                    mLat = Double.parseDouble(split[1]);
                                    mLon = Double.parseDouble(split[0]);
                                }
                                LatLng newLatlng = new LatLng(mLat, mLon, false);
                                LatLng newLatLng = coordinateConverter.coord(newLatlng)
                                        .from(CoordinateConverter.CoordType.BAIDU).convert();

                                // The timestamp moves only on accepted taps, so in a quick burst
                                // only the first tap counts.
                                lastClickTime = currentTime;
                                selectedDeviceDeviceId = dataBean.getDeviceId();
                                selectedDevicePosition = newLatLng;
                                selectedDeviceName = dataBean.getDeviceName();
                                selectedPicName = dataBean.getPictrueName();
                                selectedisControl = dataBean.getIsControl();
                                selectedDeviceStatus = dataBean.getDeviceStatus();
                                String hasAbnormalPending = dataBean.getHasAbnormalPending();
                                String dealStatus = dataBean.getDealStatus();
                                mPresenter.getDeviceInfoByDeviceId(selectedDeviceDeviceId);
                                showBottom(hasAbnormalPending, dealStatus, selectedPicName, selectedisControl, selectedDeviceStatus);
                            }
                        }
                    });
                }
            });


            // Closing the popup lightens the window, resets paging and drops the list, so the next
            // page 1 starts a fresh list.
            areaDevicePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    SystemUtil.getInstance().windowToLight(getActivity());
                    pageNumber = 1;
                    if (areaDeviceListItemBean != null) {
                        areaDeviceListItemBean.clear();
                    }
                    areaDeviceListItemBean = null;
                }
            });
            // Placed like the duplicate device popup, four sevenths down the screen plus 10 dp,
            // with the window darkened until onDismiss.
            areaDevicePop.showAtLocation(constraintLayout, Gravity.TOP,
                    0, mContext.getResources().getDisplayMetrics().heightPixels / 7 * 4 + SystemUtil.dp2px(10F));
            SystemUtil.getInstance().windowToDark(getActivity());

        } else {
            // Popup already showing: the refresh or load-more indicator is stopped, the load-more
            // state is recomputed, and the page is merged into the list the adapter already holds.
            rv_msg_refresh.finishRefresh();
            rv_msg_refresh.finishLoadMore();
            if (areaDeviceListBean != null && areaDeviceListBean.getList().size() > 0) {
                dataTotal = areaDeviceListBean.getTotal();
            }
            if (dataTotal > pageNumber * pageSize) {
                rv_msg_refresh.setCanLoadMore(true);
            } else {
                rv_msg_refresh.setCanLoadMore(false);
            }
            if (pageNumber == 1) {
                areaDeviceListItemBean.clear();
            }
            areaDeviceListItemBean.addAll(areaDeviceListBean.getList());
            oneAreaItmeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds, but does not show, the popup listing devices that share one spot; the caller shows
     * it. Selection marks left from an earlier opening are cleared, and an accepted row tap marks
     * that row, makes it the selection and opens the bottom popup for it.
     */
    private void showDuplicateDeviceList() {
        duplicateDevicePop = new PopupWindow(mContext);
        final View view = getLayoutInflater().inflate(R.layout.pop_map_device_lists, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recy_videos_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        for (int i = 0; i < sameItems.size(); i++) {
            if (sameItems.get(i).getmSelected()) {
                sameItems.get(i).setmSelected(false);
            }
        }

        // Posted to the main thread because this method runs on a worker thread; the caller posts
        // its show step afterwards, so this setup runs first.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int width = 0;
                int height = 0;
                Window window = getActivity().getWindow();
                if (window != null) {
                    Display display = window.getWindowManager().getDefaultDisplay();
                    height = (int) (display.getHeight() * 0.3);
                    width = (int) (display.getWidth() * 0.9);
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // More than seven devices cap the popup at 300 dp tall.
                    if (sameItems.size() > 7) {
                        duplicateDevicePop.setHeight(SystemUtil.dp2px(300F));
                    }
                    duplicateDevicePop.setWidth(width);
                }


                duplicateDevicePop.setBackgroundDrawable(new BitmapDrawable());
                duplicateDevicePop.setFocusable(true);
                duplicateDevicePop.setOutsideTouchable(true);
                duplicateDevicePop.setContentView(view);

                MapListAreaItmeAdapter areaItmeAdapter = new MapListAreaItmeAdapter(sameItems);
                recyclerView.setAdapter(areaItmeAdapter);
                areaItmeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            // 快速点击的判断 全部数据都要更改
                            RegionItem regionItem = (RegionItem) adapter.getItem(position);
                            if (!regionItem.getmSelected()) {
                                for (int i = 0; i < sameItems.size(); i++) {
                                    sameItems.get(i).setmSelected(false);
                                }
                                regionItem.setmSelected(true);
                                adapter.notifyDataSetChanged();
                            }
                            lastClickTime = currentTime;
                            selectedDeviceDeviceId = regionItem.getmDeviceId();
                            selectedDevicePosition = regionItem.getPosition();
                            selectedDeviceName = regionItem.getTitle();
                            selectedPicName = regionItem.getmPictureName();
                            selectedisControl = regionItem.getmIsContral();
                            selectedDeviceStatus = regionItem.getmDeviceStatus();
                            String hasAbnormalPending = regionItem.getmHasAbnormalPending();
                            String dealStatus = regionItem.getmDealStatus();
                            mPresenter.getDeviceInfoByDeviceId(selectedDeviceDeviceId);
                            showBottom(hasAbnormalPending, dealStatus, selectedPicName, selectedisControl, selectedDeviceStatus);
                        }
                    }
                });
            }
        });


        // Dismissing restores the brightness darkened when the popup was shown.
        duplicateDevicePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.getInstance().windowToLight(getActivity());
            }
        });
    }

    private CustomPopupWindow bottomExceptionPow;

    /**
     * Chooses the bottom popup for the selected device, unless one of the two bottom popups is
     * already open. Both flags at 0 show the single-status popup; deal status 1 or 2 requests
     * exception records with that status from the presenter. Any other pair, such as pending 1
     * with deal status 0, opens nothing.
     */
    private void showBottom(String hasAbnormalPending, String dealStatus, String picName, String isContral, String isTatus) {

        if (bottomExceptionPow != null && bottomExceptionPow.getPopWindowShow()) {
            return;
        }

        if (bottomPopupWindow != null && bottomPopupWindow.getPopWindowShow()) {
            return;
        }
        if ("0".equals(hasAbnormalPending) && "0".equals(dealStatus)) {
            showBottomSingle("设备正常", picName, isContral, isTatus);
        } else {
            if ("1".equals(dealStatus)) {
                mPresenter.getDeviceExceptionInfos(selectedDeviceDeviceId, "1");
            } else if ("2".equals(dealStatus)) {
                mPresenter.getDeviceExceptionInfos(selectedDeviceDeviceId, "2");
            }
        }
    }

    /**
     * 设置开启显示当前位置，并开启，此处设置默认定位
     */
    private void showCurrentLocation() {
        // Turns on the user-location layer with location updates every 2000 ms; the reset button
        // uses it.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Centres the map on the area, or turns on the user-location layer when the area has no
     * latitude. The latitude must not be null, since isEmpty is called on it. The zoom is set to
     * 12 before the camera moves, so the new centre is shown at that zoom.
     */
    private void resetAreaLocation(String mLat, String mLnt) {
        if (mLat.isEmpty()) {
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        } else {
            double mLon = CommonUtil.changeToDu(mLnt);
            double mLats = CommonUtil.changeToDu(mLat);
            LatLng newLatlng = new LatLng(mLats, mLon, false);
            LatLng newLatLng = coordinateConverter.coord(newLatlng)
                    .from(CoordinateConverter.CoordType.BAIDU).convert();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(newLatLng));
        }
    }

    /**
     * Opens the compact bottom popup with a green status message, the device picture and name, and
     * the navigation, check, ping and video buttons; the event row is hidden. A new popup is built
     * on every call.
     */
    private void showBottomSingle(String msg, String picName, String isContral, String isTatus) {

        int width = 0;
        Window window = getActivity().getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            width = (int) (display.getWidth() * 0.95);
        }
        bottomPopupWindow = new CustomPopupWindow.Builder()
                .setContext(getActivity())
                .setContentView(R.layout.pop_map_device_infos)
                .setwidth(width)
                .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setBackGroudAlpha(getActivity(), 0.0f)
                .builder()
                .showAtLocation(constraintLayout,
                        Gravity.BOTTOM,
                        0, -100);
        ImageView imagView = (ImageView) bottomPopupWindow.getItemView(R.id.iv_device);
        CommonUtil.getInstance().setDivicePicture(picName, imagView, isContral, isTatus);

        TypesetTextView deviceName = (TypesetTextView) bottomPopupWindow.getItemView(R.id.tv_device_name);
        typeSetText(deviceName, selectedDeviceName);

        TextView deviceType = (TextView) bottomPopupWindow.getItemView(R.id.tv_current_type);
        LinearLayout repair = (LinearLayout) bottomPopupWindow.getItemView(R.id.ll_item_event);
        FrameLayout navigation = (FrameLayout) bottomPopupWindow.getItemView(R.id.ff_item_navigation);
        ImageView check = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_check);
        ImageView ivPing = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_ping);
        ImageView ivVideo = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_video);

        deviceType.setText(msg);
        deviceType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3BD134));
        repair.setVisibility(View.GONE);

        navigation.setOnClickListener(this::onViewClicked);
        check.setOnClickListener(this::onViewClicked);
        ivPing.setOnClickListener(this::onViewClicked);
        ivVideo.setOnClickListener(this::onViewClicked);
    }

    /**
     * The plain name is set at once, then setAdaptiveText is posted so it runs on a later pass of
     * the message queue, after the view has been attached in the popup.
     */
    private void typeSetText(TypesetTextView typesetTextView, String deviceName) {
        typesetTextView.setText(deviceName);
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(deviceName);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCurrentZoom = 12;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        if (mapArea != null) {
            mapArea.onDestroy();
            num = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        num++;
        mapArea.onResume();
        if (bottomPopupWindow != null) {
            bottomPopupWindow.dismiss();
        }

        if (bottomExceptionPow != null) {
            bottomExceptionPow.dismiss();
        }
        if (num > 1) {

            if (deviceCombine) {
                mPresenter.getAreaDeviceData(areaCode, TYPE_CODE, 0);
            } else {
                mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 1, false, 0, 0, "");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapArea.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapArea.onSaveInstanceState(outState);
    }

    /**
     * Called by the overlays for marker icons. A single-device cluster gets the cached icon for
     * its getMarkerType key, or null when no item is given; larger clusters share the key 4
     * background, which is loaded and cached here on first use when initMarkerDrawable has not
     * run.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Drawable getDrawAble(int clusterNum, ClusterItem clusterItem) {
        if (clusterNum == 1) {
            if (clusterItem == null) {
                return null;
            }
            int temp_type = getMarkerType(clusterItem.getmPictureName(),
                    clusterItem.getmDealStatus(), clusterItem.getmIsContral());
            Drawable bitmapDrawable = mBackDrawAbles.get(temp_type);
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                Resources resources = getResources();
                bitmapDrawable =
                        resources.getDrawable(R.drawable.circle_device_map_bg);
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        }

    }

    /**
     * Wraps a composite bitmap as a drawable under the given cache key, replacing any earlier
     * entry.
     */
    private void putBitmapDrawable(int index, Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(null, bitmap);
        mBackDrawAbles.put(index, bitmapDrawable);
    }

    /**
     * Handles buttons inside popup list rows. In event mode the event row either shows a dialog or
     * opens one of two order screens depending on the order count; the navigation button launches
     * MapActivity with the converted position and the selected device's name and id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_item_event:
                if (isExceptionOrEvent == 1) {
                    WorkEventBean workEventBean = mWorkEventLists.get(position);
                    // An eventEnum of 0 or empty together with an empty getMid value blocks order
                    // creation and explains it in a dialog.
                    if (("0".equals(workEventBean.getEventEnum()) || "".equals(workEventBean.getEventEnum())) && workEventBean.getMid().equals("")) {
                        showOneMsgOneBtnDialog("提示", "该设备没有维护单位,无法生成工单，请终结报修！", "确定");
                    } else {
                        // The order count string must parse as an int. With 0 orders the event id,
                        // device id and name go into the static Constants fields before toSOA;
                        // with more only the id is stored before toSOE; a negative count does
                        // nothing.
                        int orderCount = Integer.parseInt(workEventBean.getOrderCount());
                        if (orderCount == 0) {
                            Constants.WORK_ID = workEventBean.getId();
                            Constants.WORK_DEVICEID = workEventBean.getDeviceId();
                            Constants.WORK_EVENTNAME = workEventBean.getEventName();
                            toSOA(Constants.WORK_DEVICEID, Constants.WORK_ID);
                        } else if (orderCount > 0) {
                            Constants.WORK_ID = workEventBean.getId();

                            toSOE(Constants.WORK_ID);
                        }
                    }

                }
                break;
            case R.id.ff_item_navigation:
                double mLon = 0;
                double mLat = 0;
                double[] doubles;
                // Combined mode navigates to the default coordinate, otherwise to the selected
                // device's position, which a prior pick must have set. The extras below read index
                // 1 as latitude and index 0 as longitude.
                if ("1".equals(SPUtils.getInstance().getString(Constants.deviceCombine))) {
                    String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
                    String[] split = mLonLat.split("-");
                    if (split.length != 0 && split.length != 1) {
                        mLat = Double.parseDouble(split[1]);
                        mLon = Double.parseDouble(split[0]);
                    }

                    doubles = PccGo2MapUtil.gaoDeToBaidu(mLon, mLat);
                } else {
                    doubles =
                            PccGo2MapUtil.gaoDeToBaidu(selectedDevicePosition.longitude, selectedDevicePosition.latitude);
                }

                intent = new Intent(getContext(), MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, doubles[1] + "");
                intent.putExtra(Constants.DEVICE_LOT, doubles[0] + "");
                intent.putExtra(Constants.DEVICE_NAME, selectedDeviceName);
                intent.putExtra(Constants.DEVICE_ID, selectedDeviceDeviceId);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds a marker icon: the given drawable rendered to a bitmap, with an exception badge drawn
     * on it for deal status 1 or a repair badge for 2; any other status returns the plain
     * rendering. Both badge drawables must be BitmapDrawables for the casts to succeed.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Bitmap setDeviceStatue(int drawable, String dealStatus) {
        Drawable videoDrawable = MyApplication.getInstance().getResources().getDrawable(drawable, null);
        Bitmap bitmapBall = drawableToBitmap(videoDrawable);
        Bitmap bitmap;
        if ("1".equals(dealStatus)) {
            @SuppressLint("UseCompatLoadingForDrawables") Drawable exceptionDrawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_device_exception);
            bitmap = ((BitmapDrawable) exceptionDrawable).getBitmap();

        } else if ("2".equals(dealStatus)) {
            @SuppressLint("UseCompatLoadingForDrawables") Drawable exceptionDrawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_device_repair);
            bitmap = ((BitmapDrawable) exceptionDrawable).getBitmap();
        } else {
            return bitmapBall;
        }

        //图层合并
        Bitmap ball = Bitmap.createBitmap(bitmapBall);
        Bitmap newbitmap = null;

        Canvas canvas = new Canvas(ball);//canvas是主体，主图
        Paint paint = new Paint();
        int width = bitmapBall.getWidth();
        int height = bitmapBall.getHeight();
        // Badge target size in pixels, the same on every screen density.
        int newWidth = 100;//px
        int newHeight = 80;//px
        int newWidth_2 = bitmap.getWidth();
        int newHeight_2 = bitmap.getHeight();

// 计算缩放比例
        float scaleWidth = ((float) newWidth) / newWidth_2;
        float scaleHeight =  ((float) newHeight) / newHeight_2;


// 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        newbitmap = Bitmap.createBitmap(bitmap, 0, 0, newWidth_2, newHeight_2,matrix, true);

        paint.setColor(0);
        canvas.drawRect(0, 0, bitmapBall.getWidth() * 6, bitmapBall.getHeight() * 6, paint);

        Paint paint1 = new Paint();//初始化画笔
        // The left offset is the absolute width difference between ball and unscaled badge minus
        // 50 dp, the top offset 8 dp; a 200 px ball, a 50 px badge and density 2 give 150 - 100 =
        // 50 px from the left and 16 px from the top.
        canvas.drawBitmap(newbitmap, Math.abs(width - newWidth_2) -SystemUtil.dp2px(mContext, 50), SystemUtil.dp2px(mContext, 8), paint1);
        canvas.save();
        canvas.restore();
        return ball;
    }

    //toExcetionDispose
    private void toExceptionDispose(String deviceid, String bnreason) {
        // Opens the exception handling screen with the device id and the exception record id.
        Intent intent = new Intent(mContext, ExceptionDisposeActivity.class);
        intent.putExtra("EXEDIS_DEVICEID", deviceid);
        intent.putExtra("EXEDIS_BNRESASON", bnreason);
        mContext.startActivity(intent);
    }

    private void toRepairActivity(String workEventid) {
        // Opens the repair detail screen for a work event id; reached from work event rows and
        // from exception records whose status is not 0.
        Intent intent = new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", workEventid);
        mContext.startActivity(intent);
    }

    //toExcetionDetail
    private void toExecetionActivity(String boid) {
        // Opens the exception detail screen for one exception record id.
        Intent intent = new Intent(mContext, ExceptionDetail.class);
        intent.putExtra("BOID", boid);
        mContext.startActivity(intent);
    }

    /**
     * One click handler for the layout buttons bound by ButterKnife and for the popup buttons
     * wired in code, switching on the view id. Type toggles rebuild TYPE_CODE and reload, the
     * reset buttons recentre or relocate and reload, and the popup buttons act on the selected
     * device.
     */
    @OnClick({R.id.ll_type_video, R.id.ll_type_ve, R.id.ll_type_vn, R.id.iv_rest, R.id.iv_device_rest,
            R.id.cb_type_show, R.id.iv_type_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_device_rest:
                resetAreaLocation(areaLat, areaLon);
                break;
            // Ping and video need the device details from showOperationInfo and do nothing until
            // those have been delivered.
            case R.id.iv_item_ping:
                if (mOperationInfoBean == null) {
                    return;
                }
                CommonUtil.toPingActivity(mContext, selectedDeviceDeviceId);
                break;
            case R.id.iv_item_video:
                if (mOperationInfoBean == null) {
                    return;
                }
                intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, mOperationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, mOperationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, mOperationInfoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "4");
                intent.putExtra(Constants.VIDEO_NAME, mOperationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, mOperationInfoBean.getIsControl());

                startActivity(intent);
                break;
            case R.id.iv_item_check:
                intent = new Intent(getActivity(), BusinessLinkActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, selectedDeviceDeviceId);
                intent.putExtra(Constants.IDORCODE, 1);
                startActivity(intent);
                break;
            case R.id.cb_type_show:
                if (isTopCardShow) {
                    isTopCardShow = false;
                    llTopCard.setVisibility(View.GONE);
                } else {
                    isTopCardShow = true;
                    llTopCard.setVisibility(View.VISIBLE);
                }
                break;
            // In exception mode the event row acts on the first record of the filtered list:
            // status 0 stores its ids in Constants and opens exception handling, any other status
            // opens the repair detail for its event id.
            case R.id.ll_item_event:
                if (isExceptionOrEvent == 0) {
                    WorkExceptionBean workExceptionBean = mExceptionLists.get(0);
                    if ("0".equals(workExceptionBean.getStatus())) {
                        Constants.WORK_EVENTID = workExceptionBean.getId();
                        Constants.WORK_DEVICEID = workExceptionBean.getDeviceId();
                        toExceptionDispose(selectedDeviceDeviceId, Constants.WORK_EVENTID);
                    } else {
                        Constants.WORK_EVENTID = workExceptionBean.getEventId();
                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                }
                break;

            // Turns on the user location and reloads the current mode, passing 2 as the list
            // request's third argument.
            case R.id.iv_rest:
                showCurrentLocation();
                showLoading();
                if (deviceCombine) {
                    mPresenter.getAreaDeviceData(areaCode, TYPE_CODE, 0);
                } else {
                    mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 2, false, 0, 0, "");
                }


                break;
            // Expands or collapses the type panel and turns the arrow between -90 and 90 degrees.
            case R.id.iv_type_hide:
                if (isTypeViewShow) {
                    animateClose(ll_type_selected);
                    ivtypeHind.setRotation(90);
                    isTypeViewShow = false;
                } else {
                    animateOpen(ll_type_selected);
                    ivtypeHind.setRotation(-90);
                    isTypeViewShow = true;
                }
                break;
            // Each type row flips its flag, tick and background, then reloads through
            // checkSelectedType; the three cases differ only in the flag they touch.
            case R.id.ll_type_video:
                if (isVideoType) {
                    isVideoType = false;
                    ivVideoSelected.setVisibility(View.GONE);
                    llTypeVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f6f6f6));
                } else {
                    isVideoType = true;
                    ivVideoSelected.setVisibility(View.VISIBLE);
                    llTypeVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f1f8ff));
                }
                checkSelectedType();
                break;
            case R.id.ll_type_vn:
                if (isVNType) {
                    isVNType = false;
                    ivVnSelected.setVisibility(View.GONE);
                    llTypeVn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f6f6f6));
                } else {
                    isVNType = true;
                    ivVnSelected.setVisibility(View.VISIBLE);
                    llTypeVn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f1f8ff));
                }
                checkSelectedType();
                break;
            case R.id.ll_type_ve:
                if (isVEType) {
                    isVEType = false;
                    ivVeSelected.setVisibility(View.GONE);
                    llTypeVe.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f6f6f6));
                } else {
                    isVEType = true;
                    ivVeSelected.setVisibility(View.VISIBLE);
                    llTypeVe.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_corner_f1f8ff));
                }
                checkSelectedType();
                break;
            case R.id.ff_item_navigation:
                double[] doubles;
                // selectedDevicePosition is read before the mode check, so this button needs a
                // prior pick in either mode.
                LogUtils.d("", "selectedDevicePosition" + selectedDevicePosition.latitude);
                if ("1".equals(SPUtils.getInstance().getString(Constants.deviceCombine))) {
                    double mLon = 0;
                    double mLat = 0;
                    String mLonLat = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);
                    String[] split = mLonLat.split("-");
                    if (split.length != 0 && split.length != 1) {
                        mLat = Double.parseDouble(split[1]);
                        mLon = Double.parseDouble(split[0]);
                    }

                    doubles = PccGo2MapUtil.gaoDeToBaidu(mLon, mLat);
                } else {
                    doubles = PccGo2MapUtil.gaoDeToBaidu(selectedDevicePosition.longitude, selectedDevicePosition.latitude);
                }

                intent = new Intent(getActivity(), MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, doubles[1] + "");
                intent.putExtra(Constants.DEVICE_LOT, doubles[0] + "");
                intent.putExtra(Constants.DEVICE_NAME, selectedDeviceName);
                intent.putExtra(Constants.DEVICE_ID, selectedDeviceDeviceId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns the three type flags into TYPE_CODE, listed in the order video, VN, VE, and reloads in
     * the current mode; video off with the other two on gives VN,VE. With nothing selected it
     * becomes the literal string null, which none of getDeviceCount's contains checks match.
     */
    private void checkSelectedType() {
        String videoTpye;
        if (isVideoType) {
            videoTpye = "video";
        } else {
            videoTpye = "";
        }
        String veType;
        if (isVEType) {
            veType = "VE";
        } else {
            veType = "";
        }
        String vnType;
        if (isVNType) {
            vnType = "VN";
        } else {
            vnType = "";
        }

        if ("VN".equals(vnType) && "VE".equals(veType) && "video".equals(videoTpye)) {
            TYPE_CODE = "video,VN,VE";
        } else if ("VE".equals(veType) && "video".equals(videoTpye) && !"VN".equals(vnType)) {
            TYPE_CODE = "video,VE";
        } else if ("VE".equals(veType) && !"video".equals(videoTpye) && "VN".equals(vnType)) {
            TYPE_CODE = "VN,VE";
        } else if (!"VE".equals(veType) && "video".equals(videoTpye) && "VN".equals(vnType)) {
            TYPE_CODE = "video,VN";
        } else if (!"VE".equals(veType) && !"video".equals(videoTpye) && "VN".equals(vnType)) {
            TYPE_CODE = "VN";
        } else if (!"VE".equals(veType) && !"video".equals(videoTpye) && !"VN".equals(vnType)) {
            TYPE_CODE = "null";
        } else if (!"VE".equals(veType) && "video".equals(videoTpye) && !"VN".equals(vnType)) {
            TYPE_CODE = "video";
        } else if ("VE".equals(veType) && !"video".equals(videoTpye) && !"VN".equals(vnType)) {
            TYPE_CODE = "VE";
        }
        showLoading();
        if (deviceCombine) {
            mPresenter.getAreaDeviceData(areaCode, TYPE_CODE, 0);
        } else {
            mPresenter.getAreaDeviceListData(areaCode, TYPE_CODE, 2, false, 0, 0, "");
        }
    }

    /**
     * Renders a drawable into a new bitmap of its intrinsic size. The drawable must report a
     * positive intrinsic width and height, or Bitmap.createBitmap throws. ARGB_4444 uses 2 bytes
     * per pixel, so a 60 by 60 px icon takes 7200 bytes.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_4444;

        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        //注意，下面三行代码要用到，否则在View或者SurfaceView里的canvas.drawBitmap会看不到图
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Shows a modal message with a title and one button.
     */
    void showOneMsgOneBtnDialog(String title, String msg, String btnText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(msg);
        // 暂时SV设置回调只是dismiss 对话框
        dialog.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });
        // 显示
        dialog.create().show();
    }

    /**
     * Opens SendordersAuditActivity with the device id and work event id, which the caller has
     * already stored in Constants.
     */
    private void toSOA(String from, String bnreason) {
        Intent intent = new Intent(mContext, SendordersAuditActivity.class);
        intent.putExtra("SOA_DEVICEID", from);
        intent.putExtra("SOA_BNRESASON", bnreason);
        mContext.startActivity(intent);
    }

    /**
     * Opens SendOrderEndActivity for a work event id.
     */
    private void toSOE(String from) {
        Intent intent = new Intent(mContext, SendOrderEndActivity.class);
        intent.putExtra("SOE_EVENTID", from);
        mContext.startActivity(intent);
    }

    /**
     * Returning false does not consume the tap; this fragment does no marker handling here.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Reopens the bottom popup for the last device picked from a marker, using the stored flags.
     */
    @Override
    public void onNewMarkClick(Marker marker) {
        showBottom(hasAbnormal, selectedDealStatus, selectedPicName, selectedisControl, selectedDeviceStatus);
    }

    private int mHiddenViewMeasuredHeight;

    /**
     * Makes the view visible and animates its layout height from 0 up to the height measured in
     * onViewCreated.
     */
    private void animateOpen(View view) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0,
                mHiddenViewMeasuredHeight);
        animator.start();
    }

    /**
     * Animates from the current laid-out height down to 0 and hides the view only when the
     * animation ends, so it shrinks on screen first.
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
     * Height animator used in both directions; each frame writes the value into the view's layout
     * params and sets them again, which requests a new layout.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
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

    /**
     * Maps a device to its cache key: the picture name picks the base (11 for video with isControl
     * 1, 21 for other video, 31 for VN, 41 for VE) and the deal status adds 0 for 1, 1 for 2 and 2
     * for any other value. VN with status 2 gives 32. Unknown names give 0; a null name throws, as
     * any switch on a null String does.
     */
    private int getMarkerType(String pictrueName, String dealStatus, String isControl) {
        int tmp_type = 0;
        switch (pictrueName) {
            case "video":
                if (isControl != null && isControl.equals("1")) {
                    tmp_type = 11;
                } else {
                    tmp_type = 21;
                }
                break;
            case "VN":
                tmp_type = 31;
                break;
            case "VE":
                tmp_type = 41;
                break;
        }

        int mType;
        switch (tmp_type) {
            case 11:
                if ("1".equals(dealStatus)) {
                    mType = 11;
                } else if ("2".equals(dealStatus)) {
                    mType = 12;
                } else {
                    mType = 13;
                }
                break;
            case 21:
                if ("1".equals(dealStatus)) {
                    mType = 21;
                } else if ("2".equals(dealStatus)) {
                    mType = 22;
                } else {
                    mType = 23;
                }
                break;
            case 31:
                if ("1".equals(dealStatus)) {
                    mType = 31;
                } else if ("2".equals(dealStatus)) {
                    mType = 32;
                } else {
                    mType = 33;
                }
                break;
            case 41:
                if ("1".equals(dealStatus)) {
                    mType = 41;
                } else if ("2".equals(dealStatus)) {
                    mType = 42;
                } else {
                    mType = 43;
                }
                break;
            default:
                mType = 0;
                break;
        }
        return mType;
    }

    /**
     * 字符串排序
     */
    static class SortChineseName implements Comparator<RegionItem> {
        /**
         * Orders RegionItems by title with a collator for the China locale, returning only the
         * sign of the comparison.
         */
        Collator cmp = Collator.getInstance(Locale.CHINA);

        private SortChineseName() {}

        @Override
        public int compare(RegionItem o1, RegionItem o2) {
            String d1 = o1.getTitle();
            String d2 = o2.getTitle();
            if (cmp.compare(d1, d2) > 0) {
                return 1;
            } else if (cmp.compare(d1, d2) < 0) {
                return -1;
            }
            return 0;
        }

        @Override
        public Comparator<RegionItem> reversed() {
            return null;
        }
    }
}
