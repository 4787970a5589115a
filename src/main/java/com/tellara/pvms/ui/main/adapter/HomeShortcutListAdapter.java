/*
 * Shows home-screen shortcut tiles from a list of HomeShortcutBean, each with name, description,
 * icon, backgrounds and a count badge. The caller's list is kept by reference, and taps are
 * reported through an optional OnItemClickListener supplied with setOnItemClick.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.main.HomeShortcutBean;

import java.util.List;

public class HomeShortcutListAdapter extends RecyclerView.Adapter<HomeShortcutListAdapter.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private List<HomeShortcutBean> mDataList;

    public HomeShortcutListAdapter(Context context, List<HomeShortcutBean> datalist) {
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = datalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_home_shortcut, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HomeShortcutBean homeBean = mDataList.get(position);
        // A null entry hides the tile's background layout instead of drawing empty content.
        if (homeBean != null){
            holder.rl_bg.setVisibility(View.VISIBLE);
            holder.tv_name.setText(homeBean.getName());
            holder.tv_desc.setText(homeBean.getDesc());
            holder.tv_count.setText(""+ homeBean.getIconCount());
            // The badge caps at 999+: a count of 1500 shows "999+", 12 keeps the "12" set above,
            // and zero or a negative count hides the badge.
            if (homeBean.getIconCount() > 999) {
                holder.tv_count.setText("999+");
                holder.tv_count.setVisibility(View.VISIBLE);
            } else if (homeBean.getIconCount() > 0) {
                holder.tv_count.setVisibility(View.VISIBLE);
            } else {
                holder.tv_count.setVisibility(View.GONE);
            }
            // Icon, icon background and tile background are all resource ids carried by the bean.
            holder.iv_icon.setImageResource(homeBean.getImgResource());
            holder.iv_icon.setBackgroundResource(homeBean.getImgBackground());
            holder.rl_bg.setBackgroundResource(homeBean.getBackgroundResource());
        } else {
            holder.rl_bg.setVisibility(View.GONE);
        }

        // Taps are ignored until setOnItemClick supplies a listener; the position passed is the
        // one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * Bound rows read this field on each tap, so a listener set later still applies to rows
     * already on screen.
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_desc;
        private TextView tv_count;
        private ImageView iv_icon;
        private RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding does no further findViewById calls.
            tv_name = itemView.findViewById(R.id.iv_home_work_name);
            tv_desc = itemView.findViewById(R.id.iv_home_work_desc);
            tv_count = itemView.findViewById(R.id.tv_home_work_count);
            iv_icon = itemView.findViewById(R.id.iv_home_work_icon);
            rl_bg = itemView.findViewById(R.id.rl_home_shortcut_bg);
        }
    }
}
