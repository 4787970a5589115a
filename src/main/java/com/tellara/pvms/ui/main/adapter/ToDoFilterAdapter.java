/*
 * Renders filter chips in item_todo rows, each labelled with the item's large type. The selected
 * flag switches the text color, the label background and the row background drawable between a
 * highlighted style and a normal style. Only a selected chip manages the tv_filter_mark badge,
 * which carries the item's value.
 */
package com.tellara.pvms.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;

import java.util.List;

public class ToDoFilterAdapter extends BaseQuickAdapter<FilteTypeItemBean,BaseViewHolder> {

    public ToDoFilterAdapter(Context context, @Nullable List<FilteTypeItemBean> data) {
        super(R.layout.item_todo, data);
        // No field is declared here. This assigns the mContext inherited from BaseQuickAdapter,
        // which convert uses to resolve colors.
        mContext=context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, FilteTypeItemBean filteTypeItemBean) {
        helper.setText(R.id.tv_filter_name,filteTypeItemBean.getLargeType());
        if(filteTypeItemBean.isSelected()){
            helper.setTextColor(R.id.tv_filter_name,mContext.getResources().getColor(R.color.color_blue));
            helper.setBackgroundColor(R.id.tv_filter_name,mContext.getResources().getColor(R.color.color_E6FCFF));
            helper.setBackgroundRes(R.id.rl_filter_back,R.drawable.bg_e6fcff_corner_5px);
            // The badge is hidden when the value is null, empty or "0". Any other value, for
            // example "3", is shown as the badge text.
            if(!TextUtils.isEmpty(filteTypeItemBean.getValue())){
                if("0".equals(filteTypeItemBean.getValue())){
                    helper.setVisible(R.id.tv_filter_mark,false);
                }else{
                    helper.setVisible(R.id.tv_filter_mark,true);
                    helper.setText(R.id.tv_filter_mark,filteTypeItemBean.getValue());
                }
            }else{
                helper.setVisible(R.id.tv_filter_mark,false);
            }
        }else{
            helper.setTextColor(R.id.tv_filter_name,mContext.getResources().getColor(R.color.normalcolor));
            helper.setBackgroundColor(R.id.tv_filter_name,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.rl_filter_back,R.drawable.bg_dialog_tip);
        }
    }
}
