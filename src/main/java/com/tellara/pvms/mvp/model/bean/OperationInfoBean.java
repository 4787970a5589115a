/*
 * Holds one device's operation details as flat strings: id, name, type, status, devFlag, ip,
 * isControl, a picture name and two position pairs.
 */
package com.tellara.pvms.mvp.model.bean;

/** 设备运维信息 */
public class OperationInfoBean {
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String deviceStatus;
    private String devFlag;
    private String ip;
    /**
     * isControl and devFlag are strings, not booleans, and deviceStatus is likewise text; any
     * interpretation of them happens outside this class.
     */
    private String isControl;
    private String pictureName;
    /**
     * x/y and baiduX/baiduY are kept as separate string pairs, like DeviceInfoBean in
     * LinkedDevicesBean.
     */
    private String x;
    private String y;
    private String baiduX;
    private String baiduY;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public String getIp() {
        return ip;
    }

    public String getIsControl() {
        return isControl;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getBaiduX() {
        return baiduX;
    }

    public String getBaiduY() {
        return baiduY;
    }
}
