/*
 * Lists responsible persons in a list adapter and reports taps. Each row shows the person's
 * getText in a one-line system layout. A click passes the row's position and the whole backing
 * list to the OnItemClickListener given at construction.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellara.pvms.mvp.model.bean.MainPersonBean;

import java.util.List;

/**
 * 设备变更：责任人列表，点击一行回调 onResponsibleItemClick
 */
public class ResponsibleListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MainPersonBean.DataBean.ResultBean> mList;
    private final OnItemClickListener mListener;

    public ResponsibleListAdapter(Context context, List<MainPersonBean.DataBean.ResultBean> list, OnItemClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows. getItem and getView still read mList directly.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // android.R.layout.simple_list_item_1 has a TextView as its root, and the cast below
            // depends on that.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getText());
        // The listener is set again on every call because a reused row would otherwise keep the
        // position of the row it showed before. The listener is called without a null check.
        convertView.setOnClickListener(v -> mListener.onResponsibleItemClick(position, mList));
        return convertView;
    }

    public interface OnItemClickListener {
        void onResponsibleItemClick(int position, List<MainPersonBean.DataBean.ResultBean> dataList);
    }
}
