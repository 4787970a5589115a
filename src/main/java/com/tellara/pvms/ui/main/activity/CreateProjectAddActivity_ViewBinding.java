/*
 * Connects CreateProjectAddActivity's layout to its fields and click handler, and releases them
 * again. The constructor looks up each required view in source, fills the fields the activity
 * declares, and gives each clickable view a listener that forwards the click to onClickEvent,
 * keeping a reference to that view. unbind can run once: it clears the activity's fields, detaches
 * those listeners and drops the target, so this object no longer links the activity to its views.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class CreateProjectAddActivity_ViewBinding<T extends CreateProjectAddActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131231047;

  private View view2131231052;

  private View view2131231028;

  private View view2131230814;

  private View view2131231205;

  private View view2131231697;

  private View view2131231804;

  private View view2131231736;

  private View view2131231321;

  private View view2131232701;

  private View view2131231320;

  private View view2131232388;

  /**
   * findRequiredView fails when source lacks an id, so a layout missing any of these views cannot
   * be bound and no field is left null.
   */
  public CreateProjectAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same view; the description text appears in the failure message.
    view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onClickEvent'");
    target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'", EditText.class);
    view2131231047 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap, for example on bt_next, reaches onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Views without a click handler are only looked up and typed.
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'onClickEvent'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'", EditText.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_job, "field 'etJob' and method 'onClickEvent'");
    target.etJob = finder.castView(view, R.id.et_job, "field 'etJob'", EditText.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.cbAdminStatus = finder.findRequiredViewAsType(source, R.id.cb_admin_status, "field 'cbAdminStatus'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btnNext' and method 'onClickEvent'");
    target.btnNext = finder.castView(view, R.id.bt_next, "field 'btnNext'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Back, continue, and the unit and job rows, labels and icons are click targets only, with no
    // field in the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_continue_add, "method 'onClickEvent'");
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_unit, "method 'onClickEvent'");
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_job, "method 'onClickEvent'");
    view2131231736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_unit, "method 'onClickEvent'");
    view2131231321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit, "method 'onClickEvent'");
    view2131232701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_job, "method 'onClickEvent'");
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job, "method 'onClickEvent'");
    view2131232388 = view;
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
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.etSex = null;
    target.etPhoneNumber = null;
    target.etName = null;
    target.etUnit = null;
    target.etJob = null;
    target.cbAdminStatus = null;
    target.btnNext = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131232701.setOnClickListener(null);
    view2131232701 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131232388.setOnClickListener(null);
    view2131232388 = null;

    // Makes the check at the start of unbind fail on any later call.
    this.target = null;
  }
}
