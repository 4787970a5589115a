/*
 * Holds one record as plain private fields, each with its own getter and setter. No method reads
 * or changes any field but its own, so there is no shared state and no required call order beyond
 * setting a value before reading it. Implementing Serializable lets whole instances go through
 * Java serialization, and every field is a String or a boolean, both of which serialize.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

public class WorkOrderBean implements Serializable {
    /**
     * Every String field starts as null until its setter runs, and no setter checks, trims or
     * converts its argument, so any getter may return null or an empty string.
     */
    private String ip;
    private String id;
    private String deviceStatus;
    private String deviceName;
    private String deviceType;
    private String initiatorName;
    private String initiatorTime;
    /**
     * isControl is stored as text rather than boolean, like videoIsShow and isPowerSite, so
     * callers must compare strings; this class defines no accepted values for them.
     */
    private String isControl;
    private String typeOrder;
    private String dispatcherName;
    private String abnormalReasonId;
    private String taskStatus;
    private String typeName;
    private String deviceId;
    private String videoIsShow;
    private String busNo;
    private String title;
    private String devFlag;
    private String type;
    private String bindId;
    private String isPowerSite;
    private String eventId;
    /**
     * Primitive boolean, so it starts false and can never be null, unlike the String fields.
     */
    private boolean isChecked;
    private String pictureName;
    private boolean isShowSelected;


    /**
     * Getters return the stored reference directly; since String is immutable, callers cannot
     * change the bean through it.
     */
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getTypeOrder() {
        return typeOrder;
    }

    /**
     * The accessors for typeOrder and type are interleaved, but each pair touches only its own
     * field, so their order in the file has no effect.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeOrder(String typeOrder) {
        this.typeOrder = typeOrder;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(String devFlag) {
        this.devFlag = devFlag;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getAbnormalReasonId() {
        return abnormalReasonId;
    }

    public void setAbnormalReasonId(String abnormalReasonId) {
        this.abnormalReasonId = abnormalReasonId;
    }
    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getInitiatorTime() {
        return initiatorTime;
    }

    public void setInitiatorTime(String initiatorTime) {
        this.initiatorTime = initiatorTime;
    }

    public String getIsPowerSite() {
        return isPowerSite;
    }

    public void setIsPowerSite(String isPowerSite) {
        this.isPowerSite = isPowerSite;
    }

    /**
     * Named isChecked rather than getIsChecked, so JavaBeans introspection exposes this as a
     * boolean property called checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, not isChecked, so the plain assignment reaches the field
     * without needing this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowSelected() {
        return isShowSelected;
    }

    /**
     * Follows the same naming as setChecked, so introspection sees a property called showSelected.
     */
    public void setShowSelected(boolean showSelected) {
        isShowSelected = showSelected;
    }
    /**
     * pictureName is only stored and returned; nothing here builds a path or loads a file from it.
     */
    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }


}
