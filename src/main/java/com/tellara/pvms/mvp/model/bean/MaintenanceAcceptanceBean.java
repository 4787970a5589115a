/*
 * Holds who created the record, when, whether it passed and the opinion given, all as strings.
 */
package com.tellara.pvms.mvp.model.bean;

/** 业主验收记录 */
public class MaintenanceAcceptanceBean {
    private String createUser;
    private String createDate;
    /**
     * ifpass is held as a string rather than a boolean.
     */
    private String ifpass;
    private String opinion;

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIfpass() {
        return ifpass;
    }

    public String getOpinion() {
        return opinion;
    }
}
