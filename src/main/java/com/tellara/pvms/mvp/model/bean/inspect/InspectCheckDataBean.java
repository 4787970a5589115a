/*
 * Mutable flattened row for an inspection list. It merges the device fields of
 * InspectCheckData.Maindata1Bean, the plan item fields of Maindata2Bean and the result fields of
 * Maindata3Bean into one type. childBeans holds further InspectCheckDataBean objects, so one
 * instance can act as a device group while its children act as item rows, giving a two-level list.
 * All fields start null and are filled only through the setters.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.ArrayList;

/** 巡检列表的设备(组)与巡检条目(子项) */
public class InspectCheckDataBean {
    private String deviceId;
    private String deviceName;
    private String deviceLat;
    private String deviceLng;
    private String signLat;
    private String signLng;
    /**
     * signStatus exists in both Maindata1Bean and Maindata3Bean, but this bean keeps a single
     * slot. Filling it from both sources leaves only the value set last.
     */
    private String signStatus;
    private String pictureName;
    private String isControl;
    private String deviceStatus;
    private String planItemId;
    private String planItemName;
    private String checkDate;
    private String checkName;
    private String checkUid;
    private String checkResult;
    /**
     * This is declared as ArrayList rather than List, so setChildBeans accepts only an ArrayList.
     * It is null until set, so a row without children returns null rather than an empty list.
     */
    private ArrayList<InspectCheckDataBean> childBeans;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceLat() {
        return deviceLat;
    }

    public void setDeviceLat(String deviceLat) {
        this.deviceLat = deviceLat;
    }

    public String getDeviceLng() {
        return deviceLng;
    }

    public void setDeviceLng(String deviceLng) {
        this.deviceLng = deviceLng;
    }

    public String getSignLat() {
        return signLat;
    }

    public void setSignLat(String signLat) {
        this.signLat = signLat;
    }

    public String getSignLng() {
        return signLng;
    }

    public void setSignLng(String signLng) {
        this.signLng = signLng;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getIsControl() {
        return isControl;
    }

    public void setIsControl(String isControl) {
        this.isControl = isControl;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getPlanItemId() {
        return planItemId;
    }

    public void setPlanItemId(String planItemId) {
        this.planItemId = planItemId;
    }

    public String getPlanItemName() {
        return planItemName;
    }

    public void setPlanItemName(String planItemName) {
        this.planItemName = planItemName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckUid() {
        return checkUid;
    }

    public void setCheckUid(String checkUid) {
        this.checkUid = checkUid;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public ArrayList<InspectCheckDataBean> getChildBeans() {
        return childBeans;
    }

    /**
     * Stores the given list by reference, so adding rows to it afterwards changes this bean's
     * children.
     */
    public void setChildBeans(ArrayList<InspectCheckDataBean> childBeans) {
        this.childBeans = childBeans;
    }
}
