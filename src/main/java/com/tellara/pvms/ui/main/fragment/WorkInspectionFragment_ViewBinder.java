/*
 * Hands ButterKnife's bind step for WorkInspectionFragment to a new
 * WorkInspectionFragment_ViewBinding built from the finder, target and source.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkInspectionFragment_ViewBinder implements ViewBinder<WorkInspectionFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkInspectionFragment target, Object source) {
    return new WorkInspectionFragment_ViewBinding<>(target, finder, source);
  }
}
