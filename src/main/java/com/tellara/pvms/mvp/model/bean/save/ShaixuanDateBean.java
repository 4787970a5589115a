/*
 * Carries a status string and a time string, each with a getter and a setter; both stay null until
 * set.
 */
package com.tellara.pvms.mvp.model.bean.save;

/** 筛选结果 (fastjson 解析, 需 setter) */
public class ShaixuanDateBean {
    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
