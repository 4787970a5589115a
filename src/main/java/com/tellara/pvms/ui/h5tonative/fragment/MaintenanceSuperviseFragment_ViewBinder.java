/*
 * Creates the MaintenanceSuperviseFragment binding for a target and source and returns it as the
 * Unbinder that clears the fragment's view fields.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceSuperviseFragment_ViewBinder implements ViewBinder<MaintenanceSuperviseFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceSuperviseFragment target, Object source) {
    return new MaintenanceSuperviseFragment_ViewBinding<>(target, finder, source);
  }
}
