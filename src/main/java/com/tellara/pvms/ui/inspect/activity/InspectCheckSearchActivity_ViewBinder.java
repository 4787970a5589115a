/*
 * Creates an InspectCheckSearchActivity_ViewBinding for the given target and source and returns it
 * as the Unbinder.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectCheckSearchActivity_ViewBinder implements ViewBinder<InspectCheckSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectCheckSearchActivity target, Object source) {
    return new InspectCheckSearchActivity_ViewBinding<>(target, finder, source);
  }
}
