/*
 * Describes a device's link neighbourhood. data holds one parent object, one own object and a list
 * of son objects. Each level is its own class with a different field set: the parent carries
 * tagPort and typeName, the own device carries ids, type codes, power supply and port counts, and
 * each son carries port labels and port counts. All fields are read through getters only.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 设备业务链路详情 (DeviceInfoASLP getDeviceLinkDetail): 上级/本级/下级设备
 */
public class BusinessDetailBean {

    private String result;
    /**
     * Null when the response carries no data, and every path to parent, own or son goes through
     * it.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single object, not a list, so at most one upstream device is represented. It is null
         * when the key is absent.
         */
        private ParentBean parent;
        private OwnBean own;
        /**
         * Downstream devices as a list. A missing key gives null rather than an empty list, so
         * iterating needs a null check.
         */
        private List<SonBean> son;

        public ParentBean getParent() {
            return parent;
        }

        public OwnBean getOwn() {
            return own;
        }

        public List<SonBean> getSon() {
            return son;
        }

        /**
         * Fields of the upstream device. It has no id or port counts, unlike OwnBean and SonBean.
         */
        public static class ParentBean {
            private String deviceCode;
            private String deviceName;
            private String pictureName;
            private String tagPort;
            private String typeName;

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getPictureName() {
                return pictureName;
            }

            public String getTagPort() {
                return tagPort;
            }

            public String getTypeName() {
                return typeName;
            }
        }

        /**
         * Fields of the device itself, including its type codes, power source and port counts.
         */
        public static class OwnBean {
            private String id;
            private String deviceCode;
            private String deviceName;
            private String deviceTypeCode;
            private String typeCode;
            private String typeName;
            private String pictureName;
            /**
             * powerId and powerName name the power source as a string pair, beside the device's
             * own id.
             */
            private String powerId;
            private String powerName;
            /**
             * portNum and powerPortNum are primitive ints, so an absent key leaves 0.
             */
            private int portNum;
            private int powerPortNum;

            public String getId() {
                return id;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceTypeCode() {
                return deviceTypeCode;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getPictureName() {
                return pictureName;
            }

            public String getPowerId() {
                return powerId;
            }

            public String getPowerName() {
                return powerName;
            }

            public int getPortNum() {
                return portNum;
            }

            public int getPowerPortNum() {
                return powerPortNum;
            }
        }

        /**
         * Fields of each downstream device, including its port labels and its own port counts.
         */
        public static class SonBean {
            private String id;
            private String deviceCode;
            private String deviceName;
            private String deviceTypeCode;
            private String pictureName;
            /**
             * port, tagPort and tagPowerPort are strings while portNum and powerPortNum are ints,
             * so relating a label to a count requires parsing.
             */
            private String port;
            private String tagPort;
            private String tagPowerPort;
            private int portNum;
            private int powerPortNum;

            public String getId() {
                return id;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceTypeCode() {
                return deviceTypeCode;
            }

            public String getPictureName() {
                return pictureName;
            }

            public String getPort() {
                return port;
            }

            public String getTagPort() {
                return tagPort;
            }

            public String getTagPowerPort() {
                return tagPowerPort;
            }

            public int getPortNum() {
                return portNum;
            }

            public int getPowerPortNum() {
                return powerPortNum;
            }
        }
    }
}
