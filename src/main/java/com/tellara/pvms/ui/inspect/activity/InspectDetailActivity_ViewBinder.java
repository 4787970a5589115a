/*
 * Builds an InspectDetailActivity_ViewBinding for the target; its constructor does all the view
 * lookups, and it is returned as the Unbinder.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectDetailActivity_ViewBinder implements ViewBinder<InspectDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectDetailActivity target, Object source) {
    return new InspectDetailActivity_ViewBinding<>(target, finder, source);
  }
}
