/*
 * Plain holder for a member name and four id strings (taskInstId, processInstId, boId and
 * boDefId). It is filled either field by field or through the four-argument constructor.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/**
 * @Description: 维修人员信息
 */
public class RepairGroupValueBean {

    private String boItemName;//提交报事后返回的成员名称
    private String taskInstId;
    private String processInstId;
    private String boId;
    private String boDefId;

    public RepairGroupValueBean() {
    }

    /**
     * This constructor leaves taskInstId null, so callers that need it must call setTaskInstId.
     * All arguments are String, so passing processInstId and boId in the wrong order compiles
     * without error.
     */
    public RepairGroupValueBean(String boItemName, String processInstId, String boId, String boDefId) {
        this.boItemName = boItemName;
        this.processInstId = processInstId;
        this.boId = boId;
        this.boDefId = boDefId;
    }

    public String getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstId(String taskInstId) {
        this.taskInstId = taskInstId;
    }

    public String getBoItemName() {
        return boItemName;
    }

    public void setBoItemName(String boItemName) {
        this.boItemName = boItemName;
    }

    public String getProcessInstId() {
        return processInstId;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }

    public String getBoId() {
        return boId;
    }

    public void setBoId(String boId) {
        this.boId = boId;
    }

    public String getBoDefId() {
        return boDefId;
    }

    public void setBoDefId(String boDefId) {
        this.boDefId = boDefId;
    }
}
