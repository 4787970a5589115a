/*
 * Holds a device's work-order history: DataBean pairs an int total with a list of rows, each
 * carrying deviceName, busNo, title and initiatorTime as strings. Every level has setters as well
 * as getters, so instances can be built or changed in code as well as read.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 设备工单历史(orderHistory) */
public class HistoryListsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is a separate field, not derived from rows, so it can differ from rows.size(); it
         * reads 0 if never set.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String deviceName;
            private String busNo;
            private String title;
            /**
             * initiatorTime is kept as a string; nothing here parses or checks its format.
             */
            private String initiatorTime;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getBusNo() {
                return busNo;
            }

            public void setBusNo(String busNo) {
                this.busNo = busNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInitiatorTime() {
                return initiatorTime;
            }

            public void setInitiatorTime(String initiatorTime) {
                this.initiatorTime = initiatorTime;
            }
        }
    }
}
