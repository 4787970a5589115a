/*
 * Lets the user pick a point on an AMap map and returns it to the calling screen. Setup runs in
 * initEventAndData. initView obtains the map and wires the back, my-location and select buttons.
 * initListener registers marker and camera listeners, and showCurrentLocation styles and enables
 * the location dot. A second camera listener is then set; each time the camera moves, it records
 * the centre in latLng, shows it in tv_location and starts an asynchronous reverse geocode that
 * later fills addr. The select button returns both values with result code 202, and the lifecycle
 * overrides forward each activity event to the MapView.
 */
package com.tellara.pvms.ui.facility.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.smartview.smart.StatusBarUtil;
import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.mvp.model.bean.MarkerSign;
import com.tellara.pvms.util.LatLngUtils;

public class FacilityMapViewActivity extends SimpleActivity implements AMap.OnMapClickListener {
    MapView mMapView = null;
    AMap aMap;
    /**
     * Zoom level applied once when the map is first shown.
     */
    private float mZoomLevel = 17;
    /**
     * Point chosen by the user; written by the camera listener and, if still null, by the select
     * button from the current camera target.
     */
    private LatLng latLng;
    public AMapLocationClient mlocationClient;
    private TextView tv_location;
    /**
     * Last address from reverse geocoding; stays null until the first query returns, so it can lag
     * behind latLng.
     */
    private String addr;

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_map_view;
    }

    @Override
    protected void initEventAndData() {

        if (mMapView == null) {
            mMapView = (MapView) findViewById(R.id.map);
        }

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_blue), 0);
        StatusBarUtil.setLightMode(this);
        //初始化
        initView();
        initListener();
        showCurrentLocation();
        aMap.setOnMapClickListener(this);
        // Set after initListener's empty listener, so this is the camera listener registered last.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                latLng = cameraPosition.target;
                GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
                // Each camera change issues a fresh query for addresses within 200 metres of the
                // centre; replies arrive asynchronously, so addr reflects whichever reply came
                // last, not necessarily the current centre.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                            addr = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                geocoderSearch.getFromLocationAsyn(query);
                tv_location.setText(LatLngUtils.toShowString(latLng));
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mMapView == null) {
            mMapView = (MapView) findViewById(R.id.map);
        }
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * 初始化AMap对象
     */
    private void initView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        tv_location = findViewById(R.id.tv_location);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.ib_my_location).setOnClickListener(v -> {
            moveToMyLocation();
        });
        findViewById(R.id.et_facility_select).setOnClickListener(v -> {
            Intent intent = new Intent();
            // If the camera never moved, latLng is still null, so the current camera centre is
            // used instead.
            if (latLng == null) {
                latLng = aMap.getCameraPosition().target;
            }
            // Example: a centre at latitude 30.5 and longitude 114.3 is returned as the string
            // "30.5,114.3".
            String loc = latLng.latitude + "," + latLng.longitude;
            intent.putExtra("loc",loc);
            intent.putExtra("addr",addr);
            // addr may still be null here if no reverse geocode reply has arrived yet.
            setResult(202,intent);
            finish();
        });
    }

    /**
     * 设置默认地址：当前地址为中心点
     */
    private void showCurrentLocation() {
        //设置定位蓝点的Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_click_loc);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap));//设置定位蓝点的icon图标方法，需要用到BitmapDescriptor类对象作为参数。
        myLocationStyle.strokeWidth(0);
        myLocationStyle.interval(2000);  //设置定位间隔在2000毫秒
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);//显示定位蓝点并启动定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel));//设置默认状态下的缩放级别

        //控件UI设置
        UiSettings settings = aMap.getUiSettings();
        // The built-in button is hidden; the layout's ib_my_location button calls moveToMyLocation
        // instead.
        settings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示
        settings.setScaleControlsEnabled(true);    //控制比例尺控件是否显示
    }

    /**
     * 移动地图到“我的位置”
     */
    public void moveToMyLocation() {
        Location myLocation = aMap.getMyLocation();
        // getMyLocation is null until the first location fix arrives, so tapping the button early
        // does nothing.
        if (myLocation == null) {
            return;
        }
        // changeLatLng only recentres the map and keeps the current zoom.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
    }


    /**
     * Tapping the map removes everything drawn on it, puts a single marker at the tap and
     * recentres there. The parameter shadows the latLng field, so this method does not write the
     * chosen point itself; only the camera listener and the select button do.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing first means at most one tapped marker is shown at a time.
        aMap.clear();
        MarkerOptions otMarkerOptions = new MarkerOptions();
        otMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_click_loc));
        otMarkerOptions.position(latLng);
        aMap.addMarker(otMarkerOptions);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        //点击marker标记触发此方法
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object object = marker.getObject();
                if (object != null) {
                    object.getClass().equals(MarkerSign.class);
                }
                // Returning false leaves the map's default marker click handling in place.
                return false;
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
    }
    //-------------------------------地图生命周期管理---------------------------------//

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is torn down after the activity's own teardown; the location client is
        // stopped only if one was assigned.
        mMapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
