/*
 * Attaches a click listener to each of five views: the back icon, the network-setting row, rl_2,
 * the password row and the about row. Every listener calls the target's onClickEvent with the
 * clicked view, so that method has to tell the five apart by the view. No views are assigned to
 * the activity's fields, so unbind only removes the five listeners, drops the stored views and
 * clears the target. A second call to unbind throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View view2131231205;

  private View view2131231751;

  private View view2131231679;

  private View view2131231806;

  private View view2131231682;

  /**
   * Each findRequiredView call fails if its id is missing from the layout, so all five ids must be
   * present.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_network_setting, "method 'onClickEvent'");
    view2131231751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_2, "method 'onClickEvent'");
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_password, "method 'onClickEvent'");
    view2131231806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_app, "method 'onClickEvent'");
    view2131231682 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Detaching each listener drops the reference it holds back to the activity before the stored
    // view is released.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131231806.setOnClickListener(null);
    view2131231806 = null;
    view2131231682.setOnClickListener(null);
    view2131231682 = null;

    this.target = null;
  }
}
