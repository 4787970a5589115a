/*
 * Holds one sign-in record for a repair: repairMainName, signinState and signTime, the ifRepair
 * flag, deputy and remarks, two coordinate pairs and a list of attached files. The sign-in
 * position (signinLat/signinLng) and the device position (deviceLat/deviceLng) are stored side by
 * side as strings; nothing here compares or parses them.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 维修签到记录 */
public class MaintenanceSigningBean {
    private String repairMainName;
    private String signinState;
    private String signTime;
    private String ifRepair;
    private String deputyName;
    private String remarks;
    private String signinLat;
    private String signinLng;
    private String deviceLat;
    private String deviceLng;
    /**
     * signFilesList is null, not empty, when never assigned; each entry pairs a fileName with a
     * downUrl.
     */
    private List<SignFilesListBean> signFilesList;

    public String getRepairMainName() {
        return repairMainName;
    }

    public String getSigninState() {
        return signinState;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getIfRepair() {
        return ifRepair;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSigninLat() {
        return signinLat;
    }

    public String getSigninLng() {
        return signinLng;
    }

    public String getDeviceLat() {
        return deviceLat;
    }

    public String getDeviceLng() {
        return deviceLng;
    }

    public List<SignFilesListBean> getSignFilesList() {
        return signFilesList;
    }

    public static class SignFilesListBean {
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
