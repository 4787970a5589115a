/*
 * Holds a page of devices as a total count plus a list. Each list item carries server-sent status,
 * image and coordinate strings and one local selection flag.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 区域设备列表 (getAreaDeviceList)
 */
public class AreaDeviceListBean {

    /**
     * total is a separate field from list, so it need not equal list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String deviceId;
        private String deviceName;
        /**
         * deviceStatus, dealStatus, hasAbnormalPending and isControl are all strings, so tests on
         * them compare text, and an absent key leaves null.
         */
        private String deviceStatus;
        private String dealStatus;
        private String hasAbnormalPending;
        private String isControl;
        private String pictrueName;
        /**
         * Two coordinate pairs are kept, baiduX/baiduY and x/y, both as strings that callers must
         * parse.
         */
        private String baiduX;
        private String baiduY;
        private String x;
        private String y;
        /**
         * Starts false on each item and changes only through setmSelected. It is the only field of
         * ListBean with a setter.
         */
        private boolean mSelected;//列表选中状态(本地)

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getDealStatus() {
            return dealStatus;
        }

        public String getHasAbnormalPending() {
            return hasAbnormalPending;
        }

        public String getIsControl() {
            return isControl;
        }

        public String getPictrueName() {
            return pictrueName;
        }

        public String getBaiduX() {
            return baiduX;
        }

        public String getBaiduY() {
            return baiduY;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        /**
         * The getter keeps the m prefix, getmSelected, so the bean property name is mSelected.
         */
        public boolean getmSelected() {
            return mSelected;
        }

        public void setmSelected(boolean mSelected) {
            this.mSelected = mSelected;
        }
    }
}
