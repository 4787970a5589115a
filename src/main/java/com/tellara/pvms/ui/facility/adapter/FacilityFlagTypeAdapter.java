/*
 * Spinner adapter that labels each FlagTypeBean row with its getText value through
 * FacilityFlagSpinnerAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;

import java.util.List;

/**
 * 标牌类型下拉框
 */
public class FacilityFlagTypeAdapter extends FacilityFlagSpinnerAdapter<FlagTypeBean> {

    public FacilityFlagTypeAdapter(Context context, List<FlagTypeBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(FlagTypeBean item) {
        return item.getText();
    }
}
