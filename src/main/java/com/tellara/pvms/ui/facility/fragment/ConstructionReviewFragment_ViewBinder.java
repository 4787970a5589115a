/*
 * Entry point ButterKnife uses for ConstructionReviewFragment. bind builds the ViewBinding that
 * fills the fragment's six views from source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionReviewFragment_ViewBinder implements ViewBinder<ConstructionReviewFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionReviewFragment target, Object source) {
    return new ConstructionReviewFragment_ViewBinding<>(target, finder, source);
  }
}
