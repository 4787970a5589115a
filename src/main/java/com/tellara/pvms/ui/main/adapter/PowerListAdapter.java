/*
 * Specialises SelectListAdapter for power supply points: each row shows the item's getPowerAdd()
 * text, and a row click is passed to the listener with its position and the adapter's whole mList.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import com.tellara.pvms.mvp.model.bean.PowerSupInfoBean;

import java.util.List;

/**
 * 供电点列表
 */
public class PowerListAdapter extends SelectListAdapter<PowerSupInfoBean.DataBean.GetPowerGetInfoListBean> {
    private OnItemClickListener listener;

    public PowerListAdapter(Context context, List<PowerSupInfoBean.DataBean.GetPowerGetInfoListBean> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(PowerSupInfoBean.DataBean.GetPowerGetInfoListBean item) {
        return item.getPowerAdd();
    }

    @Override
    protected void onItemClick(int position) {
        // Clicks are ignored with a null listener; otherwise the receiver gets the full list and
        // picks the item by position.
        if (listener != null) {
            listener.onPowerItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onPowerItemClick(int position, List<PowerSupInfoBean.DataBean.GetPowerGetInfoListBean> dataList);
    }
}
