/*
 * Binds InspectDetailActivity's nine annotated view fields and its back-button click to views
 * found in source, and releases them in unbind. The fields are null until the constructor runs and
 * null again after unbind. unbind clears target at its end and throws if it is called a second
 * time.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class InspectDetailActivity_ViewBinding<T extends InspectDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The back button, held only so that unbind can remove its click listener.
   */
  private View view2131230855;

  public InspectDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookups throw instead of leaving a field null when an id is missing or the view has another
    // type; the quoted text is used in that error message.
    target.tv_inspect_name = finder.findRequiredViewAsType(source, R.id.tv_inspect_detail_name, "field 'tv_inspect_name'", TextView.class);
    target.tv_inspect_user = finder.findRequiredViewAsType(source, R.id.tv_inspect_detail_user, "field 'tv_inspect_user'", TextView.class);
    target.tv_inspect_time = finder.findRequiredViewAsType(source, R.id.tv_inspect_detail_time, "field 'tv_inspect_time'", TextView.class);
    target.tv_inspect_status = finder.findRequiredViewAsType(source, R.id.tv_inspect_detail_status, "field 'tv_inspect_status'", TextView.class);
    target.rg_inspect_detail = finder.findRequiredViewAsType(source, R.id.rg_inspect_detail, "field 'rg_inspect_detail'", RadioGroup.class);
    target.rb_inspect_do = finder.findRequiredViewAsType(source, R.id.rb_inspect_do, "field 'rb_inspect_do'", RadioButton.class);
    target.rb_inspect_undo = finder.findRequiredViewAsType(source, R.id.rb_inspect_undo, "field 'rb_inspect_undo'", RadioButton.class);
    target.rv_inspect_list = finder.findRequiredViewAsType(source, R.id.rv_inspect_list, "field 'rv_inspect_list'", RecyclerView.class);
    target.ll_inspect_detail_empty = finder.findRequiredViewAsType(source, R.id.ll_inspect_detail_empty, "field 'll_inspect_detail_empty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_inspect_detail_back, "method 'goBack'");
    view2131230855 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap finishes the activity once.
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
    // Guards against a second unbind: target is cleared at the end, so a repeated call throws here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_inspect_name = null;
    target.tv_inspect_user = null;
    target.tv_inspect_time = null;
    target.tv_inspect_status = null;
    target.rg_inspect_detail = null;
    target.rb_inspect_do = null;
    target.rb_inspect_undo = null;
    target.rv_inspect_list = null;
    target.ll_inspect_detail_empty = null;

    view2131230855.setOnClickListener(null);
    view2131230855 = null;

    this.target = null;
  }
}
