/*
 * Groups the fields of one repair work record, each with a plain getter and setter and no other
 * logic. Apart from the two lists, every field is a String, including ones named as times,
 * coordinates, counts and flags, so any arithmetic, ordering or true/false test needs parsing by
 * the reader. Lists are stored and returned by reference without copying. Every field is null
 * until its setter runs, and the setters do no validation, so callers decide which values are
 * required.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

public class MaintenanceRepairBean {

    private String abnormalName;
    /**
     * abnormalPort is text, so a value such as "8080" needs Integer.parseInt before numeric use.
     * Null or non-digit text throws NumberFormatException.
     */
    private String abnormalPort;
    private String abnormalReason;
    /**
     * abnormalReasonId and abnormalReason are set independently. Nothing here keeps an id matched
     * to its text, so updating one leaves the other as it was.
     */
    private String abnormalReasonId;
    private String alarmRemarks;
    /**
     * bindId and the other id fields stay as text, so values with leading zeros or letters keep
     * their exact form, and matching them needs equals.
     */
    private String bindId;
    private String busNo;
    private String devFlag;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String deviceTypeName;
    /**
     * Coordinates are text. Double.parseDouble("12.5") gives 12.5, while null throws
     * NullPointerException and non-numeric text throws NumberFormatException, so readers must
     * handle both cases.
     */
    private String deviceX;
    private String deviceY;
    private String eventId;
    private String eventRemarks;
    /**
     * Each ext name field and its matching time field have separate setters. Writing a name leaves
     * its time unchanged, so a caller recording a step has to set both.
     */
    private String extAccName;
    private String extAccTime;
    private String extDispatchName;
    private String extDispatchTime;
    private String extFillinName;
    private String extFillinTime;
    private String extQueName;
    private String extQueTime;
    private String extRepairName;
    private String extSigninDate;
    private String extSigninName;
    private String faultDesc;
    private String id;
    /**
     * ifTimeout and timeoutStatus are unrelated at this level. No method derives one from the
     * other, so they can disagree if only one is set.
     */
    private String ifTimeout;
    /**
     * ip is stored exactly as given, with no check of its format.
     */
    private String ip;
    private String isControl;
    /**
     * jinIfRepair, signIfRepair and zuIfRepair are Strings, so test them with equals, because ==
     * compares references and can be false for equal text.
     */
    private String jinIfRepair;
    private String processType;
    /**
     * reachTime, realTime, responseTime, restoreTime and totalTime are text, while
     * ResponseLevelDetailBean.ListBean keeps like-named values as int. Comparing the two needs
     * Integer.parseInt first; for example, "30" becomes 30 and can then be checked against an int
     * of 45.
     */
    private String reachTime;
    private String realTime;
    private String relationId;
    private String remarks;
    private String repairUid;// 维修人员UID
    private String reportFiles;
    private String reportId;
    private String reportName;
    private String reportTime;
    private String responseLevel;
    private String responseName;
    private String responseRemaks;
    private String responseTime;
    private String restoreTime;
    private String signIfRepair;
    /**
     * taskStatus accepts any string, including null, since no allowed set of values is enforced
     * here.
     */
    private String taskStatus;
    private String timeoutStatus;
    private String totalTime;
    private String wfcTaskId;
    private String zuIfRepair;
    /**
     * repairFile holds Strings, while repairFilesList has an unknown element type. The two lists
     * are independent, and neither is derived from the other.
     */
    private List<String> repairFile;
    /**
     * Because of the wildcard type, elements read back come out as Object and must be cast, and
     * nothing except null can be added through this reference.
     */
    private List<?> repairFilesList;

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public String getAbnormalPort() {
        return abnormalPort;
    }

    public void setAbnormalPort(String abnormalPort) {
        this.abnormalPort = abnormalPort;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public String getAbnormalReasonId() {
        return abnormalReasonId;
    }

    public void setAbnormalReasonId(String abnormalReasonId) {
        this.abnormalReasonId = abnormalReasonId;
    }

    public String getAlarmRemarks() {
        return alarmRemarks;
    }

    public void setAlarmRemarks(String alarmRemarks) {
        this.alarmRemarks = alarmRemarks;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public void setDevFlag(String devFlag) {
        this.devFlag = devFlag;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getDeviceX() {
        return deviceX;
    }

    public void setDeviceX(String deviceX) {
        this.deviceX = deviceX;
    }

    public String getDeviceY() {
        return deviceY;
    }

    public void setDeviceY(String deviceY) {
        this.deviceY = deviceY;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventRemarks() {
        return eventRemarks;
    }

    public void setEventRemarks(String eventRemarks) {
        this.eventRemarks = eventRemarks;
    }

    public String getExtAccName() {
        return extAccName;
    }

    public void setExtAccName(String extAccName) {
        this.extAccName = extAccName;
    }

    public String getExtAccTime() {
        return extAccTime;
    }

    public void setExtAccTime(String extAccTime) {
        this.extAccTime = extAccTime;
    }

    public String getExtDispatchName() {
        return extDispatchName;
    }

    public void setExtDispatchName(String extDispatchName) {
        this.extDispatchName = extDispatchName;
    }

    public String getExtDispatchTime() {
        return extDispatchTime;
    }

    public void setExtDispatchTime(String extDispatchTime) {
        this.extDispatchTime = extDispatchTime;
    }

    public String getExtFillinName() {
        return extFillinName;
    }

    public void setExtFillinName(String extFillinName) {
        this.extFillinName = extFillinName;
    }

    public String getExtFillinTime() {
        return extFillinTime;
    }

    public void setExtFillinTime(String extFillinTime) {
        this.extFillinTime = extFillinTime;
    }

    public String getExtQueName() {
        return extQueName;
    }

    public void setExtQueName(String extQueName) {
        this.extQueName = extQueName;
    }

    public String getExtQueTime() {
        return extQueTime;
    }

    public void setExtQueTime(String extQueTime) {
        this.extQueTime = extQueTime;
    }

    public String getExtRepairName() {
        return extRepairName;
    }

    public void setExtRepairName(String extRepairName) {
        this.extRepairName = extRepairName;
    }

    public String getExtSigninDate() {
        return extSigninDate;
    }

    public void setExtSigninDate(String extSigninDate) {
        this.extSigninDate = extSigninDate;
    }

    public String getExtSigninName() {
        return extSigninName;
    }

    public void setExtSigninName(String extSigninName) {
        this.extSigninName = extSigninName;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfTimeout() {
        return ifTimeout;
    }

    public void setIfTimeout(String ifTimeout) {
        this.ifTimeout = ifTimeout;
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

    public String getJinIfRepair() {
        return jinIfRepair;
    }

    public void setJinIfRepair(String jinIfRepair) {
        this.jinIfRepair = jinIfRepair;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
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

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRepairUid() {
        return repairUid;
    }

    public void setRepairUid(String repairUid) {
        this.repairUid = repairUid;
    }

    public String getReportFiles() {
        return reportFiles;
    }

    public void setReportFiles(String reportFiles) {
        this.reportFiles = reportFiles;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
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

    public String getResponseRemaks() {
        return responseRemaks;
    }

    public void setResponseRemaks(String responseRemaks) {
        this.responseRemaks = responseRemaks;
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

    public String getSignIfRepair() {
        return signIfRepair;
    }

    public void setSignIfRepair(String signIfRepair) {
        this.signIfRepair = signIfRepair;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTimeoutStatus() {
        return timeoutStatus;
    }

    public void setTimeoutStatus(String timeoutStatus) {
        this.timeoutStatus = timeoutStatus;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getWfcTaskId() {
        return wfcTaskId;
    }

    public void setWfcTaskId(String wfcTaskId) {
        this.wfcTaskId = wfcTaskId;
    }

    public String getZuIfRepair() {
        return zuIfRepair;
    }

    public void setZuIfRepair(String zuIfRepair) {
        this.zuIfRepair = zuIfRepair;
    }

    /**
     * Returns the stored list itself, so edits through the result change this bean. It returns
     * null if the list was never set.
     */
    public List<String> getRepairFile() {
        return repairFile;
    }

    /**
     * Stores the caller's list without copying, so the caller and this bean share one list
     * afterwards.
     */
    public void setRepairFile(List<String> repairFile) {
        this.repairFile = repairFile;
    }

    public List<?> getRepairFilesList() {
        return repairFilesList;
    }

    /**
     * Accepts a list of any element type. A wrong element type surfaces only as a
     * ClassCastException when elements are later cast.
     */
    public void setRepairFilesList(List<?> repairFilesList) {
        this.repairFilesList = repairFilesList;
    }
}
