/*
 * Holds one construction detail record as plain mutable state: a set of String header values, a
 * list of FLOWLISTBean entries and a list of TASKDETAILLISTBean entries. FLOWLISTBean holds only
 * Strings, and TASKDETAILLISTBean holds Strings plus one int. No method here computes, validates
 * or converts anything, so each getter returns exactly what its setter last stored, and unset
 * String fields read as null. The two lists are stored and returned by reference, so whoever fills
 * them and any later reader share the same list objects. No call order is required, and the nested
 * classes are static, so their instances can exist without an outer instance.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance whose String
 * fields and both lists are null until setters run.
 */
public class FacilityConstructionDetailBean {
    /**
     * Times here are kept as raw text and nothing in this class parses them, so any format or
     * ordering check has to happen wherever the value is produced or read.
     */
    private String REPAIR_TIME;//维修提交时间

    /**
     * Independent of CHECK_TIME inside TASKDETAILLISTBean; setting one never changes the other.
     */
    private String CHECK_TIME;//审核提交时间

    private String MANAGER_UID;//中心负责人

    private String ACCEPT_TIME;//中心负责人确认时间

    private String DEPARTMENTNAME;//审核人部门名称

    /**
     * Independent of the CHECK_UID held by each TASKDETAILLISTBean entry; nothing copies values
     * between them.
     */
    private String CHECK_UID;//审核人

    /**
     * Identifier text stored as given, with no format or emptiness check.
     */
    private String WFC_TASK_ID;

    /**
     * Set and read separately from ACCEPT_TIME and REPAIR_TIME; the class does not keep any of
     * these times consistent with one another.
     */
    private String MANAGER_TIME;

    /**
     * Stored apart from REPAIR_UID; neither value is derived from the other here, so both must be
     * set if both are needed.
     */
    private String REPAIRTNAME;

    private String FR_DEPT;//维保单位

    private String FR_USER;

    /**
     * TASKDETAILLISTBean has its own CONS_NODE field; the outer value and each entry's value are
     * separate and can differ.
     */
    private String CONS_NODE;//任务节点

    /**
     * FLOWLISTBean also has a REPAIR_UID field; the two are separate, and setting this one leaves
     * every flow entry untouched.
     */
    private String REPAIR_UID;//维修人

    /**
     * Distinct from CHECK_REMARK and REMARK in the nested classes; each remark field is read and
     * written on its own.
     */
    private String FR_REMARK;

    /**
     * Shares its name with UNIT_ID in TASKDETAILLISTBean but is a separate field, so the two can
     * hold different text.
     */
    private String UNIT_ID;//施工单位

    private String CHECKNAME;//审核人

    private String ACCEPTNAME;//中心负责人

    /**
     * Held as text, so leading zeros or letters pass through unchanged; nothing here converts it
     * to a number.
     */
    private String BUS_NO;//编号

    private String FR_TITLE;//受理标题

    private String FR_TIME;//受理时间

    /**
     * TASKDETAILLISTBean entries carry their own BINDID, which is not kept in step with this one.
     */
    private String BINDID;//设备编号

    private String FR_SOURCE;//导改单来源

    private String FR_ID;//故障登记流水号

    /**
     * Each TASKDETAILLISTBean entry also has a CONS_NO field; matching entries to this record by
     * that value is left to code outside this class.
     */
    private String CONS_NO;//施工编号

    private String TK_CONTENT;//受理内容

    /**
     * FLOWLISTBean and TASKDETAILLISTBean each have their own CREATEDATE, unrelated to this field.
     */
    private String CREATEDATE;//创建时间

    /**
     * A String rather than a number or enum, so no fixed set of values is enforced here; any text,
     * including null, is accepted.
     */
    private String TASK_STATUS;//任务状态

    private String ACCEPT_UID;//中心负责人

    /**
     * The outer record's own ID; each nested entry carries a separate ID field, and none of them
     * is tied to this one.
     */
    private String ID;

