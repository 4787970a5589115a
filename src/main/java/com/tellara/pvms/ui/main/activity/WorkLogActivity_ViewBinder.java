/*
 * Creates a WorkLogActivity_ViewBinding that binds the activity's views and click handlers from
 * the given source.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkLogActivity_ViewBinder implements ViewBinder<WorkLogActivity> {
  @Override public Unbinder bind(Finder finder, WorkLogActivity target, Object source) {
    return new WorkLogActivity_ViewBinding<>(target, finder, source);
  }
}
