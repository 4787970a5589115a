/*
 * Entry point ButterKnife uses for ConstructionSignFragment. bind builds the ViewBinding that
 * fills the fragment's six views from source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionSignFragment_ViewBinder implements ViewBinder<ConstructionSignFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionSignFragment target, Object source) {
    return new ConstructionSignFragment_ViewBinding<>(target, finder, source);
  }
}
