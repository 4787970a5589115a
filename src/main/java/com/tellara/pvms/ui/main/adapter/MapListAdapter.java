/*
 * Shows the devices linked to the map page, one name per row. Tapping the name and tapping the
 * navigation icon reach the same listener with the row position, the tapped view and the row's
 * bean, so the listener tells the two actions apart by the view.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MapListBean;

/**
 * 地图页关联设备列表：点名称在地图上定位，点导航图标选导航软件
 */
public class MapListAdapter extends BaseRecyclerAdapter<MapListBean> {
    private Context mContext;
    private OnItemClickListener listener;

    public MapListAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_map_list, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; the views
        // are looked up again on each bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final MapListBean data) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        View ivNavigation = holder.itemView.findViewById(R.id.iv_navigation);
        tvName.setText(data.getDeviceName());
        // The listener is called without a null check, so it must be supplied to the constructor.
        tvName.setOnClickListener(v -> listener.onItemClick(position, v, data));
        ivNavigation.setOnClickListener(v -> listener.onItemClick(position, v, data));
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, MapListBean bean);
    }
}
