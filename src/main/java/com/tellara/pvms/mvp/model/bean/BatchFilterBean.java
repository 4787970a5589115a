/*
 * Holds one group of the task grouping: a description, an int count and a taskStatus string,
 * read-only.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 待办分组统计 (getTaskGroupCountData)
 */
public class BatchFilterBean {

    private String desc;
    private int count;
    private String taskStatus;

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }

    public String getTaskStatus() {
        return taskStatus;
    }
}
