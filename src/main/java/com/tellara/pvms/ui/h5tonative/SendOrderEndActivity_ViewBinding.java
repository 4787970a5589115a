/*
 * Binds and releases the view fields of SendOrderEndActivity through Butter Knife's Finder. The
 * constructor looks up each layout id in the source and assigns the typed view to the matching
 * field. unbind sets all those fields back to null and then drops the activity reference, so a
 * second unbind call fails.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * The generic bound lets one binding serve the activity or any subclass of it.
 */
public class SendOrderEndActivity_ViewBinding<T extends SendOrderEndActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the binding as released.
   */
  protected T target;

  public SendOrderEndActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source or its view is not of the
    // given class. The quoted field name is used in that failure's message.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.ivTag = finder.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
    target.tvAbnormalName = finder.findRequiredViewAsType(source, R.id.tv_abnormal_name, "field 'tvAbnormalName'", TextView.class);
    target.tvAbnormalState = finder.findRequiredViewAsType(source, R.id.tv_abnormal_state, "field 'tvAbnormalState'", TextView.class);
    target.tvSuperTime = finder.findRequiredViewAsType(source, R.id.tv_super_time, "field 'tvSuperTime'", TextView.class);
    target.tvAbnormalNum = finder.findRequiredViewAsType(source, R.id.tv_abnormal_num, "field 'tvAbnormalNum'", TextView.class);
    target.tvAbnormalTime = finder.findRequiredViewAsType(source, R.id.tv_abnormal_time, "field 'tvAbnormalTime'", TextView.class);
    target.tvReStatue = finder.findRequiredViewAsType(source, R.id.tv_re_statue, "field 'tvReStatue'", TextView.class);
    target.tvRepairStatue = finder.findRequiredViewAsType(source, R.id.tv_repair_statue, "field 'tvRepairStatue'", TextView.class);
    target.tvD = finder.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvDealMan = finder.findRequiredViewAsType(source, R.id.tv_deal_man, "field 'tvDealMan'", TextView.class);
    target.tvDuty = finder.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvDutyMan = finder.findRequiredViewAsType(source, R.id.tv_duty_man, "field 'tvDutyMan'", TextView.class);
    target.tvTask = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvTaskStatue = finder.findRequiredViewAsType(source, R.id.tv_task_statue, "field 'tvTaskStatue'", TextView.class);
    target.tvDt = finder.findRequiredViewAsType(source, R.id.tv_dt, "field 'tvDt'", TextView.class);
    target.tvDuteTime = finder.findRequiredViewAsType(source, R.id.tv_dute_time, "field 'tvDuteTime'", TextView.class);
    target.tvWo = finder.findRequiredViewAsType(source, R.id.tv_wo, "field 'tvWo'", TextView.class);
    target.tvWokeOrder = finder.findRequiredViewAsType(source, R.id.tv_woke_order, "field 'tvWokeOrder'", TextView.class);
    target.ivDb = finder.findRequiredViewAsType(source, R.id.iv_db, "field 'ivDb'", ImageView.class);
    target.tvDb = finder.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.cardEnd = finder.findRequiredViewAsType(source, R.id.card_end, "field 'cardEnd'", CardView.class);
    target.ivDetail = finder.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.cardNewOrder = finder.findRequiredViewAsType(source, R.id.card_new_order, "field 'cardNewOrder'", CardView.class);
    target.cardShijian = finder.findRequiredViewAsType(source, R.id.card_shijian, "field 'cardShijian'", CardView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field keeps the activity from holding its views after unbinding.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.ivTag = null;
    target.rlUnityTitle = null;
    target.tvAbnormalName = null;
    target.tvAbnormalState = null;
    target.tvSuperTime = null;
    target.tvAbnormalNum = null;
    target.tvAbnormalTime = null;
    target.tvReStatue = null;
    target.tvRepairStatue = null;
    target.tvD = null;
    target.tvDealMan = null;
    target.tvDuty = null;
    target.tvDutyMan = null;
    target.tvTask = null;
    target.tvTaskStatue = null;
    target.tvDt = null;
    target.tvDuteTime = null;
    target.tvWo = null;
    target.tvWokeOrder = null;
    target.ivDb = null;
    target.tvDb = null;
    target.cardEnd = null;
    target.ivDetail = null;
    target.tvDetail = null;
    target.cardNewOrder = null;
    target.cardShijian = null;
    target.mRecyclerView = null;
    target.pullToRefreshLayout = null;

    // Set last, so the fields above are cleared through the still-held reference before the
    // binding drops it.
    this.target = null;
  }
}
