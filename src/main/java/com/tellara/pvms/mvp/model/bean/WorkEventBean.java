/*
 * Holds one work event record as Strings: its name, level and found time, the device it concerns,
 * task and order status, who updated it and when, and several show flags. Three booleans,
 * isChecked, isShowSelected and hasEndEvent, sit beside them and default to false. Every accessor
 * stores or returns the value unchanged, so null, empty and unexpected strings pass through, and
 * callers must parse any number or time.
 */
package com.tellara.pvms.mvp.model.bean;

public class WorkEventBean {
    /**
     * eventName : 步入式配电房监测图像异常3
     * ip : 192.168.101.1
     * eventLevel : 0
     * isControl : 1
     * eventFoundTime : 2019-06-06 22:46:18
     * pictureName :
     * deviceStatus : 0
     * taskStatus : 0
     * devFlag : 3
     * id : 1559792778599:206983ffee9d86b5351f4bcba1770fd94749
     * orderCount : 2
     * videoIsShow : 1
     * processId : 1558581484671:426a376cab5d75d21826369e1ec2f31547243
     * orderType : 1001
     * deviceId : 4028801693445fd501693446ce3103fd
     */

    private String taskStatus;
    /**
     * taskStatus, devFlag and deviceStatus are digit strings in the sample and must be parsed
     * before numeric use.
     */
    private String devFlag;
    private String id;
    private String ip;
    /**
     * videoIsShow and orderIsShow are flags kept as text, not booleans; the sample has "1" for
     * videoIsShow.
     */
    private String videoIsShow;
    private String eventName;
    /**
     * eventLevel is a digit string; parse it before comparing levels numerically.
     */
    private String eventLevel;
    private String isControl;
    /**
     * event_Status and eventStatus are two separate fields with their own accessors. Setting one
     * leaves the other as it was, so readers must pick the one the writer used.
     */
    private String event_Status;
    /**
     * Time kept as text, in the year-month-day hour:minute:second form of the sample.
     */
    private String eventFoundTime;
    /**
     * Empty in the sample rather than null, so a check for a missing picture needs to cover both
     * cases.
     */
    private String pictureName;
    private String deviceStatus;
    /**
     * Device reference kept as text; this class does not look the device up.
     */
    private String deviceId;
    /**
     * Reached only through getEvnetOrder and setEvnetOrder, spelled exactly this way.
     */
    private String evnetOrder;
    private String eventStatus;
    private String eventUpdateuser;
    private String eventUpdatetime;
    private String dispatcherName;
    private String taskStatusDesc;
    private String isPowerSite;
    /**
     * A count held as text, "2" in the sample; parse it before any arithmetic.
     */
    private String orderCount;
    private String deviceName;
    private String orderIsShow;
    private String deviceType;
    /**
     * orderType is a code string that looks numeric in the sample but is compared as text.
     */
    private String orderType;
    private String processId;//工单id

    /**
     * eventEnum and mid have no key in the sample above; they stay null until set.
     */
    private String eventEnum;
    private String mid;

    /**
     * The booleans default to false, so an instance made with new starts with all three false.
     */
    private boolean isChecked;
    private boolean isShowSelected;
    private boolean hasEndEvent;

    public String getPictureName() {
        return pictureName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getEventFoundTime() {
        return eventFoundTime;
    }

    public void setEventFoundTime(String eventFoundTime) {
        this.eventFoundTime = eventFoundTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * The getter keeps the field name after "is", giving isHasEndEvent rather than hasEndEvent.
     */
    public boolean isHasEndEvent() {
        return hasEndEvent;
    }

    public void setHasEndEvent(boolean hasEndEvent) {
        this.hasEndEvent = hasEndEvent;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getIsControl() {
        return isControl;
    }

    public void setIsControl(String isControl) {
        this.isControl = isControl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEventEnum() {
        return eventEnum;
    }

    public void setEventEnum(String eventEnum) {
        this.eventEnum = eventEnum;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOrderIsShow() {
        return orderIsShow;
    }

    public void setOrderIsShow(String orderIsShow) {
        this.orderIsShow = orderIsShow;
    }

    public String getVideoIsShow() {
        return videoIsShow;
    }

    public void setVideoIsShow(String videoIsShow) {
        this.videoIsShow = videoIsShow;
    }

    public String getEvnetOrder() {
        return evnetOrder;
    }

    public void setEvnetOrder(String evnetOrder) {
        this.evnetOrder = evnetOrder;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getEvent_Status() {
        return event_Status;
    }

    public void setEvent_Status(String event_Status) {
        this.event_Status = event_Status;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getEventUpdateuser() {
        return eventUpdateuser;
    }

    public void setEventUpdateuser(String eventUpdateuser) {
        this.eventUpdateuser = eventUpdateuser;
    }

    public String getEventUpdatetime() {
        return eventUpdatetime;
    }

    public void setEventUpdatetime(String eventUpdatetime) {
        this.eventUpdatetime = eventUpdatetime;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getTaskStatusDesc() {
        return taskStatusDesc;
    }

    public void setTaskStatusDesc(String taskStatusDesc) {
        this.taskStatusDesc = taskStatusDesc;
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
}
