/*
 * Binds each device abnormality row into the shared history row layout, putting the abnormality
 * name, the time it happened and its reason into the three text views; the work order history list
 * uses the same layout and view ids, so both lists look alike.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.HistoryExceptionBean;

import java.util.List;

/**
 * 设备历史异常列表
 */
public class HistoryDeviceAdapter extends BaseQuickAdapter<HistoryExceptionBean.DataBean.RowsBean, BaseViewHolder> {

    public HistoryDeviceAdapter(@Nullable List<HistoryExceptionBean.DataBean.RowsBean> data, Context context) {
        super(R.layout.item_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryExceptionBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_history_name, item.getAbnormalName());
        helper.setText(R.id.tv_history_time, item.getAbnormalHappenTime());
        helper.setText(R.id.tv_history_content, item.getAbnormalReason());
    }
}
