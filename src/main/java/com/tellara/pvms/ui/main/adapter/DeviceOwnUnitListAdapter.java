/*
 * Owner-unit list built on SelectListAdapter. getName gives the base class each item's
 * DEPARTMENTNAME, and onItemClick forwards the tapped position together with the whole mList to
 * the listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.OwnUnitBean;

import java.util.List;

/**
 * 业主单位列表
 */
public class DeviceOwnUnitListAdapter extends SelectListAdapter<OwnUnitBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and may be null; in that case taps do nothing.
     */
    private OnItemClickListener listener;

    public DeviceOwnUnitListAdapter(Context context, List<OwnUnitBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(OwnUnitBean.DataBean.ListBean item) {
        return item.getDEPARTMENTNAME();
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onOwnUnitItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onOwnUnitItemClick(int position, List<OwnUnitBean.DataBean.ListBean> dataList);
    }
}
