/*
 * Attaches views from a layout source to the fields of a RepairSearchDeviceFragment and wires two
 * click handlers. The constructor looks up each view by id through the Finder, which throws if a
 * required view is absent. It also keeps both clickable views so their listeners can be removed
 * later. unbind reverses all of this once; a second call throws IllegalStateException.
 */
package com.tellara.pvms.ui.repair.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class RepairSearchDeviceFragment_ViewBinding<T extends RepairSearchDeviceFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; once unbind sets it to null, the bindings count as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the delete click listener.
   */
  private View ibDeleteView;

  private View tvCancelView;

  public RepairSearchDeviceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_filter = finder.findRequiredViewAsType(source, R.id.et_repair_device_search_filter, "field 'et_filter'", EditText.class);
    // This single lookup serves both the ib_delete field and the deleteSearchText handler, which
    // is why its description names both.
    View view = finder.findRequiredView(source, R.id.ib_repair_search_delete, "field 'ib_delete' and method 'deleteSearchText'");
    target.ib_delete = finder.castView(view, R.id.ib_repair_search_delete, "field 'ib_delete'", ImageView.class);
    ibDeleteView = view;
    // A debounced listener, so a rapid second tap is ignored instead of calling deleteSearchText
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSearchText();
      }
    });
    target.ll_repair_search_record = finder.findRequiredViewAsType(source, R.id.ll_repair_search_record, "field 'll_repair_search_record'", LinearLayout.class);
    target.rv_repair_record = finder.findRequiredViewAsType(source, R.id.rv_repair_record, "field 'rv_repair_record'", RecyclerView.class);
    target.ll_repair_search_result = finder.findRequiredViewAsType(source, R.id.ll_repair_search_result, "field 'll_repair_search_result'", LinearLayout.class);
    target.ll_device_search_result = finder.findRequiredViewAsType(source, R.id.ll_device_search_result, "field 'll_device_search_result'", LinearLayout.class);
    target.tv_search_result = finder.findRequiredViewAsType(source, R.id.tv_repair_search_device_result, "field 'tv_search_result'", TextView.class);
    target.ll_device_search_empty = finder.findRequiredViewAsType(source, R.id.ll_device_search_empty, "field 'll_device_search_empty'", LinearLayout.class);
    target.lv_search_device = finder.findRequiredViewAsType(source, R.id.lv_repair_search_device, "field 'lv_search_device'", ListView.class);
    target.searchHistory= finder.findRequiredViewAsType(source, R.id.rl_search_history_title, "field 'searchHistory'", RelativeLayout.class);
    target.ivDeleateHistroy= finder.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleateHistroy'", ImageView.class);
    // The cancel view gets no field on the target, only a click handler, so tvCancelView is its
    // only reference.
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "method 'goBack'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind one-shot: after the first call sets target to null, any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_filter = null;
    target.ib_delete = null;
    target.ll_repair_search_record = null;
    target.rv_repair_record = null;
    target.ll_repair_search_result = null;
    target.ll_device_search_result = null;
    target.tv_search_result = null;
    target.ll_device_search_empty = null;
    target.lv_search_device = null;
    target.searchHistory = null;
    target.ivDeleateHistroy = null;


    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    ibDeleteView.setOnClickListener(null);
    ibDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // Cleared last so the guard above catches any repeat call.
    this.target = null;
  }
}
