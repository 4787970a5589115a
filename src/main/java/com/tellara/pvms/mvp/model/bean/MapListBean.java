/*
 * Fields are set once in the constructor and never changed afterwards; ip and deviceCode are
 * stored but have no getter, so only x, y and deviceName can be read.
 */
package com.tellara.pvms.mvp.model.bean;

/** 地图页关联设备列表项 */
public class MapListBean {
    private String ip;
    private String x;
    private String y;
    private String deviceCode;
    private String deviceName;

    public MapListBean(String ip, String x, String y, String deviceCode, String deviceName) {
        this.ip = ip;
        this.x = x;
        this.y = y;
        this.deviceCode = deviceCode;
        this.deviceName = deviceName;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
