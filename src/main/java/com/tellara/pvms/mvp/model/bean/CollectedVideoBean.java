/*
 * Collected video device with id, name, flag, ip and two yes/no-style fields, all strings read
 * through getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 收藏的视频设备 (getDeviceCollectList / getDeviceCollectById)
 */
public class CollectedVideoBean {

    private String deviceId;
    private String deviceName;
    private String devFlag;
    private String ip;
    /**
     * isControl and isDeviceCollect are strings, not booleans, so checks compare text and a
     * missing key gives null.
     */
    private String isControl;
    private String isDeviceCollect;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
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

    public String getIsDeviceCollect() {
        return isDeviceCollect;
    }
}
