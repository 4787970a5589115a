/*
 * Attaches the views of a UserManagementActivity to its fields and routes clicks to the activity,
 * then undoes both on unbind. The constructor looks up each view in source through the Finder,
 * casts it and stores it on target. For each clickable view it also keeps the view in a private
 * field and sets a listener that forwards to target.onClickEvent. unbind needs those kept views to
 * remove the listeners, and a second call to it throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

/**
 * T may be any UserManagementActivity subtype, because binding writes straight into the activity's
 * fields and calls its onClickEvent.
 */
public class UserManagementActivity_ViewBinding<T extends UserManagementActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so that unbind can remove its listener; this
   * one holds the et_sex view.
   */
  private View view2131231047;

  private View view2131231052;

  private View view2131231028;

  private View view2131231777;

  private View view2131230816;

  private View view2131230809;

  private View view2131231205;

  /**
   * Must run after the layout is in place in source; required lookups fail at once rather than
   * leave a field null.
   */
  public UserManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // this id was needed for.
    view = finder.findRequiredView(source, R.id.et_sex, "field 'et_sex' and method 'onClickEvent'");
    target.et_sex = finder.castView(view, R.id.et_sex, "field 'et_sex'", EditText.class);
    view2131231047 = view;
    // The debouncing listener ignores a click that arrives straight after another one, so a double
    // tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        // Every clickable view shares onClickEvent, so the activity must tell them apart by the
        // view it receives.
        target.onClickEvent(p0);
      }
    });
    target.et_phone_number = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.cb_admin_status = finder.findRequiredViewAsType(source, R.id.cb_admin_status, "field 'cb_admin_status'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit' and method 'onClickEvent'");
    target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'", EditText.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_job, "field 'et_job' and method 'onClickEvent'");
    target.et_job = finder.castView(view, R.id.et_job, "field 'et_job'", EditText.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
    target.cb_user_status = finder.findRequiredViewAsType(source, R.id.cb_user_status, "field 'cb_user_status'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.rl_reset_pwd, "field 'rl_reset_pwd' and method 'onClickEvent'");
    target.rl_reset_pwd = finder.castView(view, R.id.rl_reset_pwd, "field 'rl_reset_pwd'", RelativeLayout.class);
    view2131231777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClickEvent'");
    target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClickEvent'");
    target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'", Button.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
    // iv_back gets only a click handler and no field on target, so the view field below is the
    // only reference kept to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding views after its layout is released.
    target.et_name = null;
    target.et_sex = null;
    target.et_phone_number = null;
    target.cb_admin_status = null;
    target.et_unit = null;
    target.et_job = null;
    target.cb_user_status = null;
    target.rl_reset_pwd = null;
    target.bt_save = null;
    target.bt_delete = null;

    // Listeners are removed through the kept views, including iv_back, which target never held.
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231777.setOnClickListener(null);
    view2131231777 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    // Cleared last, so a repeated unbind hits the guard above instead of dereferencing views that
    // are already null.
    this.target = null;
  }
}
