/*
 * Shows the chain of selected areas as a row of names. Every entry after the first shows an arrow,
 * and the last entry is gray. Each row reports clicks with its position to the registered
 * listener, and the list is held by reference from the caller.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.RepairSelectedAreaItemBean;

import java.util.ArrayList;

/**
 * @func   业主报修选择区域的适配器
 */
public class SelectedAbnormalAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<RepairSelectedAreaItemBean> mList;

    public SelectedAbnormalAreaAdapter(Context context, ArrayList<RepairSelectedAreaItemBean> list) {
        mContext=context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_repair_area_select, viewGroup, false);
        SelectedAreaHolder holder = new SelectedAreaHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null item still gets the click listener, the arrow and the color; only its text is
        // skipped.
        RepairSelectedAreaItemBean areaItemBean = mList.get(position);
        // The position is captured at bind time and passed to the listener unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
        SelectedAreaHolder areaHolder = (SelectedAreaHolder) holder;
        if (areaItemBean != null) {
            areaHolder.tv_area_name.setText(areaItemBean.getAreaName());
        }
        // GONE rather than INVISIBLE, so the first entry takes no space for the arrow.
        if (position == 0) {
            areaHolder.iv_arrow.setVisibility(View.GONE);
        } else {
            areaHolder.iv_arrow.setVisibility(View.VISIBLE);
        }

        // When there are two or more entries, every entry except the last is blue. For example,
        // three entries give blue, blue, gray, and a single entry is gray.
        if (mList.size() > 1 && position < mList.size() - 1) {
            areaHolder.tv_area_name.setTextColor(mContext.getResources().getColor(R.color.content_blue));
        } else {
            areaHolder.tv_area_name.setTextColor(mContext.getResources().getColor(R.color._969696));
        }
    }
    class SelectedAreaHolder extends RecyclerView.ViewHolder {
        private TextView tv_area_name;
        private ImageView iv_arrow;

        public SelectedAreaHolder(View view) {
            super(view);
            tv_area_name = (TextView) view.findViewById(R.id.tv_repair_area_name);
            iv_arrow=(ImageView)view.findViewById(R.id.iv_repair_area_arrow);
        }
    }

    /**
     * Null until setOnItemClickListener is called, and clicks do nothing until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
