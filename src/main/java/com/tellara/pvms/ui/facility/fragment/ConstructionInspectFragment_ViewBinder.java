/*
 * Entry point ButterKnife uses for ConstructionInspectFragment. bind builds the ViewBinding that
 * fills the fragment's six views from source and returns it as the Unbinder for later cleanup.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionInspectFragment_ViewBinder implements ViewBinder<ConstructionInspectFragment> {
  @Override
  public Unbinder bind(Finder finder, ConstructionInspectFragment target, Object source) {
    return new ConstructionInspectFragment_ViewBinding<>(target, finder, source);
  }
}
