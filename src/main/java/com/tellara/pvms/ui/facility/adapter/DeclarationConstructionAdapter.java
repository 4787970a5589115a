/*
 * Maps one construction work-order record to the four rows of DeclarationTextAdapter. CONS_NO is
 * the title and CREATEDATE the time; CREATEUSER fills the result slot and C_TIME the remark slot.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

import java.util.List;

/**
 * 查看报装-施工工单
 */
public class DeclarationConstructionAdapter extends DeclarationTextAdapter<FacilityDeclarationDetailsBean.SGPROCESSLISTBean> {

    public DeclarationConstructionAdapter(Context context, List<FacilityDeclarationDetailsBean.SGPROCESSLISTBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(FacilityDeclarationDetailsBean.SGPROCESSLISTBean item) {
        return new String[]{item.getCONS_NO(), item.getCREATEDATE(),
                item.getCREATEUSER(), item.getC_TIME()};
    }
}
