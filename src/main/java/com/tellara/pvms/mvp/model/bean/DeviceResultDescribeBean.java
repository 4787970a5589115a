package com.tellara.pvms.mvp.model.bean;

/**
 * 设备结果描述 (ScanResultActivity 用 Gson 解析; 代码中不读取字段)
 */
public class DeviceResultDescribeBean {
}
