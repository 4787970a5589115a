/*
 * Assigns ConstructionInfoFragment's five view fields by id from source, and on unbind sets them
 * back to null. All lookups happen in the constructor and each is required. A layout missing one
 * of the ids, or using a different view class, fails binding at once. The binding keeps the target
 * only until the single allowed unbind.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConstructionInfoFragment_ViewBinding<T extends ConstructionInfoFragment>
        implements Unbinder {
  protected T target;

  public ConstructionInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_construction_info_content, "field 'll_content'", LinearLayout.class);
    target.tv_dispatch_user = finder.findRequiredViewAsType(source, R.id.tv_construction_dispatch_user, "field 'tv_dispatch_user'", TextView.class);
    target.tv_dispatch_time = finder.findRequiredViewAsType(source, R.id.tv_construction_dispatch_time, "field 'tv_dispatch_time'", TextView.class);
    // rv_info must actually be a RecyclerView, because displayConstructionInfo sets its layout
    // manager and adapter.
    target.rv_info = finder.findRequiredViewAsType(source, R.id.rv_construction_info, "field 'rv_info'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_construction_info_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_dispatch_user = null;
    target.tv_dispatch_time = null;
    target.rv_info = null;
    target.ll_empty = null;

    this.target = null;
  }
}
