/*
 * Shows past repair search terms as tappable tags in a RecyclerView. Each holder caches its text
 * view, binding writes the term, and a tap reports the tapped view and the item's current adapter
 * position to the listener set through setOnItemClick.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;

import java.util.List;

/**
 * 报障设备搜索的历史记录（流式标签）
 */
public class RepairSearchRecordAdapter extends RecyclerView.Adapter<RepairSearchRecordAdapter.RecordHolder> {
    private Context context;
    private List<String> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RepairSearchRecordAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_search_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        holder.tv_record.setText(list.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, not captured at bind, so it stays right after
                // items move; RecyclerView returns NO_POSITION (-1) if the item is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tags, so onBindViewHolder is never called.
        return list == null ? 0 : list.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        private final TextView tv_record;

        RecordHolder(View itemView) {
            super(itemView);
            tv_record = (TextView) itemView.findViewById(R.id.tv_repair_search_record);
        }
    }
}
