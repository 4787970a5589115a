/*
 * Holds a result string and a list of attachments, each pairing a file name with a download URL
 * string.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 异常/维修附件 (ivsom_getUploadFilesForRepair): 文件名与下载地址
 */
public class ExcPhotoAndVideoBean {

    private String result;
    /**
     * getData returns null, not an empty list, when data was never assigned, so iterating it needs
     * a null check.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;
        private String downUrl;

        public String getFileName() {
            return fileName;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }
}
