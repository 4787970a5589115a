/*
 * Base RecyclerView adapter for one-name-per-row lists. Each subclass picks the text with getText.
 * A row click reports the row's position to the listener set with setOnItemClickListener; the
 * caller maps that position back into its own list.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;

import java.util.List;

/**
 * 道路/路段搜索结果、同一位置设施等一行一个名称的列表，点击回调位置
 */
public abstract class FacilityTextListAdapter<T> extends RecyclerView.Adapter<FacilityTextListAdapter.ViewHolder> {

    private List<T> mList;
    /**
     * Read when the click happens, so it can be set or changed after rows are bound; a null
     * listener ignores clicks.
     */
    private ItemClickListener clickListener;

    public FacilityTextListAdapter(List<T> list) {
        mList = list;
    }

    protected abstract String getText(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_search_road, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(getText(mList.get(position)));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // getAdapterPosition gives the row's current position, not the one from bind time;
                // it can be RecyclerView.NO_POSITION (-1) if the row is clicked while being
                // removed.
                clickListener.OnItemClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface ItemClickListener {
        void OnItemClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_facility_search_road_name);
        }
    }
}
