/*
 * Spinner adapter that labels each FlagFormatBean row with its getText value through
 * FacilityFlagSpinnerAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;

import java.util.List;

/**
 * 标牌规格下拉框
 */
public class FacilityFlagFormatAdapter extends FacilityFlagSpinnerAdapter<FlagFormatBean> {

    public FacilityFlagFormatAdapter(Context context, List<FlagFormatBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(FlagFormatBean item) {
        return item.getText();
    }
}