    /**
     * Starts as null, not as an empty list, so code that reads it has to handle null as well as an
     * empty list.
     */
    private List<FLOWLISTBean> FLOWLIST;

    /**
     * Follows the same null-until-set rule as FLOWLIST; entries stay in whatever order the list
     * was given, because nothing here sorts them.
     */
    private List<TASKDETAILLISTBean> TASKDETAILLIST;

    /**
     * Each accessor pair in this class is a direct field read or write with no side effects, so
     * calls may come in any order, and a repeated set simply overwrites the earlier value.
     */
    public String getREPAIR_TIME() {
        return REPAIR_TIME;
    }

    public void setREPAIR_TIME(String REPAIR_TIME) {
        this.REPAIR_TIME = REPAIR_TIME;
    }

    public String getCHECK_TIME() {
        return CHECK_TIME;
    }

    public void setCHECK_TIME(String CHECK_TIME) {
        this.CHECK_TIME = CHECK_TIME;
    }

    public String getMANAGER_UID() {
        return MANAGER_UID;
    }

    public void setMANAGER_UID(String MANAGER_UID) {
        this.MANAGER_UID = MANAGER_UID;
    }

    public String getACCEPT_TIME() {
        return ACCEPT_TIME;
    }

    public void setACCEPT_TIME(String ACCEPT_TIME) {
        this.ACCEPT_TIME = ACCEPT_TIME;
    }

    public String getDEPARTMENTNAME() {
        return DEPARTMENTNAME;
    }

    public void setDEPARTMENTNAME(String DEPARTMENTNAME) {
        this.DEPARTMENTNAME = DEPARTMENTNAME;
    }

    public String getCHECK_UID() {
        return CHECK_UID;
    }

    public void setCHECK_UID(String CHECK_UID) {
        this.CHECK_UID = CHECK_UID;
    }

    public String getWFC_TASK_ID() {
        return WFC_TASK_ID;
    }

    public void setWFC_TASK_ID(String WFC_TASK_ID) {
        this.WFC_TASK_ID = WFC_TASK_ID;
    }

    public String getMANAGER_TIME() {
        return MANAGER_TIME;
    }

    public void setMANAGER_TIME(String MANAGER_TIME) {
        this.MANAGER_TIME = MANAGER_TIME;
    }

    public String getREPAIRTNAME() {
        return REPAIRTNAME;
    }

    public void setREPAIRTNAME(String REPAIRTNAME) {
        this.REPAIRTNAME = REPAIRTNAME;
    }

    public String getFR_DEPT() {
        return FR_DEPT;
    }

    public void setFR_DEPT(String FR_DEPT) {
        this.FR_DEPT = FR_DEPT;
    }

    public String getFR_USER() {
        return FR_USER;
    }

    public void setFR_USER(String FR_USER) {
        this.FR_USER = FR_USER;
    }

    public String getCONS_NODE() {
        return CONS_NODE;
    }

    public void setCONS_NODE(String CONS_NODE) {
        this.CONS_NODE = CONS_NODE;
    }

    public String getREPAIR_UID() {
        return REPAIR_UID;
    }

    public void setREPAIR_UID(String REPAIR_UID) {
        this.REPAIR_UID = REPAIR_UID;
    }

    public String getFR_REMARK() {
        return FR_REMARK;
    }

    public void setFR_REMARK(String FR_REMARK) {
        this.FR_REMARK = FR_REMARK;
    }

    public String getUNIT_ID() {
        return UNIT_ID;
    }

    public void setUNIT_ID(String UNIT_ID) {
        this.UNIT_ID = UNIT_ID;
    }

    public String getCHECKNAME() {
        return CHECKNAME;
    }

    public void setCHECKNAME(String CHECKNAME) {
        this.CHECKNAME = CHECKNAME;
    }

    public String getACCEPTNAME() {
        return ACCEPTNAME;
    }

