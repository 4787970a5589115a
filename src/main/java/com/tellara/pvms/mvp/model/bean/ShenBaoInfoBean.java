/*
 * Holds a two-part result as plain mutable data: a list of TotalBean counter records and a list of
 * FacilityListBean detail records, each read and written through a getter and setter pair. Nothing
 * here computes, checks or links the two lists. Whatever fills the object decides their contents
 * and sizes, and readers get back exactly the references that were set.
 */
package com.tellara.pvms.mvp.model.bean;

import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint("ParcelCreator")
public class ShenBaoInfoBean {

    /**
     * Null until setTotal is called. setTotal stores the caller's list reference itself, so later
     * changes the caller makes to that list show through getTotal.
     */
    private List<TotalBean> total;
    /**
     * Uses the same reference handling as total. Its length is independent of total's, and no code
     * here keeps the two lists in step.
     */
    private List<FacilityListBean> facilityList;

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    public List<FacilityListBean> getFacilityList() {
        return facilityList;
    }

    public void setFacilityList(List<FacilityListBean> facilityList) {
        this.facilityList = facilityList;
    }

    /**
     * Holds three int counters with no relation enforced between them. For example, TOTALALL may
     * be set lower than TODAYNUM, because each setter accepts any int, including negatives.
     */
    public static class TotalBean {

        /**
         * These are primitives, so an unset counter reads as 0. A missing value and a real zero
         * therefore look the same through the getters.
         */
        private int TOTALALL;
        private int TODAYNUM;
        private int TOTALNUM;

        public int getTOTALALL() {
            return TOTALALL;
        }

        public void setTOTALALL(int TOTALALL) {
            this.TOTALALL = TOTALALL;
        }

        public int getTODAYNUM() {
            return TODAYNUM;
        }

        public void setTODAYNUM(int TODAYNUM) {
            this.TODAYNUM = TODAYNUM;
        }

        public int getTOTALNUM() {
            return TOTALNUM;
        }

        public void setTOTALNUM(int TOTALNUM) {
            this.TOTALNUM = TOTALNUM;
        }
    }

    /**
     * One detail record made wholly of String fields, each null until set and returned exactly as
     * stored. Any time, status or URL text keeps whatever format it was given, and its reader must
     * parse it.
     */
    public static class FacilityListBean {
        private String WFC_TASK_ID;
        private String WFH_TASK_ID;
        private String BUS_NO;
        private String FR_TITLE;
        private String FR_TIME;
        private String BINDID;
        private String FR_DEPT;
        private String FR_STATUS;
        private String FR_SOURCE;
        private String FILE_ID;
        private String FR_USER;
        private String FR_FILE;
        private String FILE_URL;
        private String ID;

        public String getWFC_TASK_ID() {
            return WFC_TASK_ID;
        }

        public void setWFC_TASK_ID(String WFC_TASK_ID) {
            this.WFC_TASK_ID = WFC_TASK_ID;
        }

        public String getWFH_TASK_ID() {
            return WFH_TASK_ID;
        }

        public void setWFH_TASK_ID(String WFH_TASK_ID) {
            this.WFH_TASK_ID = WFH_TASK_ID;
        }

        public String getBUS_NO() {
            return BUS_NO;
        }

        public void setBUS_NO(String BUS_NO) {
            this.BUS_NO = BUS_NO;
        }

        public String getFR_TITLE() {
            return FR_TITLE;
        }

        public void setFR_TITLE(String FR_TITLE) {
            this.FR_TITLE = FR_TITLE;
        }

        public String getFR_TIME() {
            return FR_TIME;
        }

        public void setFR_TIME(String FR_TIME) {
            this.FR_TIME = FR_TIME;
        }

        public String getBINDID() {
            return BINDID;
        }

        public void setBINDID(String BINDID) {
            this.BINDID = BINDID;
        }

        public String getFR_DEPT() {
            return FR_DEPT;
        }

        public void setFR_DEPT(String FR_DEPT) {
            this.FR_DEPT = FR_DEPT;
        }

        public String getFR_STATUS() {
            return FR_STATUS;
        }

        public void setFR_STATUS(String FR_STATUS) {
            this.FR_STATUS = FR_STATUS;
        }

        public String getFR_SOURCE() {
            return FR_SOURCE;
        }

        public void setFR_SOURCE(String FR_SOURCE) {
            this.FR_SOURCE = FR_SOURCE;
        }

        public String getFILE_ID() {
            return FILE_ID;
        }

        public void setFILE_ID(String FILE_ID) {
            this.FILE_ID = FILE_ID;
        }

        public String getFR_USER() {
            return FR_USER;
        }

        public void setFR_USER(String FR_USER) {
            this.FR_USER = FR_USER;
        }

        public String getFR_FILE() {
            return FR_FILE;
        }

        public void setFR_FILE(String FR_FILE) {
            this.FR_FILE = FR_FILE;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public void setFILE_URL(String FILE_URL) {
            this.FILE_URL = FILE_URL;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
