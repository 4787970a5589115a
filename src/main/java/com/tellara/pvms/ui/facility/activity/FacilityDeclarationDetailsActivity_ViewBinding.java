/*
 * Connects a FacilityDeclarationDetailsActivity to its layout: the constructor looks up six views
 * by id, stores them in the activity's fields, and routes the back button's clicks to goBack.
 * unbind undoes all of it and may run only once per binding.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;

public class FacilityDeclarationDetailsActivity_ViewBinding<T extends FacilityDeclarationDetailsActivity>
    implements Unbinder {
  protected T target;

  private View btnDeclarationDetailBack;

  /**
   * Each lookup is required: a missing id or a view of another type makes the lookup fail, naming
   * the field or method in the message.
   */
  public FacilityDeclarationDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tl_change = finder.findRequiredViewAsType(source, R.id.tl_declaration_change, "field 'tl_change'", TabLayout.class);
    target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_declaration_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_task_name = finder.findRequiredViewAsType(source, R.id.tv_declaration_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_facility_declaration_username, "field 'tv_username'", TextView.class);
    target.tv_department = finder.findRequiredViewAsType(source, R.id.tv_facility_declaration_department, "field 'tv_department'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_facility_declaration_time, "field 'tv_time'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_declaration_detail_back, "method 'goBack'");
    btnDeclarationDetailBack = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl_change = null;
    target.tv_order_no = null;
    target.tv_task_name = null;
    target.tv_username = null;
    target.tv_department = null;
    target.tv_time = null;

    // The listener is removed before the view reference is dropped so the button no longer calls
    // into the activity.
    btnDeclarationDetailBack.setOnClickListener(null);
    btnDeclarationDetailBack = null;

    this.target = null;
  }
}
