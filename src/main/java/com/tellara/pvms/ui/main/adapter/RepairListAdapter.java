/*
 * Binds each fault work order item to a row of item_repair_order. It copies the title, the
 * numbers, the people and the times into text views. The task-status label comes from CommonUtil,
 * given both the order type and the task status.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.OrderInfoPageListBean;
import com.tellara.pvms.util.CommonUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 故障工单
 */
public class RepairListAdapter extends BaseQuickAdapter<OrderInfoPageListBean.ItemsBean, BaseViewHolder> {
    private HashMap<String, String> staskdate = new HashMap<>();//缓存的状态

    public RepairListAdapter(@Nullable List<OrderInfoPageListBean.ItemsBean> data) {
        super(R.layout.item_repair_order, data);

        staskdate.put("1", "待派单");
        staskdate.put("2", "待派工");
        staskdate.put("3", "处理中");
        staskdate.put("5", "已确认");
        staskdate.put("4", "已完成");
        staskdate.put("01", "已终止");
        staskdate.put("6", "未完成");
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoPageListBean.ItemsBean item) {
        helper.setText(R.id.tv_abnormal_name, item.getTitle());  //标题名
        // The supervision time shows the full initiator time formatted by CommonUtil. The work
        // order field further down shows only the text before the first space of the same value: a
        // value "X Y" shows "X", and a value with no space shows in full.
        helper.setText(R.id.tv_super_time, CommonUtil.getInstance().getTime(item.getInitiatorTime()));  //监督时间
        helper.setText(R.id.tv_abnormal_num, item.getBusNo());   //异常编号
        helper.setText(R.id.tv_order_statue, item.getTypeName()); //工单状态
        helper.setText(R.id.tv_deal_man, item.getDispatcherName());//处理人
        helper.setText(R.id.tv_apply_man, item.getInitiatorName());//申请人
        //工单种类
        String typeOrder = item.getTypeOrder();
        String taskStatus = item.getTaskStatus();
        // Both values go to CommonUtil, so the label is chosen from the pair and not from the task
        // status alone.
        helper.setText(R.id.tv_task_statue, CommonUtil.getInstance().getOrderStatus(typeOrder,taskStatus));
        //处理原因
        helper.setText(R.id.tv_troublw_reson, item.getAbnormalReasonId());
        //切割时间
        helper.setText(R.id.tv_woke_order, item.getInitiatorTime().split("\\ ")[0]);
    }
}
