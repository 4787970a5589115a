/*
 * Shows one device's position on an AMap map and offers navigation through whichever of three
 * external map apps is installed. onCreate sets up the MapView, reads the device name and id from
 * the intent and asks the presenter for the device's own info and its linked devices; the answers
 * come back through showOperationInfo and getLinkedDevicesResult. Coordinates are kept in lat and
 * lon as received and are converted with bdToGaoDe only when placed on the map or handed to the
 * Gaode and Tencent apps. Unless showOperationInfo has already run, linked devices are listed, and
 * tapping a row either recenters the map on it or starts navigation to it.
 */
package com.tellara.pvms.ui.main.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.MapContract;
import com.tellara.pvms.mvp.model.bean.LinkedDevicesBean;
import com.tellara.pvms.mvp.model.bean.MapListBean;
import com.tellara.pvms.mvp.model.bean.MarkerSign;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.presenter.main.MapPresenter;
import com.tellara.pvms.ui.main.adapter.MapListAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.PccGo2MapUtil;

import java.util.ArrayList;
import java.util.List;

// 设备定位
public class MapActivity extends BaseActivity<MapPresenter> implements MapContract.View, LocationSource, MapListAdapter.OnItemClickListener {

    /**
     * Passed to both presenter requests; it stays null when the intent carries no DEVICE_ID extra.
     */
    private String deviceId;
    private TextView tvMarkName;
    private ImageView ivNavi;

    /**
     * Target longitude and latitude in the unconverted source system. The navigation popup reads
     * them at the moment a map app is tapped, so every path that changes the target writes these
     * fields first.
     */
    private double lon;
    private double lat;
    MapView mMapView = null;
    AMap aMap;

    private PopupWindow popupWindow;
    private PopupWindow mapListPop;

