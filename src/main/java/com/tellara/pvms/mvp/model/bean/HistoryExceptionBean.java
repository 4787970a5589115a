/*
 * Holds a response envelope for a list of exception records: the outer object carries msg, id and
 * result strings plus one DataBean, which carries a total count and a list of RowsBean entries,
 * one per record. All three classes are plain mutable holders with an implicit no-argument
 * constructor, getters and setters, and no other logic, so no value is checked, converted or
 * derived anywhere here. A reader goes from getData() to getRows() to the per-row getters and must
 * allow for null at each step, because nothing is created or filled in by default.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * The only state is the four fields below; any code may replace any of them at any time through
 * the setters, because nothing is final or validated.
 */
public class HistoryExceptionBean {

    /**
     * Null until setData is called; getData returns the stored instance itself, so changes made
     * through it are seen by every holder of this bean.
     */
    private DataBean data;
    /**
     * msg, id and result are stored exactly as given; nothing here interprets result or relates
     * this id to the id of any row.
     */
    private String msg;
    private String id;
    private String result;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean rather than merging into it, so rows held by the previous
     * instance are no longer reachable from this bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance; its simple name matches
     * IconDataBean.DataBean, so code that uses both must qualify at least one of them.
     */
    public static class DataBean {

        /**
         * total is kept apart from rows and no code here sets one from the other, so total may
         * differ from rows.size(); a fresh DataBean, for example, has total 0 and rows null.
         */
        private int total;
        /**
         * Null, not an empty list, until setRows is called, so callers iterating it must check for
         * null first.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the same list object that was passed to setRows, so adding or removing through
         * the returned list changes this bean's contents as well.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the given reference without copying it; later edits to the caller's list show up
         * through getRows.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One exception record; every field is reached only through its own getter and setter
         * pair, and none of them depends on or updates another field.
         */
        public static class RowsBean {

            /**
             * Nearly all fields are Strings, so an absent value reads as null rather than as an
             * empty string or a default.
             */
            private String abnormalAppearance;
            /**
             * abnormalHappenTime and the other time and date fields (abnormalInfoUpdateDate,
             * fristAlarmTime, lastAlarmTime, writtenDate) are Strings, so no format is checked and
             * sorting them compares text rather than instants; for example "9" sorts after "10".
             */
            private String abnormalHappenTime;
            private String abnormalInfoId;
            private String abnormalInfoUpdateDate;
            private String abnormalInfoUpdateUser;
            private String abnormalLevel;
            private String abnormalName;
            private String abnormalPhenomenon;
            private String abnormalPort;
            private String abnormalReason;
            private String abnormalRemark;
            /**
             * Primitive int defaults to 0, so a row whose alarmCnt was never set reads the same as
             * one with zero alarms; analysisCount behaves the same way.
             */
            private int alarmCnt;
            private String alarmSource;
            private int analysisCount;
            private String areaId;
            private String busNo;
            private String cleanType;
            /**
             * Field and accessor names are used as spelled here, such as deivceName,
             * fristAlarmTime, hasAnaysis and noticMode; renaming the private field alone leaves
             * the accessors working, but renaming an accessor changes the method every caller
             * uses.
             */
            private String deivceName;
            private String devFlag;
            private String deviceGroupType;
            private String deviceId;
            private String deviceModeId;
            private String deviceStatus;
            private String deviceType;
            private String deviceTypeId;
            private String deviceTypeName;
            private String eventId;
            private String eventIsShow;
            private String facId;
            private String fristAlarmTime;
            /**
             * hasAnaysis is the only boolean field and defaults to false; the other has- and is-
             * style fields (hasBusiness, hasClean, hasOneOrMany, isControl, eventIsShow,
             * videoIsShow) are Strings, so tests on them must compare text and allow for null.
             */
            private boolean hasAnaysis;
            private String hasBusiness;
            private String hasClean;
            private String hasOneOrMany;
            /**
             * This row id is separate from the outer bean's id; nothing here links the two or
             * keeps row ids unique within rows.
             */
            private String id;
            private String ip;
            private String isControl;
            private String lastAlarmTime;
            private String maintainId;
            private String minIds;
            private String noticMode;
            private String repairId;
            private String responseLevel;
            private String ruleAbnormalName;
            private String ruleId;
            private String ruleType;
            private String status;
            private String strategyId;
            private String strategyName;
            private String sysId;
            private String systemName;
            private String videoIsShow;
            private String written;
            private String writtenDate;

