/*
 * Creates the binding object that attaches MaintenanceInspectFragment's views and click handler to
 * a source view, and returns it so the bindings can be cleared later.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceInspectFragment_ViewBinder implements ViewBinder<MaintenanceInspectFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceInspectFragment target, Object source) {
    return new MaintenanceInspectFragment_ViewBinding<>(target, finder, source);
  }
}
