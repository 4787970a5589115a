/*
 * Binds the chosen work log recipients to rows that show each person's photo and name, plus a
 * delete icon whose taps go to the adapter's child click listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class WorkLogReceiveAdapter extends BaseQuickAdapter<WorkReceiveBean.ChildBean, BaseViewHolder> {
    public WorkLogReceiveAdapter(@Nullable List<WorkReceiveBean.ChildBean> data) {
        super(R.layout.item_worklog_receive_header, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkReceiveBean.ChildBean info) {

        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadPhotoForDefault(mContext, info.getPhotoUrl(), ivHeader);
        holder.setText(R.id.tv_name, info.getUserName());
        // The delete icon is the only child view registered here, so it is the only part of the
        // row that raises a child click.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
