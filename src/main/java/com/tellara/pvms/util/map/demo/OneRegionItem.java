/*
 * Holds one region's map position, its total and faulty device counts as strings, and the marker
 * the overlay drew for it.
 */
package com.tellara.pvms.util.map.demo;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class OneRegionItem {
    private LatLng mLatLng;
    private String allDevice;
    private String serrDevice;
    private Marker mMarker;

    /**
     * Counts are stored as given, even null; the getters still report a null count as "".
     */
    public OneRegionItem(LatLng latLng, String allDevice, String serrDevice) {
        mLatLng = latLng;
        this.allDevice = allDevice;
        this.serrDevice = serrDevice;
    }

    public LatLng getmLatLng() {
        return mLatLng;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    public String getAllDevice() {
        return allDevice==null?"":allDevice;
    }

    public void setAllDevice(String allDevice) {
        // Null is stored as "", so the getter never returns null.
        this.allDevice = allDevice==null?"":allDevice;
    }

    public String getSerrDevice() {
        return serrDevice==null?"":serrDevice;
    }

    public void setSerrDevice(String serrDevice) {
        this.serrDevice = serrDevice==null?"":serrDevice;
    }

    /**
     * Set by OneClusterOverlay after it adds the marker; until then getMarker returns null.
     */
    public void setMarker(Marker marker) {
        this.mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }
}
