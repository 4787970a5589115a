/*
 * Shows an AMap map centred on the Lat/Lng extras and lets the user pick a point by panning, where
 * the camera target is the chosen point. In view-only mode (ISSELECT 99) it drops a marker and
 * hides the confirm button. Each activity lifecycle callback forwards to the MapView, which the
 * map needs in order to create, pause, save and release its resources.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tellara.pvms.R;

/**
 * 地图选点：以传入的 Lat/Lng 为中心，移动地图选择位置，确定后返回 SELECTED_LAT/SELECTED_LONGT；
 * ISSELECT=99 时只查看位置
 */
public class MapToSelectActivity extends AppCompatActivity {

    private MapView mMapView;
    private AMap aMap;
    /**
     * Current choice: it starts as the parsed extras (possibly null) and then follows the camera
     * target on each move.
     */
    private LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_to_select);
        mMapView = findViewById(R.id.map);
        // The saved state is handed to the MapView before getMap is called.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        TextView tvLocation = findViewById(R.id.tv_location);
        View btnSelect = findViewById(R.id.tv_map_select_ok);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        latLng = parse(getIntent().getStringExtra("Lat"), getIntent().getStringExtra("Lng"));
        if (latLng != null) {
            // Zoom level 17 for the initial centre; without valid extras the map keeps its default
            // view.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
            tvLocation.setText(latLng.latitude + " , " + latLng.longitude);
        }
        // A missing ISSELECT reads as 0, which means select mode.
        if (getIntent().getIntExtra("ISSELECT", 0) == 99) {
            // 只查看
            btnSelect.setVisibility(View.GONE);
            if (latLng != null) {
                aMap.addMarker(new MarkerOptions().position(latLng));
            }
            return;
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                latLng = cameraPosition.target;
                tvLocation.setText(latLng.latitude + " , " + latLng.longitude);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        btnSelect.setOnClickListener(v -> {
            // If latLng is still null, the screen closes without setting a result.
            if (latLng != null) {
                Intent intent = new Intent();
                intent.putExtra("SELECTED_LAT", latLng.latitude);
                intent.putExtra("SELECTED_LONGT", latLng.longitude);
                setResult(RESULT_OK, intent);
            }
            finish();
        });
    }

    private LatLng parse(String lat, String lng) {
        // Empty or non-numeric input yields null; for example Lat "31.2" with Lng "abc" gives
        // null, and no centring or marker happens.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
