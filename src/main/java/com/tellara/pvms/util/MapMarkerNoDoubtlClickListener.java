/*
 * Throttles cluster-marker clicks: onClick forwards to the subclass's onNoDoubleClick only when
 * more than one second has passed since the last forwarded click. The timestamp is kept per
 * listener instance.
 */
package com.tellara.pvms.util;

import com.amap.api.maps.model.Marker;
import com.tellara.pvms.util.map.ClusterItem;

import java.util.List;

/**
 * 地图聚合点点击监听：1 秒内只响应一次
 */
public abstract class MapMarkerNoDoubtlClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    /**
     * @param clusterItems    被点击聚合点中的设备
     * @param newClusterItems 地图上当前显示的全部设备
     */
    public void onClick(Marker marker, List<ClusterItem> clusterItems, List<ClusterItem> newClusterItems) {
        long now = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is still dropped. Dropped
        // clicks leave lastClickTime unchanged, so the window counts from the last accepted click.
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(marker, clusterItems, newClusterItems);
        }
    }

    protected abstract void onNoDoubleClick(Marker marker, List<ClusterItem> clusterItems, List<ClusterItem> newClusterItems);
}
