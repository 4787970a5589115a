/*
 * Lists the road sections or intersections of a road by their admin name, with clicks reported by
 * position through FacilityTextListAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.app.Activity;

import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;

import java.util.List;

/**
 * 道路下的路段/路口列表
 */
public class FacilitySearchRoadAdapter extends FacilityTextListAdapter<FacilityRoadBean> {

    public FacilitySearchRoadAdapter(Activity activity, List<FacilityRoadBean> list) {
        super(list);
    }

    @Override
    protected String getText(FacilityRoadBean item) {
        return item.getAdminName();
    }
}
