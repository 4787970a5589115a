/*
 * Adapter for a list of pole types that shows each type's getLablePoleName in the tv_pole_name
 * view of an inflated row. Rows are reused through convertView. getmList returns the backing list
 * itself, so a selected position maps to the same PoleTypeBean that getItem gives.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.PoleTypeBean;

import java.util.List;

/**
 * 标志杆杆型下拉框
 */
public class FlagPoleTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoleTypeBean> mList;

    public FlagPoleTypeAdapter(Context context, List<PoleTypeBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public List<PoleTypeBean> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView index mList directly.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PoleTypeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. The text is set on every call
            // because a reused row still shows another type's name.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_flag_pole_name1, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_pole_name)).setText(mList.get(position).getLablePoleName());
        return convertView;
    }
}
