/*
 * Looks up WorkLogActivity's views in the source, stores them in the activity's annotated fields
 * and routes clicks on the two tab rows and the back button to onClickEvent. The three clicked
 * views are also kept here so unbind can remove their listeners after clearing the activity's
 * fields. Binding must happen before the activity touches those fields, and unbind may run only
 * once, since a second call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class WorkLogActivity_ViewBinding<T extends WorkLogActivity> implements Unbinder {
  protected T target;

  /**
   * Write-tab row, held only so unbind can clear its listener; the two fields below do the same
   * for the read-tab row and the back button.
   */
  private View view2131231817;

  private View view2131231763;

  private View view2131231205;

  public WorkLogActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source, and the given description
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.rl_write_log, "field 'rlWriteLog' and method 'onClickEvent'");
    target.rlWriteLog = finder.castView(view, R.id.rl_write_log, "field 'rlWriteLog'", RelativeLayout.class);
    view2131231817 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap runs onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_read_log, "field 'rlReadLog' and method 'onClickEvent'");
    target.rlReadLog = finder.castView(view, R.id.rl_read_log, "field 'rlReadLog'", RelativeLayout.class);
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Views with no click handler are found and cast to their field type in a single call.
    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.ivReadLog = finder.findRequiredViewAsType(source, R.id.iv_read_log, "field 'ivReadLog'", ImageView.class);
    target.ivWriteLog = finder.findRequiredViewAsType(source, R.id.iv_write_log, "field 'ivWriteLog'", ImageView.class);
    target.tvWriteLog = finder.findRequiredViewAsType(source, R.id.tv_write_log, "field 'tvWriteLog'", TextView.class);
    target.tvReadLog = finder.findRequiredViewAsType(source, R.id.tv_read_log, "field 'tvReadLog'", TextView.class);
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
    // target is nulled at the end of this method, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlWriteLog = null;
    target.rlReadLog = null;
    target.flContainer = null;
    target.tvTitle = null;
    target.ivReadLog = null;
    target.ivWriteLog = null;
    target.tvWriteLog = null;
    target.tvReadLog = null;

    // Listeners are removed so the views no longer call back into the activity once the bindings
    // are cleared.
    view2131231817.setOnClickListener(null);
    view2131231817 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    this.target = null;
  }
}
