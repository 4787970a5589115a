/*
 * Lists work events for a device on the map, labelling each row as a dispatch entry with its found
 * time and a status whose text and colour come from the event's status code.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;

import java.util.List;

public class MapDeviceEventAdapter extends BaseQuickAdapter<WorkEventBean, BaseViewHolder> {

    private Context context;

    public MapDeviceEventAdapter(@Nullable List<WorkEventBean> data,Context context) {
        super(R.layout.item_map_device_exe, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEventBean projectUser) {
        helper.setText(R.id.tv_item_event, "派单");
        helper.setText(R.id.tv_exce_time,
                projectUser.getEventFoundTime().replace(".0", ""));
        helper.setText(R.id.tv_current_name, "工单状态");
        helper.setText(R.id.tv_current_time, "创建时间");
        // The clickable row is made visible first because rows are recycled; codes 03 and 06 hide
        // it again below.
        helper.setVisible(R.id.ll_item_event, true);

        String eventStatus = projectUser.getEventStatus();
        // Only codes 01, 02, 03, 04 and 06 have a case; any other code sets no status text or
        // colour here.
        switch (eventStatus) {
            case "01":
                helper.setText(R.id.tv_current_type, "报修待审核");
                helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_F75F3C));
                break;
            case "02":
                helper.setText(R.id.tv_current_type, "工单已生成");
                helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_3BD134));
                break;
            case "03":
                // Completed (03) and terminated (06) events hide the clickable row.
                helper.setVisible(R.id.ll_item_event, false);
                helper.setText(R.id.tv_current_type, "工单已完成");
                helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_3BD134));
                break;
            case "04":
                helper.setText(R.id.tv_current_type, "报修已挂起");
                helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_FE0302));
                break;
            case "06":
                helper.setVisible(R.id.ll_item_event, false);
                helper.setText(R.id.tv_current_type, "报修已终结");
                helper.setTextColor(R.id.tv_current_type, ContextCompat.getColor(context, R.color.color_3BD134));
                break;
        }
        // Registers the row as a child click target, so taps on it reach the adapter's item-child
        // click listener with the item position.
        helper.addOnClickListener(R.id.ll_item_event);
    }
}
