/*
 * Lists inspection areas with their dispatch state: each row shows the area name, a check count, a
 * dispatch status, the task name, and the check name with its date. Status "0" shows a handle
 * button and "1" hides it. A tap on that button reaches the registered listener's onHandleClick
 * with the row position. additem and delete change the shared list and redraw every row, which
 * also renews the positions captured by the click handlers.
 */
package com.tellara.pvms.ui.inspect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class InspectDispatchAdapter extends RecyclerView.Adapter<InspectDispatchAdapter.ViewHolder> {

    private List<InspectDispatchData.MaindataBean> list;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public InspectDispatchAdapter(Context context, List<InspectDispatchData.MaindataBean> list) {
        this.list = list;
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspect_dispatch,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        InspectDispatchData.MaindataBean bean = list.get(position);
        // A null entry binds nothing for this row.
        if (bean == null) {
            return;
        }
        holder.tv_area_name.setText(bean.getAreaName());
        holder.tv_device_num.setText(bean.getAreaCheckNum());
        if (bean.getCheckTaskStatus().equals("1")) {
            // INVISIBLE keeps the button's space, so the row layout does not shift between the two
            // statuses.
            holder.tv_handle.setVisibility(View.INVISIBLE);
            holder.tv_status.setText("已派工");
            holder.tv_status.setTextColor(Color.parseColor("#00D1A5"));
        } else if (bean.getCheckTaskStatus().equals("0")) {
            holder.tv_handle.setVisibility(View.VISIBLE);
            holder.tv_status.setText("待派工");
            holder.tv_status.setTextColor(Color.parseColor("#FF313131"));
        }
        String areaCheckName = bean.getAreaCheckName();
        // When StringUtil.isEmpty reports the name empty, a dash is shown in its place.
        if (StringUtil.isEmpty(areaCheckName)) {
            areaCheckName = "-";
        }
        holder.tv_task_name.setText(areaCheckName);
        String checkTaskName = bean.getCheckTaskName();
        if (StringUtil.isEmpty(checkTaskName)) {
            holder.tv_check_name.setText("-");
        } else {
            // For task name "A" and date "D" this shows "A【D】". The date is appended as returned,
            // with no formatting.
            holder.tv_check_name.setText(checkTaskName + "【" + bean.getCheckTaskDate() + "】");
        }
        // A new listener is attached on every bind so that it carries this bind's position.
        holder.tv_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onHandleClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_area_name, tv_device_num, tv_status, tv_handle, tv_task_name, tv_check_name;

        private ViewHolder(View itemView) {
            super(itemView);
            tv_area_name = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_area_name);
            tv_device_num = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_device_num);
            tv_status = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_status);
            tv_handle = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_handle);
            tv_task_name = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_task_name);
            tv_check_name = (TextView) itemView.findViewById(R.id.tv_inspect_dispatch_check_name);
        }
    }


    public void additem(InspectDispatchData.MaindataBean l) {
        // Appends to the same list object the caller passed in, then redraws all rows.
        list.add(l);
        notifyDataSetChanged();
    }

    public void delete(int index) {
        // An index at or past the end is ignored.
        if (index >= list.size()) {
            return;
        }
        // Removing shifts later entries down by one. The full refresh rebinds them so their click
        // handlers report the new positions.
        list.remove(index);
        notifyDataSetChanged();
    }


    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onHandleClick(View view, int position);
    }
}
