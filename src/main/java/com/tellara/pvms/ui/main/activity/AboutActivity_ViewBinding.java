/*
 * Fills AboutActivity's version text view from the given source and wires two click targets, then
 * undoes all of it on unbind. The back view routes to onClickEvent and the update button routes to
 * update, both through debouncing listeners. The two private view fields keep the clicked views so
 * that unbind can detach their listeners.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View view2131230821;

  private View view2131231205;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvAppVersion = finder.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    // Debouncing ignores a click that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_about_update, "method 'update'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the end of unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAppVersion = null;

    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    this.target = null;
  }
}
