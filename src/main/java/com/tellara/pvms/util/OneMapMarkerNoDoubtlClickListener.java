/*
 * Applies the same one-second click throttle to single-region clusters. onOneClick passes through
 * to onNoDoubleClick only when more than 1000 ms have passed since the last accepted click.
 */
package com.tellara.pvms.util;

import com.amap.api.maps.model.Marker;
import com.tellara.pvms.util.map.OneClusterClickListener;
import com.tellara.pvms.util.map.demo.OneRegionItem;

/**
 * 单个区域聚合点点击监听：1 秒内只响应一次
 */
public abstract class OneMapMarkerNoDoubtlClickListener implements OneClusterClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onOneClick(Marker marker, OneRegionItem clusterItem) {
        long now = System.currentTimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so rapid taps cannot push the window
        // forward.
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(marker, clusterItem);
        }
    }

    protected abstract void onNoDoubleClick(Marker marker, OneRegionItem oneRegionItem);
}
