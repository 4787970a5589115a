/*
 * Entry point ButterKnife uses for ConstructionInfoFragment. bind builds the ViewBinding that
 * fills the fragment's views, including the RecyclerView, from source and returns it as the
 * Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionInfoFragment_ViewBinder implements ViewBinder<ConstructionInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionInfoFragment target, Object source) {
    return new ConstructionInfoFragment_ViewBinding<>(target, finder, source);
  }
}
