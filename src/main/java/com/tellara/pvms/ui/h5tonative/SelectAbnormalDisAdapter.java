/*
 * Renders each abnormal-project choice as one row showing its name and a checkbox that mirrors the
 * bean's checked flag, and hides the divider above the first row.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;

import java.util.List;

public class SelectAbnormalDisAdapter extends BaseQuickAdapter<AbnormalProjectForDialogBean,
        BaseViewHolder> {
    private Context mContext;
    /**
     * This is the same list handed to the base adapter; rows are bound from the item passed to
     * convert, not from this field.
     */
    private List<AbnormalProjectForDialogBean> mList;

    public SelectAbnormalDisAdapter(@Nullable List<AbnormalProjectForDialogBean> data) {
        super(R.layout.item_dialog_selete_abnormal_project, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalProjectForDialogBean item) {
        // Layout position 0 is the top row, which gets no divider, while every later row, e.g.
        // position 3, shows one.
        if(helper.getLayoutPosition()>0){
            helper.setVisible(R.id.v_divider,true);
        }else {
            helper.setVisible(R.id.v_divider,false);
        }
        helper.setText(R.id.tv_dialog_item_name, item.getAbnormalName());
        helper.setChecked(R.id.cb__dialog_item_status, item.isChecked());
    }
}
