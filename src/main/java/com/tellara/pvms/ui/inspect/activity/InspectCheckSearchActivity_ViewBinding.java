/*
 * Connects an InspectCheckSearchActivity's search field, delete icon, result list and result label
 * to a layout. The delete icon and the cancel text are wired to deleteEdittext and onSearchCancel
 * through debounced listeners. unbind clears the activity's fields and both listeners, and it may
 * run only once.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class InspectCheckSearchActivity_ViewBinding<T extends InspectCheckSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the delete icon's listener; the same view is also stored in
   * target.ib_delete.
   */
  private View deleteView;

  private View cancelView;

  public InspectCheckSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_search_filter = finder.findRequiredViewAsType(source, R.id.et_inspect_check_search_filter, "field 'et_search_filter'", EditText.class);
    View view = finder.findRequiredView(source, R.id.ib_inspect_check_delete, "field 'ib_delete' and method 'deleteEdittext'");
    target.ib_delete = finder.castView(view, R.id.ib_inspect_check_delete, "field 'ib_delete'", ImageView.class);
    deleteView = view;
    // A debouncing listener suppresses rapid repeat taps on the delete icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEdittext();
      }
    });
    target.elv_inspect_list = finder.findRequiredViewAsType(source, R.id.elv_inspect_list, "field 'elv_inspect_list'", ExpandableListView.class);
    target.rl_search_result = finder.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
    target.tv_search_result = finder.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
    // The cancel text only triggers a method, so no activity field is set for it.
    view = finder.findRequiredView(source, R.id.tv_inspect_check_search_cancel, "method 'onSearchCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_search_filter = null;
    target.ib_delete = null;
    target.elv_inspect_list = null;
    target.rl_search_result = null;
    target.tv_search_result = null;

    // Listeners are removed before the references are dropped, so the views stop referencing
    // target.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
