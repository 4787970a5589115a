/*
 * Creates the binding object that attaches MaintenanceRepairFragment's views to a source view, and
 * returns it so they can be cleared later.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceRepairFragment_ViewBinder implements ViewBinder<MaintenanceRepairFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceRepairFragment target, Object source) {
    return new MaintenanceRepairFragment_ViewBinding<>(target, finder, source);
  }
}
