/*
 * Describes a clusterable device: its map position plus string fields, of which the overlay reads
 * the device id and deal status.
 */
package com.tellara.pvms.util.map;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个设备点
 */
public interface ClusterItem {
    LatLng getPosition();

    String getmDeviceId();

    String getmPictureName();

    String getmDealStatus();

    String getmHasAbnormalPending();

    String getmIsContral();
}
