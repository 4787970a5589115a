/*
 * Construction work-order list that reuses FacilityReviewListAdapter's cards and behaviour
 * unchanged. Its listener interface only extends the parent's listener, so an implementation of it
 * is also the parent type.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;

import java.util.List;

/**
 * 施工工单列表：与复核列表同样的工单卡片（详情、回退、终止）
 */
public class FacilityConstructionListAdapter extends FacilityReviewListAdapter {

    public FacilityConstructionListAdapter(Context context, List<GongdanInfoBean.ConsListBean> data) {
        super(context, data);
    }

    public interface OnItemClickListener extends FacilityReviewListAdapter.OnItemClickListener {
    }
}
