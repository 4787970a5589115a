/*
 * Creates the binding object that connects a FacilityDeclarationDetailsActivity's view fields and
 * back-button click to its layout.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityDeclarationDetailsActivity_ViewBinder implements ViewBinder<FacilityDeclarationDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityDeclarationDetailsActivity target, Object source) {
    return new FacilityDeclarationDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
