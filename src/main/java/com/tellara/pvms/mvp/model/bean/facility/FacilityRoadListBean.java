/*
 * Wraps a list of FacilityRoadBean items so the whole list can be passed around as one object.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.List;

public class FacilityRoadListBean {


    private List<FacilityRoadBean> list;


    /**
     * Stores the given list reference as it is, without copying, so later changes to that list
     * show through getList; null is accepted.
     */
    public FacilityRoadListBean(List<FacilityRoadBean> list) {
        this.list = list;
    }

    public List<FacilityRoadBean> getList() {
        return list;
    }

    public void setList(List<FacilityRoadBean> list) {
        this.list = list;
    }
}
