/*
 * Creates a FlagSuccessFragment_ViewBinding for the fragment and view source and returns it as the
 * Unbinder that later clears it.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlagSuccessFragment_ViewBinder implements ViewBinder<FlagSuccessFragment> {
  @Override
  public Unbinder bind(Finder finder, FlagSuccessFragment target, Object source) {
    return new FlagSuccessFragment_ViewBinding<>(target, finder, source);
  }
}
