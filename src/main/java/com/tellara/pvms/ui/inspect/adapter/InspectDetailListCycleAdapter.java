/*
 * Shows one row per maintenance-unit summary in a RecyclerView: each row gives the unit name,
 * finished and unfinished counts, a rate value and, for status "2" only, a confirmation tag. The
 * adapter keeps the caller's list reference instead of a copy. The caller registers a listener
 * through setOnItemClickListener, and a tap on a whole row passes the row's position to that
 * listener.
 */
package com.tellara.pvms.ui.inspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;

import java.util.ArrayList;

public class InspectDetailListCycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in, so later edits by the caller show only after the
     * caller notifies this adapter.
     */
    private ArrayList<InspectOwnerData.MaindataBean> mList;
    private OnItemClickListener onItemClickListener;


    public InspectDetailListCycleAdapter(Context context, ArrayList<InspectOwnerData.MaindataBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inspect_detail_cycle_list, viewGroup, false);
        RecyclerView.ViewHolder holder = new InspectCycleHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        InspectOwnerData.MaindataBean bean = mList.get(position);
        // The listener field is read at click time, so a listener set after binding still gets the
        // tap; the position is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        ((InspectCycleHolder) holder).tv_inspect_cycle_department.setText("维护单位：" + bean.getProtectOrgName());
        ((InspectCycleHolder) holder).tv_inspect_cycle_done.setText(bean.getFinishNum() + "");
        ((InspectCycleHolder) holder).tv_inspect_cycle_undo.setText(bean.getUnFinishNum() + "");
        ((InspectCycleHolder) holder).tv_inspect_cycle_rate.setText("完好率：" + bean.getPipe());
        // Only status "2" shows the confirmation tag, and its text depends on whether isConfirm
        // equals 1. Every other status hides the tag with GONE, which also clears a tag left
        // visible on a reused row.
        if (bean.getStatus().equals("2")) {
            if (bean.getIsConfirm() == 1) {
                ((InspectCycleHolder) holder).tv_inspect_cycle_confirm.setText("【未确认】");
            } else {
                ((InspectCycleHolder) holder).tv_inspect_cycle_confirm.setText("【已确认】");
            }
            ((InspectCycleHolder) holder).tv_inspect_cycle_confirm.setVisibility(View.VISIBLE);
        } else {
            ((InspectCycleHolder) holder).tv_inspect_cycle_confirm.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the layout
     * again.
     */
    class InspectCycleHolder extends RecyclerView.ViewHolder {

        private TextView tv_inspect_cycle_department, tv_inspect_cycle_done, tv_inspect_cycle_undo, tv_inspect_cycle_rate,
                tv_inspect_cycle_confirm;

        public InspectCycleHolder(View view) {
            super(view);
            tv_inspect_cycle_department = (TextView) view.findViewById(R.id.tv_inspect_cycle_department);
            tv_inspect_cycle_done = (TextView) view.findViewById(R.id.tv_inspect_cycle_done);
            tv_inspect_cycle_undo = (TextView) view.findViewById(R.id.tv_inspect_cycle_undo);
            tv_inspect_cycle_rate = (TextView) view.findViewById(R.id.tv_inspect_cycle_rate);
            tv_inspect_cycle_confirm = (TextView) view.findViewById(R.id.tv_inspect_cycle_confirm);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
