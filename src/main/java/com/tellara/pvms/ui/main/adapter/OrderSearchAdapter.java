/*
 * Shows saved search terms as tags, writing each string straight into the tag's text view; the
 * constructor's list may be null.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;

import java.util.List;

/**
 * 搜索历史标签
 */
public class OrderSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderSearchAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_history, item);
    }
}
