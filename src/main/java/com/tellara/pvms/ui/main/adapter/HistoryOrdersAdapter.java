/*
 * Fills the shared history row layout with work order rows: the order title goes into the name
 * view, the initiation time into the time view and the business number into the content view,
 * mirroring the device abnormality list that uses the same ids.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.HistoryListsBean;

import java.util.List;

/**
 * 设备历史工单列表
 */
public class HistoryOrdersAdapter extends BaseQuickAdapter<HistoryListsBean.DataBean.RowsBean, BaseViewHolder> {

    public HistoryOrdersAdapter(@Nullable List<HistoryListsBean.DataBean.RowsBean> data, Context context) {
        super(R.layout.item_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListsBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_history_name, item.getTitle());
        helper.setText(R.id.tv_history_time, item.getInitiatorTime());
        helper.setText(R.id.tv_history_content, item.getBusNo());
    }
}
