/*
 * A single fileName and downUrl string pair, with getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/** 工单上传的附件 */
public class MaintenanceAbnormalFileBean {
    private String fileName;
    private String downUrl;

    public String getFileName() {
        return fileName;
    }

    public String getDownUrl() {
        return downUrl;
    }
}
