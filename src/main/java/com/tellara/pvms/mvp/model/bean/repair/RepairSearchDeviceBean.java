/*
 * Holds one parsed repair device search result as plain mutable objects: an outer holder with two
 * sections, each carrying its own list of device rows. The first section pairs a status and
 * message with a total, an untyped footer list and RowsBean rows. The second carries paging
 * fields, a one-field query map, two untyped sort lists and ItemsBean rows. Nothing is computed or
 * checked: each setter stores what it is given and each getter returns it, so every rule about the
 * data lives in the code that fills or reads these objects.
 */
package com.tellara.pvms.mvp.model.bean.repair;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one, and both sections
 * stay null until their setters run. There is no toString, equals or hashCode override here, so
 * printing the holder gives the Object form of class name and hash, and two holders compare equal
 * only when they are the same instance.
 */
public class RepairSearchDeviceBean {

    /**
     * The underscore is part of the name, and the accessors repeat it, so under JavaBeans naming
     * the property is device_gridData exactly; renaming the field or accessors changes that
     * property name for anything that looks it up by name.
     */
    private DeviceGridDataBean device_gridData;
    /**
     * Written with a lower case i in info and no capital in data, unlike the nested type name
     * DeviceinfodataBean, which matches it; the JavaBeans property read through getDeviceinfodata
     * is deviceinfodata.
     */
    private DeviceinfodataBean deviceinfodata;

    /**
     * Returns the stored reference, which is null on a fresh holder, so a chained call such as
     * getDevice_gridData().getRows() throws NullPointerException unless a section was set first.
     */
    public DeviceGridDataBean getDevice_gridData() {
        return device_gridData;
    }

    /**
     * Stores the reference itself rather than a copy, so later changes made through the caller's
     * object show up here; passing null empties this section again.
     */
    public void setDevice_gridData(DeviceGridDataBean device_gridData) {
        this.device_gridData = device_gridData;
    }

    /**
     * Like the first section's getter, this yields null until setDeviceinfodata has run, and the
     * two sections are independent: setting one never fills or clears the other.
     */
    public DeviceinfodataBean getDeviceinfodata() {
        return deviceinfodata;
    }

    /**
     * The section's paging values and items arrive together in the object passed here; nothing
     * checks them against the first section's total or rows.
     */
    public void setDeviceinfodata(DeviceinfodataBean deviceinfodata) {
        this.deviceinfodata = deviceinfodata;
    }

    /**
     * Groups a status, a message, a total and two lists, and is static, so it can be built without
     * an outer holder instance. Nothing ties total to the row count: a total of 25 with a rows
     * list of 10 entries is kept exactly as given, and a null rows list with a non-zero total is
     * also accepted.
     */
    public static class DeviceGridDataBean {

        /**
         * Free text with no format rule here; stays null until set.
         */
        private String msg;
        /**
         * A primitive, so an instance never given a value reports 0, and a status never set cannot
         * be told apart from one set to 0.
         */
        private int status;
        /**
         * Held apart from rows: no setter updates it when the list changes, and nothing checks it
         * against the list's size.
         */
        private int total;
        /**
         * The wildcard means any element type can be stored, but code holding this reference reads
         * elements only as Object and, through this type, may add nothing but null.
         */
        private List<?> footer;
        /**
         * Typed to the nested row class below, so its elements carry the full flat device record
         * each.
         */
        private List<RowsBean> rows;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns 0 for an instance whose status was never set, because int fields start at zero.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Accepts any int, negative values included; no range check is made.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Callers get the list back as List<?>, so each element they read must be cast before use
         * as anything more specific than Object.
         */
        public List<?> getFooter() {
            return footer;
        }

        /**
         * Takes a list of any element type, for example a List<String> or a List<Integer>, and
         * keeps the reference as given.
         */
        public void setFooter(List<?> footer) {
            this.footer = footer;
        }

        /**
         * Hands back the stored list itself, so adding, removing or reordering rows through the
         * returned reference changes what this object holds; null comes back when no list was set.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Replaces the whole list reference; the old list is not cleared or merged, it just stops
         * being held here.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * A flat record of device fields with getters, setters and a field-by-field toString, and
         * nothing else. ItemsBean further down declares the same field names with the same types,
         * yet the two classes share no type beyond Object, so one cannot be passed where the other
         * is expected, and moving data between them means copying field by field.
         */
        public static class RowsBean {

