/*
 * Binds MaintenanceDispatchBean records to RecyclerView rows that describe each dispatch, and
 * reports row taps through an optional listener. Each row shows who dispatched and when, then the
 * main repairer or a highlighted not-dispatched text, the deputy, the remarks and a text chosen
 * from the record's repair-decision code. The listener may be set at any time: clicks check it
 * when they happen, so rows bound earlier also use the current listener.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MaintenanceDispatchBean;

import java.util.List;

public class MaintenanceDispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MaintenanceDispatchBean> dataList;

    private Context mContext;

    public MaintenanceDispatchAdapter(Context mContext, List<MaintenanceDispatchBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_dispatch, parent, false);
        return new DispatchHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DispatchHolder dispatchHolder = (DispatchHolder) holder;
        MaintenanceDispatchBean dispatchBean = dataList.get(position);

        dispatchHolder.tv_title.setText(dispatchBean.getDispatchName() + "发起的派工");
        dispatchHolder.tv_time.setText(dispatchBean.getDispatchTime());
        // A repairer name equal to the placeholder "请选择" means no one was picked, so the row shows
        // not-dispatched text in a different colour. A null repairer name throws.
        if (dispatchBean.getRepairName().equals("请选择")) {
            dispatchHolder.tv_main.setText("未派工");
            dispatchHolder.tv_main.setTextColor(Color.parseColor("#ff4500"));
        } else {
            // Both branches set a text colour so a recycled row does not keep the colour from the
            // other case.
            dispatchHolder.tv_main.setText(dispatchBean.getRepairName());
            dispatchHolder.tv_main.setTextColor(Color.parseColor("#313131"));
        }
        dispatchHolder.tv_deputy.setText(dispatchBean.getDeputyName());
        dispatchHolder.tv_remark.setText(dispatchBean.getRemarks());
        // Cleared first, so an empty or unknown code leaves the info line blank instead of showing
        // a recycled row's old text.
        dispatchHolder.tv_info.setText("");
        if (!TextUtils.isEmpty(dispatchBean.getZuIfRepair())) {
            // Codes "0" to "3" each map to one text; for example, "1" gives the can-repair,
            // dispatch text.
            if ("2".equals(dispatchBean.getZuIfRepair())) {
                dispatchHolder.tv_info.setText("故障已恢复，报终验");
            } else if ("1".equals(dispatchBean.getZuIfRepair())) {
                dispatchHolder.tv_info.setText("故障可维修，派工");
            } else if ("0".equals(dispatchBean.getZuIfRepair())) {
                dispatchHolder.tv_info.setText("无法维修，申请报备");
            } else if ("3".equals(dispatchBean.getZuIfRepair())) {
                dispatchHolder.tv_info.setText("故障暂时无法维修，申请挂起");
            }
        }

        // A new click handler is attached on every bind, and it passes the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    private static class DispatchHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_main;
        private TextView tv_deputy;
        private TextView tv_remark;
        private TextView tv_info;

        private DispatchHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_maintenance_dispatch_name);
            tv_time = itemView.findViewById(R.id.tv_maintenance_dispatch_time);
            tv_main = itemView.findViewById(R.id.tv_maintenance_dispatch_main);
            tv_deputy = itemView.findViewById(R.id.tv_maintenance_dispatch_deputy);
            tv_remark = itemView.findViewById(R.id.tv_maintenance_dispatch_remark);
            tv_info = itemView.findViewById(R.id.tv_maintenance_dispatch_info);
        }
    }

    /**
     * Null until setOnItemClick is called, so clicks before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
