/*
 * Binds the six view fields of FacilityConstructionDetailsActivity by resource id, and attaches a
 * DebouncingOnClickListener to the back button that calls the activity's goBack. unbind nulls the
 * same fields, removes the listener and drops the target, so a second unbind throws. Any field or
 * click added to the activity needs a matching lookup here and a matching clear in unbind.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;

/**
 * view绑定
 */
public class FacilityConstructionDetailsActivity_ViewBinding<T extends FacilityConstructionDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so that unbind can detach its listener.
   */
  private View view2131230837;

  /**
   * target is final because the click listener below captures it.
   */
  public FacilityConstructionDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tl_change = finder.findRequiredViewAsType(source, R.id.tl_construction_change, "field 'tl_change'", TabLayout.class);
    target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_construction_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_task_name = finder.findRequiredViewAsType(source, R.id.tv_construction_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_facility_construction_username, "field 'tv_username'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_facility_construction_time, "field 'tv_time'", TextView.class);
    target.iv_complete = finder.findRequiredViewAsType(source, R.id.iv_construction_complete, "field 'iv_complete'", ImageView.class);
    view2131230837 = finder.findRequiredView(source, R.id.btn_construction_detail_back, "method 'goBack'");
    view2131230837.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tl_change = null;
    target.tv_order_no = null;
    target.tv_task_name = null;
    target.tv_username = null;
    target.tv_time = null;
    target.iv_complete = null;

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the activity after unbind.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;

    this.target = null;
  }
}
