/*
 * Binds each abnormal-alarm item into a list row with its name, a level label, its last alarm time
 * and a checkbox. The checkbox state is written back into the item, so the item list itself
 * records which rows are selected.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;

import java.util.List;

public class AbnormlListsAdapter extends BaseQuickAdapter<ExcDisAbnListBean.DataBean.ListBean.ItemsBean, BaseViewHolder> {

    public AbnormlListsAdapter(int layoutResId, @Nullable List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExcDisAbnListBean.DataBean.ListBean.ItemsBean item) {
        helper.setText(R.id.tv_dialog_item_name, item.getAbnormalName());

        // Level "0" and level "1" each get their own label. Any other value, including null, falls
        // to the third label, because equals is called on the constant.
        String abnormalLevel = item.getAbnormalLevel();
        if ("0".equals(abnormalLevel)) {
            helper.setText(R.id.tv_dialog_item_level, "警告");
        } else if ("1".equals(abnormalLevel)) {
            helper.setText(R.id.tv_dialog_item_level, "重要");
        } else {
            helper.setText(R.id.tv_dialog_item_level, "通知");
        }


        helper.setText(R.id.tv_dialog_item_time, item.getLastAlarmTime());
        // The listener is cleared before setChecked because row views are recycled. Without this
        // step, setting the checked state would fire the listener left by the previous item and
        // overwrite that item's selection.
        helper.setOnCheckedChangeListener(R.id.cb__dialog_item_status, null);
        helper.setChecked(R.id.cb__dialog_item_status, item.getSelected());
        helper.setOnCheckedChangeListener(R.id.cb__dialog_item_status, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
            }
        });
        // A checkbox tap is also passed to the adapter's child click listener with the row
        // position, so the host can react to it.
        helper.addOnClickListener(R.id.cb__dialog_item_status);
    }


}
