/*
 * Binds a WorkOrderFragment's views by returning a new WorkOrderFragment_ViewBinding, whose
 * constructor looks up each required view and whose unbind clears them.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WorkOrderFragment_ViewBinder implements ViewBinder<WorkOrderFragment> {
  @Override public Unbinder bind(Finder finder, WorkOrderFragment target, Object source) {
    return new WorkOrderFragment_ViewBinding<>(target, finder, source);
  }
}
