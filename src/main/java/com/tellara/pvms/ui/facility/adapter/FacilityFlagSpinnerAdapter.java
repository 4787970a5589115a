/*
 * Base spinner adapter for the sign form fields. Subclasses only choose the label with getText.
 * Rows use the platform dropdown item layout, and getItem returns the data object itself, so the
 * spinner's selected item is the typed bean.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 标牌表单下拉框（类型、名称、规格、主管单位）：getSelectedItem() 为所选数据
 */
public abstract class FacilityFlagSpinnerAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mList;

    public FacilityFlagSpinnerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    protected abstract String getText(T item);

    @Override
    public int getCount() {
        // A null list gives an empty spinner.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items have no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is none to reuse. The layout's root is a
            // TextView, which the cast below depends on. BaseAdapter's dropdown view also comes
            // from getView, so both show the same label.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(getText(getItem(position)));
        return convertView;
    }
}
