/*
 * Holds one step of a work order's process trail: activity name, creator, time, photo and appMsg,
 * all as strings.
 */
package com.tellara.pvms.mvp.model.bean;

/** 工单流程轨迹 */
public class MaintenanceProcessBean {
    private String activityName;
    private String createUser;
    private String taskTime;
    /**
     * photo is a single string, unlike the file lists in other beans.
     */
    private String photo;
    private String appMsg;

    public String getActivityName() {
        return activityName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAppMsg() {
        return appMsg;
    }
}
