/*
 * Draws one region marker on an AMap whose icon shows a fraction of faulty devices over total
 * devices, and keeps it in step with the camera. The constructor registers the overlay as the
 * map's camera-change and marker-click listener and draws the marker at once if a region item is
 * given. When a camera move ends at a new zoom, the overlay recomputes the scale, stores the zoom
 * in a static field of DeviceMapFragment, clears the map and redraws the marker. Clicking the
 * marker zooms in until zoom 20 and then hands the click to the listener. Icons are cached by
 * their fraction text, so equal counts share one bitmap.
 */
package com.tellara.pvms.util.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.ui.main.fragment.DeviceMapFragment;
import com.tellara.pvms.util.map.demo.OneRegionItem;
import com.tellara.pvms.widget.FractionView;
import com.tellara.pvms.widget.MapScaleView;

import java.util.ArrayList;
import java.util.List;

public class OneClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private Handler mMarkerhandler;
    private ClusterRender mClusterRender;
    private OneClusterClickListener mClusterClickListener;
    private List<Marker> mAddMarkers = new ArrayList<>();
    /**
     * Radius in meters: meters per pixel at the current zoom times mClusterSize pixels. For
     * example, 2 m/px and a size of 50 give 100 m.
     */
    private double mClusterDistance;
    private AMap mAMap;
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private Handler mSignClusterHandler;
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");

    private float mPXInMeters;
    private boolean mIsCanceled = false;

    /**
     * Zero means no camera move has finished yet, so the first finish only records the zoom.
     */
    float lastZoomB = 0;
    private static final String TAG = "ClusterOverlay_TAG";
    /**
     * One fade-in from transparent to opaque, shared by every marker this overlay adds.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);
    private int mClusterSize;
    private Context mContext;
    /**
     * The single region drawn by this overlay. reSelectStatus changes its counts in place.
     */
    public OneRegionItem mOneRegionItem;
    private LruCache<Integer, BitmapDescriptor> mLruCache = new LruCache<Integer, BitmapDescriptor>(30) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue, BitmapDescriptor newValue) {
        }
    };
    /**
     * Icon cache keyed by text such as "3/10", holding up to 200 entries. getBitmapDes reads and
     * fills it.
     */
    private LruCache<String, BitmapDescriptor> mTypeLruCache = new LruCache<String, BitmapDescriptor>(200) {
        protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue, BitmapDescriptor newValue) {
        }
    };
    private MapScaleView mMapScaleView;

    /**
     * amap and pMapScaleView must be non-null: the scale is read here, and the scale view is
     * refreshed on every camera change.
     */
    public OneClusterOverlay(AMap amap, OneRegionItem oneRegionItem, int clusterSize, Context context, MapScaleView pMapScaleView) {
        mOneRegionItem = oneRegionItem;
        mContext = context;
        mMapScaleView = pMapScaleView;

        mAMap = amap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);

        // With no item, nothing is drawn until setDatas supplies one.
        if (oneRegionItem != null) {
            addSingleClusterToMap(mOneRegionItem);
        }
    }

    public OneClusterOverlay(AMap amap, int clusterSize, Context context, MapScaleView pMapScaleView) {
        this(amap, null, clusterSize, context, pMapScaleView);
    }

    /**
     * A null argument redraws the item already held, so a non-null item must have been given at
     * least once. This adds a marker without removing earlier ones.
     */
    public void setDatas(OneRegionItem oneRegionItem) {
        if (oneRegionItem != null) {
            mOneRegionItem = oneRegionItem;
        }
        addSingleClusterToMap(mOneRegionItem);
    }

    /**
     * 设置聚合点的点击事件
     */
    public void setOnClusterClickListener(
            OneClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * 设置聚合点的绘制样式
     */
    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    /**
     * 删除所有聚合点和聚合线程等
     */
    public void onDestroy() {
        LogUtils.d("onDestroy");
        // Pending messages are dropped before the threads quit, and then the markers are removed
        // and both caches emptied.
        mIsCanceled = true;
        if (mSignClusterHandler != null) {
            mSignClusterHandler.removeCallbacksAndMessages(null);
        }
        if (mMarkerhandler != null) {
            mMarkerhandler.removeCallbacksAndMessages(null);
        }
        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        mLruCache.evictAll();
        mTypeLruCache.evictAll();
    }

    public void clearItems() {
    }

    public void clearMarkers() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        // AMap.clear removes every overlay on the map, not only the markers tracked in
        // mAddMarkers.
        mAMap.clear();
    }

    /**
     * 地图视角变化时刷新比例尺
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return;
        }
        // Runs on every camera movement, so the scale bar follows panning and zooming live.
        mMapScaleView.refreshScaleView(mAMap);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        if (lastZoomB == 0) {
            lastZoomB = zoom;
        }
        // A pan leaves the zoom equal and skips the redraw. Going from zoom 14 to 15 clears the
        // map and redraws at the new scale.
        if (zoom != lastZoomB) {
            lastZoomB = zoom;
            mPXInMeters = mAMap.getScalePerPixel();
            // onMarkerClick and setMapCenter read this static value instead of the live camera
            // zoom.
            DeviceMapFragment.mCurrentZoom = cameraPosition.zoom;
            LogUtils.d("currentZoom" + DeviceMapFragment.mCurrentZoom);
            mClusterDistance = mPXInMeters * mClusterSize;
            clearMarkers();
            addSingleClusterToMap(mOneRegionItem);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            // With no listener, the click is consumed and nothing happens, not even a zoom-in.
            return true;
        }
        OneRegionItem oneRegionItem = (OneRegionItem) marker.getObject();
        // Returning false below lets the map handle clicks on markers that carry no region item.
        if (oneRegionItem != null) {
            // For example, at zoom 16 a click moves the camera to zoom 18. At zoom 20 or more, the
            // listener gets the click.
            if (DeviceMapFragment.mCurrentZoom < 20) {
                LatLng clusterLatLng = oneRegionItem.getmLatLng();
                setMapCenter(clusterLatLng.latitude, clusterLatLng.longitude, "");
            } else {
                mClusterClickListener.onOneClick(marker, oneRegionItem);
            }
            return true;
        }
        return false;
    }

    /**
     * The zoom is applied first and the center second. The resulting camera change then triggers
     * onCameraChangeFinish, which redraws the marker.
     */
    private void setMapCenter(double pLatitude, double pLongitude, String pName) {
        LatLng latLng = new LatLng(pLatitude, pLongitude);
        float currentZoom = DeviceMapFragment.mCurrentZoom + 2;
        LogUtils.d("currentZoom_setMapCenter" + currentZoom);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(
                currentZoom));
        mAMap.moveCamera(CameraUpdateFactory
                .changeLatLng(latLng));
    }

    private void calculateSingleCluster(ClusterItem clusterItem) {
    }

    /**
     * 判断传入的点是否落在该Cluster范围内
     */
    private Cluster getCluster(LatLng latlng, Cluster clusters) {
        // Returns the cluster only when the point is strictly nearer than mClusterDistance. For
        // example, 80 m against a 100 m radius matches, and 100 m does not.
        LatLng clusterCenterPoint = clusters.getCenterLatLng();
        double distance = AMapUtils.calculateLineDistance(latlng, clusterCenterPoint);
        if (distance < mClusterDistance) {
            return clusters;
        }
        return null;
    }

    /**
     * 将单个聚合点marker添加到地图
     */
    private void addSingleClusterToMap(OneRegionItem oneRegionItem) {
        // Both counts are parsed with Integer.parseInt, so they must be numeric strings. The
        // marker is centered on the point and stores the item for click lookup. It is also kept in
        // mAddMarkers so clearMarkers can remove it.
        LatLng latlng = oneRegionItem.getmLatLng();
        Marker marker;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions
                .anchor(0.5f, 0.5f)
                .icon(getBitmapDes(Integer.parseInt(oneRegionItem.getSerrDevice()), Integer.parseInt(oneRegionItem.getAllDevice())))
                .position(latlng);
        marker = mAMap.addMarker(markerOptions);
        marker.setAnimation(mADDAnimation);
        marker.setObject(oneRegionItem);
        marker.startAnimation();
        oneRegionItem.setMarker(marker);
        mAddMarkers.add(marker);
    }

    /**
     * mOneRegionItem must be non-null. The whole map is cleared before the updated marker is
     * drawn.
     */
    public void reSelectStatus(String mTmpFaultCnt, String mTmpDevices) {
        mOneRegionItem.setSerrDevice(mTmpFaultCnt);
        mOneRegionItem.setAllDevice(mTmpDevices);
        clearMarkers();
        addSingleClusterToMap(mOneRegionItem);
    }

    /**
     * For 3 faulty of 10, the key is "3/10", and a cache miss builds a FractionView with numerator
     * 3 and denominator 10 on a circle background. A total of 0 or less gives a transparent
     * background with no fraction set.
     */
    private BitmapDescriptor getBitmapDes(int tmp_count, int num) {
        BitmapDescriptor des;
        String mType = tmp_count + "/" + num;
        des = mTypeLruCache.get(mType);
        if (des == null) {
            FractionView textView = new FractionView(mContext);
            String tile;
            if (num > 0) {
                tile = String.valueOf(num);
                textView.setDenominator(tile);
                textView.setMolecular(String.valueOf(tmp_count));
                textView.setmTextSize(20);
                textView.setNeedReDraw(true);
                textView.setBackgroundResource(R.drawable.circle_device_map_bg);
            } else {
                textView.setBackgroundResource(R.drawable.defaultcluster_trans);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            des = BitmapDescriptorFactory.fromView(textView);
            mTypeLruCache.put(mType, des);
        }
        return des;
    }

}
