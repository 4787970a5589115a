/*
 * Spinner adapter that labels each FlagDept row with its authority department name through
 * FacilityFlagSpinnerAdapter.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FlagDept;

import java.util.List;

/**
 * 标牌主管单位下拉框
 */
public class FacilityFlagDeptAdapter extends FacilityFlagSpinnerAdapter<FlagDept> {

    public FacilityFlagDeptAdapter(Context context, List<FlagDept> list) {
        super(context, list);
    }

    @Override
    protected String getText(FlagDept item) {
        return item.getAuthorityDeptName();
    }
}
