/*
 * Assigns ConstructionConstructionFragment's four view fields by id from source and clears them
 * again on unbind. The constructor does every lookup at once. Each lookup is required, so a layout
 * missing an id, or holding the wrong view type, fails at bind time rather than leaving a null
 * field. Each binding can be unbound only once.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConstructionConstructionFragment_ViewBinding<T extends ConstructionConstructionFragment>
        implements Unbinder {
  protected T target;

  public ConstructionConstructionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the view is missing or has the
    // wrong type.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_construction_construction_content, "field 'll_content'", LinearLayout.class);
    target.tv_user = finder.findRequiredViewAsType(source, R.id.tv_construction_construction_user, "field 'tv_user'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_construction_construction_time, "field 'tv_time'", TextView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_construction_construction_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_user = null;
    target.tv_time = null;
    target.ll_empty = null;

    this.target = null;
  }
}
