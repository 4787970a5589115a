/*
 * Feeds a grid of task-content filter cells using the same cell layout as FilterAdapter but
 * without the badge. Each cell is colored by its bean's selected flag, and cells are reused
 * through a holder kept in the view tag.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.FilterItemBean;

import java.util.List;

public class FilterTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<FilterItemBean> nameLists;
    private LayoutInflater layoutInflater;


    public FilterTypeAdapter(List<FilterItemBean> nameLists, Context context) {
        this.nameLists = nameLists;
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return nameLists.size();
    }

    @Override
    public Object getItem(int position) {
        return nameLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only the name text and the background container are cached. The badge view in the shared
        // layout keeps its inflated state.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.filter_grid_view_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView
                    .findViewById(R.id.tv_filter_name);
            viewHolder.rlBack = (RelativeLayout) convertView
                    .findViewById(R.id.rl_filter_back);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FilterItemBean filterItemBean = nameLists.get(position);
        if (filterItemBean != null) {
            viewHolder.text.setText(filterItemBean.getTaskContent());
        }
        // Colors are set in both branches because a reused cell may carry the other state.
        // Selected cells get color_3BD134 text on color_EBFAEA with the bg_ebfaea_corner_5px
        // background. Unselected cells get normalcolor text on white with bg_dialog_tip.
        if (nameLists.get(position).getSelected() == true) {
            viewHolder.text.setTextColor(ContextCompat.getColor(mContext, R.color.color_3BD134));
            viewHolder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EBFAEA));
            viewHolder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ebfaea_corner_5px));
        } else {
            viewHolder.text.setTextColor(ContextCompat.getColor(mContext, R.color.normalcolor));
            viewHolder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_dialog_tip));
            viewHolder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        return convertView;
    }

    /**
     * Caches the two views per cell, so getView looks them up only when it inflates a new cell.
     */
    class ViewHolder {
        TextView text;
        RelativeLayout rlBack;
    }

}
