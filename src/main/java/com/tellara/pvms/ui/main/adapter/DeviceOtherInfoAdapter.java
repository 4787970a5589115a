/*
 * Adapts a list of device parameter beans to rows inflated from a layout the caller passes in, one
 * row per bean.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;

import java.util.List;

public class DeviceOtherInfoAdapter extends BaseQuickAdapter<DeviceCSBean, BaseViewHolder> {

    public DeviceOtherInfoAdapter(int layoutResId, @Nullable List<DeviceCSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceCSBean deviceCSBean) {

    }


}
