/*
 * Hands ButterKnife a factory that binds a WorkLogDetailActivity by building a
 * WorkLogDetailActivity_ViewBinding for the given target and source.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkLogDetailActivity_ViewBinder implements ViewBinder<WorkLogDetailActivity> {
  @Override public Unbinder bind(Finder finder, WorkLogDetailActivity target, Object source) {
    return new WorkLogDetailActivity_ViewBinding<>(target, finder, source);
  }
}
