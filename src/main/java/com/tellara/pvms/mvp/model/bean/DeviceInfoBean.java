/*
 * Full device record under a result string and a data object. data holds about forty string fields
 * covering area, coordinates, dates, type, manufacturer, model, network address, maintenance,
 * management unit, ownership and free remarks. Every field has a getter and none has a setter.
 * Every value is a String, numbers and dates included, so callers parse what they need. Any key
 * absent from the response leaves its field null.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 设备详情 (DeviceInfoASLP getDeviceInfoById)
 */
public class DeviceInfoBean {

    private String result;
    /**
     * Null when the response carries no data, so every field read goes through a null check on
     * getData().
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
         * areaCode, areaId and areaName describe the same area through three separate strings.
         * Nothing here keeps them consistent with each other.
         */
        private String areaCode;
        private String areaId;
        private String areaName;
        /**
         * Two coordinate pairs, baiduX/baiduY and x/y at the end, all strings that need parsing
         * before use on a map.
         */
        private String baiduX;
        private String baiduY;
        /**
         * beginDate and installDate are plain strings. Their format is whatever the server sends,
         * so parsing must match it.
         */
        private String beginDate;
        private String createUser;
        private String deviceAddress;
        private String deviceCode;
        private String deviceName;
        private String deviceOwner;
        /**
         * The device type comes as a code, an id and a name in three separate fields.
         */
        private String deviceTypeCode;
        private String deviceTypeId;
        private String deviceTypeName;
        private String door;
        /**
         * facId and factoryName give the manufacturer as an id and a display name, and
         * modelId/modelName follow the same pattern.
         */
        private String facId;
        private String factoryName;
        /**
         * getHVersion keeps the capital H. Under the JavaBeans rule, a name whose first two
         * letters are capitals is not lowercased, so the property stays HVersion.
         */
        private String HVersion;
        private String id;
        private String imagePath;
        private String installDate;
        private String ip;
        /**
         * maintainId, maintainName and maintainUser are three independent strings for the
         * maintenance side.
         */
        private String maintainId;
        private String maintainName;
        private String maintainUser;
        /**
         * mgmtFatherNode, mgmtUnitId and mgmtUnitName describe the management unit. The first is a
         * separate string beside the unit's id.
         */
        private String mgmtFatherNode;
        private String mgmtUnitId;
        private String mgmtUnitName;
        private String modelId;
        private String modelName;
        /**
         * Ownership is split over deviceOwner, ownerName, ownerUnitId and ownerUser, plus
         * personLiableId. Each is read independently.
         */
        private String ownerName;
        private String ownerUnitId;
        private String ownerUser;
        private String personLiableId;
        private String remarks;
        /**
         * spd and door are opaque strings passed through as received.
         */
        private String spd;
        private String updateUser;
        private String x;
        private String y;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBaiduX() {
            return baiduX;
        }

        public String getBaiduY() {
            return baiduY;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDeviceAddress() {
            return deviceAddress;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceOwner() {
            return deviceOwner;
        }

        public String getDeviceTypeCode() {
            return deviceTypeCode;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getDoor() {
            return door;
        }

        public String getFacId() {
            return facId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getHVersion() {
            return HVersion;
        }

        public String getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getInstallDate() {
            return installDate;
        }

        public String getIp() {
            return ip;
        }

        public String getMaintainId() {
            return maintainId;
        }

        public String getMaintainName() {
            return maintainName;
        }

        public String getMaintainUser() {
            return maintainUser;
        }

        public String getMgmtFatherNode() {
            return mgmtFatherNode;
        }

        public String getMgmtUnitId() {
            return mgmtUnitId;
        }

        public String getMgmtUnitName() {
            return mgmtUnitName;
        }

        public String getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerUnitId() {
            return ownerUnitId;
        }

        public String getOwnerUser() {
            return ownerUser;
        }

        public String getPersonLiableId() {
            return personLiableId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSpd() {
            return spd;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
