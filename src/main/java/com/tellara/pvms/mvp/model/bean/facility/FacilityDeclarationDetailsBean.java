/*
 * Holds one facility declaration as plain data: scalar fields for the form itself, plus six lists
 * of static nested bean types covering flow steps, two kinds of image entries, form sections to
 * view, approval records that carry their own detail rows, and construction-check records. No
 * method computes anything. Each getter returns its field as stored and each setter overwrites it,
 * so the class keeps no invariant and needs no call order. With no setter called, String and List
 * fields stay null and int fields stay 0. Lists are shared by reference with callers and are never
 * copied inside this class.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.List;

/**
 * 设施申报单对应的实体类
 **/

public class FacilityDeclarationDetailsBean {

    /**
     * The only int field at the top level. A bean whose setter was never called reads 0 here, the
     * Java default, so "not set" and an explicit 0 look the same. Every other top-level scalar is
     * a String and reads null instead.
     */
    private int NEXT_NODE_STATUS;

    /**
     * Identifiers in this bean, this one included, are Strings with no format, length or non-empty
     * check, so any text passed to the setter is kept as given.
     */
    private String WFC_TASK_ID;//网格任务ID
    private String ID;//申报单ID
    /**
     * BINDID also appears in TASKDETAILLISTBean and PGLISTBean.DETAILLISTBean under the same name.
     * Nothing in these classes copies it between levels or checks that the values match.
     */
    private String BINDID;
    /**
     * Declared as String here, while PROCESSLISTBean and PGLISTBean declare FR_STATUS as int.
     * Comparing them needs a conversion: Integer.parseInt("2") gives 2 to match an int status of
     * 2, and that call throws NumberFormatException for null, "" or non-digit text.
     */
    private String FR_STATUS;//申报状态
    /**
     * All times in this bean are raw Strings. Nothing parses or checks them, so sorting on them is
     * by text unless a caller parses them first.
     */
    private String FR_TIME;//申报时间
    private String FR_DEPT;//申报部门
    private String FR_SOURCE;//申报来源
    /**
     * Kept as typed text; the bean applies no phone format or length rule.
     */
    private String FR_TELPHONE;//联系方式
    private String FR_TITLE;

    private String XC_SSJJ;  //发现时间

    private String XC_CONTENT;//现场描述

    private String BUS_NO;//警通号

    /**
     * One String, unlike FILEMODELLIST and TKIMGLIST, which hold one structured bean per file. The
     * class does not split this value into parts or relate it to those lists.
     */
    private String FR_FILE;//高拍仪图片信息

    private String FR_CONTENT;//提问法简报

    private String FR_USER;//申报人员


    /**
     * Starts as null, not an empty list, and stays null unless setPROCESSLIST is called, so code
     * iterating it must null-check first.
     */
    private List<PROCESSLISTBean> PROCESSLIST;//流转到哪一层的信息

//-----------------------------------------------------------------
    //下面两种种类的图片
    private List<FILEMODELLISTBean> FILEMODELLIST;//申报单的图片信息-1

    /**
     * TKIMGLISTBean has the same nine fields with the same types as FILEMODELLISTBean. The two are
     * separate classes with no common supertype besides Object, so an entry of one cannot go into
     * the other's list, and moving entries across needs a field-by-field copy.
     */
    private List<TKIMGLISTBean> TKIMGLIST;//申报单的图片信息-2
//-----------------------------------------------------------------

    private List<TASKDETAILLISTBean> TASKDETAILLIST;//待查看的表单段信息

   /**
    * Two levels deep: each PGLISTBean holds its own DETAILLIST, so reaching a detail row needs a
    * null check on this list and again on the inner one.
    */
   private List<PGLISTBean> PGLIST;//流程审批的信息记录（流程内容）

   /**
    * Its entries are SGPROCESSLISTBean records of seven String fields. Like the other lists, it
    * stays null until its setter runs.
    */
   private List<SGPROCESSLISTBean> SGPROCESSLIST;//施工核查环节中所需要的参数


    public String getXC_SSJJ() {
        return XC_SSJJ;
    }

