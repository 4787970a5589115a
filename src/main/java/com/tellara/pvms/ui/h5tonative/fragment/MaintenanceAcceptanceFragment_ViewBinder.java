/*
 * Entry point that ButterKnife's lookup uses for the acceptance fragment. bind simply builds the
 * matching _ViewBinding and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceAcceptanceFragment_ViewBinder implements ViewBinder<MaintenanceAcceptanceFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceAcceptanceFragment target, Object source) {
    return new MaintenanceAcceptanceFragment_ViewBinding<>(target, finder, source);
  }
}
