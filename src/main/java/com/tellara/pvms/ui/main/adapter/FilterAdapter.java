/*
 * Feeds a grid of filter-type cells, each showing a type name, a count badge and a background that
 * depends on the bean's selected flag. getView builds or reuses cells through a holder kept in the
 * view tag. updateView redraws one cell already on screen from new data through setData, without
 * refreshing the whole grid. The two paths apply the badge differently: getView shows it only for
 * type 1 items whatever their selection, while setData shows it for any type but only when the
 * cell is selected.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;

import java.util.List;

/**
 * 巡检任务数量筛选
 */
public class FilterAdapter extends BaseAdapter {
    private Context mContext;
    private List<FilteTypeItemBean> nameLists;
    private LayoutInflater layoutInflater;


    public FilterAdapter(List<FilteTypeItemBean> nameLists, Context context) {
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
        // With no view to reuse, the views are looked up once and cached in a holder stored as the
        // view's tag. Reused views read that holder back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.filter_grid_view_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView
                    .findViewById(R.id.tv_filter_name);
            viewHolder.filterMark = (TextView) convertView
                    .findViewById(R.id.tv_filter_mark);
            viewHolder.rlBack = (RelativeLayout) convertView
                    .findViewById(R.id.rl_filter_back);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FilteTypeItemBean filteTypeItemBean = nameLists.get(position);
        // A null bean skips all binding, so the cell keeps the text and colors it last had.
        if (filteTypeItemBean != null) {
            viewHolder.text.setText(filteTypeItemBean.getLargeType());
            // The badge shows only when the type is 1 and the value is neither empty nor "0". For
            // example, type 1 with "5" shows "5", while type 1 with "0" or type 2 with "5" hides
            // it. Each branch sets visibility because cells are recycled.
            if (filteTypeItemBean.getType() == 1) {
                if (!TextUtils.isEmpty(filteTypeItemBean.getValue())) {
                    if (!"0".equals(filteTypeItemBean.getValue())) {
                        viewHolder.filterMark.setVisibility(View.VISIBLE);
                        viewHolder.filterMark.setText(filteTypeItemBean.getValue());
                    } else {
                        viewHolder.filterMark.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.filterMark.setVisibility(View.GONE);
                }
            } else {
                viewHolder.filterMark.setVisibility(View.GONE);
            }
            // Selected cells get color_blue text on color_E6FCFF with the bg_e6fcff_corner_5px
            // background. Other cells get normalcolor text on white with the bg_dialog_tip
            // background.
            if (filteTypeItemBean.isSelected()) {
                viewHolder.text.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
                viewHolder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E6FCFF));
                viewHolder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_e6fcff_corner_5px));
            } else {
                viewHolder.text.setTextColor(ContextCompat.getColor(mContext, R.color.normalcolor));
                viewHolder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_dialog_tip));
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView filterMark;
        RelativeLayout rlBack;
    }

    /**
     * Refreshes one cell in place: the caller passes that cell's view, its index and the new bean.
     * A null view is ignored. The holder comes from the view's tag, so the view must have been
     * built by getView. Its fields are looked up again before setData runs.
     */
    public void updateView(View view, int itemIndex, FilteTypeItemBean data) {
        if (view == null)
            return;
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.text = (TextView) view
                .findViewById(R.id.tv_filter_name);
        holder.filterMark = (TextView) view
                .findViewById(R.id.tv_filter_mark);
        holder.rlBack = (RelativeLayout) view
                .findViewById(R.id.rl_filter_back);
        setData(holder, itemIndex, data);
    }

    /**
     * The badge is handled only for selected cells, using the same empty and "0" rule as getView
     * but with no type check. For an unselected cell, the badge keeps whatever visibility it
     * already had.
     */
    private void setData(ViewHolder holder, int itemIndex, FilteTypeItemBean filteTypeItemBean) {
        holder.text.setText(filteTypeItemBean.getLargeType());
        if (filteTypeItemBean.isSelected()) {
            holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
            holder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E6FCFF));
            holder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_e6fcff_corner_5px));
            if (!TextUtils.isEmpty(filteTypeItemBean.getValue())) {
                if (!"0".equals(filteTypeItemBean.getValue())) {
                    holder.filterMark.setVisibility(View.VISIBLE);
                    holder.filterMark.setText(filteTypeItemBean.getValue());
                } else {
                    holder.filterMark.setVisibility(View.GONE);
                }
            } else {
                holder.filterMark.setVisibility(View.GONE);
            }
        } else {
            holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.normalcolor));
            holder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.rlBack.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_dialog_tip));
        }
    }
}
