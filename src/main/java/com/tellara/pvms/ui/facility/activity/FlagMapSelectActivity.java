/*
 * Lets the user pick a map point by panning an AMap map. The camera target at the centre of the
 * map is kept in latLng and shown in tv_location, and tapping the select view returns it to the
 * caller. onCreate sets things up in a fixed order: the MapView gets its onCreate call, initView
 * obtains aMap, initListener and showCurrentLocation configure it, and last a camera listener is
 * registered that records each target. The map shows the user's position with a custom icon, and a
 * button recentres on the last known fix. The activity forwards onResume, onPause,
 * onSaveInstanceState and onDestroy to the MapView.
 */
package com.tellara.pvms.ui.facility.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.LogUtils;
import com.example.smartview.smart.StatusBarUtil;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MarkerSign;
import com.tellara.pvms.util.LatLngUtils;

public class FlagMapSelectActivity extends AppCompatActivity {
    MapView mMapView = null;
    AMap aMap;
    //  当前地图显示缩放级别
    private float mZoomLevel = 17f;

    /**
     * Only released in onDestroy, and only when it is non-null.
     */
    public AMapLocationClient mlocationClient;
    TextView tv_location;
    /**
     * Last camera target, set by the camera listener in onCreate; it stays null until the camera
     * first changes, and that decides whether a result is returned.
     */
    LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag_map_select);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_blue), 0);
        StatusBarUtil.setLightMode(this);

        mMapView = findViewById(R.id.map);
        // Forwarded before initView so that the map is created with any saved state before aMap is
        // fetched from it.
        mMapView.onCreate(savedInstanceState);// 创建地图

        // initView must run first, because initListener, showCurrentLocation and the listener
        // below all dereference aMap.
        initView();
        initData();

        initListener();

        //  定位功能
        showCurrentLocation();

        // Registered after initListener. It fires repeatedly while the camera moves, so the label
        // follows the drag and latLng tracks the current centre.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                latLng = cameraPosition.target;

                tv_location.setText(LatLngUtils.toShowString(latLng));

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
    }

    private void initView() {
        //  初始化地图
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        tv_location = findViewById(R.id.tv_location);
        // Back finishes without setting a result, so the caller receives RESULT_CANCELED.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        //  回到定位点
        findViewById(R.id.ib_my_location).setOnClickListener(v -> moveToMyLocation());
        findViewById(R.id.et_facility_select).setOnClickListener(v -> {
            // If the user never moved the map, latLng is null, no result is set and the caller
            // gets the default RESULT_CANCELED. Otherwise the Parcelable LatLng goes back under
            // the key "LatLng".
            if(latLng != null){
                setResult(RESULT_OK,new Intent().putExtra("LatLng",latLng));
            }
            finish();
        });
    }

    private void initData() {
    }

    /**
     * 显示当前位置
     */
    private void showCurrentLocation() {
        //显示定位点的样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        //自行设置图标
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_click_loc);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        // 精度圈是否显示，设置成0，则不显示，这样就只能显示一个icon了
        myLocationStyle.strokeWidth(0f);
        //连续定位间隔
        myLocationStyle.interval(2000);
        // The interval above is in milliseconds, so 2000 asks for a fix every two seconds; the
        // style applies once it is set here, and the location layer is enabled next.
        aMap.setMyLocationStyle(myLocationStyle);
        //显示定位点
        aMap.setMyLocationEnabled(true);
        //设置缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel));
        //自定义一些地图样式的内容
        UiSettings uiSettings = aMap.getUiSettings();
        //不显示定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        // 是否显示标尺
        uiSettings.setScaleControlsEnabled(true);
    }

    /**
     * 移动到当前位置
     */
    public void moveToMyLocation() {
        // Returns the latest fix from the location layer enabled in showCurrentLocation.
        Location location = aMap.getMyLocation();
        //  尚未定位成功
        if (location == null) {
            return;
        }
        // changeLatLng moves only the centre and keeps the current zoom; the camera listener then
        // updates latLng and the label to this position.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    /**
     * 设置标记点击和地图视角变化的回调
     */
    private void initListener() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getObject().getClass().equals(MarkerSign.class);
                // Returning false leaves AMap's default marker-click handling in place.
                return false;
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                float zoomLevel = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        if(mlocationClient != null){
            mlocationClient.stopLocation();//停止定位
            mlocationClient.onDestroy();//销毁定位客户端。
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);

    }

    /**
     * On error code 0 it writes the raw "latitude , longitude" into tv_location; any other code is
     * only logged with its code and message.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    tv_location.setText(amapLocation.getLatitude()+" , "+amapLocation.getLongitude());

                } else {
                    //			显示错误信息，ErrCode是错误码，errInfo是错误信息
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
}
