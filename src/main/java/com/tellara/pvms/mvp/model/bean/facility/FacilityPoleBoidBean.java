/*
 * Holds five string identifiers (boDefId, boItemName, processInstId, appId, boId) as a plain
 * mutable holder, with one getter and one setter per field and no logic. Nothing is validated, so
 * any field stays null until its setter is called.
 */
package com.tellara.pvms.mvp.model.bean.facility;

public class FacilityPoleBoidBean {

    private String boDefId;
    private String boItemName;
    private String processInstId;
    private String appId;
    private String boId;
    public String getBoId() {
        return boId;
    }

    public void setBoId(String boId) {
        this.boId = boId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getProcessInstId() {
        return processInstId;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }

    public String getBoItemName() {
        return boItemName;
    }

    public void setBoItemName(String boItemName) {
        this.boItemName = boItemName;
    }

    public String getBoDefId() {
        return boDefId;
    }

    public void setBoDefId(String boDefId) {
        this.boDefId = boDefId;
    }
}
