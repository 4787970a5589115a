/*
 * Binds each comment on a work log to a row with the commenter's photo, name, time and text.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class WorkLogCommentAdapter extends BaseQuickAdapter<WorkLogBean.ItemsBean.CommentBean, BaseViewHolder> {
    public WorkLogCommentAdapter(@Nullable List<WorkLogBean.ItemsBean.CommentBean> data) {
        super(R.layout.item_work_detail_coment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkLogBean.ItemsBean.CommentBean info) {
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadPhotoForDefault(mContext, info.getPhotoUrl(), ivHeader);
        holder.setText(R.id.tv_name, info.getUserName());
        String commentTime = info.getCreateDate();
        holder.setText(R.id.tv_time, commentTime);
        // A time ending in ".0" is cut to its first 19 characters, so a value shaped "yyyy-MM-dd
        // HH:mm:ss.0" becomes "yyyy-MM-dd HH:mm:ss". Such a value must have at least 19
        // characters, or substring throws. Other values are shown as received.
        if (commentTime != null && commentTime.endsWith(".0")) {
            holder.setText(R.id.tv_time, commentTime.substring(0, 19));
        }
        holder.setText(R.id.tv_comment, info.getCommentWords());
    }
}
