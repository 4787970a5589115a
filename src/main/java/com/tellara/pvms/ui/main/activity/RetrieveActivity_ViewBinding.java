/*
 * Stores the two text views on the activity and wires the back icon, the login button and the copy
 * label to onClickEvent, which the activity switches on by view id. unbind clears the fields and
 * listeners and may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class RetrieveActivity_ViewBinding<T extends RetrieveActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views have no field on the activity, so these references are what unbind
   * uses to drop their listeners.
   */
  private View ivBackView;

  private View btnLoginView;

  private View tvCopyNameView;

  public RetrieveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAdmin = finder.findRequiredViewAsType(source, R.id.tv_admin_count, "field 'tvAdmin'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClickEvent'");
    btnLoginView = view;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a double tap does not start two login screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_name, "method 'onClickEvent'");
    tvCopyNameView = view;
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
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProjectName = null;
    target.tvAdmin = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCopyNameView.setOnClickListener(null);
    tvCopyNameView = null;

    this.target = null;
  }
}
