/*
 * Management-unit list built on SelectListAdapter. getName gives the base class each item's
 * DEPARTMENTNAME, and onItemClick forwards the tapped position together with the whole mList to
 * the listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.DeviceMgmtBean;

import java.util.List;

/**
 * 管理单位列表
 */
public class DeviceMgmtListAdapter extends SelectListAdapter<DeviceMgmtBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and may be null; in that case taps do nothing.
     */
    private OnItemClickListener listener;

    public DeviceMgmtListAdapter(Context context, List<DeviceMgmtBean.DataBean.ListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(DeviceMgmtBean.DataBean.ListBean item) {
        return item.getDEPARTMENTNAME();
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onMgmtItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onMgmtItemClick(int position, List<DeviceMgmtBean.DataBean.ListBean> dataList);
    }
}
