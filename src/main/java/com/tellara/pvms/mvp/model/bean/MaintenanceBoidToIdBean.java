/*
 * Holds an id and a taskStatus string, both read through getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/** 由工单boId换取的工单信息 */
public class MaintenanceBoidToIdBean {
    private String id;
    private String taskStatus;

    public String getId() {
        return id;
    }

    public String getTaskStatus() {
        return taskStatus;
    }
}
