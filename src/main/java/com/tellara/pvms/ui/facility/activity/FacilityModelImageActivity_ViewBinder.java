/*
 * Tells ButterKnife how to bind a FacilityModelImageActivity: bind builds a binding for the
 * target, and that binding's unbind later releases the views.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityModelImageActivity_ViewBinder implements ViewBinder<FacilityModelImageActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityModelImageActivity target, Object source) {
    return new FacilityModelImageActivity_ViewBinding<>(target, finder, source);
  }
}
