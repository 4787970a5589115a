/*
 * Butter Knife view binding for OrderSearchActivity. The constructor looks up twenty views by
 * resource id in the source and stores each one in the matching activity field. unbind later nulls
 * those same fields, and it may do so only once.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity; set to null after unbinding, which marks this binding
   * as cleared.
   */
  protected T target;

  public OrderSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has the wrong
    // type, so the layout must contain every one of these ids with these view classes.
    target.searchBack = finder.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", ImageView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchClose = finder.findRequiredViewAsType(source, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    target.rlSearchContext = finder.findRequiredViewAsType(source, R.id.rl_search_context, "field 'rlSearchContext'", RelativeLayout.class);
    target.tvSearchCancel = finder.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // searchHistory receives the history title layout, not the history list, which goes to
    // rViewHistory.
    target.searchHistory = finder.findRequiredViewAsType(source, R.id.rl_search_history_title, "field 'searchHistory'", RelativeLayout.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvALLCount = finder.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvALLCount'", TextView.class);
    target.rvSearchResult = finder.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.llSearchResult = finder.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.rViewHistory = finder.findRequiredViewAsType(source, R.id.rv_view_history, "field 'rViewHistory'", RecyclerView.class);
    target.ivDeleteHistory = finder.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    target.rlSelectBottom = finder.findRequiredViewAsType(source, R.id.rl_select_bottom, "field 'rlSelectBottom'", RelativeLayout.class);
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvSelectCount = finder.findRequiredViewAsType(source, R.id.tv_selectCount, "field 'tvSelectCount'", TextView.class);
    target.btSend = finder.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    // tvUnSelect is bound to the tv_cancel_select id.
    target.tvUnSelect = finder.findRequiredViewAsType(source, R.id.tv_cancel_select, "field 'tvUnSelect'", TextView.class);
  }

  /**
   * Call at most once per binding; a second call hits the guard below and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the activity drop its references to the view tree.
    target.searchBack = null;
    target.etSearch = null;
    target.ivSearchClose = null;
    target.rlSearchContext = null;
    target.tvSearchCancel = null;
    target.llHistory = null;
    target.searchHistory = null;
    target.tv1 = null;
    target.tvALLCount = null;
    target.rvSearchResult = null;
    target.ivError = null;
    target.rlErrorView = null;
    target.llSearchResult = null;
    target.rViewHistory = null;
    target.ivDeleteHistory = null;
    target.rlSelectBottom = null;
    target.cbAll = null;
    target.tvSelectCount = null;
    target.btSend = null;
    target.tvUnSelect = null;

    // Clearing target makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
