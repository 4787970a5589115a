/*
 * Holds a protectOrgId, a department and a list of MaindataBean rows. Each row carries finished
 * and unfinished counts, ids, a pipe, a status and an isConfirm int. Both classes override
 * toString to print their fields, and the outer one prints the list through string concatenation,
 * which invokes the list's own toString.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/**
 * 管线巡检主界面基础数据
 */

public class InspectOwnerData {


    private String protectOrgId;
    private String department;
    private List<MaindataBean> maindata;


    public String getProtectOrgId() {
        return protectOrgId;
    }

    public void setProtectOrgId(String protectOrgId) {
        this.protectOrgId = protectOrgId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public List<MaindataBean> getMaindata() {
        return maindata;
    }

    public void setMaindata(List<MaindataBean> maindata) {
        this.maindata = maindata;
    }

    /**
     * Concatenation calls maindata's toString. For the standard java.util lists, this prints each
     * row in MaindataBean format inside brackets, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "InspectOwnerData{" +
                "protectOrgId='" + protectOrgId + '\'' +
                ", department='" + department + '\'' +
                ", maindata=" + maindata +
                '}';
    }

    public static class MaindataBean {

        /**
         * unFinishNum and finishNum are separate ints, both 0 until set; nothing here sums them or
         * keeps them consistent.
         */
        private int unFinishNum;
        private int finishNum;
        private String pipe;
        private String planCycleId;
        private String planId;
        /**
         * Has the same name as the outer protectOrgId, but each row holds its own value, and
         * setting one does not change the other.
         */
        private String protectOrgId;
        private String protectOrgName;
        /**
         * An int, like InspectCycleConfirmBean.isConfirm, so it is 0 until set.
         */
        private int isConfirm;
        private String id;
        private String status;

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPipe() {
            return pipe;
        }

        public void setPipe(String pipe) {
            this.pipe = pipe;
        }

        public String getPlanCycleId() {
            return planCycleId;
        }

        public void setPlanCycleId(String planCycleId) {
            this.planCycleId = planCycleId;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getProtectOrgId() {
            return protectOrgId;
        }

        public void setProtectOrgId(String protectOrgId) {
            this.protectOrgId = protectOrgId;
        }

        public String getProtectOrgName() {
            return protectOrgName;
        }

        public void setProtectOrgName(String protectOrgName) {
            this.protectOrgName = protectOrgName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getUnFinishNum() {
            return unFinishNum;
        }

        public void setUnFinishNum(int unFinishNum) {
            this.unFinishNum = unFinishNum;
        }

        public int getIsConfirm() {
            return isConfirm;
        }

        public void setIsConfirm(int isConfirm) {
            this.isConfirm = isConfirm;
        }

        /**
         * Prints the fields in a different order than they are declared, starting with finishNum.
         * isConfirm is printed inside single quotes like the string fields, so a value of 1 shows
         * as isConfirm='1', while the two counts print bare.
         */
        @Override
        public String toString() {
            return "MaindataBean{" +
                    "finishNum=" + finishNum +
                    ", id='" + id + '\'' +
                    ", pipe='" + pipe + '\'' +
                    ", planCycleId='" + planCycleId + '\'' +
                    ", planId='" + planId + '\'' +
                    ", protectOrgId='" + protectOrgId + '\'' +
                    ", protectOrgName='" + protectOrgName + '\'' +
                    ", status='" + status + '\'' +
                    ", unFinishNum=" + unFinishNum +
                    ", isConfirm='" + isConfirm + '\'' +
                    '}';
        }
    }
}
