/*
 * Stores a type int, lat, lon and name given to the constructor; the class declares no other
 * method.
 */
package com.tellara.pvms.mvp.model.bean;

/** 地图标记附带的信息 */
public class MarkerSign {
    private int type;
    private double lat;
    private double lon;
    private String name;

    public MarkerSign(int type, double lat, double lon, String name) {
        this.type = type;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
    }
}
