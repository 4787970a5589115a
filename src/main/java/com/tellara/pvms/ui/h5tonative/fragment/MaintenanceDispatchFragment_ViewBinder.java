/*
 * Lookup entry that ButterKnife uses for MaintenanceDispatchFragment. bind just constructs the
 * matching _ViewBinding and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceDispatchFragment_ViewBinder implements ViewBinder<MaintenanceDispatchFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceDispatchFragment target, Object source) {
    return new MaintenanceDispatchFragment_ViewBinding<>(target, finder, source);
  }
}
