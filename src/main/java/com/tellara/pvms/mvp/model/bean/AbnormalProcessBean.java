/*
 * Mutable name and status pair, with setters for both fields.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 异常处理流程节点, 由 abnormalProcess 字符串经 fastjson 解析 (status "1" 为当前节点)
 */
public class AbnormalProcessBean {

    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
