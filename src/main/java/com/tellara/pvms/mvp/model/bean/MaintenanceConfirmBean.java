/*
 * Holds one confirmation record: creator, creation date, type, abnormalType and abnormalName, a
 * completion flag and remarks, all as strings with getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/** 维修确认记录 */
public class MaintenanceConfirmBean {
    private String createUser;
    private String createDate;
    private String type;
    private String abnormalType;
    private String abnormalName;
    /**
     * ifComplete is a string rather than a boolean, and it is null if never set.
     */
    private String ifComplete;
    private String remarks;

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getType() {
        return type;
    }

    public String getAbnormalType() {
        return abnormalType;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getIfComplete() {
        return ifComplete;
    }

    public String getRemarks() {
        return remarks;
    }
}
