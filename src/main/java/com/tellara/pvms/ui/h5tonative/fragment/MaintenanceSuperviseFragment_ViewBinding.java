/*
 * Binds MaintenanceSuperviseFragment's list and empty-view fields to views by id, with no click
 * handlers. unbind nulls both fields and may be called only once per binding.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class MaintenanceSuperviseFragment_ViewBinding<T extends MaintenanceSuperviseFragment> implements Unbinder {
  protected T target;

  public MaintenanceSuperviseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_supervise = finder.findRequiredViewAsType(source, R.id.rv_maintenance_supervise, "field 'rv_supervise'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_supervise_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target marks this binding as used up, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_supervise = null;
    target.ll_empty = null;
  }
}
