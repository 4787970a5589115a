package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 设施(杆件)位置 (fms getFacilityTotalGisInfo): id 杆件id, gis 为 ["经度","纬度"] (与 insertAppFacility 提交的相同)
 */
public class FacilityLocationBean {

    private String id;
    private String name;
    private String gis;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGis() {
        return gis;
    }
}
