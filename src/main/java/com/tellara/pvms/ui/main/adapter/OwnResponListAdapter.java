/*
 * Specialises SelectListAdapter for owner responsibility people: each row is labelled with the
 * item's getText(), and a row click is passed to the listener with its position and the adapter's
 * whole mList.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.MainPersonBean;

import java.util.List;

/**
 * 业主责任人列表
 */
public class OwnResponListAdapter extends SelectListAdapter<MainPersonBean.DataBean.ResultBean> {
    private OnItemClickListener listener;

    public OwnResponListAdapter(Context context, List<MainPersonBean.DataBean.ResultBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(MainPersonBean.DataBean.ResultBean item) {
        return item.getText();
    }

    @Override
    protected void onItemClick(int position) {
        // Clicks are ignored with a null listener; otherwise the whole list goes out, to be
        // indexed by position.
        if (listener != null) {
            listener.onOwnResponsibleItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onOwnResponsibleItemClick(int position, List<MainPersonBean.DataBean.ResultBean> dataList);
    }
}
