/*
 * Gives ButterKnife the binding for MaintenanceDetailsActivity: each bind call builds a new
 * MaintenanceDetailsActivity_ViewBinding from target, finder and source.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceDetailsActivity_ViewBinder implements ViewBinder<MaintenanceDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceDetailsActivity target, Object source) {
    return new MaintenanceDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
