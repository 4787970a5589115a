/*
 * Creates the MaintenanceSigningFragment binding for a target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceSigningFragment_ViewBinder implements ViewBinder<MaintenanceSigningFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceSigningFragment target, Object source) {
    return new MaintenanceSigningFragment_ViewBinding<>(target, finder, source);
  }
}
