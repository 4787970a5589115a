/*
 * Carries one maintenance inspection record as plain fields, each with a getter and setter, plus a
 * nested type for the entries of its file list. Every top-level scalar field is a String, so
 * counts, times and yes/no values arrive as text and must be parsed by whoever reads them. The
 * bean does no validation, copying or synchronization. Each field stays null until set, and the
 * nested int fields stay 0.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

public class MaintenanceInspectBean {

    private String deputyUid;
    private String duty;
    private String fillinTime;
    private String fillinUid;
    private String id;
    /**
     * ifComplete and ifReasonable are text flags, so test them with equals, because == compares
     * references and can be false for equal text.
     */
    private String ifComplete;// 完成情况
    private String ifReasonable;// 是否合理
    private String oeRepairType;// 维修类型
    /**
     * recordFiles and recordFilesList are stored independently. Setting one never updates the
     * other, so a caller that fills both must keep them consistent itself.
     */
    private String recordFiles;
    private String remarks;
    /**
     * repairCount is text, so numeric use needs Integer.parseInt. For example, "3" yields 3, while
     * null or text such as "3a" throws NumberFormatException.
     */
    private String repairCount;
    private String repairId;
    private String repairMainName;// 监理人员名称
    private String repairMainUid;// 监理人员UID
    private String repairRecord;// 维修记录
    private List<RecordFilesListBean> recordFilesList;

    public String getDeputyUid() {
        return deputyUid;
    }

    public void setDeputyUid(String deputyUid) {
        this.deputyUid = deputyUid;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getFillinTime() {
        return fillinTime;
    }

    public void setFillinTime(String fillinTime) {
        this.fillinTime = fillinTime;
    }

    public String getFillinUid() {
        return fillinUid;
    }

    public void setFillinUid(String fillinUid) {
        this.fillinUid = fillinUid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfComplete() {
        return ifComplete;
    }

    public void setIfComplete(String ifComplete) {
        this.ifComplete = ifComplete;
    }

    public String getIfReasonable() {
        return ifReasonable;
    }

    public void setIfReasonable(String ifReasonable) {
        this.ifReasonable = ifReasonable;
    }

    public String getOeRepairType() {
        return oeRepairType;
    }

    public void setOeRepairType(String oeRepairType) {
        this.oeRepairType = oeRepairType;
    }

    public String getRecordFiles() {
        return recordFiles;
    }

    public void setRecordFiles(String recordFiles) {
        this.recordFiles = recordFiles;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(String repairCount) {
        this.repairCount = repairCount;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairMainName() {
        return repairMainName;
    }

    public void setRepairMainName(String repairMainName) {
        this.repairMainName = repairMainName;
    }

    public String getRepairMainUid() {
        return repairMainUid;
    }

    public void setRepairMainUid(String repairMainUid) {
        this.repairMainUid = repairMainUid;
    }

    public String getRepairRecord() {
        return repairRecord;
    }

    public void setRepairRecord(String repairRecord) {
        this.repairRecord = repairRecord;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents. It is null if the list was never set.
     */
    public List<RecordFilesListBean> getRecordFilesList() {
        return recordFilesList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getRecordFilesList.
     */
    public void setRecordFilesList(List<RecordFilesListBean> recordFilesList) {
        this.recordFilesList = recordFilesList;
    }

    /**
     * Static nested class, so instances can be created without an enclosing
     * MaintenanceInspectBean. Each instance serves as one element of recordFilesList.
     */
    public static class RecordFilesListBean {

        private String createDate;
        private String createUser;
        private String downUrl;
        /**
         * downloadCount and fileSize are primitive ints. An unset value reads as 0 and can't be
         * told apart from a real zero, and values above 2147483647 can't be represented.
         */
        private int downloadCount;
        private String fileId;
        private String fileName;
        private int fileSize;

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
    }
}
