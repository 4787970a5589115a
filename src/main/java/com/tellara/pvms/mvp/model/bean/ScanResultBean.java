/*
 * Models a scanned device as a result string, a data object and a nested device-info record of 45
 * string fields. Callers go through getData().getDeviceInfo(), and nothing here assigns any field,
 * so each level is null unless filled from outside. Readings, coordinates and dates are all
 * strings, so numeric use needs parsing that handles null or non-numeric text.
 */
package com.tellara.pvms.mvp.model.bean;

/** 扫码设备信息 */
public class ScanResultBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DeviceInfoBean deviceInfo;

        public DeviceInfoBean getDeviceInfo() {
            return deviceInfo;
        }

        /**
         * Flat read-only record: every field is a String with a getter and no setter.
         */
        public static class DeviceInfoBean {
            private String id;
            private String deviceCode;
            private String deviceName;
            /**
             * deviceTypeCode, deviceTypeName and typeCode are independent fields; nothing here
             * relates typeCode to deviceTypeCode.
             */
            private String deviceTypeCode;
            private String deviceTypeName;
            private String typeCode;
            private String factoryName;
            private String ownerName;
            private String maintainName;
            private String beginDate;
            private String createUser;
            private String updateUser;
            /**
             * The field is hVersion, but its getter is getHVersion with the second letter
             * upper-cased, and callers must use that spelling.
             */
            private String hVersion;
            private String mgmtFatherNode;
            private String remarks;
            private String door;
            private String spd;
            private String fan;
            /**
             * Area is held three ways, as code, id and name, each set independently, so one may be
             * present while another is null.
             */
            private String areaCode;
            private String areaId;
            private String areaName;
            private String deviceAddress;
            private String ip;
            /**
             * (baiduX, baiduY) and (x, y) are two separate coordinate pairs held as text; for
             * example, Double.parseDouble("116.40") gives 116.40, but it throws on null or
             * non-numeric input.
             */
            private String baiduX;
            private String baiduY;
            private String x;
            private String y;
            private String lj;
            /**
             * The readings from elv1 down to power5 are unconverted strings, and no unit is
             * attached here.
             */
            private String elv1;
            private String elv2;
            private String thT;
            private String thH;
            private String acvIn;
            private String acvOut;
            private String bat;
            private String aciI;
            private String aciId;
            private String aciIe;
            /**
             * power1 to power5 are five separate fields, not an array, so code covering all of
             * them calls each getter in turn.
             */
            private String power1;
            private String power2;
            private String power3;
            private String power4;
            private String power5;
            /**
             * reportTime is text like beginDate; comparing two such strings orders them correctly
             * only if both share one fixed-width format.
             */
            private String reportTime;
            private String imagePath;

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

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getMaintainName() {
                return maintainName;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getHVersion() {
                return hVersion;
            }

            public String getMgmtFatherNode() {
                return mgmtFatherNode;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getDoor() {
                return door;
            }

            public String getSpd() {
                return spd;
            }

            public String getFan() {
                return fan;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getDeviceAddress() {
                return deviceAddress;
            }

            public String getIp() {
                return ip;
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

            public String getLj() {
                return lj;
            }

            public String getElv1() {
                return elv1;
            }

            public String getElv2() {
                return elv2;
            }

            public String getThT() {
                return thT;
            }

            public String getThH() {
                return thH;
            }

            public String getAcvIn() {
                return acvIn;
            }

            public String getAcvOut() {
                return acvOut;
            }

            public String getBat() {
                return bat;
            }

            public String getAciI() {
                return aciI;
            }

            public String getAciId() {
                return aciId;
            }

            public String getAciIe() {
                return aciIe;
            }

            public String getPower1() {
                return power1;
            }

            public String getPower2() {
                return power2;
            }

            public String getPower3() {
                return power3;
            }

            public String getPower4() {
                return power4;
            }

            public String getPower5() {
                return power5;
            }

            public String getReportTime() {
                return reportTime;
            }

            public String getImagePath() {
                return imagePath;
            }
        }
    }
}
