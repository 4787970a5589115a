/*
 * Binds a WorkExceptionFragment1 by constructing a WorkExceptionFragment1_ViewBinding, which looks
 * up its views at once and is returned as the Unbinder that later clears them.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkExceptionFragment1_ViewBinder implements ViewBinder<WorkExceptionFragment1> {
  @Override
  public Unbinder bind(Finder finder, WorkExceptionFragment1 target, Object source) {
    return new WorkExceptionFragment1_ViewBinding<>(target, finder, source);
  }
}
