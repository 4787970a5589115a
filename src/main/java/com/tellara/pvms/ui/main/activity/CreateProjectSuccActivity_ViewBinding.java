/*
 * Connects CreateProjectSuccActivity's layout to its three text fields and routes back and next
 * clicks to onClickEvent. The constructor finds each required view, failing on a missing id, and
 * keeps the two clickable views so unbind can detach their listeners. unbind then clears the
 * fields and target, and throws if called again.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class CreateProjectSuccActivity_ViewBinding<T extends CreateProjectSuccActivity> implements Unbinder {
  protected T target;

  private View view2131231205;

  private View view2131230814;

  public CreateProjectSuccActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddUser = finder.findRequiredViewAsType(source, R.id.tv_added_user, "field 'tvAddUser'", TextView.class);
    target.tvProjectUsername = finder.findRequiredViewAsType(source, R.id.tv_project_username, "field 'tvProjectUsername'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    // Quick repeated clicks are dropped before they reach onClickEvent, so a double tap on next
    // opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_next, "method 'onClickEvent'");
    view2131230814 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProjectName = null;
    target.tvAddUser = null;
    target.tvProjectUsername = null;

    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;

    this.target = null;
  }
}
