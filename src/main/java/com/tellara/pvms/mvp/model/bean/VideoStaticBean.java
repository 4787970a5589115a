/*
 * Pairs an area name with an area data string, both given to the constructor and replaceable later
 * through the setters; neither is checked, so null is kept as is.
 */
package com.tellara.pvms.mvp.model.bean;

public class VideoStaticBean {
    private String areaName;
    private String areaData;

    public VideoStaticBean(String areaName, String areaData) {
        this.areaName = areaName;
        this.areaData = areaData;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaData() {
        return areaData;
    }

    public void setAreaData(String areaData) {
        this.areaData = areaData;
    }
}
