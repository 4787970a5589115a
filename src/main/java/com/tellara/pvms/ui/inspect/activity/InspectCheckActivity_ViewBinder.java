/*
 * Butter Knife binder whose bind method creates an InspectCheckActivity_ViewBinding for the
 * activity, using the given finder and source.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectCheckActivity_ViewBinder implements ViewBinder<InspectCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectCheckActivity target, Object source) {
    return new InspectCheckActivity_ViewBinding<>(target, finder, source);
  }
}
