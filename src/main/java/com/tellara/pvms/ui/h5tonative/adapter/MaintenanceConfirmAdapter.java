/*
 * Binds MaintenanceConfirmBean records to RecyclerView rows showing an initial check. The record's
 * type picks one of two label sets: type "1" fills three label/value pairs and hides the fourth,
 * and any other type fills all four and shows the fourth. Visibility is set in both branches
 * because rows are recycled; otherwise a row first bound as type "1" would keep its fourth pair
 * hidden after being rebound to another type.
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
import com.tellara.pvms.mvp.model.bean.MaintenanceConfirmBean;

import java.util.List;

public class MaintenanceConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MaintenanceConfirmBean> dataList;

    private Context mContext;

    public MaintenanceConfirmAdapter(Context mContext, List<MaintenanceConfirmBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_confirm, parent, false);
        return new ConfirmHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConfirmHolder confirmHolder = (ConfirmHolder) holder;
        MaintenanceConfirmBean confirmBean = dataList.get(position);
        // The creator's name is followed by fixed text saying that this user started the initial
        // check.
        confirmHolder.tv_name.setText(confirmBean.getCreateUser() + "发起的初验");
        // Trims the creation date to its first 19 characters. A shorter or null date throws.
        confirmHolder.tv_time.setText(confirmBean.getCreateDate().substring(0, 19));
        // getType must be non-null because equals is called on it directly. Any value other than
        // "1" takes the else branch.
        if (confirmBean.getType().equals("1")) {
            confirmHolder.tv_item1.setText("报修异常确认：");
            // Completion codes "0", "2" and "3" give the cannot-repair text. Anything else,
            // including null or "1", gives the can-repair text.
            if ("0".equals(confirmBean.getIfComplete()) || "2".equals(confirmBean.getIfComplete()) || "3".equals(confirmBean.getIfComplete())) {
                confirmHolder.tv_item1_1.setText("不能修");
            } else {
                confirmHolder.tv_item1_1.setText("能修");
            }
            confirmHolder.tv_item2.setText("响应时间要求：");
            // An empty abnormal type gives an empty value; otherwise the hours suffix is appended,
            // so "4" shows as "4小时内派工". A null abnormal type throws.
            confirmHolder.tv_item2_2.setText(confirmBean.getAbnormalType().equals("") ? "" : confirmBean.getAbnormalType() + "小时内派工");
            confirmHolder.tv_item3.setText("故障确认说明：");
            confirmHolder.tv_item3_3.setText(confirmBean.getRemarks());

            // Hidden in this branch and shown in the other, so a recycled row always gets the
            // right visibility.
            confirmHolder.tv_item4.setVisibility(View.GONE);
            confirmHolder.tv_item4_4.setVisibility(View.GONE);
        } else {
            confirmHolder.tv_item1.setText("维修效果确认：");
            // Only "1" gives the fault-cleared text. A null completion code throws here, whereas
            // the checks in the first branch tolerate null.
            if (confirmBean.getIfComplete().equals("1")) {
                confirmHolder.tv_item1_1.setText("故障已排除");
            } else {
                confirmHolder.tv_item1_1.setText("故障未排除");
            }

            confirmHolder.tv_item2.setText("系统故障分类：");
            confirmHolder.tv_item2_2.setText(confirmBean.getAbnormalName());
            confirmHolder.tv_item3.setText("恢复时间要求：");
            confirmHolder.tv_item3_3.setText(confirmBean.getType() + "小时内确认");

            confirmHolder.tv_item4.setVisibility(View.VISIBLE);
            confirmHolder.tv_item4_4.setVisibility(View.VISIBLE);
            confirmHolder.tv_item4.setText("维修初验说明：");

            confirmHolder.tv_item4_4.setText(confirmBean.getRemarks());
        }
    }

    /**
     * Holds the ten TextViews, looked up once per inflated row; the fourth pair's visibility is
     * decided at bind time.
     */
    private static class ConfirmHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_item1;
        private TextView tv_item1_1;
        private TextView tv_item2;
        private TextView tv_item2_2;
        private TextView tv_item3;
        private TextView tv_item3_3;
        private TextView tv_item4;
        private TextView tv_item4_4;

        private ConfirmHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_maintenance_confirm_name);
            tv_time = itemView.findViewById(R.id.tv_maintenance_confirm_time);
            tv_item1 = itemView.findViewById(R.id.tv_maintenance_confirm_1);
            tv_item1_1 = itemView.findViewById(R.id.tv_maintenance_confirm_1_1);
            tv_item2 = itemView.findViewById(R.id.tv_maintenance_confirm_2);
            tv_item2_2 = itemView.findViewById(R.id.tv_maintenance_confirm_2_2);
            tv_item3 = itemView.findViewById(R.id.tv_maintenance_confirm_3);
            tv_item3_3 = itemView.findViewById(R.id.tv_maintenance_confirm_3_3);
            tv_item4 = itemView.findViewById(R.id.tv_maintenance_confirm_4);
            tv_item4_4 = itemView.findViewById(R.id.tv_maintenance_confirm_4_4);
        }
    }
}
