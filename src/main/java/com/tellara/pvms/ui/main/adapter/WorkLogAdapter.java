/*
 * Binds work log entries to rows that show the author's photo, name and time, today's and
 * tomorrow's work text, the review state and a comment count. Taps on the comment area, on both
 * work text views and on the whole log area go to the adapter's child click listener. The review
 * area is registered only for entries not yet reviewed.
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

public class WorkLogAdapter extends BaseQuickAdapter<WorkLogBean.ItemsBean, BaseViewHolder> {
    public WorkLogAdapter(@Nullable List<WorkLogBean.ItemsBean> data) {
        super(R.layout.item_work_log, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkLogBean.ItemsBean info) {
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadPhotoForDefault(mContext, info.getPhotoUrl(), ivHeader);
        holder.setText(R.id.tv_name, info.getUserName());
        holder.setText(R.id.tv_time, info.getCreateDate());
        holder.setText(R.id.et_today_work, "今日工作：" + info.getTodWorkContent());
        holder.setText(R.id.et_tomorrow_work, "明日工作：" + info.getTowWorkSchedule());
        // A hasExamine of 0 means not yet reviewed ("未审核") and makes the review area clickable.
        // Any other value shows the reviewed icon and label ("已审核") with no click target.
        if (info.getHasExamine() == 0) {
            holder.setImageResource(R.id.iv_check_status, R.drawable.icon_uncheck);
            holder.setText(R.id.tv_check_status, "未审核");
            holder.setTextColor(R.id.tv_check_status, mContext.getResources().getColor(R.color.color_5D6379));
            holder.addOnClickListener(R.id.rl_check_status);
        } else {
            holder.setImageResource(R.id.iv_check_status, R.drawable.icon_checked);
            holder.setText(R.id.tv_check_status, "已审核");
            holder.setTextColor(R.id.tv_check_status, mContext.getResources().getColor(R.color.color_3BD134));
        }
        // For example, a comment count of 3 shows "评论(3条)", while zero or a negative count shows
        // just "评论".
        if (info.getCommentNum() > 0) {
            holder.setText(R.id.tv_comment, "评论(" + info.getCommentNum() + "条)");
        } else {
            holder.setText(R.id.tv_comment, "评论");
        }
        holder.addOnClickListener(R.id.rl_comment);
        holder.addOnClickListener(R.id.et_today_work);
        holder.addOnClickListener(R.id.et_tomorrow_work);
        holder.addOnClickListener(R.id.rl_work_log);
    }
}
