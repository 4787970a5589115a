/*
 * Holds one map cluster: a centre fixed at construction, the devices grouped into it, and the AMap
 * marker drawn for it. ClusterOverlay fills it while clustering and reads the marker back when
 * removing or redrawing.
 */
package com.tellara.pvms.util.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：中心坐标与其中的设备
 */
public class Cluster {

    private final LatLng mLatLng;
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    Marker getMarker() {
        return mMarker;
    }

    List<ClusterItem> getClusterItems() {
        // Returns the live list rather than a copy, so changes made by callers affect the cluster.
        return mClusterItems;
    }
}
