/*
 * Maintenance-unit list built on SelectListAdapter. getName gives the base class each item's
 * DEPARTMENTNAME, and onItemClick forwards the tapped position together with mList to the
 * listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.DeviceMainBean;

import java.util.List;

/**
 * 维护单位列表
 */
public class DeviceMainListAdapter extends SelectListAdapter<DeviceMainBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and may be null; in that case taps do nothing.
     */
    private OnItemClickListener listener;

    public DeviceMainListAdapter(Context context, List<DeviceMainBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(DeviceMainBean.DataBean.ListBean item) {
        return item.getDEPARTMENTNAME();
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onMainItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onMainItemClick(int position, List<DeviceMainBean.DataBean.ListBean> dataList);
    }
}
