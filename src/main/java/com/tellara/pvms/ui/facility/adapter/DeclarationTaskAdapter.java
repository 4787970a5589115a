/*
 * Maps one construction task record to the four rows of DeclarationTextAdapter, in this order:
 * DESC_NAME, SECTION_CROSS_NAME, MARK_NAME and SG_VOLUME.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

import java.util.List;

/**
 * 查看报装-施工任务
 */
public class DeclarationTaskAdapter extends DeclarationTextAdapter<FacilityDeclarationDetailsBean.TASKDETAILLISTBean> {

    public DeclarationTaskAdapter(Context context, List<FacilityDeclarationDetailsBean.TASKDETAILLISTBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(FacilityDeclarationDetailsBean.TASKDETAILLISTBean item) {
        return new String[]{item.getDESC_NAME(), item.getSECTION_CROSS_NAME(), item.getMARK_NAME(),
                item.getSG_VOLUME()};
    }
}
