/*
 * Holds one device's video check result as twenty-one String fields: device identity and address,
 * alarm name and status, who completed it, when it was completed and synced, a set of status
 * flags, and several image file names. Nothing is converted or validated, so flags, times and
 * names reach callers exactly as stored, and any of them may be null.
 */
package com.tellara.pvms.mvp.model.bean;

public class VideoStataBean {

    /**
     * deviceName : 8#升压环网柜22操作机构
     * deviceCode : 26-8#射出1开关
     * id : 9d5ae63053ff49b799281ed9c1b6dad9
     * hasChecked : 否
     * alarmStatus : 是
     * deviceId : a5232a6e758d4df3969a2ffb6e1d16cf
     * ip : 192.168.33.72
     * completeTime : 2020-01-06 17:31:14
     * dutyPerson : 系统自动
     * alarmName : 设备异常
     * syncTime : 2020-01-06 17:31:14
     * hasOnline : 是
     * normalStatus : 否
     * signalLost : 否
     * imageCover : 9jn0Uf7kJ83jtyZqPs0dA.png
     * signalInterference : 否
     * colorAbnormal : 否
     * imageBlue : 9jn0Uf7kJ83jtyPq6VF4E.png
     * imageJitter : 9jn0Uf7kJ83jty5C5Dazj.png
     * imageAbnormal : 9jn0Uf7kJ83jtyZqPs0dA.png
     * img : 9jn0Uf7kJ83jtyZqPs0dA.png
     */

    private String deviceName;
    private String deviceCode;
    private String id;
    /**
     * hasChecked and the other flag fields are words, not booleans. The sample shows the Chinese 是
     * and 否 for yes and no, so tests must use equals on those exact strings, and null matches
     * neither.
     */
    private String hasChecked;
    private String alarmStatus;
    private String deviceId;
    private String ip;
    /**
     * Times are kept as text in the year-month-day hour:minute:second form seen in the sample;
     * parsing them into a date is left to callers.
     */
    private String completeTime;
    private String dutyPerson;
    private String alarmName;
    private String syncTime;
    /**
     * Uses the same yes/no word form as hasChecked; a value that was never set leaves the field
     * null, not 否.
     */
    private String hasOnline;
    private String normalStatus;
    private String signalLost;
    /**
     * imageCover and the other image fields hold a file name with an extension, as in the sample;
     * this class builds no path or URL from it.
     */
    private String imageCover;
    /**
     * A yes/no word flag, like signalLost.
     */
    private String signalInterference;
    private String colorAbnormal;
    private String imageBlue;
    private String imageJitter;
    private String imageAbnormal;
    /**
     * img is a separate file name; in the sample it equals imageCover.
     */
    private String img;

    /**
     * Each getter returns the stored String as is, or null when it was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getHasOnline() {
        return hasOnline;
    }

    public void setHasOnline(String hasOnline) {
        this.hasOnline = hasOnline;
    }

    public String getNormalStatus() {
        return normalStatus;
    }

    public void setNormalStatus(String normalStatus) {
        this.normalStatus = normalStatus;
    }

    public String getSignalLost() {
        return signalLost;
    }

    public void setSignalLost(String signalLost) {
        this.signalLost = signalLost;
    }

    public String getImageCover() {
        return imageCover;
    }

    public void setImageCover(String imageCover) {
        this.imageCover = imageCover;
    }

    public String getSignalInterference() {
        return signalInterference;
    }

    public void setSignalInterference(String signalInterference) {
        this.signalInterference = signalInterference;
    }

    public String getColorAbnormal() {
        return colorAbnormal;
    }

    public void setColorAbnormal(String colorAbnormal) {
        this.colorAbnormal = colorAbnormal;
    }

    public String getImageBlue() {
        return imageBlue;
    }

    public void setImageBlue(String imageBlue) {
        this.imageBlue = imageBlue;
    }

    public String getImageJitter() {
        return imageJitter;
    }

    public void setImageJitter(String imageJitter) {
        this.imageJitter = imageJitter;
    }

    public String getImageAbnormal() {
        return imageAbnormal;
    }

    public void setImageAbnormal(String imageAbnormal) {
        this.imageAbnormal = imageAbnormal;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    /**
     * Returns the yes/no word, not a boolean.
     */
    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(String hasChecked) {
        this.hasChecked = hasChecked;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
