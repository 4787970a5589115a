/*
 * Butter Knife binder for FacilityConstructionDetailsActivity: bind creates a
 * FacilityConstructionDetailsActivity_ViewBinding, which sets the activity's views and back-button
 * click and undoes both in unbind.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 绑定器
 */
public final class FacilityConstructionDetailsActivity_ViewBinder implements ViewBinder<FacilityConstructionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityConstructionDetailsActivity target, Object source) {
    return new FacilityConstructionDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
