/*
 * Lists the names of the facilities that share one map position; clicks report the row position
 * through FacilityTextListAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import com.tellara.pvms.mvp.model.bean.facility.FacilityMapMarkerBean;

import java.util.List;

/**
 * 地图上同一位置的多个设施
 */
public class FacilityMapListAdapter extends FacilityTextListAdapter<FacilityMapMarkerBean> {

    public FacilityMapListAdapter(List<FacilityMapMarkerBean> list) {
        super(list);
    }

    @Override
    protected String getText(FacilityMapMarkerBean item) {
        return item.getName();
    }
}
