/*
 * Used by ButterKnife to bind MaintenanceConfirmFragment. bind only builds and returns the
 * matching _ViewBinding, which acts as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceConfirmFragment_ViewBinder implements ViewBinder<MaintenanceConfirmFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceConfirmFragment target, Object source) {
    return new MaintenanceConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
