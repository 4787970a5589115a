/*
 * Immutable area name and id pair. The constructor takes the name first, and since both parameters
 * are Strings, swapped arguments compile unnoticed.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/** 已选区域路径项 */
public class RepairSelectedAreaItemBean {
    private String areaName;
    private String areaId;

    public RepairSelectedAreaItemBean(String areaName, String areaId) {
        this.areaName = areaName;
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }
}
