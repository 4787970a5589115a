/*
 * Assigns ConstructionSignFragment's six view fields by id from source and clears them on unbind.
 * The constructor performs every lookup. Each one is required, so a layout lacking an id, or using
 * another view class, fails at bind time. After the single allowed unbind, target is null and the
 * binding holds no reference to the fragment.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConstructionSignFragment_ViewBinding<T extends ConstructionSignFragment>
        implements Unbinder {
  protected T target;

  public ConstructionSignFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used only in the error message for a missing or mistyped view.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_construction_sign_content, "field 'll_content'", LinearLayout.class);
    target.tv_sign_user = finder.findRequiredViewAsType(source, R.id.tv_construction_sign_user, "field 'tv_sign_user'", TextView.class);
    target.tv_sign_time = finder.findRequiredViewAsType(source, R.id.tv_construction_sign_time, "field 'tv_sign_time'", TextView.class);
    target.tv_sign_result = finder.findRequiredViewAsType(source, R.id.tv_construction_sign_result, "field 'tv_sign_result'", TextView.class);
    target.tv_sign_dispatch = finder.findRequiredViewAsType(source, R.id.tv_construction_sign_dispatch, "field 'tv_sign_dispatch'", TextView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_construction_sign_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_sign_user = null;
    target.tv_sign_time = null;
    target.tv_sign_result = null;
    target.tv_sign_dispatch = null;
    target.ll_empty = null;

    this.target = null;
  }
}