    public void setXC_SSJJ(String XC_SSJJ) {
        this.XC_SSJJ = XC_SSJJ;
    }

    public String getXC_CONTENT() {
        return XC_CONTENT;
    }

    public void setXC_CONTENT(String XC_CONTENT) {
        this.XC_CONTENT = XC_CONTENT;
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

    public String getFR_CONTENT() {
        return FR_CONTENT;
    }

    public void setFR_CONTENT(String FR_CONTENT) {
        this.FR_CONTENT = FR_CONTENT;
    }

    public String getWFC_TASK_ID() {
        return WFC_TASK_ID;
    }

    public void setWFC_TASK_ID(String WFC_TASK_ID) {
        this.WFC_TASK_ID = WFC_TASK_ID;
    }

    public String getBINDID() {
        return BINDID;
    }

    public void setBINDID(String BINDID) {
        this.BINDID = BINDID;
    }

    public String getFR_STATUS() {
        return FR_STATUS;
    }

    /**
     * Stores any String, including null or text that is not a number. The int FR_STATUS in the
     * nested flow beans is not updated alongside it.
     */
    public void setFR_STATUS(String FR_STATUS) {
        this.FR_STATUS = FR_STATUS;
    }


    public String getFR_DEPT() {
        return FR_DEPT;
    }

    public void setFR_DEPT(String FR_DEPT) {
        this.FR_DEPT = FR_DEPT;
    }

    public String getFR_SOURCE() {
        return FR_SOURCE;
    }

    public void setFR_SOURCE(String FR_SOURCE) {
        this.FR_SOURCE = FR_SOURCE;
    }


    public int getNEXT_NODE_STATUS() {
        return NEXT_NODE_STATUS;
    }

    /**
     * Any int is accepted, negatives included; no range or allowed-value check is made.
     */
    public void setNEXT_NODE_STATUS(int NEXT_NODE_STATUS) {
        this.NEXT_NODE_STATUS = NEXT_NODE_STATUS;
    }

    public String getFR_USER() {
        return FR_USER;
    }

    public void setFR_USER(String FR_USER) {
        this.FR_USER = FR_USER;
    }

    public String getFR_TELPHONE() {
        return FR_TELPHONE;
    }

    public void setFR_TELPHONE(String FR_TELPHONE) {
        this.FR_TELPHONE = FR_TELPHONE;
    }

    public String getFR_FILE() {
        return FR_FILE;
    }

    public void setFR_FILE(String FR_FILE) {
        this.FR_FILE = FR_FILE;
    }

    /**
     * Returns null until setID runs. The FR_ID fields of PROCESSLISTBean and PGLISTBean are set
     * independently, so they equal this ID only if whoever filled the bean made them so.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Hands out the stored list itself, not a copy, so adding or removing through the result
     * changes this bean. A null result means no list was set, not an empty one.
     */
    public List<PROCESSLISTBean> getPROCESSLIST() {
        return PROCESSLIST;
    }

    /**
     * Keeps the caller's reference as is: later changes the caller makes to that list are visible
     * here, and passing null drops the list.
     */
    public void setPROCESSLIST(List<PROCESSLISTBean> PROCESSLIST) {
        this.PROCESSLIST = PROCESSLIST;
    }

    /**
     * Same pass-through as getPROCESSLIST; returns null when SGPROCESSLIST was never set.
     */
    public List<SGPROCESSLISTBean> getSGPROCESSLIST() {
        return SGPROCESSLIST;
    }

    public void setSGPROCESSLIST(List<SGPROCESSLISTBean> SGPROCESSLIST) {
        this.SGPROCESSLIST = SGPROCESSLIST;
    }

    /**
     * Returns the outer list only; each element's DETAILLIST must be fetched and null-checked
     * separately.
     */
    public List<PGLISTBean> getPGLIST() {
        return PGLIST;
    }

    public void setPGLIST(List<PGLISTBean> PGLIST) {
        this.PGLIST = PGLIST;
    }

    /**
     * Returns the stored list of first-kind image entries directly. Combining it with getTKIMGLIST
     * needs a conversion because the element types differ.
     */
    public List<FILEMODELLISTBean> getFILEMODELLIST() {
        return FILEMODELLIST;
    }

    public void setFILEMODELLIST(List<FILEMODELLISTBean> FILEMODELLIST) {
        this.FILEMODELLIST = FILEMODELLIST;
    }

    public List<TASKDETAILLISTBean> getTASKDETAILLIST() {
        return TASKDETAILLIST;
    }

    public void setTASKDETAILLIST(List<TASKDETAILLISTBean> TASKDETAILLIST) {
        this.TASKDETAILLIST = TASKDETAILLIST;
    }

    /**
     * Returns the second-kind image list directly, null until set. It is never merged with
     * FILEMODELLIST here.
     */
    public List<TKIMGLISTBean> getTKIMGLIST() {
        return TKIMGLIST;
    }

    public void setTKIMGLIST(List<TKIMGLISTBean> TKIMGLIST) {
        this.TKIMGLIST = TKIMGLIST;
    }

    //----------------------------------分割线----------------------------------//
    public static class TKIMGLISTBean {

        /**
         * One file entry of the second image list. Names, dates, remark and URL are Strings stored
         * as given; only fileSize and downloadCount are int.
         */
        private String remark;
        private String fileName;
        private String createUser;
        /**
         * An int, so the largest storable size is 2147483647. It reads 0 when never set, which
         * looks the same as an empty file. The unit is not stated in this class.
         */
        private int fileSize;
        private String fileId;
        private String address;
        private String createDate;
        /**
         * An int that is 0 by default. There is no increment method, so callers set the full new
         * count with setDownloadCount.
         */
        private int downloadCount;
        /**
         * Stored verbatim. The class does not build it from fileId or address, so nothing keeps
         * these fields consistent.
         */
        private String downUrl;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getFileSize() {
            return fileSize;
        }

        /**
         * Takes any int, so a negative size is stored unchanged.
         */
        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }
    }

