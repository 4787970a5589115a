/*
 * Models a supervision list as list.items, where each item describes one repair through device,
 * reason, time, status and name fields. Every field is a string except supervisionType, which is
 * an int, so it can be branched on directly while the other codes are compared as text.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 督办列表 */
public class SupervisionInfoBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String repairId;
            private String deviceName;
            private String superviseInfoCount; // 催办次数
            private String abnormalReason;
            private String busNo;
            private String reportTime;
            private int supervisionType; // 1 督办, 其他 超时
            /**
             * taskStatus is held as text, unlike supervisionType, so status checks compare
             * strings.
             */
            private String taskStatus;
            private String faultDesc;
            private String reportName;
            private String extRepairName;
            private String extDispatchName;

            public String getRepairId() {
                return repairId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            /**
             * The count arrives as a string, so numeric use needs Integer.parseInt, which throws
             * on null or non-digit text.
             */
            public String getSuperviseInfoCount() {
                return superviseInfoCount;
            }

            public String getAbnormalReason() {
                return abnormalReason;
            }

            public String getBusNo() {
                return busNo;
            }

            public String getReportTime() {
                return reportTime;
            }

            /**
             * With the int default, an item whose type was never set reads 0 and so falls under
             * the non-1 case.
             */
            public int getSupervisionType() {
                return supervisionType;
            }

            public String getTaskStatus() {
                return taskStatus;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public String getReportName() {
                return reportName;
            }

            public String getExtRepairName() {
                return extRepairName;
            }

            public String getExtDispatchName() {
                return extDispatchName;
            }
        }
    }
}
