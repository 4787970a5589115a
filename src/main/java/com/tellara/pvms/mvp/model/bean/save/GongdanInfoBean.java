/*
 * Holds a two-part result: a list of TotalBean counters and a list of ConsListBean records. Each
 * part is a plain mutable container with getters, setters and no other logic. Both lists start
 * null and are only replaced whole through their setters, so a caller must null-check before
 * iterating. The counters are ints that default to 0. Every record field is a String except
 * DEPARTMENTNAME, which is typed Object.
 */
package com.tellara.pvms.mvp.model.bean.save;

import android.annotation.SuppressLint;

import java.util.List;

/**
 * Suppresses Android lint's ParcelCreator check for this class; the annotation has no effect at
 * runtime.
 */
@SuppressLint("ParcelCreator")
public class GongdanInfoBean {
    /**
     * Null until setTotal is called. The setter stores the given list reference, so later changes
     * to that list show through getTotal.
     */
    private List<TotalBean> total;
    /**
     * Null until setConsList is called; getConsList returns the stored list itself, not a copy.
     */
    private List<ConsListBean> consList;

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    public List<ConsListBean> getConsList() {
        return consList;
    }

    public void setConsList(List<ConsListBean> consList) {
        this.consList = consList;
    }

    /**
     * Groups three int counters. Because they are primitives, an instance never holds null, and an
     * unset counter reads 0, which cannot be told apart from a real zero.
     */
    public static class TotalBean {

        private int TOTALNUM;
        private int TODAYNUM;
        private int TOTALALL;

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
     * One record made of String fields apart from DEPARTMENTNAME. Each getter returns its field
     * directly, and each setter overwrites it with no checks.
     */
    public static class ConsListBean {

        /**
         * Time fields such as CHECK_TIME, CREATEDATE, REQUEST_TIME and ACCEPT_TIME are plain
         * Strings, so no date parsing, validation or ordering happens here.
         */
        private String CHECK_TIME;
        private String BINDID;
        private String SG_IMG;
        private String CREATEDATE;
        private String XC_IMG;
        private String REPAIR_UID;
        private String ACCEPT_UID;
        private String CONS_NO;
        private String TASK_STATUS;
        private String CHECK_UID;
        private String CONS_NODE;
        private String MANAGER_TIME;
        private String ID;
        private String FR_TITLE;
        private String WFC_TASK_ID;
        private String ACCEPT_TIME;
        private String UNIT_ID;
        private String REPAIR_TIME;
        /**
         * Typed Object rather than String, so it keeps whatever value it is given, including null
         * or a non-String. Callers must check its type before casting.
         */
        private Object DEPARTMENTNAME;
        private String F_ID;
        private String REQUEST_TIME;
        private String MANAGER_UID;
        private String WFH_TASK_ID;

        public String getWFH_TASK_ID() {
            return WFH_TASK_ID;
        }

        public void setWFH_TASK_ID(String WFH_TASK_ID) {
            this.WFH_TASK_ID = WFH_TASK_ID;
        }

        public String getWFC_TASK_ID() {
            return WFC_TASK_ID;
        }

        public void setWFC_TASK_ID(String WFC_TASK_ID) {
            this.WFC_TASK_ID = WFC_TASK_ID;
        }

        public String getREPAIR_TIME() {
            return REPAIR_TIME;
        }

        public void setREPAIR_TIME(String REPAIR_TIME) {
            this.REPAIR_TIME = REPAIR_TIME;
        }

        public String getREPAIR_UID() {
            return REPAIR_UID;
        }

        public void setREPAIR_UID(String REPAIR_UID) {
            this.REPAIR_UID = REPAIR_UID;
        }

        public String getUNIT_ID() {
            return UNIT_ID;
        }

        public void setUNIT_ID(String UNIT_ID) {
            this.UNIT_ID = UNIT_ID;
        }

        public String getCHECK_TIME() {
            return CHECK_TIME;
        }

        public void setCHECK_TIME(String CHECK_TIME) {
            this.CHECK_TIME = CHECK_TIME;
        }

        public String getSG_IMG() {
            return SG_IMG;
        }

        public void setSG_IMG(String SG_IMG) {
            this.SG_IMG = SG_IMG;
        }

        public String getMANAGER_UID() {
            return MANAGER_UID;
        }

        public void setMANAGER_UID(String MANAGER_UID) {
            this.MANAGER_UID = MANAGER_UID;
        }

        public String getF_ID() {
            return F_ID;
        }

        public void setF_ID(String F_ID) {
            this.F_ID = F_ID;
        }

        public String getACCEPT_TIME() {
            return ACCEPT_TIME;
        }

        public void setACCEPT_TIME(String ACCEPT_TIME) {
            this.ACCEPT_TIME = ACCEPT_TIME;
        }



        public String getFR_TITLE() {
            return FR_TITLE;
        }

        public void setFR_TITLE(String FR_TITLE) {
            this.FR_TITLE = FR_TITLE;
        }


        /**
         * Returns the stored Object unconverted; casting it to String throws ClassCastException if
         * another type was stored.
         */
        public Object getDEPARTMENTNAME() {
            return DEPARTMENTNAME;
        }

        public void setDEPARTMENTNAME(Object DEPARTMENTNAME) {
            this.DEPARTMENTNAME = DEPARTMENTNAME;
        }

        public String getCHECK_UID() {
            return CHECK_UID;
        }

        public void setCHECK_UID(String CHECK_UID) {
            this.CHECK_UID = CHECK_UID;
        }

        public String getMANAGER_TIME() {
            return MANAGER_TIME;
        }

        public void setMANAGER_TIME(String MANAGER_TIME) {
            this.MANAGER_TIME = MANAGER_TIME;
        }


        public String getBINDID() {
            return BINDID;
        }

        public void setBINDID(String BINDID) {
            this.BINDID = BINDID;
        }

        public String getREQUEST_TIME() {
            return REQUEST_TIME;
        }

        public void setREQUEST_TIME(String REQUEST_TIME) {
            this.REQUEST_TIME = REQUEST_TIME;
        }

        public String getXC_IMG() {
            return XC_IMG;
        }

        public void setXC_IMG(String XC_IMG) {
            this.XC_IMG = XC_IMG;
        }

        public String getCONS_NO() {
            return CONS_NO;
        }

        public void setCONS_NO(String CONS_NO) {
            this.CONS_NO = CONS_NO;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getCONS_NODE() {
            return CONS_NODE;
        }

        public void setCONS_NODE(String CONS_NODE) {
            this.CONS_NODE = CONS_NODE;
        }

        public String getACCEPT_UID() {
            return ACCEPT_UID;
        }

        public void setACCEPT_UID(String ACCEPT_UID) {
            this.ACCEPT_UID = ACCEPT_UID;
        }

        public String getTASK_STATUS() {
            return TASK_STATUS;
        }

        public void setTASK_STATUS(String TASK_STATUS) {
            this.TASK_STATUS = TASK_STATUS;
        }


        /**
         * ID is a String, so comparing two records' IDs needs equals rather than ==.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
