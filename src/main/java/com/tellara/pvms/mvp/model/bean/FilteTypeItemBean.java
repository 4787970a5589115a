/*
 * Holds one selectable filter entry: a selected flag, a group string, display text, an int
 * category and a task status string, all read and changed through plain accessors.
 */
package com.tellara.pvms.mvp.model.bean;

public class FilteTypeItemBean {

    private boolean isSelected;//是否选中
    private int type;//item类别
    private String largeType;//类别
    private String value;//item显示文字

    /**
     * This short form leaves type at 0 and value and taskStatus null, so code must not rely on
     * those fields for entries built this way.
     */
    public FilteTypeItemBean(boolean isSelected, String largeType) {
        this.isSelected = isSelected;
        this.largeType = largeType;
    }

    /**
     * Sets all five fields; note the argument order puts the display value before the int
     * category.
     */
    public FilteTypeItemBean(boolean isSelected, String largeType, String value, int type, String taskStatus) {
        this.isSelected = isSelected;
        this.largeType = largeType;
        this.value = value;
        this.type = type;
        this.taskStatus = taskStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only the flag changes, so any view showing this entry has to be refreshed by the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLargeType() {
        return largeType;
    }

    public void setLargeType(String largeType) {
        this.largeType = largeType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Declared after the methods that use it; Java resolves instance fields regardless of
     * position, so initialization is unaffected.
     */
    private String taskStatus;
}
