/*
 * Maps one approval process record to the four rows of DeclarationTextAdapter: handler, date, a
 * result line that reads pass only when FR_MARK equals 1 and fail for any other value, and the
 * remark. An empty row is hidden.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

import java.util.List;

/**
 * 查看报装-审批记录
 */
public class DeclarationApproveAdapter extends DeclarationTextAdapter<FacilityDeclarationDetailsBean.PROCESSLISTBean> {

    public DeclarationApproveAdapter(Context context, List<FacilityDeclarationDetailsBean.PROCESSLISTBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(FacilityDeclarationDetailsBean.PROCESSLISTBean item) {
        return new String[]{item.getHANDLER_USER(), item.getCREATEDATE(),
                "审批结果：" + (item.getFR_MARK() == 1 ? "通过" : "不通过"), item.getFR_REMARK()};
    }
}
