/*
 * Lists a camera mount's preset positions in a ListView, labelling each row with the preset prefix
 * plus that row's id; a null list counts as zero rows.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.PreListBean;

import java.util.List;

/**
 * 云台预置位列表
 */
public class PresetPosAdapter extends BaseAdapter {
    private Context mContext;
    private List<PreListBean.RowsBean> mList;

    public PresetPosAdapter(Context context, List<PreListBean.RowsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PreListBean.RowsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its text is rewritten, so inflation happens only
        // when the ListView has no row to hand back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_select_name)).setText("预置位 " + mList.get(position).getId());
        return convertView;
    }
}
