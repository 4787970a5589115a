/*
 * Lists UnitBean.PostInfosBean posts for selection, each row showing the post name and, unless
 * disabled, a checkbox. Rows are built through BaseRecyclerAdapter's onCreate and onBind hooks.
 * Checked state lives in the adapter rather than in the row views, so it survives row recycling.
 * Every name tap and check change is forwarded to a MyOnItemListener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.UnitBean;

public class JobAdapter extends BaseRecyclerAdapter<UnitBean.PostInfosBean> {

    private MyOnItemListener onItemCheckedListener;
    /**
     * Checkboxes are shown by default; only the constructor taking a boolean can turn them off.
     */
    private boolean isShowCheckbox = true;
    /**
     * Tracks checked posts by object identity, so equal but distinct beans count separately and
     * the same bean is never held twice.
     */
    private final Set<UnitBean.PostInfosBean> checkedItems =
            Collections.newSetFromMap(new IdentityHashMap<UnitBean.PostInfosBean, Boolean>());
    private Context mContext;

    public JobAdapter(Context context, MyOnItemListener listener) {
        mContext = context;
        this.onItemCheckedListener = listener;
    }

    public JobAdapter(boolean isShowCheckbox, MyOnItemListener listener) {
        this.isShowCheckbox = isShowCheckbox;
        this.onItemCheckedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_unit, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final UnitBean.PostInfosBean data) {
        ((MyViewHolder) holder).tv_unit_owner.setText(data.getPostName());
        ((MyViewHolder) holder).tv_unit_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called with no null check, so the listener passed to either constructor must be
                // non-null for taps to work.
                onItemCheckedListener.onItemClickListener(position, view, data);
            }
        });
        // When hidden, the box is only made GONE and gets no listener.
        if (!isShowCheckbox) {
            ((MyViewHolder) holder).cb_owner_unit.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder).cb_owner_unit.setOnCheckedChangeListener(null);
            ((MyViewHolder) holder).cb_owner_unit.setChecked(checkedItems.contains(data));
            ((MyViewHolder) holder).cb_owner_unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        checkedItems.add(data);
                    } else {
                        checkedItems.remove(data);
                    }
                    onItemCheckedListener.onCheckedChangeListener(position, isChecked, data);
                }
            });
        }

    }

    public interface MyOnItemListener {
        void onCheckedChangeListener(int position, boolean isCheck, UnitBean.PostInfosBean ownerUnitBean);
        void onItemClickListener(int position, View view, UnitBean.PostInfosBean ownerUnitBean);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit_owner)
        TextView tv_unit_owner;
        @BindView(R.id.cb_owner_unit)
        AppCompatCheckBox cb_owner_unit;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
