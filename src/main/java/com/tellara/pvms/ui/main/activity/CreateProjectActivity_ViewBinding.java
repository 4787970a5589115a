/*
 * Sets CreateProjectActivity's name field and next button from the given source, and routes clicks
 * on the next button and the back view to onClickEvent through debouncing listeners. Both clicked
 * views are kept in private fields so that unbind can detach their listeners. unbind then clears
 * target, so a second call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class CreateProjectActivity_ViewBinding<T extends CreateProjectActivity> implements Unbinder {
  protected T target;

  private View view2131230814;

  private View view2131231205;

  public CreateProjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etProjectName = finder.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    // The next button is found once and used both as the btnNext field and as the click target.
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btnNext' and method 'onClickEvent'");
    target.btnNext = finder.castView(view, R.id.bt_next, "field 'btnNext'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The back view has no field; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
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

    target.etProjectName = null;
    target.btnNext = null;

    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    this.target = null;
  }
}