    public void setACCEPTNAME(String ACCEPTNAME) {
        this.ACCEPTNAME = ACCEPTNAME;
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

    public String getFR_SOURCE() {
        return FR_SOURCE;
    }

    public void setFR_SOURCE(String FR_SOURCE) {
        this.FR_SOURCE = FR_SOURCE;
    }

    public String getFR_ID() {
        return FR_ID;
    }

    public void setFR_ID(String FR_ID) {
        this.FR_ID = FR_ID;
    }

    public String getCONS_NO() {
        return CONS_NO;
    }

    public void setCONS_NO(String CONS_NO) {
        this.CONS_NO = CONS_NO;
    }

    public String getTK_CONTENT() {
        return TK_CONTENT;
    }

    public void setTK_CONTENT(String TK_CONTENT) {
        this.TK_CONTENT = TK_CONTENT;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String TASK_STATUS) {
        this.TASK_STATUS = TASK_STATUS;
    }

    public String getACCEPT_UID() {
        return ACCEPT_UID;
    }

    public void setACCEPT_UID(String ACCEPT_UID) {
        this.ACCEPT_UID = ACCEPT_UID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<FLOWLISTBean> getFLOWLIST() {
        return FLOWLIST;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean; passing null puts the field back to its initial state.
     */
    public void setFLOWLIST(List<FLOWLISTBean> FLOWLIST) {
        this.FLOWLIST = FLOWLIST;
    }

    /**
     * Returns the same shared reference as the setter stored, or null if the setter was never
     * called.
     */
    public List<TASKDETAILLISTBean> getTASKDETAILLIST() {
        return TASKDETAILLIST;
    }

    /**
     * Same reference semantics as setFLOWLIST: the given list is kept as-is, and null is accepted.
     */
    public void setTASKDETAILLIST(List<TASKDETAILLISTBean> TASKDETAILLIST) {
        this.TASKDETAILLIST = TASKDETAILLIST;
    }

    /**
     * Static nested, so it can be created as new FacilityConstructionDetailBean.FLOWLISTBean()
     * with no outer instance; its fields are all String and stay null until set.
     */
    public static class FLOWLISTBean {
        private String REPAIR_UID;

        /**
         * A remark attached to this flow entry only, separate from the outer record's FR_REMARK.
         */
        private String CHECK_REMARK;

        /**
         * A flag kept as text rather than boolean, and this class never interprets it, so what
         * counts as yes or no is decided outside it.
         */
        private String IS_PG;//是否派工

        private String C_CONTENT;//处理内容

        private String C_ADDRESS;//处理地点

        private String C_TIME;//处理时间

        /**
         * Stored separately from U_EVAL and U_EVAL_REMARK; nothing here requires the three to be
         * set together or keeps them consistent.
         */
        private String U_EVAL_STATUS;//评价状态

        private String HANDLER_USER;

        /**
         * Plain text like the other dates in this file, with no parsing or time zone handling.
         */
        private String CREATEDATE;

        private String NODE_TYPE;

        /**
         * Text flag like IS_PG, accepted as any string or null with no check.
         */
        private String IS_CHECK;

        private String U_EVAL;

        private String U_EVAL_REMARK;

        /**
         * Identifies this flow entry only; it is independent of the outer ID and of
         * TASKDETAILLISTBean IDs.
         */
        private String ID;

        public String getREPAIR_UID() {
            return REPAIR_UID;
        }

        public void setREPAIR_UID(String REPAIR_UID) {
            this.REPAIR_UID = REPAIR_UID;
        }

        public String getCHECK_REMARK() {
            return CHECK_REMARK;
        }

        public void setCHECK_REMARK(String CHECK_REMARK) {
            this.CHECK_REMARK = CHECK_REMARK;
        }

        public String getIS_PG() {
            return IS_PG;
        }

        public void setIS_PG(String IS_PG) {
            this.IS_PG = IS_PG;
        }

        public String getC_CONTENT() {
            return C_CONTENT;
        }

        public void setC_CONTENT(String C_CONTENT) {
            this.C_CONTENT = C_CONTENT;
        }

        public String getC_ADDRESS() {
            return C_ADDRESS;
        }

        public void setC_ADDRESS(String C_ADDRESS) {
            this.C_ADDRESS = C_ADDRESS;
        }

        public String getC_TIME() {
            return C_TIME;
        }

        public void setC_TIME(String C_TIME) {
            this.C_TIME = C_TIME;
        }

        public String getU_EVAL_STATUS() {
            return U_EVAL_STATUS;
        }

        public void setU_EVAL_STATUS(String U_EVAL_STATUS) {
            this.U_EVAL_STATUS = U_EVAL_STATUS;
        }

        public String getHANDLER_USER() {
            return HANDLER_USER;
        }

        public void setHANDLER_USER(String HANDLER_USER) {
            this.HANDLER_USER = HANDLER_USER;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getNODE_TYPE() {
            return NODE_TYPE;
        }

        public void setNODE_TYPE(String NODE_TYPE) {
            this.NODE_TYPE = NODE_TYPE;
        }

        public String getIS_CHECK() {
            return IS_CHECK;
        }

        public void setIS_CHECK(String IS_CHECK) {
            this.IS_CHECK = IS_CHECK;
        }

        public String getU_EVAL() {
            return U_EVAL;
        }

        public void setU_EVAL(String U_EVAL) {
            this.U_EVAL = U_EVAL;
        }

        public String getU_EVAL_REMARK() {
            return U_EVAL_REMARK;
        }

        public void setU_EVAL_REMARK(String U_EVAL_REMARK) {
            this.U_EVAL_REMARK = U_EVAL_REMARK;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }

    /**
     * Static nested like FLOWLISTBean; every field is String except ISEND, so an instance whose
     * setters never ran has nulls everywhere except ISEND, which reads 0.
     */
    public static class TASKDETAILLISTBean {
        /**
         * The image fields AFTER_IMG, BEFORE_IMG, TK_IMG, SG_IMG and REVIEW_IMG are plain Strings
         * that are neither checked nor split here; whatever form they carry passes through
         * unchanged.
         */
        private String AFTER_IMG;//施工后

        private String ROAD_TYPE;

        private String TYPE;

        private String UPDATEDATE;

        /**
         * The volume fields SG_VOLUME, REVIEW_SG_VOLUME and REAL_SG_VOLUME are text, so any
         * arithmetic on them needs parsing first; for example, Double.parseDouble("12.5") gives
         * 12.5, while a blank string makes it throw NumberFormatException.
         */
        private String REVIEW_SG_VOLUME;

        private String POLO_NO;//收费站编号

        private String SECTION_CROSS_NAME;//立交收费站名称

        private String USERID;

        private String REQUEST_TIME_UNIT;//总计划时间

        private String CREATEUSER;

        private String DESC_NAME;

        /**
         * A primitive int, so it can never be null; an instance whose setter is never called holds
         * 0, which looks the same as an explicit 0.
         */
        private int ISEND;

        private String TK_IMG;

        private String UNIT_ID;//单位名称

        private String SG_ADDR;//施工地点

        private String SG_IMG;

        private String REVIEW_IMG;

        private String MARK_NAME;

        private String REQUEST_TIME;//待命周期 计划时间

        private String SG_VOLUME;//待命周期 预估工程量

        private String PROCESSDEFID;

        /**
         * Counts and sizes such as SECTION_NUM, NEW_LINE_NUM, LANE_NUM and NEW_LENGTH are held as
         * Strings, so nothing here stops non-numeric or empty values.
         */
        private String SECTION_NUM;//故障范围

        private String NEW_LINE_NUM;//档位数

        private String CONS_UID;

        private String CONS_UNIT_ORDER_ID;

        private String ID;

        private String CHECK_REMARK;

        /**
         * Stored alongside ID with no relation enforced between them; both are free text.
         */
        private String PK_ID;

        private String CHECK_TIME;

        private String CHECK_UID;

        private String TABLE_TYPE;

        /**
         * Stored as given; no lookup or format check is done on it.
         */
        private String LABEL_NO;//附属设施编号

        private String ARROW_LOCATION;//箭头指向

        private String SECTION_CROSS_ID;//路线或立交收费站编号

        private String UPDATEUSER;

        private String PART_PATH;

        private String CONS_NODE;

        private String LANE_NUM;

        private String NEW_LENGTH;

        private String REVERSE;

        private String BEFORE_IMG;//施工前

        private String REAL_SG_VOLUME;//实际工程量

        /**
         * Location kept as a single String; this class does no coordinate parsing, so splitting it
         * into parts happens elsewhere.
         */
        private String GIS;

        private String USERNAME;//录入人姓名

        /**
         * Kept apart from CONS_UNIT_ORDER_ID; the class neither links nor compares the two.
         */
        private String ORDER_ID;

        private String SG_CONTENT;

        private String ORGID;

        private String BINDID;//设备编号

        private String NEW_SPECIFICATION_ID;

        private String CONS_NO;//施工编号

        /**
         * Text result with no fixed value set; this class does not interpret it against
         * REVIEW_SG_VOLUME or REVIEW_IMG.
         */
        private String REVIEW_RESULT;

        private String CREATEDATE;

        private String OPERATESTATUS;

        /**
         * Date kept as text like the other time fields, so values with different formats can sit
         * side by side.
         */
        private String SG_DATE;

        private String REMARK;

        /**
         * The accessors here come in a different order from the field declarations, which has no
         * effect because each method touches only its own field.
         */
        public String getROAD_TYPE() {
            return ROAD_TYPE;
        }

        public void setROAD_TYPE(String ROAD_TYPE) {
            this.ROAD_TYPE = ROAD_TYPE;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getUPDATEDATE() {
            return UPDATEDATE;
        }

        public void setUPDATEDATE(String UPDATEDATE) {
            this.UPDATEDATE = UPDATEDATE;
        }

        public String getREVIEW_SG_VOLUME() {
            return REVIEW_SG_VOLUME;
        }

        public void setREVIEW_SG_VOLUME(String REVIEW_SG_VOLUME) {
            this.REVIEW_SG_VOLUME = REVIEW_SG_VOLUME;
        }

        public String getAFTER_IMG() {
            return AFTER_IMG;
        }

        public void setAFTER_IMG(String AFTER_IMG) {
            this.AFTER_IMG = AFTER_IMG;
        }

        public String getPOLO_NO() {
            return POLO_NO;
        }

        public void setPOLO_NO(String POLO_NO) {
            this.POLO_NO = POLO_NO;
        }

        public String getSECTION_CROSS_NAME() {
            return SECTION_CROSS_NAME;
        }

        public void setSECTION_CROSS_NAME(String SECTION_CROSS_NAME) {
            this.SECTION_CROSS_NAME = SECTION_CROSS_NAME;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getCREATEUSER() {
            return CREATEUSER;
        }

        public void setCREATEUSER(String CREATEUSER) {
            this.CREATEUSER = CREATEUSER;
        }

        public String getDESC_NAME() {
            return DESC_NAME;
        }

        public void setDESC_NAME(String DESC_NAME) {
            this.DESC_NAME = DESC_NAME;
        }

        /**
         * Example: a fresh instance returns 0, and after setISEND(1) it returns 1 until it is set
         * again.
         */
        public int getISEND() {
            return ISEND;
        }

        /**
         * Any int is stored as given, negatives included; no range check is applied.
         */
        public void setISEND(int ISEND) {
            this.ISEND = ISEND;
        }

        public String getTK_IMG() {
            return TK_IMG;
        }

        public void setTK_IMG(String TK_IMG) {
            this.TK_IMG = TK_IMG;
        }

        public String getUNIT_ID() {
            return UNIT_ID;
        }

        public void setUNIT_ID(String UNIT_ID) {
            this.UNIT_ID = UNIT_ID;
        }

        public String getSG_ADDR() {
            return SG_ADDR;
        }

        public void setSG_ADDR(String SG_ADDR) {
            this.SG_ADDR = SG_ADDR;
        }

        public String getSG_IMG() {
            return SG_IMG;
        }

        public void setSG_IMG(String SG_IMG) {
            this.SG_IMG = SG_IMG;
        }

        public String getREVIEW_IMG() {
            return REVIEW_IMG;
        }

        public void setREVIEW_IMG(String REVIEW_IMG) {
            this.REVIEW_IMG = REVIEW_IMG;
        }

        public String getMARK_NAME() {
            return MARK_NAME;
        }

        public void setMARK_NAME(String MARK_NAME) {
            this.MARK_NAME = MARK_NAME;
        }

        public String getREQUEST_TIME() {
            return REQUEST_TIME;
        }

        public void setREQUEST_TIME(String REQUEST_TIME) {
            this.REQUEST_TIME = REQUEST_TIME;
        }

        public String getSG_VOLUME() {
            return SG_VOLUME;
        }

        public void setSG_VOLUME(String SG_VOLUME) {
            this.SG_VOLUME = SG_VOLUME;
        }

        public String getPROCESSDEFID() {
            return PROCESSDEFID;
        }

        public void setPROCESSDEFID(String PROCESSDEFID) {
            this.PROCESSDEFID = PROCESSDEFID;
        }

        public String getSECTION_NUM() {
            return SECTION_NUM;
        }

        public void setSECTION_NUM(String SECTION_NUM) {
            this.SECTION_NUM = SECTION_NUM;
        }

        public String getNEW_LINE_NUM() {
            return NEW_LINE_NUM;
        }

        public void setNEW_LINE_NUM(String NEW_LINE_NUM) {
            this.NEW_LINE_NUM = NEW_LINE_NUM;
        }

        public String getCONS_UID() {
            return CONS_UID;
        }

        public void setCONS_UID(String CONS_UID) {
            this.CONS_UID = CONS_UID;
        }

        public String getREQUEST_TIME_UNIT() {
            return REQUEST_TIME_UNIT;
        }

        public void setREQUEST_TIME_UNIT(String REQUEST_TIME_UNIT) {
            this.REQUEST_TIME_UNIT = REQUEST_TIME_UNIT;
        }

        public String getCONS_UNIT_ORDER_ID() {
            return CONS_UNIT_ORDER_ID;
        }

        public void setCONS_UNIT_ORDER_ID(String CONS_UNIT_ORDER_ID) {
            this.CONS_UNIT_ORDER_ID = CONS_UNIT_ORDER_ID;
        }

        /**
         * Returns this entry's own ID, unrelated to PK_ID or to the outer record's ID.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCHECK_REMARK() {
            return CHECK_REMARK;
        }

        public void setCHECK_REMARK(String CHECK_REMARK) {
            this.CHECK_REMARK = CHECK_REMARK;
        }

        public String getPK_ID() {
            return PK_ID;
        }

        public void setPK_ID(String PK_ID) {
            this.PK_ID = PK_ID;
        }

        public String getCHECK_TIME() {
            return CHECK_TIME;
        }

        public void setCHECK_TIME(String CHECK_TIME) {
            this.CHECK_TIME = CHECK_TIME;
        }

        public String getCHECK_UID() {
            return CHECK_UID;
        }

        public void setCHECK_UID(String CHECK_UID) {
            this.CHECK_UID = CHECK_UID;
        }

        public String getTABLE_TYPE() {
            return TABLE_TYPE;
        }

        public void setTABLE_TYPE(String TABLE_TYPE) {
            this.TABLE_TYPE = TABLE_TYPE;
        }

        public String getLABEL_NO() {
            return LABEL_NO;
        }

        public void setLABEL_NO(String LABEL_NO) {
            this.LABEL_NO = LABEL_NO;
        }

        public String getARROW_LOCATION() {
            return ARROW_LOCATION;
        }

        public void setARROW_LOCATION(String ARROW_LOCATION) {
            this.ARROW_LOCATION = ARROW_LOCATION;
        }

        public String getSECTION_CROSS_ID() {
            return SECTION_CROSS_ID;
        }

        public void setSECTION_CROSS_ID(String SECTION_CROSS_ID) {
            this.SECTION_CROSS_ID = SECTION_CROSS_ID;
        }

        public String getUPDATEUSER() {
            return UPDATEUSER;
        }

        public void setUPDATEUSER(String UPDATEUSER) {
            this.UPDATEUSER = UPDATEUSER;
        }

        public String getPART_PATH() {
            return PART_PATH;
        }

        public void setPART_PATH(String PART_PATH) {
            this.PART_PATH = PART_PATH;
        }

        public String getCONS_NODE() {
            return CONS_NODE;
        }

        public void setCONS_NODE(String CONS_NODE) {
            this.CONS_NODE = CONS_NODE;
        }

        public String getLANE_NUM() {
            return LANE_NUM;
        }

        public void setLANE_NUM(String LANE_NUM) {
            this.LANE_NUM = LANE_NUM;
        }

        public String getNEW_LENGTH() {
            return NEW_LENGTH;
        }

        public void setNEW_LENGTH(String NEW_LENGTH) {
            this.NEW_LENGTH = NEW_LENGTH;
        }

        public String getREVERSE() {
            return REVERSE;
        }

        public void setREVERSE(String REVERSE) {
            this.REVERSE = REVERSE;
        }

        public String getBEFORE_IMG() {
            return BEFORE_IMG;
        }

        public void setBEFORE_IMG(String BEFORE_IMG) {
            this.BEFORE_IMG = BEFORE_IMG;
        }

        public String getREAL_SG_VOLUME() {
            return REAL_SG_VOLUME;
        }

        public void setREAL_SG_VOLUME(String REAL_SG_VOLUME) {
            this.REAL_SG_VOLUME = REAL_SG_VOLUME;
        }

        public String getGIS() {
            return GIS;
        }

        public void setGIS(String GIS) {
            this.GIS = GIS;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getSG_CONTENT() {
            return SG_CONTENT;
        }

        public void setSG_CONTENT(String SG_CONTENT) {
            this.SG_CONTENT = SG_CONTENT;
        }

        public String getORGID() {
            return ORGID;
        }

        public void setORGID(String ORGID) {
            this.ORGID = ORGID;
        }

        public String getBINDID() {
            return BINDID;
        }

        public void setBINDID(String BINDID) {
            this.BINDID = BINDID;
        }

        public String getNEW_SPECIFICATION_ID() {
            return NEW_SPECIFICATION_ID;
        }

        public void setNEW_SPECIFICATION_ID(String NEW_SPECIFICATION_ID) {
            this.NEW_SPECIFICATION_ID = NEW_SPECIFICATION_ID;
        }

        public String getCONS_NO() {
            return CONS_NO;
        }

        public void setCONS_NO(String CONS_NO) {
            this.CONS_NO = CONS_NO;
        }

        public String getREVIEW_RESULT() {
            return REVIEW_RESULT;
        }

        public void setREVIEW_RESULT(String REVIEW_RESULT) {
            this.REVIEW_RESULT = REVIEW_RESULT;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getOPERATESTATUS() {
            return OPERATESTATUS;
        }

        public void setOPERATESTATUS(String OPERATESTATUS) {
            this.OPERATESTATUS = OPERATESTATUS;
        }

        public String getSG_DATE() {
            return SG_DATE;
        }

        public void setSG_DATE(String SG_DATE) {
            this.SG_DATE = SG_DATE;
        }

        /**
         * Last accessor in the class; REMARK is separate from CHECK_REMARK here and from FR_REMARK
         * in the outer record, and each is read and written on its own.
         */
        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }
}
