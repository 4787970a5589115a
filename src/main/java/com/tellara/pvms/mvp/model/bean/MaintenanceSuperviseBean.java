/*
 * Holds superviseUid, superviseTime, departmentId and remarks strings, each read through its
 * getter; the ids are not resolved to names here.
 */
package com.tellara.pvms.mvp.model.bean;

/** 督办记录 */
public class MaintenanceSuperviseBean {
    private String superviseUid;
    private String superviseTime;
    private String departmentId;
    private String remarks;

    public String getSuperviseUid() {
        return superviseUid;
    }

    public String getSuperviseTime() {
        return superviseTime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getRemarks() {
        return remarks;
    }
}
