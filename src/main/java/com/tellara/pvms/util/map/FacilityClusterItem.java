/*
 * Describes a facility point placed on the map by position, with string identifiers and the
 * FacilityItem it wraps.
 */
package com.tellara.pvms.util.map;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.util.map.demo.FacilityItem;

/**
 * 地图上的一个设施点
 */
public interface FacilityClusterItem {
    LatLng getPosition();

    String getId();

    String getPId();

    String getPName();

    FacilityItem getFacilityItem();
}
