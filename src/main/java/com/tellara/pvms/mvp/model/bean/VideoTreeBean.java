/*
 * Holds an area listing for devices plus three device counts. areaNode is a flat list of
 * AreaNodeBean records; a node holds no child list, only its own id and a pid string, so any
 * hierarchy is not nested in this data. Node fields are Strings except deviceNum and sort, which
 * are ints, and no accessor checks or converts a value.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

public class VideoTreeBean {
    /**
     * null when never set; getAreaNode hands back this same list, so callers that edit it change
     * this bean.
     */
    private List<AreaNodeBean> areaNode;
    /**
     * The three counts are ints and read 0 until set, which cannot be told apart from a real zero;
     * no relation between them is checked.
     */
    private int canIncreaseDeviceNum;
    private int currentDeviceNum;
    private int maxDeviceParamNum;

    public List<AreaNodeBean> getAreaNode() {
        return areaNode;
    }

    public void setAreaNode(List<AreaNodeBean> areaNode) {
        this.areaNode = areaNode;
    }

    public int getCanIncreaseDeviceNum() {
        return canIncreaseDeviceNum;
    }

    public void setCanIncreaseDeviceNum(int canIncreaseDeviceNum) {
        this.canIncreaseDeviceNum = canIncreaseDeviceNum;
    }

    public int getCurrentDeviceNum() {
        return currentDeviceNum;
    }

    public void setCurrentDeviceNum(int currentDeviceNum) {
        this.currentDeviceNum = currentDeviceNum;
    }

    public int getMaxDeviceParamNum() {
        return maxDeviceParamNum;
    }

    public void setMaxDeviceParamNum(int maxDeviceParamNum) {
        this.maxDeviceParamNum = maxDeviceParamNum;
    }

    /**
     * One area or device node. Values such as areaCode, pid, x and y look numeric but are Strings,
     * so compare them with equals, not ==.
     */
    public static class AreaNodeBean {
        /**
         * dealStatus : 0
         * hasAbnormalPending : 0
         * areaCode : 2020000001
         * areaName : ????????
         * devFlag : 0
         * deviceNum : 3
         * icon : toolkit_17
         * deviceStatus : 0
         * deviceTypeCode null
         * id : 2c908139fa9d8217b4c6cfea589b00eb
         * ip :
         * isControl : 0
         * isVideo : 0
         * pictureName :
         * pid : 0
         * sort : 1
         * proId : eplat
         * x : 0
         * y : 0
         */

        private String dealStatus;
        /**
         * Status-like values such as hasAbnormalPending, dealStatus, devFlag and deviceStatus are
         * digit strings ("0" in the sample) and must be parsed for arithmetic.
         */
        private String hasAbnormalPending;
        private String areaCode;
        private String areaName;
        private String devFlag;
        /**
         * deviceNum is an int, 3 in the sample, and 0 if never set.
         */
        private int deviceNum;
        /**
         * icon holds a name string only; nothing here maps it to a drawable or file.
         */
        private String icon;
        private String deviceStatus;
        private String deviceTypeCode;
        private String id;
        /**
         * ip and pictureName are empty strings in the sample rather than null, so a check for a
         * missing value needs to cover both cases.
         */
        private String ip;
        private String isControl;
        private String isVideo;
        private String pictureName;
        private String pid;
        /**
         * sort is an int, so ordering nodes by it is numeric: 2 comes before 10, which would not
         * hold for a String field.
         */
        private int sort;
        private String proId;
        /**
         * x and y stay Strings; turning them into numbers needs a parse such as Integer.parseInt,
         * which throws on an empty string or null.
         */
        private String x;
        private String y;

        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getHasAbnormalPending() {
            return hasAbnormalPending;
        }

        public void setHasAbnormalPending(String hasAbnormalPending) {
            this.hasAbnormalPending = hasAbnormalPending;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDevFlag() {
            return devFlag;
        }

        public void setDevFlag(String devFlag) {
            this.devFlag = devFlag;
        }

        public int getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(int deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getIcon() {
            return icon;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public String getIsVideo() {
            return isVideo;
        }

        public String getDeviceTypeCode() {
            return deviceTypeCode;
        }

        public void setDeviceTypeCode(String deviceTypeCode) {
            this.deviceTypeCode = deviceTypeCode;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
        }
    }
}
