/*
 * Binds device-exception records into item_map_device_exe rows for a BaseQuickAdapter list. Only
 * records whose status is "0" get their name, time and highlight color written, and every row has
 * its event section hidden.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;

import java.util.List;

/**
 * @description 设备异常适配器
 */
public class MapDeviceExceptionAdapter extends BaseQuickAdapter<WorkExceptionBean, BaseViewHolder> {
    private Context context;

    public MapDeviceExceptionAdapter(@Nullable List<WorkExceptionBean> data, Context context) {
        super(R.layout.item_map_device_exe, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExceptionBean projectUser) {
        // Rows with any other status keep whatever text and color the recycled view already held.
        if ("0".equals(projectUser.getStatus())) {
            helper.setText(R.id.tv_current_type, projectUser.getAbnormalName());
            // Strips ".0" from the time string, so "12:30:45.0" is shown as "12:30:45".
            helper.setText(R.id.tv_exce_time, projectUser.getAbnormalHappenTime().replace(".0", ""));
            helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_F75F3C));
        }
        helper.setVisible(R.id.ll_item_event, false);
    }
}