            /**
             * Like every getter in RowsBean, it returns the stored reference directly with no
             * defaulting, so a never-set field comes back as null.
             */
            public String getAbnormalAppearance() {
                return abnormalAppearance;
            }

            public void setAbnormalAppearance(String abnormalAppearance) {
                this.abnormalAppearance = abnormalAppearance;
            }

            public String getAbnormalHappenTime() {
                return abnormalHappenTime;
            }

            public void setAbnormalHappenTime(String abnormalHappenTime) {
                this.abnormalHappenTime = abnormalHappenTime;
            }

            public String getAbnormalInfoId() {
                return abnormalInfoId;
            }

            public void setAbnormalInfoId(String abnormalInfoId) {
                this.abnormalInfoId = abnormalInfoId;
            }

            public String getAbnormalInfoUpdateDate() {
                return abnormalInfoUpdateDate;
            }

            public void setAbnormalInfoUpdateDate(String abnormalInfoUpdateDate) {
                this.abnormalInfoUpdateDate = abnormalInfoUpdateDate;
            }

            public String getAbnormalInfoUpdateUser() {
                return abnormalInfoUpdateUser;
            }

            public void setAbnormalInfoUpdateUser(String abnormalInfoUpdateUser) {
                this.abnormalInfoUpdateUser = abnormalInfoUpdateUser;
            }

            public String getAbnormalLevel() {
                return abnormalLevel;
            }

            public void setAbnormalLevel(String abnormalLevel) {
                this.abnormalLevel = abnormalLevel;
            }

            public String getAbnormalName() {
                return abnormalName;
            }

            public void setAbnormalName(String abnormalName) {
                this.abnormalName = abnormalName;
            }

            public String getAbnormalPhenomenon() {
                return abnormalPhenomenon;
            }

            public void setAbnormalPhenomenon(String abnormalPhenomenon) {
                this.abnormalPhenomenon = abnormalPhenomenon;
            }

            public String getAbnormalPort() {
                return abnormalPort;
            }

            public void setAbnormalPort(String abnormalPort) {
                this.abnormalPort = abnormalPort;
            }

            public String getAbnormalReason() {
                return abnormalReason;
            }

            public void setAbnormalReason(String abnormalReason) {
                this.abnormalReason = abnormalReason;
            }

            public String getAbnormalRemark() {
                return abnormalRemark;
            }

            public void setAbnormalRemark(String abnormalRemark) {
                this.abnormalRemark = abnormalRemark;
            }

            /**
             * Returns 0 both for a real zero count and for a row where the count was never set.
             */
            public int getAlarmCnt() {
                return alarmCnt;
            }

            public void setAlarmCnt(int alarmCnt) {
                this.alarmCnt = alarmCnt;
            }

            public String getAlarmSource() {
                return alarmSource;
            }

            public void setAlarmSource(String alarmSource) {
                this.alarmSource = alarmSource;
            }

            public int getAnalysisCount() {
                return analysisCount;
            }

