/*
 * Binds UpdatePasswordActivity's two password fields and routes back and confirm clicks to its
 * onClickEvent. unbind clears everything it set so the activity can be released.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back listener.
   */
  private View view2131231205;

  /**
   * Kept so unbind can remove the confirm listener.
   */
  private View view2131230836;

  public UpdatePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_new_password = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_old_password = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClickEvent'");
    view2131230836 = view;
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_new_password = null;
    target.et_old_password = null;

    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;

    this.target = null;
  }
}
