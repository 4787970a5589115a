/*
 * Shows a list of flag-name beans, one text view per row, and reports taps on that text view as
 * child clicks. A flag fixed at construction picks which of the bean's two fields each row
 * displays.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;

import java.util.List;

public class AddNameAdapter extends BaseQuickAdapter<FlagNameBean, BaseViewHolder> {
    /**
     * When false, rows show getText(). When true, rows show getName().
     */
    private final boolean dianji;

    public AddNameAdapter(@Nullable List<FlagNameBean> pList, boolean dianji) {
        super(R.layout.item_flag_pole_name1, pList);
        this.dianji = dianji;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlagNameBean item) {
        helper.addOnClickListener(R.id.tv_pole_name);
        if (!dianji) {
            helper.setText(R.id.tv_pole_name, item.getText());
        } else {
            helper.setText(R.id.tv_pole_name, item.getName());
        }

    }


}
