/*
 * Models a repair-detail response in three levels: a result string, a data object, and inside it
 * one event-info record of 22 string fields. Callers walk getData().getEventInfo(), and no code
 * here assigns any field, so each level is null unless filled from outside the class. Every value,
 * including flags, times and levels, is kept as a string, so callers compare or convert them as
 * text.
 */
package com.tellara.pvms.mvp.model.bean;

/** 报修详情 */
public class RepairDetailBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private EventInfoBean eventInfo;

        public EventInfoBean getEventInfo() {
            return eventInfo;
        }

        /**
         * Read-only record: the fields have getters but no setters or constructor, so an instance
         * is only populated from outside this class.
         */
        public static class EventInfoBean {
            private String deviceId;
            private String deviceType;
            private String deviceName;
            private String deviceStatus;
            private String devFlag;
            private String ip;
            /**
             * isControl and isPowerSite are strings, not booleans, so a check must compare their
             * text instead of using a boolean test.
             */
            private String isControl;
            private String isPowerSite;
            private String pictureName;
            private String eventStatus;
            /**
             * The evnetOrder spelling is shared by the field and its getter, so callers must use
             * getEvnetOrder as written.
             */
            private String evnetOrder;
            private String eventName;
            private String abnormalName;
            /**
             * event_Status is a separate field from eventStatus, with its own getter; the two are
             * not linked and each keeps whatever value it was given.
             */
            private String event_Status;
            private String adviceFunctionName;
            private String abnormalPort;
            private String responseLevel;
            private String createUser;
            /**
             * eventFoundTime is plain text with no date parsing here, so any ordering or
             * formatting is left to the caller.
             */
            private String eventFoundTime;
            private String remarks;
            private String abnormalRightStatus;
            private String abnormalProcess; // 处置流程 JSON 数组字符串

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceStatus() {
                return deviceStatus;
            }

            public String getDevFlag() {
                return devFlag;
            }

            public String getIp() {
                return ip;
            }

            public String getIsControl() {
                return isControl;
            }

            public String getIsPowerSite() {
                return isPowerSite;
            }

            public String getPictureName() {
                return pictureName;
            }

            public String getEventStatus() {
                return eventStatus;
            }

            public String getEvnetOrder() {
                return evnetOrder;
            }

            public String getEventName() {
                return eventName;
            }

            public String getAbnormalName() {
                return abnormalName;
            }

            public String getEvent_Status() {
                return event_Status;
            }

            public String getAdviceFunctionName() {
                return adviceFunctionName;
            }

            public String getAbnormalPort() {
                return abnormalPort;
            }

            public String getResponseLevel() {
                return responseLevel;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getEventFoundTime() {
                return eventFoundTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getAbnormalRightStatus() {
                return abnormalRightStatus;
            }

            /**
             * Returns the process list as one unparsed string; the caller decodes the JSON array
             * itself and gets null if the field was never set.
             */
            public String getAbnormalProcess() {
                return abnormalProcess;
            }
        }
    }
}
