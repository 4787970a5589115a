/*
 * Builds RepairAreaTreeFragment_ViewBinding for a target fragment and source, and returns it as
 * the Unbinder that later clears the bindings.
 */
package com.tellara.pvms.ui.repair.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairAreaTreeFragment_ViewBinder implements ViewBinder<RepairAreaTreeFragment> {
  @Override public Unbinder bind(Finder finder, RepairAreaTreeFragment target, Object source) {
    return new RepairAreaTreeFragment_ViewBinding<>(target, finder, source);
  }
}
