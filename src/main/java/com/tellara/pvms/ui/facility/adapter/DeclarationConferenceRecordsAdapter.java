/*
 * Maps one process record to the rows of DeclarationTextAdapter for a conference meeting: meeting
 * user, date and FR_REMARK. The result slot is always null, so that row is always hidden.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

import java.util.List;

/**
 * 查看报装-会商记录
 */
public class DeclarationConferenceRecordsAdapter extends DeclarationTextAdapter<FacilityDeclarationDetailsBean.PROCESSLISTBean> {

    public DeclarationConferenceRecordsAdapter(Context context, List<FacilityDeclarationDetailsBean.PROCESSLISTBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(FacilityDeclarationDetailsBean.PROCESSLISTBean item) {
        return new String[]{item.getHS_MEET_USER(), item.getCREATEDATE(), null, item.getFR_REMARK()};
    }
}
