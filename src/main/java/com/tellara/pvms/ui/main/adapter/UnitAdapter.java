/*
 * Lists units in item_select_unit rows and tracks ticked units in checkedUnits. That set outlives
 * view recycling, so it is the source of each checkbox's state. The listener constructor shows
 * checkboxes and reports each change to OnItemCheckedListener. The boolean constructor called with
 * true hides them, leaving only the name and row click targets.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.UnitBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class UnitAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {
    private boolean isAddUserSelectUnit = false;

    private OnItemCheckedListener onItemCheckedListener;

    /**
     * Membership relies on UnitBean's equals and hashCode. Only items ticked through the checkbox
     * are added here.
     */
    private final Set<UnitBean> checkedUnits = new HashSet<>();

    public UnitAdapter(@Nullable ArrayList<UnitBean> data, OnItemCheckedListener onItemCheckedListener) {
        super(R.layout.item_select_unit, data);
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public UnitAdapter(@Nullable ArrayList<UnitBean> data, boolean isAddUserSelectUnit) {
        super(R.layout.item_select_unit, data);
        this.isAddUserSelectUnit = isAddUserSelectUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean data) {
        helper.setText(R.id.tv_unit_owner, data.getUnitName());
        helper.addOnClickListener(R.id.tv_unit_owner);
        helper.addOnClickListener(R.id.rl_job);

        if (isAddUserSelectUnit) {
            helper.setVisible(R.id.cb_owner_unit, false);
        } else {
            helper.setVisible(R.id.cb_owner_unit, true);
            // The old listener is removed before setChecked. Otherwise, restoring a recycled
            // checkbox would fire a change event that adds or removes the wrong unit.
            helper.setOnCheckedChangeListener(R.id.cb_owner_unit, null);
            helper.setChecked(R.id.cb_owner_unit, checkedUnits.contains(data));
            helper.setOnCheckedChangeListener(R.id.cb_owner_unit, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedUnits.add(data);
                    } else {
                        checkedUnits.remove(data);
                    }
                    // getAdapterPosition is read at tap time, so the reported position reflects
                    // the current list rather than the list at bind time.
                    onItemCheckedListener.onCheckedChangeListener(helper.getAdapterPosition(), isChecked, data);
                }
            });
        }
    }

    public interface OnItemCheckedListener {
        void onCheckedChangeListener(int layoutPosition, boolean isChecked, UnitBean data);
    }
}
