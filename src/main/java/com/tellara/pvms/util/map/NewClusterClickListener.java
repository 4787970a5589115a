/*
 * Implemented by a ClusterRender to receive clicks on markers whose object is a single ClusterItem
 * rather than a Cluster.
 */
package com.tellara.pvms.util.map;

import com.amap.api.maps.model.Marker;

/**
 * 点击刷新后单独重画的设备点
 */
public interface NewClusterClickListener {
    void onNewMarkClick(Marker marker);
}
