/*
 * Fills WorkEventFragment's nine view fields from a layout source and clears them on unbind. Each
 * lookup goes by resource id through the Finder and casts to the field's type; a missing or
 * mistyped view is reported with the quoted field description. Some field names differ from their
 * ids: refresh fills refreshLayout and tv_cancel_select fills tvUnSelect. unbind sets every field
 * to null and drops the target, and calling it twice throws IllegalStateException.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class WorkEventFragment_ViewBinding<T extends WorkEventFragment> implements Unbinder {
  protected T target;

  public WorkEventFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.rlSelectBottom = finder.findRequiredViewAsType(source, R.id.rl_select_bottom, "field 'rlSelectBottom'", RelativeLayout.class);
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvSelectCount = finder.findRequiredViewAsType(source, R.id.tv_selectCount, "field 'tvSelectCount'", TextView.class);
    target.btSend = finder.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.tvUnSelect = finder.findRequiredViewAsType(source, R.id.tv_cancel_select, "field 'tvUnSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this guard allows a single clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvErrorInfo = null;
    target.refreshLayout = null;
    target.rlErrorView = null;
    target.rlSelectBottom = null;
    target.cbAll = null;
    target.tvSelectCount = null;
    target.btSend = null;
    target.tvUnSelect = null;

    this.target = null;
  }
}
