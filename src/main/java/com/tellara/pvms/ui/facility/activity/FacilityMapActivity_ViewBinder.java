/*
 * Butter Knife binder for FacilityMapActivity: it builds FacilityMapActivity_ViewBinding for the
 * target, and the returned Unbinder releases those bindings.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityMapActivity_ViewBinder implements ViewBinder<FacilityMapActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityMapActivity target, Object source) {
    return new FacilityMapActivity_ViewBinding<>(target, finder, source);
  }
}
