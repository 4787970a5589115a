/*
 * Binds FacilityModelImageActivity's two photo views from the source and routes debounced
 * back-button clicks to goBack. unbind clears both fields, removes the listener and drops the
 * target, and it fails if called twice.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FacilityModelImageActivity_ViewBinding<T extends FacilityModelImageActivity> implements Unbinder {
  protected T target;

  /**
   * Back view kept so unbind can remove the listener, which holds a reference to the activity.
   */
  private View view2131230834;

  public FacilityModelImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // both photo views.
    target.iv_before = finder.findRequiredViewAsType(source, R.id.iv_construction_before, "field 'iv_before'", ImageView.class);
    target.iv_after = finder.findRequiredViewAsType(source, R.id.iv_construction_after, "field 'iv_after'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131230834 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_before = null;
    target.iv_after = null;

    view2131230834.setOnClickListener(null);
    view2131230834 = null;

    this.target = null;
  }
}
