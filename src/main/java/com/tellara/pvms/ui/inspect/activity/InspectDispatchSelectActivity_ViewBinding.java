/*
 * Wires up the views of InspectDispatchSelectActivity. The constructor looks up the title TextView
 * and the ListView by id and stores them in the activity's fields. It also makes the back button
 * call goBack. unbind clears those fields and the listener, and it can succeed only once per
 * binding.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class InspectDispatchSelectActivity_ViewBinding<T extends InspectDispatchSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener that the constructor installs.
   */
  private View btnBack;

  public InspectDispatchSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_select_title = finder.findRequiredViewAsType(source, R.id.tv_inspect_dispatch_select_title, "field 'tv_select_title'", TextView.class);
    target.lv_dispatch_select = finder.findRequiredViewAsType(source, R.id.lv_inspect_dispatch_select, "field 'lv_dispatch_select'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_inspect_dispatch_select_back, "method 'goBack'");
    btnBack = view;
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
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_select_title = null;
    target.lv_dispatch_select = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    this.target = null;
  }
}
