/*
 * Shows supervision records as cards in a RecyclerView, one per MaintenanceSuperviseBean. Each
 * card shows who raised the record, when, the department and the remarks, with label and value
 * views filled in pairs.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MaintenanceSuperviseBean;

import java.util.List;

//督办
public class MaintenanceSuperviseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as given; a null list shows zero cards.
     */
    private List<MaintenanceSuperviseBean> dataList;
    private Context mContext;

    public MaintenanceSuperviseAdapter(Context mContext, List<MaintenanceSuperviseBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_maintenance_supervise, viewGroup, false);
        return new AcceptanceHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        AcceptanceHolder holder = (AcceptanceHolder) viewHolder;
        MaintenanceSuperviseBean bean = dataList.get(position);
        // The name line is the supervisor uid followed by a fixed suffix. The department line
        // shows the department id from the bean as it is, not a looked-up name.
        holder.tv_name.setText(bean.getSuperviseUid() + "发起的督办");
        holder.tv_time.setText(bean.getSuperviseTime());

        // The captions are set in code on every bind, each next to the value view it labels.
        holder.tv_item1.setText("所属部门：");
        holder.tv_item1_1.setText(bean.getDepartmentId());

        holder.tv_item2.setText("督办说明：");
        holder.tv_item2_2.setText(bean.getRemarks());
    }

    /**
     * Caches the six text views once when the holder is created; the first pair shows the header,
     * the other two pairs are caption and value.
     */
    private static class AcceptanceHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_item1, tv_item1_1, tv_item2, tv_item2_2;

        private AcceptanceHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_maintenance_supervise_name);
            tv_time = view.findViewById(R.id.tv_maintenance_supervise_time);

            tv_item1 = view.findViewById(R.id.tv_maintenance_supervise_1);
            tv_item1_1 = view.findViewById(R.id.tv_maintenance_supervise_1_1);

            tv_item2 = view.findViewById(R.id.tv_maintenance_supervise_2);
            tv_item2_2 = view.findViewById(R.id.tv_maintenance_supervise_2_2);
        }
    }
}
