/*
 * Generic adapter that inflates item_work_order rows for any item type T. Its convert binds no
 * views, so rows appear exactly as the layout defines them. It keeps a context, accepts a
 * ShowSelectInter callback through its setter, and declares an OnItemClickListener interface that
 * reports a position, view, item and tag.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.widget.ShowSelectInter;

import java.util.List;

public class WorkAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int selectCount = 0;
    private Context context;
    private boolean showSelectTAG = false;
    private ShowSelectInter showSelectInter;

    public WorkAdapter(Context context, @Nullable List<T> data) {
        super(R.layout.item_work_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    /**
     * 外部传入选择回调接口
     */
    public void setShowSelectInter(ShowSelectInter showSelectInter) {
        this.showSelectInter = showSelectInter;
    }

    public interface OnItemClickListener<O> {
        void onItemClick(int taget, View converView, O date, String tag);
    }
}
