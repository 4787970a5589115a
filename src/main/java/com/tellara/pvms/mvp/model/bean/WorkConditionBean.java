/*
 * Groups the option lists used for filtering, one list per filter, where each entry is a text
 * label with a value string. The thirteen lists use eleven nested classes of the same two-field
 * shape, and time1, time2 and time3 all reuse AbnormalInfoIdBean. Because the nested classes are
 * distinct types, a list of one cannot be passed where another is expected, even when their
 * contents match.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 工作台筛选条件 */
public class WorkConditionBean {
    /**
     * Each list stays null unless filled, so callers check for null before iterating.
     */
    private List<DeviceTypeCodeBean> deviceTypeCode;
    private List<StatusBean> status;
    private List<AbnormalRightStatus> abnormalRightStatus;
    /**
     * time1, time2 and time3 share one entry type, so the same code can read all three lists.
     */
    private List<AbnormalInfoIdBean> time1;
    private List<EventStatusBean> eventStatus;
    private List<EventTypeBean> eventType;
    private List<AbnormalInfoIdBean> time2;
    private List<OrderTypeBean> orderType;
    private List<FaultTypeBean> faultType;
    private List<TaskStatusBean> taskStatus;
    private List<AbnormalInfoIdBean> time3;
    private List<PlanRateBean> planRate;
    private List<PlanStatusBean> planStatus;

    public List<DeviceTypeCodeBean> getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public List<AbnormalRightStatus> getAbnormalRightStatus() {
        return abnormalRightStatus;
    }

    public List<AbnormalInfoIdBean> getTime1() {
        return time1;
    }

    public List<EventStatusBean> getEventStatus() {
        return eventStatus;
    }

    public List<EventTypeBean> getEventType() {
        return eventType;
    }

    public List<AbnormalInfoIdBean> getTime2() {
        return time2;
    }

    public List<OrderTypeBean> getOrderType() {
        return orderType;
    }

    public List<FaultTypeBean> getFaultType() {
        return faultType;
    }

    public List<TaskStatusBean> getTaskStatus() {
        return taskStatus;
    }

    public List<AbnormalInfoIdBean> getTime3() {
        return time3;
    }

    public List<PlanRateBean> getPlanRate() {
        return planRate;
    }

    public List<PlanStatusBean> getPlanStatus() {
        return planStatus;
    }

    /**
     * Both strings are read-only, and nothing here checks that value is unique within a list.
     */
    public static class DeviceTypeCodeBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for the status list; it has the same text and value shape as its siblings but is
     * a separate type.
     */
    public static class StatusBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Used only by abnormalRightStatus; its name has no Bean suffix, so refer to it exactly as
     * written.
     */
    public static class AbnormalRightStatus {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Shared by the three time lists, so a change here affects time1, time2 and time3 together.
     */
    public static class AbnormalInfoIdBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for eventStatus; it is shaped like its siblings but is a distinct type.
     */
    public static class EventStatusBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for eventType; it is shaped like its siblings but is a distinct type.
     */
    public static class EventTypeBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for orderType; it is shaped like its siblings but is a distinct type.
     */
    public static class OrderTypeBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for faultType; it is shaped like its siblings but is a distinct type.
     */
    public static class FaultTypeBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for taskStatus; it is shaped like its siblings but is a distinct type.
     */
    public static class TaskStatusBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for planRate, whose value is a string rather than a number.
     */
    public static class PlanRateBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Entry type for planStatus, the last of the eleven entry types.
     */
    public static class PlanStatusBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
