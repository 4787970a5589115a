/*
 * Holds the full record of one power device as flat strings: area id, code and name, power address
 * and type, supply station, door name and number, electricity price, rationCnt, installation
 * address, owner, maintainer and liable-person names, use time, image path, a baiduX/baiduY pair
 * and remarks. There are getters only and no nested types.
 */
package com.tellara.pvms.mvp.model.bean;

/** 电源设备信息 */
public class PowerDeviceInfo {
    private String areaId;
    private String areaCode;
    private String areaName;
    private String powerAdd;
    private String powerTypeName;
    private String powerSupplyStation;
    private String doorName;
    private String doorNo;
    /**
     * electricityPrice and rationCnt are strings; nothing here parses them, so any arithmetic must
     * first handle null or non-numeric text.
     */
    private String electricityPrice;
    private String rationCnt;
    private String installationAddress;
    private String ownerUnitName;
    private String maintainName;
    private String personLiableName;
    private String useTime;
    private String imagePath;
    /**
     * Only the baiduX/baiduY pair is held here, with no separate x/y pair as in other device
     * beans.
     */
    private String baiduX;
    private String baiduY;
    private String remarks;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPowerAdd() {
        return powerAdd;
    }

    public String getPowerTypeName() {
        return powerTypeName;
    }

    public String getPowerSupplyStation() {
        return powerSupplyStation;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public String getElectricityPrice() {
        return electricityPrice;
    }

    public String getRationCnt() {
        return rationCnt;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public String getOwnerUnitName() {
        return ownerUnitName;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public String getPersonLiableName() {
        return personLiableName;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBaiduX() {
        return baiduX;
    }

    public String getBaiduY() {
        return baiduY;
    }

    public String getRemarks() {
        return remarks;
    }
}
