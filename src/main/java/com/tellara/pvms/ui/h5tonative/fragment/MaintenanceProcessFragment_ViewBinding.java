/*
 * Looks up the list, the list container and the empty view of MaintenanceProcessFragment from a
 * source and stores them in its fields. unbind sets them back to null and can run only once.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class MaintenanceProcessFragment_ViewBinding<T extends MaintenanceProcessFragment> implements Unbinder {
  protected T target;

  public MaintenanceProcessFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required and must have the stated type, or binding fails with the quoted field
    // name.
    target.rv_process = finder.findRequiredViewAsType(source, R.id.rv_maintenance_process, "field 'rv_process'", RecyclerView.class);
    target.ll_process = finder.findRequiredViewAsType(source, R.id.ll_maintenance_process, "field 'll_process'", LinearLayout.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_process_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_process = null;
    target.ll_process = null;
    target.ll_empty = null;

    this.target = null;
  }
}