    //----------------------------------分割线----------------------------------//
    public static class TASKDETAILLISTBean {

        /**
         * One form section to view. It has 55 fields, all String except ISEND, so volumes, numbers
         * and dates arrive as text. Image fields such as BEFORE_IMG, AFTER_IMG, SG_IMG, TK_IMG and
         * REVIEW_IMG are each a single String that the class does not split.
         */
        private String AFTER_IMG;
        private String POLO_NO;
        private String SECTION_CROSS_NAME;
        /**
         * USERID here, together with CONS_NODE, CONS_NO and the three CHECK_ fields, has no
         * counterpart in PGLISTBean.DETAILLISTBean, so those values are lost when a section is
         * copied into a detail row.
         */
        private String USERID;
        private String CREATEUSER;
        private String DESC_NAME;
        /**
         * The only int field of the section; it reads 0 when unset. No constants in this class
         * name its allowed values.
         */
        private int ISEND;
        private String ROAD_TYPE;
        private String TK_IMG;
        private String UNIT_ID;
        private String SG_ADDR;
        private String SG_IMG;
        private String REVIEW_IMG;
        private String MARK_NAME;
        private String REQUEST_TIME;
        /**
         * SG_VOLUME, REAL_SG_VOLUME and REVIEW_SG_VOLUME are all Strings, so arithmetic needs
         * parsing first: Double.parseDouble("12.5") gives 12.5, while "" throws
         * NumberFormatException and null throws NullPointerException.
         */
        private String SG_VOLUME;
        private String PROCESSDEFID;
        private String SECTION_NUM;
        private String NEW_LINE_NUM;
        private String CONS_UID;
        private String REQUEST_TIME_UNIT;
        private String CONS_UNIT_ORDER_ID;
        private String ID;
        /**
         * PK_ID is held apart from ID; the class ties neither to the other nor to the outer
         * declaration ID.
         */
        private String PK_ID;
        private String TABLE_TYPE;
        private String LABEL_NO;
        private String ARROW_LOCATION;
        private String SECTION_CROSS_ID;
        private String UPDATEUSER;
        private String PART_PATH;
        private String CONS_NODE;
        private String LANE_NUM;
        private String NEW_LENGTH;
        private String REVERSE;
        private String BEFORE_IMG;
        private String REAL_SG_VOLUME;
        /**
         * Kept as one String; nothing here parses or validates it.
         */
        private String GIS;
        private String USERNAME;
        private String ORDER_ID;
        private String SG_CONTENT;
        private String ORGID;
        /**
         * Same name as the declaration's BINDID, but a separate field that no code here fills from
         * the outer bean.
         */
        private String BINDID;
        private String NEW_SPECIFICATION_ID;
        private String CONS_NO;
        private String REVIEW_RESULT;
        private String CREATEDATE;
        private String OPERATESTATUS;
        /**
         * SG_DATE, REQUEST_TIME, CREATEDATE and UPDATEDATE are all text, so comparing two of them
         * compares characters, not times.
         */
        private String SG_DATE;
        private String REMARK;