            public void setAnalysisCount(int analysisCount) {
                this.analysisCount = analysisCount;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getBusNo() {
                return busNo;
            }

            public void setBusNo(String busNo) {
                this.busNo = busNo;
            }

            public String getCleanType() {
                return cleanType;
            }

            public void setCleanType(String cleanType) {
                this.cleanType = cleanType;
            }

            public String getDeivceName() {
                return deivceName;
            }

            public void setDeivceName(String deivceName) {
                this.deivceName = deivceName;
            }

            public String getDevFlag() {
                return devFlag;
            }

            public void setDevFlag(String devFlag) {
                this.devFlag = devFlag;
            }

            public String getDeviceGroupType() {
                return deviceGroupType;
            }

            public void setDeviceGroupType(String deviceGroupType) {
                this.deviceGroupType = deviceGroupType;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceModeId() {
                return deviceModeId;
            }

            public void setDeviceModeId(String deviceModeId) {
                this.deviceModeId = deviceModeId;
            }

            public String getDeviceStatus() {
                return deviceStatus;
            }

            public void setDeviceStatus(String deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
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

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public String getEventIsShow() {
                return eventIsShow;
            }

            public void setEventIsShow(String eventIsShow) {
                this.eventIsShow = eventIsShow;
            }

            public String getFacId() {
                return facId;
            }

            public void setFacId(String facId) {
                this.facId = facId;
            }

            public String getFristAlarmTime() {
                return fristAlarmTime;
            }

            public void setFristAlarmTime(String fristAlarmTime) {
                this.fristAlarmTime = fristAlarmTime;
            }

            /**
             * Uses the is- prefix because the field is a primitive boolean; returns false when
             * setHasAnaysis has never been called.
             */
            public boolean isHasAnaysis() {
                return hasAnaysis;
            }

            /**
             * Takes a primitive, so null cannot be stored here, unlike the String flags in this
             * class.
             */
            public void setHasAnaysis(boolean hasAnaysis) {
                this.hasAnaysis = hasAnaysis;
            }

            public String getHasBusiness() {
                return hasBusiness;
            }

            public void setHasBusiness(String hasBusiness) {
                this.hasBusiness = hasBusiness;
            }

            public String getHasClean() {
                return hasClean;
            }

            public void setHasClean(String hasClean) {
                this.hasClean = hasClean;
            }

            public String getHasOneOrMany() {
                return hasOneOrMany;
            }

            public void setHasOneOrMany(String hasOneOrMany) {
                this.hasOneOrMany = hasOneOrMany;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getIsControl() {
                return isControl;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            /**
             * Returned as the raw String; working out the time between fristAlarmTime and
             * lastAlarmTime needs parsing by the caller, who must also handle null or unparsable
             * text.
             */
            public String getLastAlarmTime() {
                return lastAlarmTime;
            }

            public void setLastAlarmTime(String lastAlarmTime) {
                this.lastAlarmTime = lastAlarmTime;
            }

            public String getMaintainId() {
                return maintainId;
            }

            public void setMaintainId(String maintainId) {
                this.maintainId = maintainId;
            }

            public String getMinIds() {
                return minIds;
            }

            public void setMinIds(String minIds) {
                this.minIds = minIds;
            }

            public String getNoticMode() {
                return noticMode;
            }

            public void setNoticMode(String noticMode) {
                this.noticMode = noticMode;
            }

            public String getRepairId() {
                return repairId;
            }

            public void setRepairId(String repairId) {
                this.repairId = repairId;
            }

            public String getResponseLevel() {
                return responseLevel;
            }

            public void setResponseLevel(String responseLevel) {
                this.responseLevel = responseLevel;
            }

            public String getRuleAbnormalName() {
                return ruleAbnormalName;
            }

            public void setRuleAbnormalName(String ruleAbnormalName) {
                this.ruleAbnormalName = ruleAbnormalName;
            }

            public String getRuleId() {
                return ruleId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public String getRuleType() {
                return ruleType;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStrategyId() {
                return strategyId;
            }

            public void setStrategyId(String strategyId) {
                this.strategyId = strategyId;
            }

            public String getStrategyName() {
                return strategyName;
            }

            public void setStrategyName(String strategyName) {
                this.strategyName = strategyName;
            }

            public String getSysId() {
                return sysId;
            }

            public void setSysId(String sysId) {
                this.sysId = sysId;
            }

            public String getSystemName() {
                return systemName;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public String getVideoIsShow() {
                return videoIsShow;
            }

            public void setVideoIsShow(String videoIsShow) {
                this.videoIsShow = videoIsShow;
            }

            public String getWritten() {
                return written;
            }

            public void setWritten(String written) {
                this.written = written;
            }

            /**
             * The last accessor pair follows the same pattern as the rest: the setter stores
             * whatever it is given, including null or an empty string, with no trimming or format
             * check.
             */
            public String getWrittenDate() {
                return writtenDate;
            }

            public void setWrittenDate(String writtenDate) {
                this.writtenDate = writtenDate;
            }
        }
    }
}
