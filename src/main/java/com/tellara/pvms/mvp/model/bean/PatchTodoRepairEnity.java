/*
 * Serializable holder of an int count and nine String fields, each behind a getter and setter
 * pair. Since every field is a String or an int, the whole object can go through Java
 * serialization.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

public class PatchTodoRepairEnity implements Serializable {

    /**
     * Primitive int, so an unset count reads as 0.
     */
    private int taskNum;

    private String taskContent;

    private String id;

    private String boId;

    private String processInstId;

    private String deviceId;

    private String maintainId;

    private String ownerUnitId;

    private String workOrderName;

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBoId() {
        return boId;
    }

    public void setBoId(String boId) {
        this.boId = boId;
    }


    public String getProcessInstId() {
        return processInstId;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    public String getOwnerUnitId() {
        return ownerUnitId;
    }

    public void setOwnerUnitId(String ownerUnitId) {
        this.ownerUnitId = ownerUnitId;
    }

    public String getWorkOrderName() {
        return workOrderName;
    }

    public void setWorkOrderName(String workOrderName) {
        this.workOrderName = workOrderName;
    }

    public String getRepairId() {
        return repairId;
    }

    /**
     * Despite its parameter name, this writes repairId and leaves the id field untouched, so getId
     * and getRepairId return separate values.
     */
    public void setRepairId(String id) {
        this.repairId = id;
    }

    /**
     * Declared after the accessors that use it, which Java allows. Like the other Strings, it
     * defaults to null.
     */
    private String repairId;
}
