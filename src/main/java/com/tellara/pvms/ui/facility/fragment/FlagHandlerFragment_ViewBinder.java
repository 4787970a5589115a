/*
 * Entry point for binding FlagHandlerFragment: bind returns a new FlagHandlerFragment_ViewBinding,
 * which performs the lookups and click wiring and later undoes them.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlagHandlerFragment_ViewBinder implements ViewBinder<FlagHandlerFragment> {
  @Override
  public Unbinder bind(Finder finder, FlagHandlerFragment target, Object source) {
    return new FlagHandlerFragment_ViewBinding<>(target, finder, source);
  }
}
