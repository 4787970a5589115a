/*
 * Groups device points on an AMap into clusters and keeps the markers in step with the camera, the
 * status filter and the data. assignClusters is the central step: it removes the markers it added,
 * filters items by deal status, and places each shown item in the first cluster whose centre is
 * within mClusterDistance metres. It then adds one marker per cluster. Marker clicks either zoom
 * into a multi-device cluster or go to the throttled listener, and refreshed single devices go to
 * the renderer when it implements NewClusterClickListener.
 */
package com.tellara.pvms.util.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tellara.pvms.util.MapMarkerNoDoubtlClickListener;
import com.tellara.pvms.util.map.demo.RegionItem;
import com.tellara.pvms.widget.MapScaleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备点聚合：相距小于 clusterSize 像素的设备画成一个点，点上显示个数；
 * 按处理状态筛选（statusTag 含 a 显示正常、c 显示异常、e 显示报修）
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    private final MapScaleView mMapScaleView;
    private final int mClusterSize;
    /**
     * The full data set, never null; setDatas replaces it and removeSpecialMarker edits it in
     * place.
     */
    private List<ClusterItem> mClusterItems;
    /**
     * Items that passed the status filter in the last assignClusters, handed to the click listener
     * as all shown devices.
     */
    private final List<ClusterItem> mShowItems = new ArrayList<>();
    private final List<Cluster> mClusters = new ArrayList<>();
    /**
     * Every marker this overlay placed, so clearMarkers removes exactly these and no others on the
     * map.
     */
    private final List<Marker> mAddMarkers = new ArrayList<>();
    /**
     * Cluster radius in metres: metres per pixel at the current zoom times mClusterSize.
     */
    private double mClusterDistance;
    private String mStatusTag;
    private ClusterRender mClusterRender;
    private MapMarkerNoDoubtlClickListener mClusterClickListener;
    /**
     * Starts at 0, so the first camera-finish at any nonzero zoom triggers a recluster.
     */
    private float mLastZoom;

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context,
                          String statusTag, MapScaleView mapScaleView) {
        mAMap = amap;
        mClusterItems = clusterItems == null ? new ArrayList<>() : clusterItems;
        mClusterSize = clusterSize;
        mContext = context;
        mStatusTag = statusTag;
        mMapScaleView = mapScaleView;
        // Computed at the construction-time scale; onCameraChangeFinish refreshes it.
        mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        // This runs before any renderer is set, so markers get a plain icon until
        // setClusterRenderer reclusters.
        assignClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        // Reclustering redraws existing markers with the new renderer's drawables.
        assignClusters();
    }

    public void setOnClusterClickListener(MapMarkerNoDoubtlClickListener listener) {
        mClusterClickListener = listener;
    }

    /** 换一批设备重新聚合 */
    public void setDatas(List<ClusterItem> clusterItems) {
        mClusterItems = clusterItems == null ? new ArrayList<>() : clusterItems;
        assignClusters();
    }

    /** 按状态重新筛选 */
    public void reSelectStatus(String statusTag) {
        mStatusTag = statusTag;
        assignClusters();
    }

    /**
     * Clears only the cluster bookkeeping; markers stay on the map until clearMarkers runs.
     */
    public void clearItems() {
        mClusters.clear();
        mShowItems.clear();
    }

    public void clearMarkers() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
    }

    /** 用刷新后的设备替换同一 deviceId 的旧设备，并单独画出它 */
    public void removeSpecialMarker(LatLng latLng, RegionItem regionItem, String deviceId) {
        // Every item with a matching id is swapped, duplicates included, so the next
        // assignClusters uses the refreshed device. deviceId must be non-null.
        for (int i = 0; i < mClusterItems.size(); i++) {
            if (deviceId.equals(mClusterItems.get(i).getmDeviceId())) {
                mClusterItems.set(i, regionItem);
            }
        }
        for (Cluster cluster : mClusters) {
            for (ClusterItem item : cluster.getClusterItems()) {
                // Only a marker that stands alone for this device is removed. A device inside a
                // multi-device cluster stays counted in that marker and also gets the new one.
                if (deviceId.equals(item.getmDeviceId()) && cluster.getClusterCount() == 1 && cluster.getMarker() != null) {
                    cluster.getMarker().remove();
                    // Dropping it from mAddMarkers as well keeps clearMarkers from calling remove
                    // on it a second time.
                    mAddMarkers.remove(cluster.getMarker());
                }
            }
        }
        // The new marker carries the RegionItem instead of a Cluster, which routes its clicks to
        // the NewClusterClickListener branch of onMarkerClick. Being listed in mAddMarkers, it is
        // removed by the next assignClusters.
        Marker marker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(getBitmapDes(1, regionItem)).position(latLng));
        marker.setObject(regionItem);
        mAddMarkers.add(marker);
    }

    private boolean isShow(ClusterItem item) {
        // A null tag shows all three groups. Example: tag "ac" shows normal items and status "1"
        // items but hides status "2".
        String tag = mStatusTag == null ? "ace" : mStatusTag;
        if ("1".equals(item.getmDealStatus())) {
            return tag.contains("c");
        } else if ("2".equals(item.getmDealStatus())) {
            return tag.contains("e");
        }
        // Any status other than "1" or "2", null included, counts as normal and needs "a".
        return tag.contains("a");
    }

    private void assignClusters() {
        // Old markers and clusters are cleared first so each call rebuilds from scratch.
        clearMarkers();
        clearItems();
        for (ClusterItem item : mClusterItems) {
            if (!isShow(item)) {
                continue;
            }
            mShowItems.add(item);
            Cluster cluster = null;
            // Matching is greedy in creation order: an item joins the first cluster in range, not
            // the nearest one. Centres never move, so the result depends on list order.
            for (Cluster c : mClusters) {
                // calculateLineDistance returns metres, the same unit as mClusterDistance.
                if (AMapUtils.calculateLineDistance(item.getPosition(), c.getCenterLatLng()) < mClusterDistance) {
                    cluster = c;
                    break;
                }
            }
            if (cluster == null) {
                cluster = new Cluster(item.getPosition());
                mClusters.add(cluster);
            }
            cluster.addClusterItem(item);
        }
        for (Cluster cluster : mClusters) {
            // Only a single-device cluster hands its item to the renderer; larger clusters pass
            // null.
            ClusterItem first = cluster.getClusterCount() == 1 ? cluster.getClusterItems().get(0) : null;
            Marker marker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(getBitmapDes(cluster.getClusterCount(), first)).position(cluster.getCenterLatLng()));
            // The Cluster stored on the marker is how onMarkerClick tells cluster markers from the
            // others.
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }
    }

    private BitmapDescriptor getBitmapDes(int num, ClusterItem item) {
        TextView textView = new TextView(mContext);
        // Single devices show no count, so a space keeps the text non-empty.
        textView.setText(num > 1 ? String.valueOf(num) : " ");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        // A minimum 30 dp square keeps markers visible even without count text or a drawable.
        int size = (int) (30 * mContext.getResources().getDisplayMetrics().density);
        textView.setMinWidth(size);
        textView.setMinHeight(size);
        Drawable drawable = mClusterRender == null ? null : mClusterRender.getDrawAble(num, item);
        if (drawable != null) {
            textView.setBackground(drawable);
        }
        // fromView renders the TextView to a bitmap, and a fresh view is built for every marker.
        return BitmapDescriptorFactory.fromView(textView);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mMapScaleView != null) {
            // Only the scale bar updates during a camera move; reclustering waits until the move
            // finishes.
            mMapScaleView.refreshScaleView(mAMap);
        }
    }

    /** 缩放级别变了就按新的距离重新聚合 */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Pure panning keeps the zoom and does not recluster. The float comparison is exact, so
        // any zoom change, however small, reclusters.
        if (cameraPosition.zoom != mLastZoom) {
            mLastZoom = cameraPosition.zoom;
            mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
            assignClusters();
        }
    }

    /** 多个设备的聚合点先放大地图，到最大级别或只有一个设备时交给点击监听 */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (object instanceof Cluster) {
            Cluster cluster = (Cluster) object;
            float zoom = mAMap.getCameraPosition().zoom;
            // At maximum zoom a multi-device cluster cannot split any further, so its devices go
            // to the listener instead.
            if (cluster.getClusterCount() > 1 && zoom < mAMap.getMaxZoomLevel()) {
                // Zooms two levels closer, centred on the cluster; onCameraChangeFinish rebuilds
                // the clusters once the zoom settles.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getCenterLatLng(), zoom + 2));
            } else if (mClusterClickListener != null) {
                // Passes the cluster's own items and every currently shown item; the listener
                // drops clicks within one second of the last.
                mClusterClickListener.onClick(marker, cluster.getClusterItems(), mShowItems);
            }
            // Returning true consumes the click, so AMap skips its default marker-click handling.
            return true;
        }
        if (object instanceof ClusterItem && mClusterRender instanceof NewClusterClickListener) {
            ((NewClusterClickListener) mClusterRender).onNewMarkClick(marker);
            return true;
        }
        // Other markers fall through to the map's default handling.
        return false;
    }
}
