/*
 * Binds a WorkLogFragment's views by building a WorkLogFragment_ViewBinding from the given target,
 * finder and source and returning it as the Unbinder.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WorkLogFragment_ViewBinder implements ViewBinder<WorkLogFragment> {
  @Override public Unbinder bind(Finder finder, WorkLogFragment target, Object source) {
    return new WorkLogFragment_ViewBinding<>(target, finder, source);
  }
}
