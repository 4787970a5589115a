/*
 * Creates a RealVideoPlayFragment_ViewBinding for the fragment, passing the finder and source view
 * through so its fields get filled.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealVideoPlayFragment_ViewBinder implements ViewBinder<RealVideoPlayFragment> {
  @Override
  public Unbinder bind(Finder finder, RealVideoPlayFragment target, Object source) {
    return new RealVideoPlayFragment_ViewBinding<>(target, finder, source);
  }
}
