/*
 * Binds a WorkEventFragment by constructing a WorkEventFragment_ViewBinding, which looks up its
 * views at once and is returned as the Unbinder that later clears them.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkEventFragment_ViewBinder implements ViewBinder<WorkEventFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkEventFragment target, Object source) {
    return new WorkEventFragment_ViewBinding<>(target, finder, source);
  }
}