    private View markInfoView;
    private View mapListView;
    private ImageButton reset;
    RelativeLayout rlDeviceInfo;
    /**
     * Label for the marker and the navigation destination. It starts as the intent's DEVICE_NAME
     * and is replaced by the device name of a tapped list row.
     */
    private String markName = "";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Linked devices shown in the list. It is only ever appended to, so each list-mode
     * getLinkedDevicesResult call adds its nodes after any earlier ones.
     */
    private ArrayList<MapListBean> dataList = new ArrayList<>();
    private MapListAdapter adapter;
    /**
     * Becomes true once showOperationInfo has placed the device itself on the map.
     * getLinkedDevicesResult then only refreshes the name and coordinates instead of building the
     * list.
     */
    private boolean isShowDeviceInfo = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_map1;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.map);
        // The MapView must receive its lifecycle calls, starting with onCreate here, and mMapView
        // has to be assigned before initView calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        // initView must run before initListener, because initView is where aMap is obtained and
        // every map listener is registered on it.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getObject().getClass().equals(MarkerSign.class);
                // Returning false leaves the click unconsumed, so the map's own marker handling
                // still runs.
                return false;
            }
        });

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch on the map closes the marker info popup, if one has been created.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset button turns on the phone's own location dot; it does not return the
                // camera to the device target.
                showCurrentLocation();
            }
        });
        ivNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation button needs at least one of the Gaode, Baidu or Tencent map
                // apps. If none is installed, a red toast is shown and no popup opens.
                if (!PccGo2MapUtil.isGdMapInstalled() && !PccGo2MapUtil.isBaiduMapInstalled() && !PccGo2MapUtil.isTencentMapInstalled()) {
                    CommonUtil.showToast(getApplicationContext(), "请先下载导航软件", true, ContextCompat.getColor(getApplicationContext(), R.color.red), 0);
                    return;
                }
                showBottomMapList();
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
            }
        });
    }

    private void initData() {
        markName = getIntent().getStringExtra(Constants.DEVICE_NAME);
        deviceId = getIntent().getStringExtra(Constants.DEVICE_ID);
        // isShowDeviceInfo, which showOperationInfo sets, decides how getLinkedDevicesResult
        // treats the linked devices.
        mPresenter.getDeviceInfoByDeviceId(deviceId);
        mPresenter.getLinkedDevices(deviceId);
    }

    private void initView() {

        tvMarkName = findViewById(R.id.tv_markname);
        ivNavi = findViewById(R.id.iv_navi);
        reset = findViewById(R.id.bt_reset);
        rlDeviceInfo = findViewById(R.id.rl_device_info);
        // The map is fetched once and reused for listeners, markers and camera moves.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
    }

    /**
     * Handles the linked-devices reply in one of two modes. In device mode the list and tip are
     * hidden and only the name and lat/lon are refreshed for navigation; the camera is not moved.
     * In list mode the business-chain nodes are used, and the power-device list is used only when
     * the chain has neither a parent nor next nodes. Then the first entry, if it has an X value,
     * is marked on the map.
     */
    @Override
    public void getLinkedDevicesResult(LinkedDevicesBean data) {
        if (isShowDeviceInfo) {
            recyclerView.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvMarkName.setText(data.getDeviceInfo().getDeviceName());
            // Baidu fields are used when BaiduX is non-empty; otherwise the plain X and Y strings
            // are parsed.
            if (data.getDeviceInfo().getBaiduX() == null || TextUtils.isEmpty(data.getDeviceInfo().getBaiduX())) {
                //百度经纬度坐标
                lon = Double.valueOf(data.getDeviceInfo().getX());
                lat = Double.valueOf(data.getDeviceInfo().getY());
            } else {
                //百度经纬度坐标
                lon = Double.valueOf(data.getDeviceInfo().getBaiduX());
                lat = Double.valueOf(data.getDeviceInfo().getBaiduY());
            }
        } else {
            // List mode hides the single-device info panel in favour of the list.
            rlDeviceInfo.setVisibility(View.GONE);
            if (data.getBusinessChain().getParentNode() == null && data.getBusinessChain().getNextNodes() == null) {
                if (data.getPowerDeviceList().getParentNode() == null && data.getPowerDeviceList().getNextNodes() == null) {
                    // Both chains are empty here, so only a toast is shown and dataList is left as
                    // it was.
                    CommonUtil.showToast(this, "定位数据为空", true, 0, 0);
                } else {
                    LinkedDevicesBean.PowerDeviceListBean.ParentNodeBean parentNode = data.getPowerDeviceList().getParentNode();
                    if (parentNode != null) {
                        // The parent node is added first, so it becomes index 0, the entry later
                        // used to center the map.
                        MapListBean bean = new MapListBean(parentNode.getIp(), parentNode.getX(), parentNode.getY(), parentNode.getDeviceCode(), parentNode.getDeviceName());
                        dataList.add(bean);
                    }

                    List<LinkedDevicesBean.PowerDeviceListBean.NextNodesBean> nextNodes = data.getPowerDeviceList().getNextNodes();
                    if (nextNodes != null) {
                        for (LinkedDevicesBean.PowerDeviceListBean.NextNodesBean next : nextNodes) {
                            MapListBean bean = new MapListBean(next.getIp(), next.getX(), next.getY(), next.getDeviceCode(), next.getDeviceName());
                            dataList.add(bean);
                        }
                    }
                    // Nodes were found, so a red toast explains the substitution and the list is
                    // bound. An empty nextNodes list with no parent hides the list instead.
                    if (dataList.size() > 0) {
                        CommonUtil.showToast(this, "当前设备无具体坐标，为您显示其他相关信息", true, ContextCompat.getColor(this, R.color.red), 0);
                        setAdapter();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            } else {
                LinkedDevicesBean.BusinessChainBean.ParentNodeBean parentNode = data.getBusinessChain().getParentNode();
                if (parentNode != null) {
                    MapListBean bean = new MapListBean(parentNode.getIp(), parentNode.getX(), parentNode.getY(), parentNode.getDeviceCode(), parentNode.getDeviceName());
                    dataList.add(bean);
                }

                List<LinkedDevicesBean.BusinessChainBean.NextNodesBean> nextNodes = data.getBusinessChain().getNextNodes();
                if (nextNodes != null) {
                    for (LinkedDevicesBean.BusinessChainBean.NextNodesBean next : nextNodes) {
                        MapListBean bean = new MapListBean(next.getIp(), next.getX(), next.getY(), next.getDeviceCode(), next.getDeviceName());
                        dataList.add(bean);
                    }
                }

                if (dataList.size() > 0) {
                    CommonUtil.showToast(this, "当前设备无具体坐标，为您显示其他相关信息", true, ContextCompat.getColor(this, R.color.red), 0);
                    setAdapter();
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // Runs after either chain. An empty list stays hidden. Otherwise the first row's X and
            // Y are parsed, converted and used for both the camera and the marker, with element 1
            // of the result passed as latitude and element 0 as longitude. The label is still the
            // intent's name, not the row's.
            if (!(dataList.size() > 0)) {
                recyclerView.setVisibility(View.GONE);

            } else if (!TextUtils.isEmpty(dataList.get(0).getX())) {
                lon = Double.parseDouble(dataList.get(0).getX());
                lat = Double.parseDouble(dataList.get(0).getY());
                double[] doubles = PccGo2MapUtil.bdToGaoDe(lat, lon);

                setMapCenter(doubles[1], doubles[0], markName);
                testMark(doubles[1], doubles[0], markName);
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, with this activity passed both as the
     * context and as the row click listener.
     */
    void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapListAdapter(this, this);
        adapter.addDatas(dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View v, MapListBean bean) {
        switch (v.getId()) {
            case R.id.iv_navigation:
                if (TextUtils.isEmpty(bean.getX()) || TextUtils.isEmpty(bean.getY())) {
                    CommonUtil.showToast(this, "定位数据为空", true, 0, 0);
                    return;
                }

                lon = Double.valueOf(bean.getX());
                lat = Double.valueOf(bean.getY());
                markName = bean.getDeviceName();

                // This check runs after the fields have been overwritten, so the target changes
                // even when no map app is found.
                if (!PccGo2MapUtil.isGdMapInstalled() && !PccGo2MapUtil.isBaiduMapInstalled() && !PccGo2MapUtil.isTencentMapInstalled()) {
                    CommonUtil.showToast(this, "请先下载导航软件", true, 0, 0);
                    return;
                }
                showBottomMapList();

                break;
            case R.id.tv_name:
                if (TextUtils.isEmpty(bean.getX()) || TextUtils.isEmpty(bean.getY())) {
                    CommonUtil.showToast(this, "定位数据为空", true, 0, 0);
                    return;
                }
                lon = Double.valueOf(bean.getX());
                lat = Double.valueOf(bean.getY());
                markName = bean.getDeviceName();
                double[] doubles = PccGo2MapUtil.bdToGaoDe(lat, lon);
                setMapCenter(doubles[1], doubles[0], markName);
                testMark(doubles[1], doubles[0], markName);
                break;
        }
    }

    /**
     * Places the single target marker: aMap.clear first removes every earlier marker, the 0.5/0.5
     * anchor centres the icon on the point, and the MarkerSign tag carries the same position and
     * name. It also sets the name shown in tvMarkName.
     */
    private void testMark(double lat, double lon, String name) {
        tvMarkName.setText(name);
        LatLng mapscrenn = new LatLng(lat, lon, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.setFlat(true);
        markerOption.anchor(0.5f, 0.5f);

        markerOption.position(new LatLng(lat, lon));
        aMap.clear();
        Marker marker = aMap.addMarker(markerOption);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_hdpi));

        marker.setObject(new MarkerSign(1, lat, lon, name));
    }

    private void showCurrentLocation() {
        // Only turns on AMap's own-location display; the stored target and its marker are left
        // alone.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is given each lifecycle step so the map is created, resumed, paused, saved
        // and released together with the activity.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    private void showBottomMapInfo(Marker marker, String markName) {
        // Builds a bottom popup showing the marker name. Storing it in popupWindow is what lets
        // the map-touch listener dismiss it.
        markInfoView = LayoutInflater.from(this).inflate(R.layout.popwind_map_markinfo, null);
        markInfoView.findViewById(R.id.ib_navi);
        TextView textView = markInfoView.findViewById(R.id.tv_markname);
        textView.setText(markName);
        popupWindow = new PopupWindow(markInfoView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable combined with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(markInfoView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }

    private void showBottomMapList() {
        // Builds a fresh bottom sheet on each call and shows a row only for each map app that is
        // installed.
        mapListView = LayoutInflater.from(this).inflate(R.layout.popwind_map_maplist, null);
        TextView gaoDmap = mapListView.findViewById(R.id.tv_gdmap);
        TextView txMap = mapListView.findViewById(R.id.tv_txmap);
        TextView tvBdmap = mapListView.findViewById(R.id.tv_bdmap);
        TextView tvCancel = mapListView.findViewById(R.id.tv_cacel);

        mapListPop = new PopupWindow(mapListView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mapListPop.setFocusable(true);
        mapListPop.setBackgroundDrawable(new BitmapDrawable());
        mapListPop.setOutsideTouchable(true);
        mapListPop.setTouchable(true);
        mapListPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        mapListPop.showAtLocation(mapListView, Gravity.BOTTOM, 0, 0);
        mapListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        if (!PccGo2MapUtil.isGdMapInstalled()) {
            gaoDmap.setVisibility(View.GONE);
        } else {
            gaoDmap.setVisibility(View.VISIBLE);
        }

        if (!PccGo2MapUtil.isBaiduMapInstalled()) {
            tvBdmap.setVisibility(View.GONE);
        } else {
            tvBdmap.setVisibility(View.VISIBLE);
        }

        if (!PccGo2MapUtil.isTencentMapInstalled()) {
            txMap.setVisibility(View.GONE);
        } else {
            txMap.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapListPop.dismiss();
            }
        });

        gaoDmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gaode receives the converted point, with element 1 as latitude and element 0 as
                // longitude.
                double[] doubles = PccGo2MapUtil.bdToGaoDe(lat, lon);
                PccGo2MapUtil.openGaoDeNavi(doubles[1], doubles[0], markName);
            }
        });

        tvBdmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Baidu receives lat and lon unchanged, in the form they were received.
                PccGo2MapUtil.openBaiDuMap(lat, lon, markName);
            }
        });

        txMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tencent is given the same converted point, in the same element order as Gaode.
                double[] doubles = PccGo2MapUtil.bdToGaoDe(lat, lon);
                PccGo2MapUtil.openTencentNavi(doubles[1], doubles[0], markName);
            }
        });
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    private void setMapCenter(double lat, double lon, String markName) {
        LatLng latLng = new LatLng(lat, lon);
        // The zoom is set to level 15 first and the center moved second, as two separate
        // moveCamera calls with no animation.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));


    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {
        // Places the device itself. When the saved deviceCombine setting is "1", coordinates come
        // from the saved default-device string split on "-", with the first part as longitude and
        // the second as latitude, so "a-b" gives lon a and lat b. A string without "-" leaves lat
        // and lon at their previous values, 0.0 if they were never set. Otherwise the Baidu fields
        // are used when BaiduX is non-empty, and X and Y when it is not.
        if ("1".equals(SPUtils.getInstance().getString(Constants.deviceCombine))) {
            String stringDeviceXY = SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE);

            String[] array = stringDeviceXY.split("-");
            if (!(array.length == 0) && !(array.length == 1)) {
                //百度经纬度坐标
                lat = Double.parseDouble(array[1]);
                lon = Double.parseDouble(array[0]);
            }
        } else {
            if (!TextUtils.isEmpty(operationInfoBean.getBaiduX())) {
                //百度经纬度坐标
                lat = Double.parseDouble(operationInfoBean.getBaiduY());
                lon = Double.parseDouble(operationInfoBean.getBaiduX());
            } else {
                //百度经纬度坐标
                lat = Double.parseDouble(operationInfoBean.getY());
                lon = Double.parseDouble(operationInfoBean.getX());

            }

        }

        // The flag is set before drawing, so a linked-devices reply that arrives afterwards only
        // updates the name and coordinates and leaves this marker in place.
        isShowDeviceInfo = true;
        double[] doubles = PccGo2MapUtil.bdToGaoDe(lat, lon);
        setMapCenter(doubles[1], doubles[0], markName);
        testMark(doubles[1], doubles[0], markName);
    }
}