            /**
             * The name starts with two capitals, so under JavaBeans naming its property stays
             * HVersion rather than being lowered to hVersion; the same holds for SVersion on the
             * next line.
             */
            private String HVersion;
            private String SVersion;
            private String aciI;
            private String aciId;
            private String aciIe;
            private String acvIn;
            private String acvOut;
            private String alarmInfo;
            private String areaCode;
            private String areaId;
            private String areaName;
            /**
             * The only row field with an underscore; its accessors keep it as getAssociation_date
             * and setAssociation_date, so its property name is association_date as written.
             */
            private String association_date;
            private String bat;
            /**
             * Dates in this record are kept as text with no parsing, so nothing checks a format or
             * that beginDate comes before endDate; a begin date later than the end date is stored
             * unchanged.
             */
            private String beginDate;
            private String bomVersion;
            private String businessLinkName;
            private String changeStatus;
            private String createDate;
            private String createUser;
            private String devFlag;
            private String deviceChangeNo;
            private String deviceCode;
            /**
             * The first primitive field of the record; like the other int fields it starts at 0,
             * while the String fields start at null.
             */
            private int deviceGroupType;
            private int deviceMode;
            private String deviceName;
            private String deviceOwner;
            private String devicePid;
            /**
             * An int with no allowed range or named values here; any int, negative values
             * included, is stored.
             */
            private int deviceStatus;
            private String deviceTypeCode;
            private String deviceTypeId;
            private String deviceTypeName;
            private String door;
            private String eable;
            private String elv1;
            private String elv2;
            private String endDate;
            /**
             * Starts at 0 when never set, so an unset value and a real 0 look the same to readers.
             */
            private int envirType;
            private String errorInfo;
            private String facCode;
            private String facId;
            private String factoryName;
            private String fan;
            /**
             * These four has fields are ints rather than booleans, so values other than 0 and 1,
             * such as 2 or -1, are stored as given; readers deciding true or false must pick their
             * own rule.
             */
            private int hasBandMaintain;
            private int hasChange;
            private int hasOnline;
            private int hasRepair;
            /**
             * The identifier is a String, not a number, so no numeric ordering or range check
             * applies; two rows with the same id are still separate objects.
             */
            private String id;
            private String installDate;
            private String iotWtoeStatusData;
            private String ip;
            private String isControl;
            private String lj;
            private String mac;
            private String maintainId;
            private String maintainName;
            private String maintainUser;
            private String mgmtFatherNode;
            private String mgmtUnitId;
            private String mgmtUnitName;
            private String modelCode;
            private String modelId;
            private String modelName;
            /**
             * A count kept as an int with no check against any list or other field in the record.
             */
            private int monitorsCount;
            private String ownerName;
            private String ownerUnitId;
            private String ownerUser;
            private String parentName;
            private String parentPowerPort;
            private String personLiableId;
            private String pictureName;
            private String platCommandType;
            /**
             * The textual port and the int portNum on the next line are separate fields with no
             * link: a port of "3" and a portNum of 5 can sit in the same row.
             */
            private String port;
            private int portNum;
            /**
             * Five separate String fields rather than a list, so code that walks them must name
             * each one; adding a sixth means a new field, two accessors and a new toString entry.
             */
            private String power1;
            private String power2;
            private String power3;
            private String power4;
            private String power5;
            private String powerName;
            /**
             * Another int count independent of power1 through power5; nothing checks it against
             * how many of those strings are set.
             */
            private int powerPortNum;
            private String prevPort;
            private String proId;
            private String qrCode;
            /**
             * An int that starts at 0 and is never derived from other fields here.
             */
            private int rationCnt;
            private String remarks;
            private String reportTime;
            private String responsiblePhone;
            private String seriesNumber;
            private String siteId;
            private String siteName;
            private String spd;
            private String standardCode;
            private String subsetInfo;
            private String thH;
            private String thT;
            private String typeCode;
            private String typeName;
            private String updateDate;
            private String updateUser;
            /**
             * Both coordinates here are Strings, so no numeric parsing or bounds check happens in
             * this class; code needing numbers must parse them and handle null and non-numeric
             * text itself.
             */
            private String x;
            private String y;

            /**
             * Because the field name starts with two capitals, JavaBeans introspection names this
             * property HVersion, keeping both capitals, not hVersion.
             */
            public String getHVersion() {
                return HVersion;
            }

            public void setHVersion(String HVersion) {
                this.HVersion = HVersion;
            }

            /**
             * The same two-capital rule applies, so the property read through this getter is
             * SVersion.
             */
            public String getSVersion() {
                return SVersion;
            }

            public void setSVersion(String SVersion) {
                this.SVersion = SVersion;
            }

            /**
             * The final capital has no effect on the property name, which JavaBeans derives as
             * aciI by lowering only the first letter.
             */
            public String getAciI() {
                return aciI;
            }

            public void setAciI(String aciI) {
                this.aciI = aciI;
            }

            public String getAciId() {
                return aciId;
            }

            public void setAciId(String aciId) {
                this.aciId = aciId;
            }

            public String getAciIe() {
                return aciIe;
            }

            public void setAciIe(String aciIe) {
                this.aciIe = aciIe;
            }

            public String getAcvIn() {
                return acvIn;
            }

            public void setAcvIn(String acvIn) {
                this.acvIn = acvIn;
            }

            public String getAcvOut() {
                return acvOut;
            }

            public void setAcvOut(String acvOut) {
                this.acvOut = acvOut;
            }

            public String getAlarmInfo() {
                return alarmInfo;
            }

