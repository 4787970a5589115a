/*
 * Fills CameraFragment's pull-to-refresh layout, tree list and error view from source when
 * constructed, and clears them in unbind. findRequiredViewAsType throws if a view is missing or
 * has another type, and the quoted field name shows up in that error.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class CameraFragment_ViewBinding<T extends CameraFragment> implements Unbinder {
  protected T target;

  public CameraFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.equip_pull_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.mTree = finder.findRequiredViewAsType(source, R.id.equip_lv_tree, "field 'mTree'", ListView.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullToRefreshLayout = null;
    target.mTree = null;
    target.rlErrorView = null;

    this.target = null;
  }
}
