/*
 * Holds a list of work-order items, each a flat set of string fields: ids (id, bindId, eventId,
 * deviceId), display text (title, busNo, typeName), typeOrder and processType, taskStatus,
 * abnormalReasonId, and initiator and dispatcher details. No total or page number is held beside
 * items.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 事件下的工单分页列表 */
public class OrderInfoPageListBean {
    /**
     * items is null when never assigned, so check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String bindId;
        private String eventId;
        private String deviceId;
        private String title;
        private String busNo;
        private String typeName;
        /**
         * typeOrder is a string; compared as text, "10" orders before "9", so parse it first if
         * numeric order is needed.
         */
        private String typeOrder;
        private String processType;
        private String taskStatus;
        private String abnormalReasonId;
        private String initiatorName;
        private String initiatorTime;
        private String dispatcherName;

        public String getId() {
            return id;
        }

        public String getBindId() {
            return bindId;
        }

        public String getEventId() {
            return eventId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getTitle() {
            return title;
        }

        public String getBusNo() {
            return busNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeOrder() {
            return typeOrder;
        }

        public String getProcessType() {
            return processType;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getAbnormalReasonId() {
            return abnormalReasonId;
        }

        public String getInitiatorName() {
            return initiatorName;
        }

        public String getInitiatorTime() {
            return initiatorTime;
        }

        public String getDispatcherName() {
            return dispatcherName;
        }
    }
}
