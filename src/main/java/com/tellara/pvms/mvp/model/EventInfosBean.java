/*
 * Holds event records as a plain data bean: the outer class wraps the maindata list and each
 * MaindataBean carries the values of one record. Every member is a private field reached through a
 * public getter and setter that store and return the value as given, with no validation,
 * conversion or derived state. Every field is a String except hasEndEvent, a boolean, and
 * orderCount, an int, so those two start at false and 0 while the rest start as null until set.
 */
package com.tellara.pvms.mvp.model;

import java.util.List;

/**
 * Outer wrapper whose only state is the maindata list; it adds no behaviour beyond its two
 * accessors.
 */
public class EventInfosBean {

    /**
     * Null until setMaindata runs, and it may also be set to an empty list, so code that iterates
     * it needs to handle both cases.
     */
    private List<MaindataBean> maindata;

    /**
     * Returns the same list object that was stored, so adding or removing items through the result
     * changes what this bean holds.
     */
    public List<MaindataBean> getMaindata() {
        return maindata;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up through getMaindata; passing null clears it.
     */
    public void setMaindata(List<MaindataBean> maindata) {
        this.maindata = maindata;
    }

    /**
     * Static nested class, so records can be created and filled without an enclosing
     * EventInfosBean instance.
     */
    public static class MaindataBean {

        /**
         * Values in this class other than hasEndEvent and orderCount are Strings, so any number,
         * date or yes/no meaning they carry has to be parsed by whoever reads them; the bean never
         * interprets them.
         */
        private String abnormalId;
        private String abnormalInfoId;
        private String abnormalLevel;
        private String abnormalName;
        private String abnormalNameXian;
        private String abnormalPort;
        private String abnormalProcess;
        private String abnormalRemarks;
        private String abnormalRightStatus;
        private String adviceFunction;
        private String adviceFunctionName;
        /**
         * A single String rather than a collection.
         */
        private String alarms;
        private String areaId;
        private String constraintTime;
        private String createUser;
        /**
         * dealAlarmTime, dealEventTime and dealOrderTime are independent Strings; the bean keeps
         * no ordering or consistency between them.
         */
        private String dealAlarmTime;
        private String dealEventTime;
        private String dealOrderTime;
        private String devFlag;
        /**
         * deviceCode, deviceId and deviceName are three independent Strings with no link enforced
         * between them.
         */
        private String deviceCode;
        private String deviceId;
        private String deviceName;
        private String deviceStatus;
        private String deviceType;
        private String deviceTypeId;
        /**
         * deviceType, deviceTypeId and deviceTypeName are stored separately, so updating one
         * through its setter does not update the other two.
         */
        private String deviceTypeName;
        private String dispatcherName;
        private String eventEnum;
        private String eventFoundTime;
        private String eventLevel;
        private String eventName;
        private String eventSource;
        /**
         * eventStatus is distinct from event_Status declared further down; each has its own field
         * and accessor pair.
         */
        private String eventStatus;
        private String eventStrategyId;
        private String eventStrategyName;
        private String eventStrategyType;
        private String eventStrategyVal;
        private String eventTxt;
        private String eventUpdatetime;
        private String eventUpdateuser;
        /**
         * Separate field from eventStatus; setting either one leaves the other unchanged, so code
         * reading a status must pick the matching getter.
         */
        private String event_Status;
        /**
         * The accessors keep the same spelling, getEvnetOrder and setEvnetOrder, so searches for
         * this value must use that spelling.
         */
        private String evnetOrder;
        private String handleFlow;
        /**
         * A String, unlike the int orderCount, so arithmetic on it needs a parse step, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String hasCreateEventCount;
        /**
         * Primitive boolean: false until set and never null, so a record where it was never set
         * looks the same as one where it was set to false.
         */
        private boolean hasEndEvent;
        /**
         * A String, not a boolean like hasEndEvent, so it can be null or hold any text and has no
         * default of false.
         */
        private String hasOrder;
        /**
         * The record's own id; abnormalId, deviceId, orderId, processId and the other id fields
         * are separate values that the bean does not link to it.
         */
        private String id;
        private String ip;
        /**
         * isControl and isPowerSite are Strings, so their accessors use the get prefix,
         * getIsControl and getIsPowerSite, rather than is.
         */
        private String isControl;
        private String isPowerSite;
        private String maintainId;
        private String maintainName;
        private String manyAbnormalReason;
        private String mid;
        private String noticeMode;
        private String orderCode;
        /**
         * Primitive int: 0 until set and never null, so a missing value cannot be told apart from
         * a real zero.
         */
        private int orderCount;
        private String orderId;
        /**
         * orderIsShow and videoIsShow are Strings like the other fields here, not booleans.
         */
        private String orderIsShow;
        private String orderType;
        private String ownerId;
        private String preProcessType;
        private String processId;
        private String processName;
        private String protectId;
        /**
         * reachTime, realTime, responseTime and restoreTime are likewise plain Strings, each set
         * on its own.
         */
        private String reachTime;
        private String realTime;
        private String remarks;
        private String responseId;
        private String responseLevel;
        private String responseName;
        private String responseTime;
        private String restoreTime;
        private String systemId;
        private String systemName;
        private String taskStatus;
        private String taskStatusDesc;
        private String videoIsShow;

        /**
         * Every getter in this class returns the stored value directly; since String is immutable,
         * a caller cannot change this record through what a String getter returns.
         */
        public String getAbnormalId() {
            return abnormalId;
        }

        /**
         * Every setter overwrites the previous value with no check, so the last call wins, and
         * passing null clears a String field.
         */
        public void setAbnormalId(String abnormalId) {
            this.abnormalId = abnormalId;
        }

        /**
         * abnormalInfoId is separate from abnormalId; setting one never changes the other.
         */
        public String getAbnormalInfoId() {
            return abnormalInfoId;
        }

        public void setAbnormalInfoId(String abnormalInfoId) {
            this.abnormalInfoId = abnormalInfoId;
        }

        public String getAbnormalLevel() {
            return abnormalLevel;
        }

        public void setAbnormalLevel(String abnormalLevel) {
            this.abnormalLevel = abnormalLevel;
        }

        public String getAbnormalName() {
            return abnormalName;
        }

        public void setAbnormalName(String abnormalName) {
            this.abnormalName = abnormalName;
        }

        public String getAbnormalNameXian() {
            return abnormalNameXian;
        }

        public void setAbnormalNameXian(String abnormalNameXian) {
            this.abnormalNameXian = abnormalNameXian;
        }

        public String getAbnormalPort() {
            return abnormalPort;
        }

        public void setAbnormalPort(String abnormalPort) {
            this.abnormalPort = abnormalPort;
        }

        public String getAbnormalProcess() {
            return abnormalProcess;
        }

        public void setAbnormalProcess(String abnormalProcess) {
            this.abnormalProcess = abnormalProcess;
        }

        public String getAbnormalRemarks() {
            return abnormalRemarks;
        }

        public void setAbnormalRemarks(String abnormalRemarks) {
            this.abnormalRemarks = abnormalRemarks;
        }

        public String getAbnormalRightStatus() {
            return abnormalRightStatus;
        }

        public void setAbnormalRightStatus(String abnormalRightStatus) {
            this.abnormalRightStatus = abnormalRightStatus;
        }

        public String getAdviceFunction() {
            return adviceFunction;
        }

        public void setAdviceFunction(String adviceFunction) {
            this.adviceFunction = adviceFunction;
        }

        public String getAdviceFunctionName() {
            return adviceFunctionName;
        }

        public void setAdviceFunctionName(String adviceFunctionName) {
            this.adviceFunctionName = adviceFunctionName;
        }

        public String getAlarms() {
            return alarms;
        }

        public void setAlarms(String alarms) {
            this.alarms = alarms;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getConstraintTime() {
            return constraintTime;
        }

        public void setConstraintTime(String constraintTime) {
            this.constraintTime = constraintTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDealAlarmTime() {
            return dealAlarmTime;
        }

        public void setDealAlarmTime(String dealAlarmTime) {
            this.dealAlarmTime = dealAlarmTime;
        }

        public String getDealEventTime() {
            return dealEventTime;
        }

        public void setDealEventTime(String dealEventTime) {
            this.dealEventTime = dealEventTime;
        }

        public String getDealOrderTime() {
            return dealOrderTime;
        }

        public void setDealOrderTime(String dealOrderTime) {
            this.dealOrderTime = dealOrderTime;
        }

        public String getDevFlag() {
            return devFlag;
        }

        public void setDevFlag(String devFlag) {
            this.devFlag = devFlag;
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

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getDispatcherName() {
            return dispatcherName;
        }

        public void setDispatcherName(String dispatcherName) {
            this.dispatcherName = dispatcherName;
        }

        public String getEventEnum() {
            return eventEnum;
        }

        public void setEventEnum(String eventEnum) {
            this.eventEnum = eventEnum;
        }

        public String getEventFoundTime() {
            return eventFoundTime;
        }

        public void setEventFoundTime(String eventFoundTime) {
            this.eventFoundTime = eventFoundTime;
        }

        public String getEventLevel() {
            return eventLevel;
        }

        public void setEventLevel(String eventLevel) {
            this.eventLevel = eventLevel;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventSource() {
            return eventSource;
        }

        public void setEventSource(String eventSource) {
            this.eventSource = eventSource;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public String getEventStrategyId() {
            return eventStrategyId;
        }

        public void setEventStrategyId(String eventStrategyId) {
            this.eventStrategyId = eventStrategyId;
        }

        public String getEventStrategyName() {
            return eventStrategyName;
        }

        public void setEventStrategyName(String eventStrategyName) {
            this.eventStrategyName = eventStrategyName;
        }

        public String getEventStrategyType() {
            return eventStrategyType;
        }

        public void setEventStrategyType(String eventStrategyType) {
            this.eventStrategyType = eventStrategyType;
        }

        public String getEventStrategyVal() {
            return eventStrategyVal;
        }

        public void setEventStrategyVal(String eventStrategyVal) {
            this.eventStrategyVal = eventStrategyVal;
        }

        public String getEventTxt() {
            return eventTxt;
        }

        public void setEventTxt(String eventTxt) {
            this.eventTxt = eventTxt;
        }

        public String getEventUpdatetime() {
            return eventUpdatetime;
        }

        public void setEventUpdatetime(String eventUpdatetime) {
            this.eventUpdatetime = eventUpdatetime;
        }

        public String getEventUpdateuser() {
            return eventUpdateuser;
        }

        public void setEventUpdateuser(String eventUpdateuser) {
            this.eventUpdateuser = eventUpdateuser;
        }

        /**
         * Returns the event_Status field, not eventStatus; the two getter names differ only by the
         * underscore.
         */
        public String getEvent_Status() {
            return event_Status;
        }

        /**
         * Writes event_Status only; eventStatus keeps whatever value it had.
         */
        public void setEvent_Status(String event_Status) {
            this.event_Status = event_Status;
        }

        public String getEvnetOrder() {
            return evnetOrder;
        }

        public void setEvnetOrder(String evnetOrder) {
            this.evnetOrder = evnetOrder;
        }

        public String getHandleFlow() {
            return handleFlow;
        }

        public void setHandleFlow(String handleFlow) {
            this.handleFlow = handleFlow;
        }

        public String getHasCreateEventCount() {
            return hasCreateEventCount;
        }

        public void setHasCreateEventCount(String hasCreateEventCount) {
            this.hasCreateEventCount = hasCreateEventCount;
        }

        /**
         * The boolean getter takes the is prefix, so the property hasEndEvent is read through a
         * method called isHasEndEvent.
         */
        public boolean isHasEndEvent() {
            return hasEndEvent;
        }

        /**
         * Takes a primitive, so a null cannot be passed directly, and passing a null Boolean would
         * throw a NullPointerException on unboxing.
         */
        public void setHasEndEvent(boolean hasEndEvent) {
            this.hasEndEvent = hasEndEvent;
        }

        public String getHasOrder() {
            return hasOrder;
        }

        public void setHasOrder(String hasOrder) {
            this.hasOrder = hasOrder;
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

        public String getIsControl() {
            return isControl;
        }

        public void setIsControl(String isControl) {
            this.isControl = isControl;
        }

        public String getIsPowerSite() {
            return isPowerSite;
        }

        public void setIsPowerSite(String isPowerSite) {
            this.isPowerSite = isPowerSite;
        }

        public String getMaintainId() {
            return maintainId;
        }

        public void setMaintainId(String maintainId) {
            this.maintainId = maintainId;
        }

        public String getMaintainName() {
            return maintainName;
        }

        public void setMaintainName(String maintainName) {
            this.maintainName = maintainName;
        }

        public String getManyAbnormalReason() {
            return manyAbnormalReason;
        }

        public void setManyAbnormalReason(String manyAbnormalReason) {
            this.manyAbnormalReason = manyAbnormalReason;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getNoticeMode() {
            return noticeMode;
        }

        public void setNoticeMode(String noticeMode) {
            this.noticeMode = noticeMode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns the primitive int, so callers get 0, not null, for a record where it was never
         * set.
         */
        public int getOrderCount() {
            return orderCount;
        }

        /**
         * Stores any int, negative ones included; nothing here checks the range.
         */
        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * orderId and orderCode come back from separate fields; nothing keeps them in step.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderIsShow() {
            return orderIsShow;
        }

        public void setOrderIsShow(String orderIsShow) {
            this.orderIsShow = orderIsShow;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getPreProcessType() {
            return preProcessType;
        }

        public void setPreProcessType(String preProcessType) {
            this.preProcessType = preProcessType;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getProtectId() {
            return protectId;
        }

        public void setProtectId(String protectId) {
            this.protectId = protectId;
        }

        public String getReachTime() {
            return reachTime;
        }

        public void setReachTime(String reachTime) {
            this.reachTime = reachTime;
        }

        public String getRealTime() {
            return realTime;
        }

        public void setRealTime(String realTime) {
            this.realTime = realTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getResponseId() {
            return responseId;
        }

        public void setResponseId(String responseId) {
            this.responseId = responseId;
        }

        public String getResponseLevel() {
            return responseLevel;
        }

        public void setResponseLevel(String responseLevel) {
            this.responseLevel = responseLevel;
        }

        public String getResponseName() {
            return responseName;
        }

        public void setResponseName(String responseName) {
            this.responseName = responseName;
        }

        public String getResponseTime() {
            return responseTime;
        }

        public void setResponseTime(String responseTime) {
            this.responseTime = responseTime;
        }

        public String getRestoreTime() {
            return restoreTime;
        }

        public void setRestoreTime(String restoreTime) {
            this.restoreTime = restoreTime;
        }

        public String getSystemId() {
            return systemId;
        }

        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        /**
         * taskStatus and taskStatusDesc are separate fields; the description is not derived from
         * the status.
         */
        public String getTaskStatusDesc() {
            return taskStatusDesc;
        }

        public void setTaskStatusDesc(String taskStatusDesc) {
            this.taskStatusDesc = taskStatusDesc;
        }

        public String getVideoIsShow() {
            return videoIsShow;
        }

        /**
         * Last setter of the record; like the others it keeps the String as given, with no
         * trimming or checks.
         */
        public void setVideoIsShow(String videoIsShow) {
            this.videoIsShow = videoIsShow;
        }
    }
}
