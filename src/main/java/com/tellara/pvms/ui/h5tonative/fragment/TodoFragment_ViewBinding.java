package com.tellara.pvms.ui.h5tonative.fragment;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TodoFragment_ViewBinding<T extends TodoFragment> implements Unbinder {
  protected T target;

  public TodoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids makes binding throw, naming
    // the field in the message.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_home_todo, "field 'mRecyclerView'", RecyclerView.class);
    // PullToRefreshLayout comes from the third-party pull-to-refresh library, so the view under
    // this id must be of that class.
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.tvFilterCondition = finder.findRequiredViewAsType(source, R.id.tv_filter_condition, "field 'tvFilterCondition'", TextView.class);
    target.ivDeleteHistory = finder.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    target.rlFilterTitle = finder.findRequiredViewAsType(source, R.id.rl_filter_title, "field 'rlFilterTitle'", RelativeLayout.class);
    target.llToDoFilt = finder.findRequiredViewAsType(source, R.id.ll_todo_filt, "field 'llToDoFilt'", LinearLayout.class);
    target.ivSelectionHide = finder.findRequiredViewAsType(source, R.id.iv_selection_hide, "field 'ivSelectionHide'", ImageView.class);
    // The id is gd_view_statue while the field is gvBatching; the id decides which view is bound.
    target.gvBatching = finder.findRequiredViewAsType(source, R.id.gd_view_statue, "field 'gvBatching'", GridView.class);
    target.rlSelectBottom = finder.findRequiredViewAsType(source, R.id.rl_select_bottom, "field 'rlSelectBottom'", RelativeLayout.class);
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvSelectCount = finder.findRequiredViewAsType(source, R.id.tv_selectCount, "field 'tvSelectCount'", TextView.class);
    target.btSend = finder.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.tvUnSelect = finder.findRequiredViewAsType(source, R.id.tv_cancel_select, "field 'tvUnSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the fragment even while they
    // are being nulled.
    this.target = null;

    target.mRecyclerView = null;
    target.pullToRefreshLayout = null;
    target.rlErrorView = null;
    target.tvFilterCondition = null;
    target.ivDeleteHistory = null;
    target.rlFilterTitle = null;
    target.llToDoFilt = null;
    target.ivSelectionHide = null;
    target.gvBatching = null;
    target.rlSelectBottom = null;
    target.cbAll = null;
    target.tvSelectCount = null;
    target.btSend = null;
    target.tvUnSelect = null;
  }
}
