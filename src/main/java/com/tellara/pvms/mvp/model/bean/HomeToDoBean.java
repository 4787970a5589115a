/*
 * Holds a to-do list response: a total count plus a list of entries, each bundling identifiers
 * (process instance, business object, event, device, repair, maintain, owner unit), display text,
 * a begin time and two boolean flags. The outer total and list, and each entry's busNo and
 * taskNum, have getters only; every other entry field has both a getter and a setter. No method
 * validates or converts anything, so values come out exactly as they went in.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 首页待办列表 */
public class HomeToDoBean {
    /**
     * Kept apart from list; nothing here keeps it equal to list.size().
     */
    private int total;
    /**
     * Null when absent; with no setter, code using this class cannot replace it.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One to-do row; all string fields start null and every setter overwrites without checks.
     */
    public static class ListBean {
        private String id;
        private String processInstId;
        private String boId;
        private String busNo;
        private String title;
        private String owner;
        /**
         * Kept as text; no parsing or format check happens here.
         */
        private String beginTime;
        private String mobile;
        /**
         * mobile and mobileUrl are separate values held side by side; neither is derived from the
         * other.
         */
        private String mobileUrl;
        private String photo;
        /**
         * Each id-like field below is an independent string; none is checked against the others.
         */
        private String eventId;
        private String deviceId;
        private String repairId;
        private String maintainId;
        private String ownerUnitId;
        private String repairType;
        private String taskContent;
        /**
         * Getter only; 0 when never filled.
         */
        private int taskNum;
        /**
         * Both ints default to 0, so a missing value reads the same as an explicit 0.
         */
        private int type;
        private int readState;
        /**
         * state is a String while type and readState are ints, so it must be compared as text.
         */
        private String state;
        /**
         * Plain mutable flags, false by default; their setters change only this object and touch
         * no other entry.
         */
        private boolean checked;
        private boolean showSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * No setter exists for busNo, unlike the neighbouring fields.
         */
        public String getBusNo() {
            return busNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobileUrl() {
            return mobileUrl;
        }

        public void setMobileUrl(String mobileUrl) {
            this.mobileUrl = mobileUrl;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getRepairId() {
            return repairId;
        }

        public void setRepairId(String repairId) {
            this.repairId = repairId;
        }

        public String getMaintainId() {
            return maintainId;
        }

        public void setMaintainId(String maintainId) {
            this.maintainId = maintainId;
        }

        public String getOwnerUnitId() {
            return ownerUnitId;
        }

        public void setOwnerUnitId(String ownerUnitId) {
            this.ownerUnitId = ownerUnitId;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShowSelected() {
            return showSelected;
        }

        public void setShowSelected(boolean showSelected) {
            this.showSelected = showSelected;
        }
    }
}
