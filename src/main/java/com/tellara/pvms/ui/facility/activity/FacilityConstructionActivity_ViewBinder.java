/*
 * Butter Knife binder for FacilityConstructionActivity: bind returns a
 * FacilityConstructionActivity_ViewBinding, which fills the activity's view fields and later
 * clears them through unbind.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 绑定器
 */
public final class FacilityConstructionActivity_ViewBinder implements ViewBinder<FacilityConstructionActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityConstructionActivity target, Object source) {
    return new FacilityConstructionActivity_ViewBinding<>(target, finder, source);
  }
}
