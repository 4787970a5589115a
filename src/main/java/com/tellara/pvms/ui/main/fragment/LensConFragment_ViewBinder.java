/*
 * Creates a LensConFragment_ViewBinding for a fragment and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LensConFragment_ViewBinder implements ViewBinder<LensConFragment> {
  @Override public Unbinder bind(Finder finder, LensConFragment target, Object source) {
    return new LensConFragment_ViewBinding<>(target, finder, source);
  }
}
