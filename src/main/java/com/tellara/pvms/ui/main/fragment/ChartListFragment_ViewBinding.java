/*
 * Wires ChartListFragment's views from source when constructed: the list, title, the gold, silver
 * and bronze name, count and avatar views, the error views and the pull-to-refresh layout. It also
 * routes clicks on three views to target.onClickEvent. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind then nulls the fragment's fields and its own
 * target, and a repeat call throws.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.CircleImageView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ChartListFragment_ViewBinding<T extends ChartListFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_setting view so unbind can detach its click listener.
   */
  private View view2131231325;

  /**
   * Holds the iv_chart_hide view so unbind can detach its click listener.
   */
  private View view2131231209;

  /**
   * Holds the iv_time_setting view so unbind can detach its click listener.
   */
  private View view2131231330;

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public ChartListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClickEvent'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131231325 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the one already posted
    // has been handled, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.rlAddProcessTitle = finder.findRequiredViewAsType(source, R.id.rl_add_process_title, "field 'rlAddProcessTitle'", RelativeLayout.class);
    target.tv_date_select = finder.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tv_date_select'", TextView.class);
    target.tvSilverName = finder.findRequiredViewAsType(source, R.id.tv_silver_name, "field 'tvSilverName'", TextView.class);
    target.tvSilverCount = finder.findRequiredViewAsType(source, R.id.tv_silver_count, "field 'tvSilverCount'", TextView.class);
    target.headSilver = finder.findRequiredViewAsType(source, R.id.head_silver, "field 'headSilver'", CircleImageView.class);
    target.tvGoldName = finder.findRequiredViewAsType(source, R.id.tv_gold_name, "field 'tvGoldName'", TextView.class);
    target.tvGoldCount = finder.findRequiredViewAsType(source, R.id.tv_gold_count, "field 'tvGoldCount'", TextView.class);
    target.headGold = finder.findRequiredViewAsType(source, R.id.head_gold, "field 'headGold'", CircleImageView.class);
    target.tvBronzeName = finder.findRequiredViewAsType(source, R.id.tv_bronze_name, "field 'tvBronzeName'", TextView.class);
    target.tvBronzeCount = finder.findRequiredViewAsType(source, R.id.tv_bronze_count, "field 'tvBronzeCount'", TextView.class);
    target.headBronze = finder.findRequiredViewAsType(source, R.id.head_bronze, "field 'headBronze'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.iv_chart_hide, "field 'iv_chart_hide' and method 'onClickEvent'");
    target.iv_chart_hide = finder.castView(view, R.id.iv_chart_hide, "field 'iv_chart_hide'", ImageView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_order_data = finder.findRequiredViewAsType(source, R.id.ll_order_data, "field 'll_order_data'", LinearLayout.class);
    target.rlViewError = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlViewError'", RelativeLayout.class);
    target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.chart_pull_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // iv_time_setting only gets a click handler; no fragment field is assigned for it.
    view = finder.findRequiredView(source, R.id.iv_time_setting, "method 'onClickEvent'");
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check runs before anything is cleared, so a repeat call throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvTitle = null;
    target.ivSetting = null;
    target.rlAddProcessTitle = null;
    target.tv_date_select = null;
    target.tvSilverName = null;
    target.tvSilverCount = null;
    target.headSilver = null;
    target.tvGoldName = null;
    target.tvGoldCount = null;
    target.headGold = null;
    target.tvBronzeName = null;
    target.tvBronzeCount = null;
    target.headBronze = null;
    target.iv_chart_hide = null;
    target.ll_order_data = null;
    target.rlViewError = null;
    target.tvErrorInfo = null;
    target.pullToRefreshLayout = null;

    // Removing each listener stops the views from keeping references to the fragment after
    // unbinding.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;

    this.target = null;
  }
}
