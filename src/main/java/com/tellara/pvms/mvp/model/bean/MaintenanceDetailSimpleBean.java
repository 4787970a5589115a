/*
 * Holds the details of one work order as flat strings: title, busNo, deviceName, a status
 * description, and a name plus a time for each of the initiator, dispatcher, worker and confirmer
 * steps, followed by abnormality and reason fields. There are getters only and no nested types.
 */
package com.tellara.pvms.mvp.model.bean;

/** 拆除/更换工单详情 */
public class MaintenanceDetailSimpleBean {
    private String title;
    private String busNo;
    private String deviceName;
    /**
     * The status arrives as a ready-made description string; no status code is held here to derive
     * it from.
     */
    private String taskStatusDesc;
    private String initiatorName;
    private String initiatorTime;
    private String dispatcherName;
    private String dispatchTime;
    private String workerName;
    private String workTime;
    private String confirmName;
    private String confirmTime;
    private String abnormalName;
    /**
     * abnormalReasonId sits beside abnormalName, and reason is separate from replaceReason, so
     * both reason texts are available at once.
     */
    private String abnormalReasonId;
    private String reason;
    private String replaceReason;

    public String getTitle() {
        return title;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getTaskStatusDesc() {
        return taskStatusDesc;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getInitiatorTime() {
        return initiatorTime;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalReasonId() {
        return abnormalReasonId;
    }

    public String getReason() {
        return reason;
    }

    public String getReplaceReason() {
        return replaceReason;
    }
}
