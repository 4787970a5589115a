/*
 * Spinner adapter that labels each FlagNameBean row with its getText value through
 * FacilityFlagSpinnerAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;

import java.util.List;

/**
 * 标牌名称下拉框
 */
public class FacilityFlagNameAdapter extends FacilityFlagSpinnerAdapter<FlagNameBean> {

    public FacilityFlagNameAdapter(Context context, List<FlagNameBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(FlagNameBean item) {
        return item.getText();
    }
}