            public void setAlarmInfo(String alarmInfo) {
                this.alarmInfo = alarmInfo;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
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

            /**
             * The property name keeps the underscore, so it is association_date, unlike the camel
             * case used by every other date field in the row.
             */
            public String getAssociation_date() {
                return association_date;
            }

            public void setAssociation_date(String association_date) {
                this.association_date = association_date;
            }

            public String getBat() {
                return bat;
            }

            public void setBat(String bat) {
                this.bat = bat;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getBomVersion() {
                return bomVersion;
            }

            public void setBomVersion(String bomVersion) {
                this.bomVersion = bomVersion;
            }

            public String getBusinessLinkName() {
                return businessLinkName;
            }

            public void setBusinessLinkName(String businessLinkName) {
                this.businessLinkName = businessLinkName;
            }

            public String getChangeStatus() {
                return changeStatus;
            }

            public void setChangeStatus(String changeStatus) {
                this.changeStatus = changeStatus;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getDevFlag() {
                return devFlag;
            }

            public void setDevFlag(String devFlag) {
                this.devFlag = devFlag;
            }

            public String getDeviceChangeNo() {
                return deviceChangeNo;
            }

            public void setDeviceChangeNo(String deviceChangeNo) {
                this.deviceChangeNo = deviceChangeNo;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            /**
             * Returns 0 for a row never given a value, as all the int getters in this record do.
             */
            public int getDeviceGroupType() {
                return deviceGroupType;
            }

            public void setDeviceGroupType(int deviceGroupType) {
                this.deviceGroupType = deviceGroupType;
            }

            public int getDeviceMode() {
                return deviceMode;
            }

            public void setDeviceMode(int deviceMode) {
                this.deviceMode = deviceMode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceOwner() {
                return deviceOwner;
            }

            public void setDeviceOwner(String deviceOwner) {
                this.deviceOwner = deviceOwner;
            }

            public String getDevicePid() {
                return devicePid;
            }

            public void setDevicePid(String devicePid) {
                this.devicePid = devicePid;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            /**
             * Stores any int with no range or validity check.
             */
            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public String getDeviceTypeCode() {
                return deviceTypeCode;
            }

            public void setDeviceTypeCode(String deviceTypeCode) {
                this.deviceTypeCode = deviceTypeCode;
            }

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public String getDoor() {
                return door;
            }

            public void setDoor(String door) {
                this.door = door;
            }

            public String getEable() {
                return eable;
            }

            public void setEable(String eable) {
                this.eable = eable;
            }

            public String getElv1() {
                return elv1;
            }

            public void setElv1(String elv1) {
                this.elv1 = elv1;
            }

            public String getElv2() {
                return elv2;
            }

            public void setElv2(String elv2) {
                this.elv2 = elv2;
            }

            /**
             * The text is returned unparsed; a null result means no end date was set.
             */
            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getEnvirType() {
                return envirType;
            }

            public void setEnvirType(int envirType) {
                this.envirType = envirType;
            }

            public String getErrorInfo() {
                return errorInfo;
            }

            public void setErrorInfo(String errorInfo) {
                this.errorInfo = errorInfo;
            }

            public String getFacCode() {
                return facCode;
            }

            public void setFacCode(String facCode) {
                this.facCode = facCode;
            }

            public String getFacId() {
                return facId;
            }

            public void setFacId(String facId) {
                this.facId = facId;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName;
            }

            public String getFan() {
                return fan;
            }

            public void setFan(String fan) {
                this.fan = fan;
            }

            /**
             * Because the field is an int, the getter uses the get prefix and not is, and it
             * returns the raw number rather than a boolean.
             */
            public int getHasBandMaintain() {
                return hasBandMaintain;
            }

            public void setHasBandMaintain(int hasBandMaintain) {
                this.hasBandMaintain = hasBandMaintain;
            }

            public int getHasChange() {
                return hasChange;
            }

            public void setHasChange(int hasChange) {
                this.hasChange = hasChange;
            }

            public int getHasOnline() {
                return hasOnline;
            }

            public void setHasOnline(int hasOnline) {
                this.hasOnline = hasOnline;
            }

            public int getHasRepair() {
                return hasRepair;
            }

            public void setHasRepair(int hasRepair) {
                this.hasRepair = hasRepair;
            }

            /**
             * Returns null on a fresh row; an empty string and null are both possible and are not
             * told apart here.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstallDate() {
                return installDate;
            }

            public void setInstallDate(String installDate) {
                this.installDate = installDate;
            }

            public String getIotWtoeStatusData() {
                return iotWtoeStatusData;
            }

            public void setIotWtoeStatusData(String iotWtoeStatusData) {
                this.iotWtoeStatusData = iotWtoeStatusData;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            /**
             * Despite the is prefix in the field name, the getter is getIsControl and returns a
             * String, so JavaBeans names the property isControl and no boolean conversion is made.
             */
            public String getIsControl() {
                return isControl;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            public String getLj() {
                return lj;
            }

            public void setLj(String lj) {
                this.lj = lj;
            }

            public String getMac() {
                return mac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public String getMaintainId() {
                return maintainId;
            }

            public void setMaintainId(String maintainId) {
                this.maintainId = maintainId;
            }

            public String getMaintainName() {
                return maintainName;
            }

            public void setMaintainName(String maintainName) {
                this.maintainName = maintainName;
            }

            public String getMaintainUser() {
                return maintainUser;
            }

            public void setMaintainUser(String maintainUser) {
                this.maintainUser = maintainUser;
            }

            public String getMgmtFatherNode() {
                return mgmtFatherNode;
            }

            public void setMgmtFatherNode(String mgmtFatherNode) {
                this.mgmtFatherNode = mgmtFatherNode;
            }

            public String getMgmtUnitId() {
                return mgmtUnitId;
            }

            public void setMgmtUnitId(String mgmtUnitId) {
                this.mgmtUnitId = mgmtUnitId;
            }

            public String getMgmtUnitName() {
                return mgmtUnitName;
            }

            public void setMgmtUnitName(String mgmtUnitName) {
                this.mgmtUnitName = mgmtUnitName;
            }

            public String getModelCode() {
                return modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public int getMonitorsCount() {
                return monitorsCount;
            }

            public void setMonitorsCount(int monitorsCount) {
                this.monitorsCount = monitorsCount;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getOwnerUnitId() {
                return ownerUnitId;
            }

            public void setOwnerUnitId(String ownerUnitId) {
                this.ownerUnitId = ownerUnitId;
            }

            public String getOwnerUser() {
                return ownerUser;
            }

            public void setOwnerUser(String ownerUser) {
                this.ownerUser = ownerUser;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getParentPowerPort() {
                return parentPowerPort;
            }

            public void setParentPowerPort(String parentPowerPort) {
                this.parentPowerPort = parentPowerPort;
            }

            public String getPersonLiableId() {
                return personLiableId;
            }

            public void setPersonLiableId(String personLiableId) {
                this.personLiableId = personLiableId;
            }

            public String getPictureName() {
                return pictureName;
            }

            public void setPictureName(String pictureName) {
                this.pictureName = pictureName;
            }

            public String getPlatCommandType() {
                return platCommandType;
            }

            public void setPlatCommandType(String platCommandType) {
                this.platCommandType = platCommandType;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            /**
             * Returns 0 when unset, independent of whatever getPort returns.
             */
            public int getPortNum() {
                return portNum;
            }

            public void setPortNum(int portNum) {
                this.portNum = portNum;
            }

            /**
             * Returns only the first of the five power strings; each of the others has its own
             * getter.
             */
            public String getPower1() {
                return power1;
            }

            public void setPower1(String power1) {
                this.power1 = power1;
            }

            public String getPower2() {
                return power2;
            }

            public void setPower2(String power2) {
                this.power2 = power2;
            }

            public String getPower3() {
                return power3;
            }

            public void setPower3(String power3) {
                this.power3 = power3;
            }

            public String getPower4() {
                return power4;
            }

            public void setPower4(String power4) {
                this.power4 = power4;
            }

            public String getPower5() {
                return power5;
            }

            public void setPower5(String power5) {
                this.power5 = power5;
            }

            public String getPowerName() {
                return powerName;
            }

            public void setPowerName(String powerName) {
                this.powerName = powerName;
            }

            public int getPowerPortNum() {
                return powerPortNum;
            }

            public void setPowerPortNum(int powerPortNum) {
                this.powerPortNum = powerPortNum;
            }

            public String getPrevPort() {
                return prevPort;
            }

            public void setPrevPort(String prevPort) {
                this.prevPort = prevPort;
            }

            public String getProId() {
                return proId;
            }

            public void setProId(String proId) {
                this.proId = proId;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            /**
             * Returns the stored int, 0 if never set; nothing here computes it.
             */
            public int getRationCnt() {
                return rationCnt;
            }

            public void setRationCnt(int rationCnt) {
                this.rationCnt = rationCnt;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getResponsiblePhone() {
                return responsiblePhone;
            }

            public void setResponsiblePhone(String responsiblePhone) {
                this.responsiblePhone = responsiblePhone;
            }

            public String getSeriesNumber() {
                return seriesNumber;
            }

            public void setSeriesNumber(String seriesNumber) {
                this.seriesNumber = seriesNumber;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getSpd() {
                return spd;
            }

            public void setSpd(String spd) {
                this.spd = spd;
            }

            public String getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(String standardCode) {
                this.standardCode = standardCode;
            }

            public String getSubsetInfo() {
                return subsetInfo;
            }

            public void setSubsetInfo(String subsetInfo) {
                this.subsetInfo = subsetInfo;
            }

            public String getThH() {
                return thH;
            }

            public void setThH(String thH) {
                this.thH = thH;
            }

            public String getThT() {
                return thT;
            }

            public void setThT(String thT) {
                this.thT = thT;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * The getter prefix is stripped and the single letter lowered, so JavaBeans names this
             * property x; the value comes back as the stored String.
             */
            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public String getY() {
                return y;
            }

            public void setY(String y) {
                this.y = y;
            }

            /**
             * Builds one line listing each field in the same order as the declarations above,
             * wrapped as RowsBean{...}. String fields are wrapped in single quotes and ints are
             * not, so a row with only defaults prints deviceName='null' and portNum=0; a null
             * String thus reads the same as the literal text null.
             */
            @Override
            public String toString() {
                // Values are inserted as they are, with no escaping, so a value holding a quote or
                // a comma shows up verbatim inside the output; every field added to the class must
                // also be added to this chain by hand, or it is left out of the printout.
                return "RowsBean{" +
                        "HVersion='" + HVersion + '\'' +
                        ", SVersion='" + SVersion + '\'' +
                        ", aciI='" + aciI + '\'' +
                        ", aciId='" + aciId + '\'' +
                        ", aciIe='" + aciIe + '\'' +
                        ", acvIn='" + acvIn + '\'' +
                        ", acvOut='" + acvOut + '\'' +
                        ", alarmInfo='" + alarmInfo + '\'' +
                        ", areaCode='" + areaCode + '\'' +
                        ", areaId='" + areaId + '\'' +
                        ", areaName='" + areaName + '\'' +
                        ", association_date='" + association_date + '\'' +
                        ", bat='" + bat + '\'' +
                        ", beginDate='" + beginDate + '\'' +
                        ", bomVersion='" + bomVersion + '\'' +
                        ", businessLinkName='" + businessLinkName + '\'' +
                        ", changeStatus='" + changeStatus + '\'' +
                        ", createDate='" + createDate + '\'' +
                        ", createUser='" + createUser + '\'' +
                        ", devFlag='" + devFlag + '\'' +
                        ", deviceChangeNo='" + deviceChangeNo + '\'' +
                        ", deviceCode='" + deviceCode + '\'' +
                        ", deviceGroupType=" + deviceGroupType +
                        ", deviceMode=" + deviceMode +
                        ", deviceName='" + deviceName + '\'' +
                        ", deviceOwner='" + deviceOwner + '\'' +
                        ", devicePid='" + devicePid + '\'' +
                        ", deviceStatus=" + deviceStatus +
                        ", deviceTypeCode='" + deviceTypeCode + '\'' +
                        ", deviceTypeId='" + deviceTypeId + '\'' +
                        ", deviceTypeName='" + deviceTypeName + '\'' +
                        ", door='" + door + '\'' +
                        ", eable='" + eable + '\'' +
                        ", elv1='" + elv1 + '\'' +
                        ", elv2='" + elv2 + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", envirType=" + envirType +
                        ", errorInfo='" + errorInfo + '\'' +
                        ", facCode='" + facCode + '\'' +
                        ", facId='" + facId + '\'' +
                        ", factoryName='" + factoryName + '\'' +
                        ", fan='" + fan + '\'' +
                        ", hasBandMaintain=" + hasBandMaintain +
                        ", hasChange=" + hasChange +
                        ", hasOnline=" + hasOnline +
                        ", hasRepair=" + hasRepair +
                        ", id='" + id + '\'' +
                        ", installDate='" + installDate + '\'' +
                        ", iotWtoeStatusData='" + iotWtoeStatusData + '\'' +
                        ", ip='" + ip + '\'' +
                        ", isControl='" + isControl + '\'' +
                        ", lj='" + lj + '\'' +
                        ", mac='" + mac + '\'' +
                        ", maintainId='" + maintainId + '\'' +
                        ", maintainName='" + maintainName + '\'' +
                        ", maintainUser='" + maintainUser + '\'' +
                        ", mgmtFatherNode='" + mgmtFatherNode + '\'' +
                        ", mgmtUnitId='" + mgmtUnitId + '\'' +
                        ", mgmtUnitName='" + mgmtUnitName + '\'' +
                        ", modelCode='" + modelCode + '\'' +
                        ", modelId='" + modelId + '\'' +
                        ", modelName='" + modelName + '\'' +
                        ", monitorsCount=" + monitorsCount +
                        ", ownerName='" + ownerName + '\'' +
                        ", ownerUnitId='" + ownerUnitId + '\'' +
                        ", ownerUser='" + ownerUser + '\'' +
                        ", parentName='" + parentName + '\'' +
                        ", parentPowerPort='" + parentPowerPort + '\'' +
                        ", personLiableId='" + personLiableId + '\'' +
                        ", pictureName='" + pictureName + '\'' +
                        ", platCommandType='" + platCommandType + '\'' +
                        ", port='" + port + '\'' +
                        ", portNum=" + portNum +
                        ", power1='" + power1 + '\'' +
                        ", power2='" + power2 + '\'' +
                        ", power3='" + power3 + '\'' +
                        ", power4='" + power4 + '\'' +
                        ", power5='" + power5 + '\'' +
                        ", powerName='" + powerName + '\'' +
                        ", powerPortNum=" + powerPortNum +
                        ", prevPort='" + prevPort + '\'' +
                        ", proId='" + proId + '\'' +
                        ", qrCode='" + qrCode + '\'' +
                        ", rationCnt=" + rationCnt +
                        ", remarks='" + remarks + '\'' +
                        ", reportTime='" + reportTime + '\'' +
                        ", responsiblePhone='" + responsiblePhone + '\'' +
                        ", seriesNumber='" + seriesNumber + '\'' +
                        ", siteId='" + siteId + '\'' +
                        ", siteName='" + siteName + '\'' +
                        ", spd='" + spd + '\'' +
                        ", standardCode='" + standardCode + '\'' +
                        ", subsetInfo='" + subsetInfo + '\'' +
                        ", thH='" + thH + '\'' +
                        ", thT='" + thT + '\'' +
                        ", typeCode='" + typeCode + '\'' +
                        ", typeName='" + typeName + '\'' +
                        ", updateDate='" + updateDate + '\'' +
                        ", updateUser='" + updateUser + '\'' +
                        ", x='" + x + '\'' +
                        ", y='" + y + '\'' +
                        '}';
            }
        }
    }

    /**
     * Carries paging values, a query holder, two untyped sort lists and its own device rows, all
     * set from outside. Nothing derives one paging value from another: start is not computed from
     * pageNow and limit, and total is not checked against the items list or against the total held
     * in DeviceGridDataBean.
     */
    public static class DeviceinfodataBean {

        /**
         * Starts at 0 when unset; no range is enforced, so zero or negative values are kept.
         */
        private int limit;
        /**
         * No base, whether counting from 0 or from 1, is enforced here; the number is stored as
         * given.
         */
        private int pageNow;
        /**
         * A nested holder that stays null until set, so reading getQueryMap().getDevicename() on a
         * fresh object throws NullPointerException.
         */
        private QueryMapBean queryMap;
        /**
         * Held on its own and never recomputed when pageNow or limit changes.
         */
        private int start;
        /**
         * A separate count from DeviceGridDataBean's total; the two can hold different numbers and
         * neither updates the other.
         */
        private int total;
        /**
         * Like footer, a wildcard list: elements are read as Object and nothing but null can be
         * added through this reference type.
         */
        private List<?> ascs;
        /**
         * Kept independently of ascs; nothing stops the same entry appearing in both lists.
         */
        private List<?> descs;
        /**
         * Holds ItemsBean rows, which have the same fields as RowsBean but are a different class.
         */
        private List<ItemsBean> items;

        /**
         * Returns 0 if never set, so a caller dividing total by this value must handle zero, since
         * integer division by zero throws ArithmeticException.
         */
        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * Returns the stored page number unchanged, 0 for a fresh object.
         */
        public int getPageNow() {
            return pageNow;
        }

        public void setPageNow(int pageNow) {
            this.pageNow = pageNow;
        }

        public QueryMapBean getQueryMap() {
            return queryMap;
        }

        public void setQueryMap(QueryMapBean queryMap) {
            this.queryMap = queryMap;
        }

        /**
         * Gives back the stored value without checking it against limit or pageNow.
         */
        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the stored list, or null if none was set, with elements typed only as Object.
         */
        public List<?> getAscs() {
            return ascs;
        }

        public void setAscs(List<?> ascs) {
            this.ascs = ascs;
        }

        /**
         * Same shape as getAscs and just as unchecked; the two lists are separate objects.
         */
        public List<?> getDescs() {
            return descs;
        }

        public void setDescs(List<?> descs) {
            this.descs = descs;
        }

        /**
         * Returns the live list, so edits through the result change this object's items; null when
         * unset.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the given reference rather than copying it, so the caller and this object share
         * the same list afterward.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Holds a single String; its field is devicename with a lower case n, distinct from the
         * deviceName field on the row classes, so the JavaBeans property here is devicename.
         */
        public static class QueryMapBean {

            /**
             * Null until set; no trimming or other change is applied to the stored value.
             */
            private String devicename;

            public String getDevicename() {
                return devicename;
            }

            public void setDevicename(String devicename) {
                this.devicename = devicename;
            }
        }

        /**
         * Declares the same field names and types as RowsBean, but maintainUser, reportTime, spd,
         * thT, thH, maintainId and maintainName are declared last, and their accessors come first
         * in the class. Declaration order does not affect behaviour here, because toString below
         * names each field explicitly.
         */
        public static class ItemsBean {

            private String HVersion;
            private String SVersion;
            private String aciI;
            private String aciId;
            private String aciIe;
            private String acvIn;
            private String acvOut;
            private String alarmInfo;
            private String areaCode;
            private String areaId;
            private String areaName;
            private String association_date;
            private String bat;
            private String beginDate;
            private String bomVersion;
            private String businessLinkName;
            private String changeStatus;
            private String createDate;
            private String createUser;
            private String devFlag;
            private String deviceChangeNo;
            private String deviceCode;
            private int deviceGroupType;
            private int deviceMode;
            private String deviceName;
            private String deviceOwner;
            private String devicePid;
            private int deviceStatus;
            private String deviceTypeCode;
            private String deviceTypeId;
            private String deviceTypeName;
            private String door;
            private String eable;
            private String elv1;
            private String elv2;
            private String endDate;
            private int envirType;
            private String errorInfo;
            private String facCode;
            private String facId;
            private String factoryName;
            private String fan;
            private int hasBandMaintain;
            private int hasChange;
            private int hasOnline;
            private int hasRepair;
            private String id;
            private String installDate;
            private String iotWtoeStatusData;
            private String ip;
            private String isControl;
            private String lj;
            private String mac;
            private String mgmtFatherNode;
            private String mgmtUnitId;
            private String mgmtUnitName;
            private String modelCode;
            private String modelId;
            private String modelName;
            private int monitorsCount;
            private String ownerName;
            private String ownerUnitId;
            private String ownerUser;
            private String parentName;
            private String parentPowerPort;
            private String personLiableId;
            private String pictureName;
            private String platCommandType;
            private String port;
            private int portNum;
            private String power1;
            private String power2;
            private String power3;
            private String power4;
            private String power5;
            private String powerName;
            private int powerPortNum;
            private String prevPort;
            private String proId;
            private String qrCode;
            private int rationCnt;
            private String remarks;
            private String responsiblePhone;
            private String seriesNumber;
            private String siteId;
            private String siteName;
            private String standardCode;
            private String subsetInfo;
            private String typeCode;
            private String typeName;
            private String updateDate;
            private String updateUser;
            private String x;
            private String y;
            /**
             * These seven trailing fields behave like the rest: Strings that start at null and are
             * stored and returned unchanged.
             */
            private String maintainUser;
            private String reportTime;
            private String spd;
            private String thT;
            private String thH;
            private String maintainId;
            private String maintainName;

            /**
             * Placed before the other accessors only by position in the file; it works the same as
             * every other getter here.
             */
            public String getThH() {
                return thH;
            }

            public void setThH(String thH) {
                this.thH = thH;
            }

            public String getThT() {
                return thT;
            }

            public void setThT(String thT) {
                this.thT = thT;
            }

            public String getSpd() {
                return spd;
            }

            public void setSpd(String spd) {
                this.spd = spd;
            }

            /**
             * Returns the stored String with no lookup or conversion; null when unset.
             */
            public String getMaintainUser() {
                return maintainUser;
            }

            public void setMaintainUser(String maintainUser) {
                this.maintainUser = maintainUser;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getMaintainId() {
                return maintainId;
            }

            public void setMaintainId(String maintainId) {
                this.maintainId = maintainId;
            }

            public String getMaintainName() {
                return maintainName;
            }

            public void setMaintainName(String maintainName) {
                this.maintainName = maintainName;
            }

            /**
             * As in RowsBean, the two leading capitals keep the JavaBeans property name as
             * HVersion.
             */
            public String getHVersion() {
                return HVersion;
            }

            public void setHVersion(String HVersion) {
                this.HVersion = HVersion;
            }

            public String getSVersion() {
                return SVersion;
            }

            public void setSVersion(String SVersion) {
                this.SVersion = SVersion;
            }

            public String getAciI() {
                return aciI;
            }

            public void setAciI(String aciI) {
                this.aciI = aciI;
            }

            public String getAciId() {
                return aciId;
            }

            public void setAciId(String aciId) {
                this.aciId = aciId;
            }

            public String getAciIe() {
                return aciIe;
            }

            public void setAciIe(String aciIe) {
                this.aciIe = aciIe;
            }

            public String getAcvIn() {
                return acvIn;
            }

            public void setAcvIn(String acvIn) {
                this.acvIn = acvIn;
            }

            public String getAcvOut() {
                return acvOut;
            }

            public void setAcvOut(String acvOut) {
                this.acvOut = acvOut;
            }

            public String getAlarmInfo() {
                return alarmInfo;
            }

            public void setAlarmInfo(String alarmInfo) {
                this.alarmInfo = alarmInfo;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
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

            /**
             * The underscore carries into the accessor name here just as in RowsBean, so both row
             * classes expose the same association_date property.
             */
            public String getAssociation_date() {
                return association_date;
            }

            public void setAssociation_date(String association_date) {
                this.association_date = association_date;
            }

            public String getBat() {
                return bat;
            }

            public void setBat(String bat) {
                this.bat = bat;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getBomVersion() {
                return bomVersion;
            }

            public void setBomVersion(String bomVersion) {
                this.bomVersion = bomVersion;
            }

            public String getBusinessLinkName() {
                return businessLinkName;
            }

            public void setBusinessLinkName(String businessLinkName) {
                this.businessLinkName = businessLinkName;
            }

            public String getChangeStatus() {
                return changeStatus;
            }

            public void setChangeStatus(String changeStatus) {
                this.changeStatus = changeStatus;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getDevFlag() {
                return devFlag;
            }

            public void setDevFlag(String devFlag) {
                this.devFlag = devFlag;
            }

            public String getDeviceChangeNo() {
                return deviceChangeNo;
            }

            public void setDeviceChangeNo(String deviceChangeNo) {
                this.deviceChangeNo = deviceChangeNo;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public int getDeviceGroupType() {
                return deviceGroupType;
            }

            public void setDeviceGroupType(int deviceGroupType) {
                this.deviceGroupType = deviceGroupType;
            }

            public int getDeviceMode() {
                return deviceMode;
            }

            public void setDeviceMode(int deviceMode) {
                this.deviceMode = deviceMode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceOwner() {
                return deviceOwner;
            }

            public void setDeviceOwner(String deviceOwner) {
                this.deviceOwner = deviceOwner;
            }

            public String getDevicePid() {
                return devicePid;
            }

            public void setDevicePid(String devicePid) {
                this.devicePid = devicePid;
            }

            /**
             * An int with no fixed set of values in this class; 0 comes back for a row never given
             * one.
             */
            public int getDeviceStatus() {
                return deviceStatus;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public String getDeviceTypeCode() {
                return deviceTypeCode;
            }

            public void setDeviceTypeCode(String deviceTypeCode) {
                this.deviceTypeCode = deviceTypeCode;
            }

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public String getDoor() {
                return door;
            }

            public void setDoor(String door) {
                this.door = door;
            }

            public String getEable() {
                return eable;
            }

            public void setEable(String eable) {
                this.eable = eable;
            }

            public String getElv1() {
                return elv1;
            }

            public void setElv1(String elv1) {
                this.elv1 = elv1;
            }

            public String getElv2() {
                return elv2;
            }

            public void setElv2(String elv2) {
                this.elv2 = elv2;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getEnvirType() {
                return envirType;
            }

            public void setEnvirType(int envirType) {
                this.envirType = envirType;
            }

            public String getErrorInfo() {
                return errorInfo;
            }

            public void setErrorInfo(String errorInfo) {
                this.errorInfo = errorInfo;
            }

            public String getFacCode() {
                return facCode;
            }

            public void setFacCode(String facCode) {
                this.facCode = facCode;
            }

            public String getFacId() {
                return facId;
            }

            public void setFacId(String facId) {
                this.facId = facId;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName;
            }

            public String getFan() {
                return fan;
            }

            public void setFan(String fan) {
                this.fan = fan;
            }

            public int getHasBandMaintain() {
                return hasBandMaintain;
            }

            public void setHasBandMaintain(int hasBandMaintain) {
                this.hasBandMaintain = hasBandMaintain;
            }

            public int getHasChange() {
                return hasChange;
            }

            public void setHasChange(int hasChange) {
                this.hasChange = hasChange;
            }

            public int getHasOnline() {
                return hasOnline;
            }

            public void setHasOnline(int hasOnline) {
                this.hasOnline = hasOnline;
            }

            /**
             * Returns the raw int, not a boolean, so any number that was stored, such as 2, comes
             * back unchanged.
             */
            public int getHasRepair() {
                return hasRepair;
            }

            public void setHasRepair(int hasRepair) {
                this.hasRepair = hasRepair;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstallDate() {
                return installDate;
            }

            public void setInstallDate(String installDate) {
                this.installDate = installDate;
            }

            public String getIotWtoeStatusData() {
                return iotWtoeStatusData;
            }

            public void setIotWtoeStatusData(String iotWtoeStatusData) {
                this.iotWtoeStatusData = iotWtoeStatusData;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            /**
             * Returns a String despite the is prefix; the JavaBeans property name is isControl.
             */
            public String getIsControl() {
                return isControl;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            public String getLj() {
                return lj;
            }

            public void setLj(String lj) {
                this.lj = lj;
            }

            public String getMac() {
                return mac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public String getMgmtFatherNode() {
                return mgmtFatherNode;
            }

            public void setMgmtFatherNode(String mgmtFatherNode) {
                this.mgmtFatherNode = mgmtFatherNode;
            }

            public String getMgmtUnitId() {
                return mgmtUnitId;
            }

            public void setMgmtUnitId(String mgmtUnitId) {
                this.mgmtUnitId = mgmtUnitId;
            }

            public String getMgmtUnitName() {
                return mgmtUnitName;
            }

            public void setMgmtUnitName(String mgmtUnitName) {
                this.mgmtUnitName = mgmtUnitName;
            }

            public String getModelCode() {
                return modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public int getMonitorsCount() {
                return monitorsCount;
            }

            public void setMonitorsCount(int monitorsCount) {
                this.monitorsCount = monitorsCount;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getOwnerUnitId() {
                return ownerUnitId;
            }

            public void setOwnerUnitId(String ownerUnitId) {
                this.ownerUnitId = ownerUnitId;
            }

            public String getOwnerUser() {
                return ownerUser;
            }

            public void setOwnerUser(String ownerUser) {
                this.ownerUser = ownerUser;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getParentPowerPort() {
                return parentPowerPort;
            }

            public void setParentPowerPort(String parentPowerPort) {
                this.parentPowerPort = parentPowerPort;
            }

            public String getPersonLiableId() {
                return personLiableId;
            }

            public void setPersonLiableId(String personLiableId) {
                this.personLiableId = personLiableId;
            }

            public String getPictureName() {
                return pictureName;
            }

            public void setPictureName(String pictureName) {
                this.pictureName = pictureName;
            }

            public String getPlatCommandType() {
                return platCommandType;
            }

            public void setPlatCommandType(String platCommandType) {
                this.platCommandType = platCommandType;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            /**
             * Returns 0 when unset, and nothing ties it to the textual port field.
             */
            public int getPortNum() {
                return portNum;
            }

            public void setPortNum(int portNum) {
                this.portNum = portNum;
            }

            public String getPower1() {
                return power1;
            }

            public void setPower1(String power1) {
                this.power1 = power1;
            }

            public String getPower2() {
                return power2;
            }

            public void setPower2(String power2) {
                this.power2 = power2;
            }

            public String getPower3() {
                return power3;
            }

            public void setPower3(String power3) {
                this.power3 = power3;
            }

            public String getPower4() {
                return power4;
            }

            public void setPower4(String power4) {
                this.power4 = power4;
            }

            /**
             * The last of five separate power strings; there is no indexed access across them.
             */
            public String getPower5() {
                return power5;
            }

            public void setPower5(String power5) {
                this.power5 = power5;
            }

            public String getPowerName() {
                return powerName;
            }

            public void setPowerName(String powerName) {
                this.powerName = powerName;
            }

            public int getPowerPortNum() {
                return powerPortNum;
            }

            public void setPowerPortNum(int powerPortNum) {
                this.powerPortNum = powerPortNum;
            }

            public String getPrevPort() {
                return prevPort;
            }

            public void setPrevPort(String prevPort) {
                this.prevPort = prevPort;
            }

            public String getProId() {
                return proId;
            }

            public void setProId(String proId) {
                this.proId = proId;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public int getRationCnt() {
                return rationCnt;
            }

            public void setRationCnt(int rationCnt) {
                this.rationCnt = rationCnt;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getResponsiblePhone() {
                return responsiblePhone;
            }

            public void setResponsiblePhone(String responsiblePhone) {
                this.responsiblePhone = responsiblePhone;
            }

            public String getSeriesNumber() {
                return seriesNumber;
            }

            public void setSeriesNumber(String seriesNumber) {
                this.seriesNumber = seriesNumber;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getStandardCode() {
                return standardCode;
            }

            public void setStandardCode(String standardCode) {
                this.standardCode = standardCode;
            }

            public String getSubsetInfo() {
                return subsetInfo;
            }

            public void setSubsetInfo(String subsetInfo) {
                this.subsetInfo = subsetInfo;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * As in RowsBean, JavaBeans names this property x and the value stays a String.
             */
            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            /**
             * Returns the stored String unchanged; null if it was never set.
             */
            public String getY() {
                return y;
            }

            public void setY(String y) {
                this.y = y;
            }

            /**
             * Lists the fields in the same order as RowsBean's toString, not in this class's
             * declaration order, so output from the two row classes lines up field for field and
             * differs only in the ItemsBean{ prefix and in the values.
             */
            @Override
            public String toString() {
                // Quotes String values and leaves ints bare, so an unset name shows as
                // deviceName='null' and an unset count as monitorsCount=0; values are not escaped,
                // and a field left out of this chain would silently be missing from the printout.
                return "ItemsBean{" +
                        "HVersion='" + HVersion + '\'' +
                        ", SVersion='" + SVersion + '\'' +
                        ", aciI='" + aciI + '\'' +
                        ", aciId='" + aciId + '\'' +
                        ", aciIe='" + aciIe + '\'' +
                        ", acvIn='" + acvIn + '\'' +
                        ", acvOut='" + acvOut + '\'' +
                        ", alarmInfo='" + alarmInfo + '\'' +
                        ", areaCode='" + areaCode + '\'' +
                        ", areaId='" + areaId + '\'' +
                        ", areaName='" + areaName + '\'' +
                        ", association_date='" + association_date + '\'' +
                        ", bat='" + bat + '\'' +
                        ", beginDate='" + beginDate + '\'' +
                        ", bomVersion='" + bomVersion + '\'' +
                        ", businessLinkName='" + businessLinkName + '\'' +
                        ", changeStatus='" + changeStatus + '\'' +
                        ", createDate='" + createDate + '\'' +
                        ", createUser='" + createUser + '\'' +
                        ", devFlag='" + devFlag + '\'' +
                        ", deviceChangeNo='" + deviceChangeNo + '\'' +
                        ", deviceCode='" + deviceCode + '\'' +
                        ", deviceGroupType=" + deviceGroupType +
                        ", deviceMode=" + deviceMode +
                        ", deviceName='" + deviceName + '\'' +
                        ", deviceOwner='" + deviceOwner + '\'' +
                        ", devicePid='" + devicePid + '\'' +
                        ", deviceStatus=" + deviceStatus +
                        ", deviceTypeCode='" + deviceTypeCode + '\'' +
                        ", deviceTypeId='" + deviceTypeId + '\'' +
                        ", deviceTypeName='" + deviceTypeName + '\'' +
                        ", door='" + door + '\'' +
                        ", eable='" + eable + '\'' +
                        ", elv1='" + elv1 + '\'' +
                        ", elv2='" + elv2 + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", envirType=" + envirType +
                        ", errorInfo='" + errorInfo + '\'' +
                        ", facCode='" + facCode + '\'' +
                        ", facId='" + facId + '\'' +
                        ", factoryName='" + factoryName + '\'' +
                        ", fan='" + fan + '\'' +
                        ", hasBandMaintain=" + hasBandMaintain +
                        ", hasChange=" + hasChange +
                        ", hasOnline=" + hasOnline +
                        ", hasRepair=" + hasRepair +
                        ", id='" + id + '\'' +
                        ", installDate='" + installDate + '\'' +
                        ", iotWtoeStatusData='" + iotWtoeStatusData + '\'' +
                        ", ip='" + ip + '\'' +
                        ", isControl='" + isControl + '\'' +
                        ", lj='" + lj + '\'' +
                        ", mac='" + mac + '\'' +
                        ", maintainId='" + maintainId + '\'' +
                        ", maintainName='" + maintainName + '\'' +
                        ", maintainUser='" + maintainUser + '\'' +
                        ", mgmtFatherNode='" + mgmtFatherNode + '\'' +
                        ", mgmtUnitId='" + mgmtUnitId + '\'' +
                        ", mgmtUnitName='" + mgmtUnitName + '\'' +
                        ", modelCode='" + modelCode + '\'' +
                        ", modelId='" + modelId + '\'' +
                        ", modelName='" + modelName + '\'' +
                        ", monitorsCount=" + monitorsCount +
                        ", ownerName='" + ownerName + '\'' +
                        ", ownerUnitId='" + ownerUnitId + '\'' +
                        ", ownerUser='" + ownerUser + '\'' +
                        ", parentName='" + parentName + '\'' +
                        ", parentPowerPort='" + parentPowerPort + '\'' +
                        ", personLiableId='" + personLiableId + '\'' +
                        ", pictureName='" + pictureName + '\'' +
                        ", platCommandType='" + platCommandType + '\'' +
                        ", port='" + port + '\'' +
                        ", portNum=" + portNum +
                        ", power1='" + power1 + '\'' +
                        ", power2='" + power2 + '\'' +
                        ", power3='" + power3 + '\'' +
                        ", power4='" + power4 + '\'' +
                        ", power5='" + power5 + '\'' +
                        ", powerName='" + powerName + '\'' +
                        ", powerPortNum=" + powerPortNum +
                        ", prevPort='" + prevPort + '\'' +
                        ", proId='" + proId + '\'' +
                        ", qrCode='" + qrCode + '\'' +
                        ", rationCnt=" + rationCnt +
                        ", remarks='" + remarks + '\'' +
                        ", reportTime='" + reportTime + '\'' +
                        ", responsiblePhone='" + responsiblePhone + '\'' +
                        ", seriesNumber='" + seriesNumber + '\'' +
                        ", siteId='" + siteId + '\'' +
                        ", siteName='" + siteName + '\'' +
                        ", spd='" + spd + '\'' +
                        ", standardCode='" + standardCode + '\'' +
                        ", subsetInfo='" + subsetInfo + '\'' +
                        ", thH='" + thH + '\'' +
                        ", thT='" + thT + '\'' +
                        ", typeCode='" + typeCode + '\'' +
                        ", typeName='" + typeName + '\'' +
                        ", updateDate='" + updateDate + '\'' +
                        ", updateUser='" + updateUser + '\'' +
                        ", x='" + x + '\'' +
                        ", y='" + y + '\'' +
                        '}';
            }
        }
    }
}
