/*
 * Binds a WorkFragment by constructing a WorkFragment_ViewBinding for the target and returning it
 * as the Unbinder that later clears the views.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkFragment_ViewBinder implements ViewBinder<WorkFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkFragment target, Object source) {
    return new WorkFragment_ViewBinding<>(target, finder, source);
  }
}
