/*
 * Maps one process record to the four rows of DeclarationTextAdapter for a conference
 * confirmation: the confirming user, the date, a confirmed label when HS_CONFIRM is 1 and an
 * unconfirmed label otherwise, and the confirmation remark.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

import java.util.List;

/**
 * 查看报装-会商确认
 */
public class DeclarationConferenceConfirmAdapter extends DeclarationTextAdapter<FacilityDeclarationDetailsBean.PROCESSLISTBean> {

    public DeclarationConferenceConfirmAdapter(Context context, List<FacilityDeclarationDetailsBean.PROCESSLISTBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(FacilityDeclarationDetailsBean.PROCESSLISTBean item) {
        return new String[]{item.getHS_MEET_CONFIRM_USER(), item.getCREATEDATE(),
                item.getHS_CONFIRM() == 1 ? "已确认" : "未确认", item.getHS_CONFIRM_REMARK()};
    }
}
