/*
 * Creates the binding for a MaintenanceDetailsSimpleActivity and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceDetailsSimpleActivity_ViewBinder implements ViewBinder<MaintenanceDetailsSimpleActivity> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceDetailsSimpleActivity target, Object source) {
    return new MaintenanceDetailsSimpleActivity_ViewBinding<>(target, finder, source);
  }
}
