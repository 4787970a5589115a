/*
 * Immutable id and name pair for one facility at a map spot. Both values are fixed by the
 * constructor and have no setters.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 地图上同一位置的设施条目 (FacilityListPopupWindow 列表, 点击按 id 查询标牌)
 */
public class FacilityMapMarkerBean {

    private String id;
    private String name;

    public FacilityMapMarkerBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
