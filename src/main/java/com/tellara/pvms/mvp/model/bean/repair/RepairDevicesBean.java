/*
 * Read-only list of tree nodes for picking a device to repair, where the one AreaNodeBean type
 * stands for both areas and devices. Only id, areaName and checked have setters, so a caller can
 * relabel or select a node but not change its other fields.
 */
package com.tellara.pvms.mvp.model.bean.repair;

import java.util.List;

/** 报修选择设备: 区域与设备节点 */
public class RepairDevicesBean {
    private List<AreaNodeBean> areaNode;

    public List<AreaNodeBean> getAreaNode() {
        return areaNode;
    }

    public static class AreaNodeBean {
        private String id;
        private String areaName;
        private String areaFullName;
        /**
         * deviceNum is an int and reads 0 when absent, so a node with no count looks the same as
         * one with zero devices.
         */
        private int deviceNum;
        private String deviceStatus;
        private String isControl;
        private String isVideo; // "0" 为区域
        private String pictureName;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaFullName() {
            return areaFullName;
        }

        public int getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getIsControl() {
            return isControl;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public String getPictureName() {
            return pictureName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
