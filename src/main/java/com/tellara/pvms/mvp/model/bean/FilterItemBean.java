/*
 * Holds one filter choice, made of a selected flag, a group string, a task status and task text,
 * and implements Serializable so instances can pass through Java object serialization.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

public class FilterItemBean  implements Serializable {
    /**
     * A Boolean wrapper, so it can hold null; unboxing getSelected() in a condition then throws
     * NullPointerException.
     */
    private Boolean isSelected;//是否选中
    private String  largeType;
    private String taskStatus;
    private String  taskContent;

    /**
     * This is the only constructor, so every field is supplied at creation, and any of them may be
     * null.
     */
    public FilterItemBean(Boolean isSelected, String largeType, String taskStatus, String taskContent) {
        this.isSelected = isSelected;
        this.largeType = largeType;
        this.taskStatus = taskStatus;
        this.taskContent = taskContent;
    }

    /**
     * Returns the wrapper exactly as stored, null included.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getLargeType() {
        return largeType;
    }

    public void setLargeType(String largeType) {
        this.largeType = largeType;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }
}