        private String TYPE;//病害种类

        private String UPDATEDATE;//修改时间

        private String REVIEW_SG_VOLUME;

        /**
         * The three CHECK_ fields exist only in this section type, so check data cannot be carried
         * through a PGLIST detail row.
         */
        private String CHECK_REMARK;
        private String CHECK_TIME;
        private String CHECK_UID;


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
         * Returns 0 both when ISEND was set to 0 and when it was never set.
         */
        public int getISEND() {
            return ISEND;
        }

        /**
         * Any int is stored; no range check is made.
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

        /**
         * Stores the text as given with no numeric check. A value like "abc" is accepted and only
         * fails when a caller parses it.
         */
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

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }

    //----------------------------------分割线----------------------------------//
    public static class SGPROCESSLISTBean{
        /**
         * One construction-check record of seven String fields and no numbers. Because TASK_STATUS
         * is a String, status checks are text comparisons, where "1".equals("01") is false even
         * though both parse to 1.
         */
        private String ID;
        private String TASK_STATUS;
        private String UNIT_TYPE;
        /**
         * CREATEDATE and C_TIME below are two separate time Strings; nothing here orders or
         * compares them.
         */
        private String CREATEDATE;
        private String CREATEUSER;
        private String C_TIME;
        /**
         * Shares its name with TASKDETAILLISTBean.CONS_NO, but the classes do not link the two
         * values.
         */
        private String CONS_NO;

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

        public String getUNIT_TYPE() {
            return UNIT_TYPE;
        }

        public void setUNIT_TYPE(String UNIT_TYPE) {
            this.UNIT_TYPE = UNIT_TYPE;
        }

        public String getC_TIME() {
            return C_TIME;
        }

        public void setC_TIME(String C_TIME) {
            this.C_TIME = C_TIME;
        }

        public String getCREATEUSER() {
            return CREATEUSER;
        }

        public void setCREATEUSER(String CREATEUSER) {
            this.CREATEUSER = CREATEUSER;
        }

        public String getTASK_STATUS() {
            return TASK_STATUS;
        }

        public void setTASK_STATUS(String TASK_STATUS) {
            this.TASK_STATUS = TASK_STATUS;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }

    /**
     * One flow step of the declaration. The BX_, WH_ and BP_ groups each carry a department, its
     * UID and content, with WH_ and BP_ adding an arrival time; the HS_ fields hold the
     * consultation data. FR_MARK, HS_CONFIRM and FR_STATUS are int, and the other 23 fields are
     * String.
     */
    public static class PROCESSLISTBean{
        /**
         * A String code kept next to the int FR_STATUS. Nothing here derives one from the other or
         * keeps them in step.
         */
        private String STATUSCODE; //办件状态码
        private String HANDLER_USER; //处理人（名字）
        private String HS_MEET_CONFIRM_USER;//会商确认用户（名字）
        private String HS_MEET_USER;//会商用户（名字）
        private String BX_UID;//班线部门UID
        private String BX_DEPT;//班线部门
        private String BX_CONTENT;//班线内容
        private String WH_UID;//维护部门UID
        private String WH_DEPT;//维护部门
        private String WH_CONTENT;//维护内容
        private String WH_ARRIVAL_TIME;//班组到达维护现场时间
        private String BP_DEPT;//班组部门
        private String BP_UID;//班组部门UID
        private String BP_ARRIVAL_TIME;//班组到达现场时间
        private String BP_CONTENT;//班组核实内容
        private String FR_ID;//申报单的ID
        private String CREATEDATE;//创建时间
        private String ID;//当前流转信息的ID
        /**
         * An int with no note in this class; 0 when unset.
         */
        private int FR_MARK;
        private String TK_CONTENT; //网格任务-提开内容
        /**
         * A String, while HS_CONFIRM below is an int; the class does not keep the two consistent.
         */
        private String FR_HS_STATUS;
        private String HS_CONFIRM_REMARK;
        /**
         * Same name and type as the declaration's FR_SOURCE, but set separately.
         */
        private String FR_SOURCE;
        private String FR_REMARK;//会商内容
        /**
         * Because an unset int also reads 0, a step that never received this value looks the same
         * as one marked not confirmed.
         */
        private int HS_CONFIRM;//会商确认 0未确认 1 确认
        /**
         * An int here but a String on the declaration itself. A step status of 3 matches the
         * declaration status "3" only after String.valueOf(3) or Integer.parseInt("3").
         */
        private int FR_STATUS;


