/*
 * Carries map statistic counts: an overall total, items with and without location, fault and total
 * counts for video, box and net devices, and normal, faulty and under-repair device counts. Each
 * count is kept as a String. The constructor takes ints and turns each into its decimal text.
 * Setters replace null with an empty string. Every getter returns an empty string for a null field
 * and otherwise passes the stored text through StringUtil.getIntNotNull.
 */
package com.tellara.pvms.mvp.model.bean.main;

import com.tellara.pvms.util.compresshelper.StringUtil;

public class MapStatisticsNumberBean {
    private String total;//总数量
    private String noLocation;//没有位置信息数量
    private String hasLocation;//有位置信息数量
    private String videoErrNum;//视频设备故障数
    private String videoTotal;//视频设备总数量
    private String boxErrNum;
    private String boxTotal;
    private String netErrNum;
    private String netTotal;
    private String normalDeviceNum;//设备正常数量
    private String errDeviceNum;//设备故障数量
    private String repairDeviceNum;//设备维修中数量

    /**
     * Each int is converted by string concatenation, so 12 becomes "12" and -1 becomes "-1", and
     * no field is null after this constructor. All twelve parameters are int, so swapping two
     * arguments still compiles; the call order must match the parameter list exactly.
     */
    public MapStatisticsNumberBean(int total, int noLocation, int hasLocation, int videoErrNum, int videoTotal, int boxErrNum, int boxTotal, int netErrNum, int netTotal, int normalDeviceNum, int errDeviceNum, int repairDeviceNum) {
        this.total = total + "";
        this.noLocation = noLocation + "";
        this.hasLocation = hasLocation + "";
        this.videoErrNum = videoErrNum + "";
        this.videoTotal = videoTotal + "";
        this.boxErrNum = boxErrNum + "";
        this.boxTotal = boxTotal + "";
        this.netErrNum = netErrNum + "";
        this.netTotal = netTotal + "";
        this.normalDeviceNum = normalDeviceNum + "";
        this.errDeviceNum = errDeviceNum + "";
        this.repairDeviceNum = repairDeviceNum + "";
    }

    public String getTotal() {
        // The null check runs before StringUtil.getIntNotNull, so a null field yields "" without
        // that call being made; every getter below repeats this pattern.
        return total == null ? "" : StringUtil.getIntNotNull(total);
    }

    public void setTotal(String total) {
        // Stores "" instead of null, so fields written through these setters stay non-null. A
        // non-numeric string is stored as given and only reaches StringUtil when it is read.
        this.total = total == null ? "" : total;
    }

    public String getNoLocation() {
        return noLocation == null ? "" : StringUtil.getIntNotNull(noLocation);
    }

    public void setNoLocation(String noLocation) {
        this.noLocation = noLocation == null ? "" : noLocation;
    }

    public String getHasLocation() {
        return hasLocation == null ? "" : StringUtil.getIntNotNull(hasLocation);
    }

    public void setHasLocation(String hasLocation) {
        this.hasLocation = hasLocation == null ? "" : hasLocation;
    }

    public String getVideoErrNum() {
        return videoErrNum == null ? "" : StringUtil.getIntNotNull(videoErrNum);
    }

    public void setVideoErrNum(String videoErrNum) {
        this.videoErrNum = videoErrNum == null ? "" : videoErrNum;
    }

    public String getVideoTotal() {
        return videoTotal == null ? "" : StringUtil.getIntNotNull(videoTotal);
    }

    public void setVideoTotal(String videoTotal) {
        this.videoTotal = videoTotal == null ? "" : videoTotal;
    }

    public String getBoxErrNum() {
        return boxErrNum == null ? "" : StringUtil.getIntNotNull(boxErrNum);
    }

    public void setBoxErrNum(String boxErrNum) {
        this.boxErrNum = boxErrNum == null ? "" : boxErrNum;
    }

    public String getBoxTotal() {
        return boxTotal == null ? "" : StringUtil.getIntNotNull(boxTotal);
    }

    public void setBoxTotal(String boxTotal) {
        this.boxTotal = boxTotal == null ? "" : boxTotal;
    }

    public String getNetErrNum() {
        return netErrNum == null ? "" : StringUtil.getIntNotNull(netErrNum);
    }

    public void setNetErrNum(String netErrNum) {
        this.netErrNum = netErrNum == null ? "" : netErrNum;
    }

    public String getNetTotal() {
        return netTotal == null ? "" : StringUtil.getIntNotNull(netTotal);
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal == null ? "" : netTotal;
    }

    public String getNormalDeviceNum() {
        return normalDeviceNum == null ? "" : StringUtil.getIntNotNull(normalDeviceNum);
    }

    public void setNormalDeviceNum(String normalDeviceNum) {
        this.normalDeviceNum = normalDeviceNum == null ? "" : normalDeviceNum;
    }

    public String getErrDeviceNum() {
        return errDeviceNum == null ? "" : StringUtil.getIntNotNull(errDeviceNum);
    }

    public void setErrDeviceNum(String errDeviceNum) {
        this.errDeviceNum = errDeviceNum == null ? "" : errDeviceNum;
    }

    public String getRepairDeviceNum() {
        // This getter uses the same read path as the other counts: "" when the field is null,
        // otherwise the text returned by StringUtil.getIntNotNull.
        return repairDeviceNum == null ? "" : StringUtil.getIntNotNull(repairDeviceNum);
    }

    public void setRepairDeviceNum(String repairDeviceNum) {
        this.repairDeviceNum = repairDeviceNum == null ? "" : repairDeviceNum;
    }
}
