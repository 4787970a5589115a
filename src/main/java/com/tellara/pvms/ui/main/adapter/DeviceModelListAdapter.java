/*
 * Device-model list built on SelectListAdapter. getName gives the base class each item's
 * getModel_name, and onItemClick forwards the tapped position together with the whole mList to the
 * listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.DeviceModelBean;

import java.util.List;

/**
 * 设备型号列表
 */
public class DeviceModelListAdapter extends SelectListAdapter<DeviceModelBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and may be null; in that case taps do nothing.
     */
    private OnItemClickListener listener;

    public DeviceModelListAdapter(Context context, List<DeviceModelBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(DeviceModelBean.DataBean.ListBean item) {
        return item.getModel_name();
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onModelItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onModelItemClick(int position, List<DeviceModelBean.DataBean.ListBean> dataList);
    }
}