        public String getWH_DEPT() {
            return WH_DEPT;
        }

        public void setWH_DEPT(String WH_DEPT) {
            this.WH_DEPT = WH_DEPT;
        }

        public String getFR_HS_STATUS() {
            return FR_HS_STATUS;
        }

        public void setFR_HS_STATUS(String FR_HS_STATUS) {
            this.FR_HS_STATUS = FR_HS_STATUS;
        }

        public String getBP_DEPT() {
            return BP_DEPT;
        }

        public void setBP_DEPT(String BP_DEPT) {
            this.BP_DEPT = BP_DEPT;
        }

        public String getBP_UID() {
            return BP_UID;
        }

        public void setBP_UID(String BP_UID) {
            this.BP_UID = BP_UID;
        }

        public String getBP_ARRIVAL_TIME() {
            return BP_ARRIVAL_TIME;
        }

        public void setBP_ARRIVAL_TIME(String BP_ARRIVAL_TIME) {
            this.BP_ARRIVAL_TIME = BP_ARRIVAL_TIME;
        }

        public String getHS_MEET_USER() {
            return HS_MEET_USER;
        }

        public void setHS_MEET_USER(String HS_MEET_USER) {
            this.HS_MEET_USER = HS_MEET_USER;
        }

        public String getBP_CONTENT() {
            return BP_CONTENT;
        }

        public void setBP_CONTENT(String BP_CONTENT) {
            this.BP_CONTENT = BP_CONTENT;
        }

        public String getFR_REMARK() {
            return FR_REMARK;
        }

        public void setFR_REMARK(String FR_REMARK) {
            this.FR_REMARK = FR_REMARK;
        }

        public String getHS_MEET_CONFIRM_USER() {
            return HS_MEET_CONFIRM_USER;
        }

        public void setHS_MEET_CONFIRM_USER(String HS_MEET_CONFIRM_USER) {
            this.HS_MEET_CONFIRM_USER = HS_MEET_CONFIRM_USER;
        }

        public String getBX_DEPT() {
            return BX_DEPT;
        }

        public void setBX_DEPT(String BX_DEPT) {
            this.BX_DEPT = BX_DEPT;
        }

        /**
         * Returns the raw int with no boolean view, so callers compare it with 1 themselves. Any
         * other value, such as 2, is passed through unchanged.
         */
        public int getHS_CONFIRM() {
            return HS_CONFIRM;
        }

        /**
         * Accepts any int, not only 0 or 1.
         */
        public void setHS_CONFIRM(int HS_CONFIRM) {
            this.HS_CONFIRM = HS_CONFIRM;
        }

        public String getWH_UID() {
            return WH_UID;
        }

        public void setWH_UID(String WH_UID) {
            this.WH_UID = WH_UID;
        }

        /**
         * Returned as stored text; WH_ARRIVAL_TIME and BP_ARRIVAL_TIME are not compared or ordered
         * here.
         */
        public String getWH_ARRIVAL_TIME() {
            return WH_ARRIVAL_TIME;
        }

