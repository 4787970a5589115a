/*
 * Lets ButterKnife bind a PtzConFragment by creating a PtzConFragment_ViewBinding that fills the
 * fragment's view fields from the given source.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PtzConFragment_ViewBinder implements ViewBinder<PtzConFragment> {
  @Override
  public Unbinder bind(Finder finder, PtzConFragment target, Object source) {
    return new PtzConFragment_ViewBinding<>(target, finder, source);
  }
}
