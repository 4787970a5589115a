/*
 * Groups the data for one device and its links: deviceInfo holds the device name and two pairs of
 * position strings, while businessChain and powerDeviceList each hold one parent node plus a list
 * of next nodes. The two chain types are built the same way but each declares its own nested
 * ParentNodeBean and NextNodesBean. So a node from one chain is not the same Java type as a node
 * from the other, even though every node carries ip, x, y, deviceCode and deviceName.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 设备关联设备(业务链路、供电链路) */
public class LinkedDevicesBean {
    /**
     * Each of these three fields is null until assigned, and no getter here supplies a default.
     */
    private DeviceInfoBean deviceInfo;
    private BusinessChainBean businessChain;
    private PowerDeviceListBean powerDeviceList;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public BusinessChainBean getBusinessChain() {
        return businessChain;
    }

    public PowerDeviceListBean getPowerDeviceList() {
        return powerDeviceList;
    }

    public static class DeviceInfoBean {
        private String deviceName;
        /**
         * x/y and baiduX/baiduY are separate string pairs; nothing in this class converts one into
         * the other or parses them as numbers.
         */
        private String x;
        private String y;
        private String baiduX;
        private String baiduY;

        public String getDeviceName() {
            return deviceName;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getBaiduX() {
            return baiduX;
        }

        public String getBaiduY() {
            return baiduY;
        }
    }

    public static class BusinessChainBean {
        /**
         * parentNode is a single node and nextNodes a list, so a chain is stored as one parent
         * with its direct children only.
         */
        private ParentNodeBean parentNode;
        private List<NextNodesBean> nextNodes;

        public ParentNodeBean getParentNode() {
            return parentNode;
        }

        public List<NextNodesBean> getNextNodes() {
            return nextNodes;
        }

        public static class ParentNodeBean {
            private String ip;
            private String x;
            private String y;
            private String deviceCode;
            private String deviceName;

            public String getIp() {
                return ip;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }
        }

        /**
         * Same fields as ParentNodeBean but no link to further nodes, so the structure stops at
         * two levels.
         */
        public static class NextNodesBean {
            private String ip;
            private String x;
            private String y;
            private String deviceCode;
            private String deviceName;

            public String getIp() {
                return ip;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }
        }
    }

    public static class PowerDeviceListBean {
        /**
         * Same shape as BusinessChainBean, but its nested node types are distinct classes, so code
         * handling both chains must treat them separately or copy their fields, as the
         * five-argument constructor of MapListBean allows.
         */
        private ParentNodeBean parentNode;
        private List<NextNodesBean> nextNodes;

        public ParentNodeBean getParentNode() {
            return parentNode;
        }

        public List<NextNodesBean> getNextNodes() {
            return nextNodes;
        }

        public static class ParentNodeBean {
            private String ip;
            private String x;
            private String y;
            private String deviceCode;
            private String deviceName;

            public String getIp() {
                return ip;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }
        }

        public static class NextNodesBean {
            private String ip;
            private String x;
            private String y;
            private String deviceCode;
            private String deviceName;

            public String getIp() {
                return ip;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceName() {
                return deviceName;
            }
        }
    }
}