        public void setWH_ARRIVAL_TIME(String WH_ARRIVAL_TIME) {
            this.WH_ARRIVAL_TIME = WH_ARRIVAL_TIME;
        }

        /**
         * Reads 0 when never set, the same as an explicit status of 0.
         */
        public int getFR_STATUS() {
            return FR_STATUS;
        }

        public void setFR_STATUS(int FR_STATUS) {
            this.FR_STATUS = FR_STATUS;
        }

        public String getHS_CONFIRM_REMARK() {
            return HS_CONFIRM_REMARK;
        }

        public void setHS_CONFIRM_REMARK(String HS_CONFIRM_REMARK) {
            this.HS_CONFIRM_REMARK = HS_CONFIRM_REMARK;
        }

        public String getFR_SOURCE() {
            return FR_SOURCE;
        }

        public void setFR_SOURCE(String FR_SOURCE) {
            this.FR_SOURCE = FR_SOURCE;
        }



        public String getSTATUSCODE() {
            return STATUSCODE;
        }

        public void setSTATUSCODE(String STATUSCODE) {
            this.STATUSCODE = STATUSCODE;
        }

        public String getHANDLER_USER() {
            return HANDLER_USER;
        }

        public void setHANDLER_USER(String HANDLER_USER) {
            this.HANDLER_USER = HANDLER_USER;
        }

        public String getBX_UID() {
            return BX_UID;
        }

        public void setBX_UID(String BX_UID) {
            this.BX_UID = BX_UID;
        }

        /**
         * Returns null until setFR_ID runs; the class does not fill it from the outer declaration
         * ID.
         */
        public String getFR_ID() {
            return FR_ID;
        }

