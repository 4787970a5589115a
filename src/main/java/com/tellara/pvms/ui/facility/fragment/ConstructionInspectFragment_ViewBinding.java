/*
 * Assigns ConstructionInspectFragment's six view fields by id from source and clears all of them
 * on unbind. The constructor does every lookup up front. Each lookup is required, so an id missing
 * from the layout, or a view of the wrong class, raises an error at bind time instead of a null
 * field later. unbind may be called once per binding instance.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConstructionInspectFragment_ViewBinding<T extends ConstructionInspectFragment>
        implements Unbinder {
  protected T target;

  public ConstructionInspectFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted name such as field 'll_content' is used only to identify the field in the error
    // message when the lookup fails.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_construction_inspect_content, "field 'll_content'", LinearLayout.class);
    target.tv_inspect_user = finder.findRequiredViewAsType(source, R.id.tv_construction_inspect_user, "field 'tv_inspect_user'", TextView.class);
    target.tv_inspect_time = finder.findRequiredViewAsType(source, R.id.tv_construction_inspect_time, "field 'tv_inspect_time'", TextView.class);
    target.tv_inspect_result = finder.findRequiredViewAsType(source, R.id.tv_construction_inspect_result, "field 'tv_inspect_result'", TextView.class);
    target.tv_inspect_comment = finder.findRequiredViewAsType(source, R.id.tv_construction_inspect_comment, "field 'tv_inspect_comment'", TextView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_construction_inspect_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_inspect_user = null;
    target.tv_inspect_time = null;
    target.tv_inspect_result = null;
    target.tv_inspect_comment = null;
    target.ll_empty = null;

    this.target = null;
  }
}
