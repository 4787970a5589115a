/*
 * Connects SupervisionActivity's six @BindView fields to views found in source and clears them
 * again. The constructor looks up each id and writes the view into the target's package-visible
 * field; unbind sets the same six fields to null and drops the target.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class SupervisionActivity_ViewBinding<T extends SupervisionActivity> implements Unbinder {
  protected T target;

  public SupervisionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different type, so every id must exist in the layout.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlSearchContext = finder.findRequiredViewAsType(source, R.id.rl_search_context, "field 'rlSearchContext'", RelativeLayout.class);
    target.rvSupervision = finder.findRequiredViewAsType(source, R.id.rv_supervision, "field 'rvSupervision'", RecyclerView.class);
    target.pullToRefresh = finder.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlSearchContext = null;
    target.rvSupervision = null;
    target.pullToRefresh = null;
    target.rlErrorView = null;

    // Dropping the reference means the binding no longer holds the activity once unbound.
    this.target = null;
  }
}