        public void setFR_ID(String FR_ID) {
            this.FR_ID = FR_ID;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getTK_CONTENT() {
            return TK_CONTENT;
        }

        public void setTK_CONTENT(String TK_CONTENT) {
            this.TK_CONTENT = TK_CONTENT;
        }

        public int getFR_MARK() {
            return FR_MARK;
        }

        public void setFR_MARK(int FR_MARK) {
            this.FR_MARK = FR_MARK;
        }

        public String getBX_CONTENT() {
            return BX_CONTENT;
        }

        public void setBX_CONTENT(String BX_CONTENT) {
            this.BX_CONTENT = BX_CONTENT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getWH_CONTENT() {
            return WH_CONTENT;
        }

        public void setWH_CONTENT(String WH_CONTENT) {
            this.WH_CONTENT = WH_CONTENT;
        }

    }

    //----------------------------------分割线----------------------------------//

    public static class FILEMODELLISTBean{

        /**
         * First kind of image entry. Its fields match TKIMGLISTBean by name and type and are only
         * declared in another order.
         */
        private String downUrl;
        /**
         * An int download count, 0 by default.
         */
        private int downloadCount;
        private String fileId;
        private String fileName;
        /**
         * An int, capped at 2147483647 and 0 when unset. A negative value passed to setFileSize is
         * stored as is.
         */
        private int fileSize;
        private String address;
        private String createDate;
        private String remark;
        private String createUser;

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

    }

    //----------------------------------分割线----------------------------------//
    public static class PGLISTBean{
        //用于存办事流程相关的信息

        private String FR_ID;//对应申报单ID
        /**
         * An int like PROCESSLISTBean's FR_STATUS, not the String used by the declaration; it
         * reads 0 when never set.
         */
        private int FR_STATUS;//当前状态
        /**
         * Creation time as raw text, with no parsing or ordering applied.
         */
        private String CREATEDATE;//创建时间
        private String USERNAME;//创建用户名字
        private String CREATEUSER;//创建用户id
        private String ID;//当前流转信息的ID
        /**
         * Null until setDETAILLIST is called. The getter and setter pass this reference through
         * unchanged, with no copy.
         */
        private List<DETAILLISTBean> DETAILLIST;

        public String getFR_ID() {
            return FR_ID;
        }

        public void setFR_ID(String FR_ID) {
            this.FR_ID = FR_ID;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public String getCREATEUSER() {
            return CREATEUSER;
        }

        public void setCREATEUSER(String CREATEUSER) {
            this.CREATEUSER = CREATEUSER;
        }


        public int getFR_STATUS() {
            return FR_STATUS;
        }

        public void setFR_STATUS(int FR_STATUS) {
            this.FR_STATUS = FR_STATUS;
        }



        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Callers walking PGLIST and then this list must null-check both levels, since either may
         * be unset.
         */
        public List<DETAILLISTBean> getDETAILLIST() {
            return DETAILLIST;
        }

        public void setDETAILLIST(List<DETAILLISTBean> DETAILLIST) {
            this.DETAILLIST = DETAILLIST;
        }

        /**
         * Static nested in PGLISTBean, so it is referred to as PGLISTBean.DETAILLISTBean and can
         * be created without a PGLISTBean instance. Its 51 fields mostly mirror
         * TASKDETAILLISTBean, adding DEPARTMENTNAME and FLOW_ID.
         */
        public static class DETAILLISTBean {

            private String SECTION_CROSS_NAME;
            private String CONS_UID;
            private String CREATEUSER;
            private String DESC_NAME;
            /**
             * The only int here, 0 when unset, with no named values in this class.
             */
            private int ISEND;
            private String ROAD_TYPE;
            private String TK_IMG;
            private String UNIT_ID;
            private String SG_ADDR;
            private String SG_IMG;
            private String REVIEW_IMG;
            private String MARK_NAME;
            private String REQUEST_TIME;
            /**
             * Volume fields here are Strings, as in TASKDETAILLISTBean, and need parsing before
             * any arithmetic.
             */
            private String SG_VOLUME;
            private String PROCESSDEFID;
            private String SECTION_NUM;
            private String NEW_LINE_NUM;
            private String REQUEST_TIME_UNIT;
            private String CONS_UNIT_ORDER_ID;
            /**
             * ID and PK_ID are separate Strings; this class relates neither to the parent
             * PGLISTBean's ID.
             */
            private String ID;
            private String PK_ID;
            private String DEPARTMENTNAME;//部门名称
            private String UPDATEDATE;
            private String TABLE_TYPE;
            private String LABEL_NO;
            private String ARROW_LOCATION;
            private String SECTION_CROSS_ID;
            private String UPDATEUSER;
            private String PART_PATH;
            private String LANE_NUM;
            private String NEW_LENGTH;
            private String REVERSE;
            private String BEFORE_IMG;
            private String REAL_SG_VOLUME;
            private String GIS;
            private String USERNAME;
            private String ORDER_ID;
            private String SG_CONTENT;
            private String ORGID;
            private String BINDID;
            private String NEW_SPECIFICATION_ID;
            private String SG_DATE;
            private String REMARK;
            private String REVIEW_RESULT;
            private String CREATEDATE;
            /**
             * Found only in this detail type; nothing here ties it to a PROCESSLISTBean or
             * PGLISTBean ID.
             */
            private String FLOW_ID;
            private String OPERATESTATUS;
            private String TYPE;
            private String POLO_NO;
            private String REVIEW_SG_VOLUME;
            private String AFTER_IMG;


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

            public int getISEND() {
                return ISEND;
            }

            /**
             * Stores any int; no range check is made.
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

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getPK_ID() {
                return PK_ID;
            }

            public void setPK_ID(String PK_ID) {
                this.PK_ID = PK_ID;
            }

            public String getDEPARTMENTNAME() {
                return DEPARTMENTNAME;
            }

            public void setDEPARTMENTNAME(String DEPARTMENTNAME) {
                this.DEPARTMENTNAME = DEPARTMENTNAME;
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

            /**
             * Returns null until setFLOW_ID runs. The value is not checked against any ID of the
             * enclosing objects.
             */
            public String getFLOW_ID() {
                return FLOW_ID;
            }

            public void setFLOW_ID(String FLOW_ID) {
                this.FLOW_ID = FLOW_ID;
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

            public String getREMARK() {
                return REMARK;
            }

            /**
             * Overwrites any earlier remark, and null is accepted. The remark stays text with no
             * length limit applied here.
             */
            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }
        }
    }
}
