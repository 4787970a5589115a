/*
 * Holds one processing opinion as seven string fields: the message text, the event status and
 * several flags. Each field has a getter and a setter.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 维修流程节点的处理意见 (流程记录中的 msg JSON, fastjson 解析)
 */
public class AppMsgBean {

    private String msg;
    /**
     * Every status and flag is a String, not a boolean, so a missing key leaves null rather than
     * false.
     */
    private String eventStatus;
    /**
     * Compare these flags with equals on a string value. Using == compares references and can fail
     * for equal text.
     */
    private String ifComplete;
    private String ifRepair;
    private String ifpass;
    private String oeRepairType;
    private String zuIfRepair;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getIfComplete() {
        return ifComplete;
    }

    public void setIfComplete(String ifComplete) {
        this.ifComplete = ifComplete;
    }

    public String getIfRepair() {
        return ifRepair;
    }

    public void setIfRepair(String ifRepair) {
        this.ifRepair = ifRepair;
    }

    public String getIfpass() {
        return ifpass;
    }

    public void setIfpass(String ifpass) {
        this.ifpass = ifpass;
    }

    public String getOeRepairType() {
        return oeRepairType;
    }

    public void setOeRepairType(String oeRepairType) {
        this.oeRepairType = oeRepairType;
    }

    public String getZuIfRepair() {
        return zuIfRepair;
    }

    public void setZuIfRepair(String zuIfRepair) {
        this.zuIfRepair = zuIfRepair;
    }
}
