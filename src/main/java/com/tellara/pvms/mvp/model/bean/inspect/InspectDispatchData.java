/*
 * Holds a plan name, an int total and a list of MaindataBean rows. Each row describes one check
 * task through string ids, names, a date and a status. The total and the list are set
 * independently, and nothing ties one to the other.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/**
 * 责任部门巡检基数数据
 */

public class InspectDispatchData {

    /**
     * Kept separately from maindata; setTotal does not look at the list, so total can differ from
     * the number of rows held.
     */
    private int total;
    private String planName;
    /**
     * Null until set; callers reading it need to handle null.
     */
    private List<MaindataBean> maindata;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }


    /**
     * Returns the held list itself, not a copy, so changes the caller makes show in this object.
     */
    public List<MaindataBean> getMaindata() {
        return maindata;
    }

    public void setMaindata(List<MaindataBean> maindata) {
        this.maindata = maindata;
    }

    /**
     * One row of maindata. All thirteen fields are strings, checkTaskDate and checkTaskStatus
     * included, so no parsing or range check happens here.
     */
    public static class MaindataBean {

        private String checkTaskDate;
        private String areaCheckName;
        private String checkTaskName;
        /**
         * Held as a String, so a numeric count arrives and leaves as text.
         */
        private String areaCheckNum;

        private String checkTaskUid;
        private String planDetailId;
        private String areaCheckUid;
        private String areaId;
        private String checkTaskStatus;
        private String id;
        private String areaName;
        /**
         * planCycleId and planId use the same names as the fields in
         * InspectOwnerData.MaindataBean, but each class holds its own values.
         */
        private String planCycleId;
        private String planId;

        public String getAreaCheckName() {
            return areaCheckName;
        }

        public void setAreaCheckName(String areaCheckName) {
            this.areaCheckName = areaCheckName;
        }

        public String getAreaCheckNum() {
            return areaCheckNum;
        }

        public void setAreaCheckNum(String areaCheckNum) {
            this.areaCheckNum = areaCheckNum;
        }

        public String getAreaCheckUid() {
            return areaCheckUid;
        }

        public void setAreaCheckUid(String areaCheckUid) {
            this.areaCheckUid = areaCheckUid;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCheckTaskDate() {
            return checkTaskDate;
        }

        public void setCheckTaskDate(String checkTaskDate) {
            this.checkTaskDate = checkTaskDate;
        }

        public String getCheckTaskName() {
            return checkTaskName;
        }

        public void setCheckTaskName(String checkTaskName) {
            this.checkTaskName = checkTaskName;
        }

        public String getCheckTaskStatus() {
            return checkTaskStatus;
        }

        public void setCheckTaskStatus(String checkTaskStatus) {
            this.checkTaskStatus = checkTaskStatus;
        }

        public String getCheckTaskUid() {
            return checkTaskUid;
        }

        public void setCheckTaskUid(String checkTaskUid) {
            this.checkTaskUid = checkTaskUid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlanCycleId() {
            return planCycleId;
        }

        public void setPlanCycleId(String planCycleId) {
            this.planCycleId = planCycleId;
        }

        public String getPlanDetailId() {
            return planDetailId;
        }

        public void setPlanDetailId(String planDetailId) {
            this.planDetailId = planDetailId;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }
    }
}
