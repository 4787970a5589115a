/*
 * Holds two strings, a task status and an event type, with plain getters and setters; both stay
 * null until they are set.
 */
package com.tellara.pvms.mvp.model.bean.repair;

public class EventStatusResultBean {
    private String TASK_STATUS; // 事件状态
    private String EVENT_TYPE; // 事件类型
    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String TASK_STATUS) {
        this.TASK_STATUS = TASK_STATUS;
    }

    public String getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    public void setEVENT_TYPE(String EVENT_TYPE) {
        this.EVENT_TYPE = EVENT_TYPE;
    }
}
