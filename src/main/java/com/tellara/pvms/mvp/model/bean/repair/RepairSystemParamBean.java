/*
 * Holds three strings, appId, boId and processInstId, with plain accessors that do no checks;
 * toString prints all three.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/**
 * @Description: 平台维修提交工单需要的参数
 */
public class RepairSystemParamBean {
    private String appId;
    private String boId;
    private String processInstId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    @Override
    public String toString() {
        // Values are printed inside single quotes without escaping, so a null appId shows as
        // appId='null'.
        return "RepairSystemParamBean{" +
                "appId='" + appId + '\'' +
                ", boId='" + boId + '\'' +
                ", processInstId='" + processInstId + '\'' +
                '}';
    }
}
