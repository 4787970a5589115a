/*
 * Callback that receives a tapped map marker together with the region item it shows.
 */
package com.tellara.pvms.util.map;

import com.amap.api.maps.model.Marker;
import com.tellara.pvms.util.map.demo.OneRegionItem;

public interface OneClusterClickListener {
    void onOneClick(Marker mMarker, OneRegionItem clusterItem);
}
