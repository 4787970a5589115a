/*
 * Manufacturer list built on SelectListAdapter. getName gives the base class each item's
 * getFac_name, and onItemClick forwards the tapped position together with the whole mList to the
 * listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.DeviceCSBean;

import java.util.List;

/**
 * 设备厂商列表
 */
public class DeviceOthersListAdapter extends SelectListAdapter<DeviceCSBean.DataBean.ListBean> {
    private OnItemClickListener listener;

    public DeviceOthersListAdapter(Context context, List<DeviceCSBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(DeviceCSBean.DataBean.ListBean item) {
        return item.getFac_name();
    }

    @Override
    protected void onItemClick(int position) {
        // This calls the listener's two-argument onItemClick, which is a different method from the
        // protected one being overridden. With a null listener, the tap does nothing.
        if (listener != null) {
            listener.onItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, List<DeviceCSBean.DataBean.ListBean> dataList);
    }
}
