/*
 * Holds one abnormal-condition record as Strings. These cover the event, device and strategy it
 * ties to; its name, reason, level and rule name; its status and written details; and its update
 * info, time, picture and show flags. Two booleans, isChecked and isShowSelected, default to false
 * beside them. No accessor checks or converts anything, so null and empty strings reach callers as
 * stored, and callers must parse any number or time.
 */
package com.tellara.pvms.mvp.model.bean;

public class WorkExceptionBean {
    /**
     * deviceStatus : 0
     * isControl : 0
     * eventId : 428801693445fd5016934
     * abnormalInfoId : 1558581837875:06326541fa5070033a40c4af80f3c9156224
     * devFlag : 3
     * abnormalReason : 点检异常给超级管理员
     * abnormalName : 环境测试异常
     * id : 1560492892868:6cab60b013ec81000101
     * strategyId : 1560492759952:7d592bbfb294c8e5606d5155ab9c257774847
     * videoIsShow : 1
     * deviceId : 3028801693446ce8011
     */

    private String eventIsShow;
    /**
     * deviceStatus, isControl and devFlag are digit strings in the sample; parse them before
     * numeric use.
     */
    private String deviceStatus;
    private String isControl;
    /**
     * eventId, abnormalInfoId, strategyId and deviceId are plain text references; this class never
     * looks up the records they name.
     */
    private String eventId;
    private String abnormalInfoId;
    private String devFlag;
    /**
     * abnormalReason and abnormalName are free text in the sample, not codes.
     */
    private String abnormalReason;
    private String abnormalName;
    private String id;
    private String strategyId;
    private String videoIsShow;
    private String deviceId;
    /**
     * Kept as text even if it looks numeric, so leading zeros survive.
     */
    private String busNo;
    /**
     * Reached only through getDeivceName and setDeivceName, spelled exactly this way.
     */
    private String deivceName;
    /**
     * abnormalLevel is text with no sample value; parse it before comparing levels.
     */
    private String abnormalLevel;
    private String ruleAbnormalName;
    /**
     * status and abnormalRightStatus are separate fields; setting one leaves the other unchanged.
     */
    private String status;
    private String written;
    /**
     * writtenDate and the other date or time fields are text; nothing here parses them.
     */
    private String writtenDate;
    private String abnormalInfoUpdateUser;
    private String abnormalInfoUpdateDate;
    private String deviceType;
    private String abnormalHappenTime;
    /**
     * May be empty or null; this class stores only the name.
     */
    private String pictureName;
    private String ip;
    /**
     * A flag kept as text with no sample value; compare it with equals.
     */
    private String isPowerSite;
    private String abnormalRightStatus;

    /**
     * Both booleans default to false and have no key in the sample above.
     */
    private boolean isChecked;
    private boolean isShowSelected;

    public String getPictureName() {
        return pictureName;
    }

    public String getAbnormalHappenTime() {
        return abnormalHappenTime;
    }

    public void setAbnormalHappenTime(String abnormalHappenTime) {
        this.abnormalHappenTime = abnormalHappenTime;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getIsControl() {
        return isControl;
    }

    public void setIsControl(String isControl) {
        this.isControl = isControl;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(String devFlag) {
        this.devFlag = devFlag;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getAbnormalInfoId() {
        return abnormalInfoId;
    }

    public void setAbnormalInfoId(String abnormalInfoId) {
        this.abnormalInfoId = abnormalInfoId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEventIsShow() {
        return eventIsShow;
    }

    public void setEventIsShow(String eventIsShow) {
        this.eventIsShow = eventIsShow;
    }

    public String getVideoIsShow() {
        return videoIsShow;
    }

    public void setVideoIsShow(String videoIsShow) {
        this.videoIsShow = videoIsShow;
    }

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getDeivceName() {
        return deivceName;
    }

    public void setDeivceName(String deivceName) {
        this.deivceName = deivceName;
    }

    public String getAbnormalLevel() {
        return abnormalLevel;
    }

    public void setAbnormalLevel(String abnormalLevel) {
        this.abnormalLevel = abnormalLevel;
    }

    public String getRuleAbnormalName() {
        return ruleAbnormalName;
    }

    public void setRuleAbnormalName(String ruleAbnormalName) {
        this.ruleAbnormalName = ruleAbnormalName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWritten() {
        return written;
    }

    public void setWritten(String written) {
        this.written = written;
    }

    public String getWrittenDate() {
        return writtenDate;
    }

    public void setWrittenDate(String writtenDate) {
        this.writtenDate = writtenDate;
    }

    public String getAbnormalInfoUpdateUser() {
        return abnormalInfoUpdateUser;
    }

    public void setAbnormalInfoUpdateUser(String abnormalInfoUpdateUser) {
        this.abnormalInfoUpdateUser = abnormalInfoUpdateUser;
    }

    public String getAbnormalInfoUpdateDate() {
        return abnormalInfoUpdateDate;
    }

    public void setAbnormalInfoUpdateDate(String abnormalInfoUpdateDate) {
        this.abnormalInfoUpdateDate = abnormalInfoUpdateDate;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsPowerSite() {
        return isPowerSite;
    }

    public void setIsPowerSite(String isPowerSite) {
        this.isPowerSite = isPowerSite;
    }

    /**
     * The getter is isChecked but the setter is setChecked, dropping the "is"; isShowSelected
     * follows the same pattern.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowSelected() {
        return isShowSelected;
    }

    public void setShowSelected(boolean showSelected) {
        isShowSelected = showSelected;
    }

    /**
     * Returns the stored text unchanged, or null when it was never set.
     */
    public String getAbnormalRightStatus() {
        return abnormalRightStatus;
    }

    public void setAbnormalRightStatus(String abnormalRightStatus) {
        this.abnormalRightStatus = abnormalRightStatus;
    }
}
