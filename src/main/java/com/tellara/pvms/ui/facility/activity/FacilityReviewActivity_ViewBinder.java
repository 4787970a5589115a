/*
 * Tells ButterKnife how to bind a FacilityReviewActivity by creating its binding, whose unbind
 * later clears the views it set.
 */
package com.tellara.pvms.ui.facility.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityReviewActivity_ViewBinder implements ViewBinder<FacilityReviewActivity> {
  @Override
  public Unbinder bind(Finder finder, FacilityReviewActivity target, Object source) {
    return new FacilityReviewActivity_ViewBinding<>(target, finder, source);
  }
}
