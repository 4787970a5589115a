/*
 * Lists roads found by a name search, showing each road name, with clicks reported by position
 * through FacilityTextListAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.app.Activity;

import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;

import java.util.List;

/**
 * 按名称搜索到的道路列表
 */
public class FacilitySearchRoadDataAdapter extends FacilityTextListAdapter<SearchRoadBean> {

    public FacilitySearchRoadDataAdapter(Activity activity, List<SearchRoadBean> list) {
        super(list);
    }

    @Override
    protected String getText(SearchRoadBean item) {
        return item.getRoadName();
    }
}
