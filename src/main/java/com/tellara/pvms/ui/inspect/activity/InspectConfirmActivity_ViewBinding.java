/*
 * Binds InspectConfirmActivity's four annotated view fields and its two click handlers to views
 * found in source, and undoes all of that in unbind. The fields are null until the constructor
 * runs and null again after unbind. unbind clears target at its end, so it may run only once.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class InspectConfirmActivity_ViewBinding<T extends InspectConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * The back and submit buttons, kept only so that unbind can detach their listeners.
   */
  private View view2131230853;

  private View view2131230854;

  public InspectConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws instead of leaving a field null when the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.rg_inspect_confirm = finder.findRequiredViewAsType(source, R.id.rg_inspect_confirm, "field 'rg_inspect_confirm'", RadioGroup.class);
    target.sb_confirm_score = finder.findRequiredViewAsType(source, R.id.sb_inspect_confirm_score, "field 'sb_confirm_score'", AppCompatSeekBar.class);
    target.tv_confirm_score = finder.findRequiredViewAsType(source, R.id.tv_inspect_confirm_score, "field 'tv_confirm_score'", TextView.class);
    target.et_inspect_confirm_mark = finder.findRequiredViewAsType(source, R.id.et_inspect_confirm_mark, "field 'et_inspect_confirm_mark'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_inspect_confirm_back, "method 'goBack'");
    view2131230853 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_inspect_confirm_submit, "method 'submitConfirmInfo'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitConfirmInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_inspect_confirm = null;
    target.sb_confirm_score = null;
    target.tv_confirm_score = null;
    target.et_inspect_confirm_mark = null;

    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;

    this.target = null;
  }
}
