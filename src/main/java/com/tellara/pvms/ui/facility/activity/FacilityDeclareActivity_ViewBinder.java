/*
 * Creates the binding that fills a FacilityDeclareActivity's view fields from its layout.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityDeclareActivity_ViewBinder implements ViewBinder<FacilityDeclareActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityDeclareActivity target, Object source) {
    return new FacilityDeclareActivity_ViewBinding<>(target, finder, source);
  }
}
