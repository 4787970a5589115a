/*
 * Wraps an area object holding one areaName string; getArea() is null unless filled, so check it
 * before reading the name.
 */
package com.tellara.pvms.mvp.model.bean;

/** 设备所在区域 */
public class SoaDeviceAreaBean {
    private AreaBean area;

    public AreaBean getArea() {
        return area;
    }

    public static class AreaBean {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
