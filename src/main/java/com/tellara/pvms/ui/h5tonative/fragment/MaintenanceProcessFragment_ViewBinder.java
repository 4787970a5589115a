/*
 * Creates the binding object that attaches MaintenanceProcessFragment's views from a source view,
 * and returns it so they can be cleared later.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceProcessFragment_ViewBinder implements ViewBinder<MaintenanceProcessFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceProcessFragment target, Object source) {
    return new MaintenanceProcessFragment_ViewBinding<>(target, finder, source);
  }
}
