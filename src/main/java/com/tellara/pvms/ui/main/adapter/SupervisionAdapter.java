/*
 * Binds each supervision item into an item_super_vision row. Four text fields come straight from
 * the item, the icon depends on supervisionType, and tv_todo_state shows a label picked from the
 * taskStatus code. The card_db view is registered as a child-click target, so taps reach whatever
 * item-child click listener the owning screen sets on the adapter.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;

import java.util.List;

public class SupervisionAdapter extends BaseQuickAdapter<SupervisionInfoBean.ListBean.ItemsBean,BaseViewHolder> {

    public SupervisionAdapter(@Nullable List<SupervisionInfoBean.ListBean.ItemsBean> data) {
        super(R.layout.item_super_vision, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupervisionInfoBean.ListBean.ItemsBean item) {
        helper
                .setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_fqr_name, item.getSuperviseInfoCount())
                .setText(R.id.tv_bxr, item.getAbnormalReason())
                .setText(R.id.tv_zxr_name, item.getBusNo())
                .setText(R.id.tv_bxsj_time, item.getReportTime());
        // Only type 1 gets the urge icon; every other value, including 0, shows the overtime icon.
        if(item.getSupervisionType()==1){//督办
            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_sup_urge);
        }else{//超时
            helper.setImageResource(R.id.iv_photo,R.mipmap.icon_sup_overtime);
        }
        // Rows are recycled, so the label is cleared first. A status outside "1" to "6", or null,
        // would otherwise keep the previous row's label.
        helper.setText(R.id.tv_todo_state,"");
        if("6".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待终验");
        }else if("5".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待初验");
        }
        if("3".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待签到");
        }
        if("2".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待派工");
        }
        if("4".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待检修");
        }
        if("1".equals(item.getTaskStatus())){
            helper.setText(R.id.tv_todo_state,"待派单");
        }
        helper.addOnClickListener(R.id.card_db);
    }
}
