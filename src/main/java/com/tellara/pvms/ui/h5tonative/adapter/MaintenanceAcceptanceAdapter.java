/*
 * Binds MaintenanceAcceptanceBean records to RecyclerView rows, one record per row. Each row shows
 * who started the final acceptance and when, a fixed result label with a text chosen from the
 * record's pass code, and the record's opinion. All rows share one layout and one holder type, so
 * onBindViewHolder casts without checking the view type.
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
import com.tellara.pvms.mvp.model.bean.MaintenanceAcceptanceBean;

import java.util.List;

public class MaintenanceAcceptanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MaintenanceAcceptanceBean> dataList;

    private Context mContext;

    public MaintenanceAcceptanceAdapter(Context mContext, List<MaintenanceAcceptanceBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_acceptance, parent, false);
        return new AcceptanceHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AcceptanceHolder acceptanceHolder = (AcceptanceHolder) holder;
        MaintenanceAcceptanceBean acceptanceBean = dataList.get(position);

        // The creator's name is followed by fixed text saying that this user started the final
        // acceptance.
        acceptanceHolder.tv_name.setText(acceptanceBean.getCreateUser() + "发起的终验");
        // Keeps only the first 19 characters of the creation date, so a 21-character value loses
        // its last two. A date shorter than 19 characters throws StringIndexOutOfBoundsException,
        // and a null date throws NullPointerException.
        acceptanceHolder.tv_time.setText(acceptanceBean.getCreateDate().substring(0, 19));

        acceptanceHolder.tv_item1.setText("现场维修终验：");
        // Pass codes "1", "2" and "3" each get their own result text. Any other value, null
        // included, falls through to the last branch, the rework text.
        if (acceptanceBean.getIfpass()!=null&& acceptanceBean.getIfpass().equals("1")) {
            acceptanceHolder.tv_item1_1.setText("维修已完成、故障已恢复");
        } else if ("2".equals(acceptanceBean.getIfpass())) {
            acceptanceHolder.tv_item1_1.setText("无法维修、故障未恢复");
        } else if ("3".equals(acceptanceBean.getIfpass())) {
            acceptanceHolder.tv_item1_1.setText("维修已完成，故障已恢复，现场工作不彻底，返工");
        } else {
            acceptanceHolder.tv_item1_1.setText("维修未完成，返工");
        }

        acceptanceHolder.tv_item2.setText("维修终验说明：");
        acceptanceHolder.tv_item2_2.setText(acceptanceBean.getOpinion());
    }

    /**
     * Holds the six TextViews, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    private static class AcceptanceHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_item1;
        private TextView tv_item1_1;
        private TextView tv_item2;
        private TextView tv_item2_2;

        private AcceptanceHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_maintenance_acceptance_name);
            tv_time = itemView.findViewById(R.id.tv_maintenance_acceptance_time);
            tv_item1 = itemView.findViewById(R.id.tv_maintenance_acceptance_1);
            tv_item1_1 = itemView.findViewById(R.id.tv_maintenance_acceptance_1_1);
            tv_item2 = itemView.findViewById(R.id.tv_maintenance_acceptance_2);
            tv_item2_2 = itemView.findViewById(R.id.tv_maintenance_acceptance_2_2);
        }
    }
}
