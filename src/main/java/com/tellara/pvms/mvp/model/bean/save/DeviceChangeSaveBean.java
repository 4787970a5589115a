/*
 * Holds one device-change record as plain String fields, with no validation and no derived values.
 * Four constructors fill different subsets of the fields. A six-argument one takes powerOpeStatus.
 * A seven-argument one takes parentPort and portOpeStatus instead. A twenty-one-argument one takes
 * every field except proId, and the no-argument one leaves all fields null. Any field a
 * constructor does not take stays null, so which constructor built an instance decides which
 * values are present. Each field has a plain getter and setter that read or replace it directly.
 */
package com.tellara.pvms.mvp.model.bean.save;

public class DeviceChangeSaveBean {


    /**
     * parentCode : 父节点编号
     * deviceCode : 当前节点编号
     * deviceTypeCode : 设备类型
     * powerOpeStatus : 供电操作对象
     * portOpeStatus : 端口操作方式
     * uid : 用户UID
     * proId : 生产场景编码
     */

    private String parentCode;
    private String deviceCode;
    private String deviceTypeCode;
    private String powerOpeStatus;
    private String uid;
    private String proId;
    /**
     * Only the seven- and twenty-one-argument constructors or setPortOpeStatus set this field; the
     * six-argument constructor leaves it null.
     */
    private String portOpeStatus;

    /**
     * Fills the six identity and power fields; parentPort, portOpeStatus, port and every
     * descriptive field stay null. Its arity differs from the seven-argument constructor, so the
     * compiler always picks the right overload.
     */
    public DeviceChangeSaveBean(String parentCode, String deviceCode, String deviceTypeCode, String powerOpeStatus, String uid, String proId) {
        this.parentCode = parentCode;
        this.deviceCode = deviceCode;
        this.deviceTypeCode = deviceTypeCode;
        this.powerOpeStatus = powerOpeStatus;
        this.uid = uid;
        this.proId = proId;
    }

    /**
     * Takes parentPort and portOpeStatus between deviceTypeCode and uid. For example, new
     * DeviceChangeSaveBean("P1", "D1", "T1", "3", "S", "U1", "R1") stores "3" as parentPort and
     * "S" as portOpeStatus. powerOpeStatus is not a parameter and stays null. All parameters are
     * Strings, so swapping two arguments compiles and stores values in the wrong fields.
     */
    public DeviceChangeSaveBean(String parentCode, String deviceCode, String deviceTypeCode,String parentPort,String  portOpeStatus ,String uid, String proId) {
        this.parentCode = parentCode;
        this.deviceCode = deviceCode;
        this.deviceTypeCode = deviceTypeCode;
        this.portOpeStatus = portOpeStatus;
        // parentPort is declared further down; Java accepts the assignment because a field is
        // visible throughout its class body.
        this.parentPort = parentPort;
        this.uid = uid;
        this.proId = proId;
    }


    /**
     * parentPort : 父节点端口号
     * deviceCode : 当前节点编号
     * port : 当前节点端口号
     * parentPowerPort : 供电端口
     * deviceTypeCode : 设备类型编号
     * portOpeStatus : 端口操作方式
     * powerOpeStatus : 供电操作对象
     * uid : 操作对象UID
     * deviceOpeStatus : 设备操作方式
     * deviceId : 设备ID
     * deviceName : 设备名称
     * ip : 设备IP
     * areaId : 地市
     * facId : 厂家
     * deviceTypeId : 设备型号/设备类型
     * modelId : 型号
     * maintainId : 管维方
     * mgmtUnitId : 管理单位
     * x : 经度
     * y : 纬度
     */



    private String parentPort;
    /**
     * port and every field below it are set only by the twenty-one-argument constructor or by
     * their own setters.
     */
    private String port;
    private String parentPowerPort;
    private String deviceOpeStatus;
    private String deviceId;
    private String deviceName;
    private String ip;
    private String areaId;
    private String facId;
    private String deviceTypeId;
    private String modelId;
    private String maintainId;
    private String mgmtUnitId;
    private String x;
    private String y;

    /**
     * Sets every field except proId, which stays null until setProId is called. The parameter
     * order differs from the seven-argument constructor: here parentPort comes right after
     * parentCode, and port follows deviceCode. An argument list cannot be moved between the two
     * constructors unchanged.
     */
    public DeviceChangeSaveBean(String parentCode, String parentPort, String deviceCode, String port, String parentPowerPort, String deviceTypeCode, String portOpeStatus, String powerOpeStatus, String uid, String deviceOpeStatus, String deviceId, String deviceName, String ip, String areaId, String facId, String deviceTypeId, String modelId, String maintainId, String mgmtUnitId, String x, String y) {
        this.parentCode = parentCode;
        this.parentPort = parentPort;
        this.deviceCode = deviceCode;
        this.port = port;
        this.parentPowerPort = parentPowerPort;
        this.deviceTypeCode = deviceTypeCode;
        this.portOpeStatus = portOpeStatus;
        this.powerOpeStatus = powerOpeStatus;
        this.uid = uid;
        this.deviceOpeStatus = deviceOpeStatus;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ip = ip;
        this.areaId = areaId;
        this.facId = facId;
        this.deviceTypeId = deviceTypeId;
        this.modelId = modelId;
        this.maintainId = maintainId;
        this.mgmtUnitId = mgmtUnitId;
        this.x = x;
        this.y = y;
    }

    /**
     * Leaves every field null; callers then fill the instance through setters.
     */
    public DeviceChangeSaveBean() {

    }


    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentPort() {
        return parentPort;
    }

    public void setParentPort(String parentPort) {
        this.parentPort = parentPort;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getParentPowerPort() {
        return parentPowerPort;
    }

    public void setParentPowerPort(String parentPowerPort) {
        this.parentPowerPort = parentPowerPort;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getPortOpeStatus() {
        return portOpeStatus;
    }

    public void setPortOpeStatus(String portOpeStatus) {
        this.portOpeStatus = portOpeStatus;
    }

    public String getPowerOpeStatus() {
        return powerOpeStatus;
    }

    public void setPowerOpeStatus(String powerOpeStatus) {
        this.powerOpeStatus = powerOpeStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDeviceOpeStatus() {
        return deviceOpeStatus;
    }

    public void setDeviceOpeStatus(String deviceOpeStatus) {
        this.deviceOpeStatus = deviceOpeStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getFacId() {
        return facId;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    /**
     * The six- and seven-argument constructors set proId, but the twenty-one-argument one does
     * not. In that case this returns null unless setProId was called.
     */
    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getMgmtUnitId() {
        return mgmtUnitId;
    }

    public void setMgmtUnitId(String mgmtUnitId) {
        this.mgmtUnitId = mgmtUnitId;
    }

    public String getX() {
        return x;
    }

    /**
     * Stores the coordinate exactly as given; an empty or non-numeric string is accepted.
     */
    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    /**
     * Independent of setX, so one coordinate can be set while the other stays null.
     */
    public void setY(String y) {
        this.y = y;
    }


}
