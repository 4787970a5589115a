/*
 * Shows an inspection or sign-in position on an AMap map, with the title chosen by the
 * location_flag extra. initEventAndData reads Baidu coordinates from the intent extras and
 * converts them with changeLocationToAmap. It then centres the camera, draws a line between the
 * device point and the local point, and places markers whose icons and line colour depend on
 * sign_status. The device marker's info window shows the straight-line distance in kilometres. The
 * MapView must receive the activity lifecycle calls, which the overrides at the end forward to it.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InspectViewLocationActivity extends SimpleActivity {

    /**
     * Obtained from mMapView in initEventAndData, and every drawing method here uses it, so those
     * methods must run after that point.
     */
    private AMap aMap;
    @BindView(R.id.map_inspect_view_location)
    MapView mMapView;
    @BindView(R.id.tv_inspect_view_location_title)
    TextView tv_title;

    /**
     * Point the camera starts on: local_latLng if one was found, otherwise the fallback from
     * CommonUtil.
     */
    private LatLng center_latLng;
    /**
     * Converted sign-in point, or the device point when no sign-in coordinates were passed; stays
     * null when neither pair is complete.
     */
    private LatLng local_latLng;

    //获取布局文件
    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_view_location;
    }

    //初始化控件
    @Override
    protected void initEventAndData() {

        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        Intent intent = getIntent();
        String location_flag = intent.getStringExtra("location_flag");
        // Only the exact value "2" selects the sign-in title; a missing flag or any other value
        // shows the inspection title.
        if (location_flag != null && location_flag.equals("2")) {
            tv_title.setText("签到定位");
        } else {
            tv_title.setText("巡检定位");
        }

        String sign_status = intent.getStringExtra("sign_status");
        String sign_lat = intent.getStringExtra("sign_lat");
        String sign_lng = intent.getStringExtra("sign_lng");

        String device_lat = intent.getStringExtra("device_lat");
        String device_lng = intent.getStringExtra("device_lng");

        //设置当前定位位置
        if ((!StringUtil.isEmpty(sign_lat)) && (!StringUtil.isEmpty(sign_lng))) {
            DPoint local_dPoint = changeLocationToAmap(new DPoint(Double.parseDouble(sign_lat), Double.parseDouble(sign_lng)));
            local_latLng = new LatLng(local_dPoint.getLatitude(), local_dPoint.getLongitude());
        } else if ((!StringUtil.isEmpty(device_lat)) && (!StringUtil.isEmpty(device_lng))) {
            DPoint local_dPoint = changeLocationToAmap(new DPoint(Double.parseDouble(device_lat), Double.parseDouble(device_lng)));
            local_latLng = new LatLng(local_dPoint.getLatitude(), local_dPoint.getLongitude());
        }

        //设置中心点
        if (local_latLng != null) {
            center_latLng = local_latLng;
        } else {
            // Fallback centre from CommonUtil.getLocArray, with index 0 parsed as latitude and
            // index 1 as longitude.
            String loat = CommonUtil.getLocArray(0);
            String lont = CommonUtil.getLocArray(1);
            center_latLng = new LatLng(Double.parseDouble(loat), Double.parseDouble(lont));
        }

        // Position first, then zoom level 12, applied as two separate camera updates.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(center_latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                Log.v("test", "当前地图缩放级别: " + cameraPosition.zoom);

                if ((StringUtil.isEmpty(device_lat)) || (StringUtil.isEmpty(device_lng))) {
                    ToastUtils.showShort("设备无坐标信息！");
                    return;
                }
            }
        });

        LatLng device_latLng = null;

        try {
            //获取设备坐标信息
            if ((!StringUtil.isEmpty(device_lat)) || (!StringUtil.isEmpty(device_lng))) {

                //设备坐标转换
                DPoint device_dPoint = changeLocationToAmap(new DPoint(Double.parseDouble(device_lat), Double.parseDouble(device_lng)));

                //设备位置
                device_latLng = new LatLng(device_dPoint.getLatitude(), device_dPoint.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Device point first and local point second, which gives the polyline its two ends.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(device_latLng);
        latLngs.add(local_latLng);

        Bitmap device_bitmap;
        // Only sign_status "1" gets the normal location icon and the first line colour; null or
        // any other value gets the abnormal icon and the second colour. The device icon is the
        // same in both cases.
        if (sign_status != null && sign_status.equals("1")) {
            device_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_device_repair);
            aMap.addPolyline((new PolylineOptions())
                    .addAll(latLngs)
                    .width(5)    //折线的宽度，以像素为单位
                    .color(Color.parseColor("#51B261")));   //折线的颜色
            Bitmap local_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_item_location_normal);
            // Scaled to 69 by 69 pixels. scaleBitmap recycles local_bitmap, so it must not be
            // drawn again.
            addMarker(local_latLng, scaleBitmap(local_bitmap, 69, 69));
        } else {
            device_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_device_repair);
            aMap.addPolyline((new PolylineOptions())
                    .addAll(latLngs)
                    .width(5)
                    .color(Color.parseColor("#E04018")));
            Bitmap local_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_item_location_abnormal);
            addMarker(local_latLng, scaleBitmap(local_bitmap, 69, 69));
        }

        //画设备位置
        if (device_latLng != null && local_latLng != null) {
            float dis = AMapUtils.calculateLineDistance(local_latLng, device_latLng);
            addMarker(device_latLng, device_bitmap, "距离", (dis / 1000) + "KM");
        }
    }

    /**
     * Stretches origin to the given size with separate x and y factors; for example, 138 by 92
     * scaled to 69 by 69 uses factors 0.5 and 0.75. Returns null for a null origin and recycles
     * origin after copying it.
     */
    private Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (!origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Treats the input as Baidu coordinates and converts it with the AMap converter; returns null,
     * after printing the stack trace, when the converter throws.
     */
    private DPoint changeLocationToAmap(DPoint sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter(mContext);
        // 待转换坐标类型为百度坐标
        converter.from(CoordinateConverter.CoordType.BAIDU);
        try {
            converter.coord(sourceLatLng);
            return converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //显示当前定位
    private void displayLocalPoint() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(10000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Adds a flat marker that cannot be dragged and has no title; a null icon leaves the map's
     * default marker image.
     */
    private void addMarker(LatLng latLng, Bitmap markerIcon) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//设置Marker不可拖动
        if (markerIcon != null) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(markerIcon));
        }
        markerOption.setFlat(true);//设置marker平贴地图效果
        aMap.addMarker(markerOption);
    }

    /**
     * Like the two-argument addMarker but also sets a title and snippet, which appear in the
     * marker's info window.
     */
    private void addMarker(LatLng latLng, Bitmap markerIcon, String title, String snippet) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//设置Marker不可拖动
        if (markerIcon != null) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(markerIcon));
        }
        markerOption.title(title);
        markerOption.snippet(snippet);
        markerOption.setFlat(true);//设置marker平贴地图效果
        final Marker device_marker = aMap.addMarker(markerOption);

        // Each call replaces the map click listener, so a tap on the map hides only the info
        // window of the latest marker added through this method.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (device_marker.isInfoWindowShown()) {
                    device_marker.hideInfoWindow();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs onCreate with the saved state before it can draw; the overrides below
        // forward the matching lifecycle calls to it.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            // Lets the MapView store its own state in the same bundle that onCreate later passes
            // back to it.
            mMapView.onSaveInstanceState(outState);
        }
    }

    @OnClick(R.id.btn_inspect_dispatch_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.iv_map_inspect_center)
    public void gotoCenter() {
        // Re-centres only on the local point, not on the fallback centre, but always resets the
        // zoom to 12.
        if (local_latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(local_latLng));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
    }
}
