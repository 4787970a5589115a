/*
 * Base for single-choice ListView pickers: subclasses give each item's name and handle clicks,
 * while the base inflates one shared row and colours blue the row whose index equals the stored
 * selection. The page sets that index, so it decides which row counts as chosen.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellara.pvms.R;

import java.util.List;

/**
 * 选择列表（厂商、类型、型号、单位、责任人、供电点、视频类型）的 ListView 适配器基类：
 * 每行显示一个名称，点击一行回调所在页面，选中的一行标蓝
 */
public abstract class SelectListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    /**
     * -1 matches no row, so until setSelected is called every row uses the normal colour.
     */
    private int selected = -1;

    public SelectListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only stores the index; rows show the new colour after the caller refreshes the adapter, e.g.
     * with notifyDataSetChanged.
     */
    public void setSelected(int position) {
        this.selected = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_select_name);
        tvName.setText(getName(mList.get(position)));
        tvName.setTextColor(ContextCompat.getColor(mContext, position == selected ? R.color.color_blue : R.color.normalcolor));
        // The click listener is set again on each bind because a recycled row may now stand for a
        // different position.
        convertView.setOnClickListener(v -> onItemClick(position));
        return convertView;
    }

    /** 一行显示的名称 */
    protected abstract String getName(T item);

    /** 点击第 position 行 */
    protected abstract void onItemClick(int position);
}
