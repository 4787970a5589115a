/*
 * Device-type list built on SelectListAdapter. getName gives the base class each item's
 * getType_name, and onItemClick forwards the tapped position together with the whole mList to the
 * listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;

import java.util.List;

/**
 * 设备类型列表
 */
public class DeviceTypeListAdapter extends SelectListAdapter<DeviceTypeBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and may be null; in that case taps do nothing.
     */
    private OnItemClickListener listener;

    public DeviceTypeListAdapter(Context context, List<DeviceTypeBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(DeviceTypeBean.DataBean.ListBean item) {
        return item.getType_name();
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onTypeItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onTypeItemClick(int position, List<DeviceTypeBean.DataBean.ListBean> dataList);
    }
}
