/*
 * Entry point ButterKnife uses for ConstructionConstructionFragment. bind builds the ViewBinding
 * that fills the fragment's view fields from source and returns it as the Unbinder that later
 * clears them.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionConstructionFragment_ViewBinder implements ViewBinder<ConstructionConstructionFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionConstructionFragment target, Object source) {
    return new ConstructionConstructionFragment_ViewBinding<>(target, finder, source);
  }
}
