/*
 * Feeds a list of FilteTypeItemBean entries to an AdapterView, showing each entry's large type as
 * text and colouring it by its selected flag. Rows are reused through a ViewHolder kept in the
 * view's tag, so only newly inflated rows look up their TextView.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;

import java.util.List;

public class WorkFilterAdapter extends BaseAdapter {

    /**
     * The list passed in is kept and read on every call, so the caller's later changes to it, such
     * as selection flags, appear on the next getView.
     */
    private List<FilteTypeItemBean> nameLists;


    private LayoutInflater layoutInflater;

    private Context mContext;

    public WorkFilterAdapter(List<FilteTypeItemBean> nameLists, Context mContext) {
        this.nameLists = nameLists;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so layout params on the item's root are not resolved
            // against the grid.
            convertView = layoutInflater.inflate(R.layout.search_grid_view_item_layout, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.tv_filter_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FilteTypeItemBean filteTypeItemBean = nameLists.get(position);
        // A null entry leaves a recycled row showing whatever text and colours it last had.
        if (filteTypeItemBean != null) {
            holder.text.setText(filteTypeItemBean.getLargeType());
            // Each branch sets both the text colour and the background, so a recycled row never
            // keeps the other state's look.
            if (filteTypeItemBean.isSelected()) {
                holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
                holder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E6FCFF));
            } else {
                holder.text.setTextColor(ContextCompat.getColor(mContext, R.color.normalcolor));
                holder.text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_efefef));
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
