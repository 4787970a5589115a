package com.tellara.pvms.util.map;

import android.graphics.drawable.Drawable;

/**
 * 聚合点的外观：clusterNum 为 1 时 clusterItem 是那个设备，否则为 null
 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum, ClusterItem clusterItem);
}
