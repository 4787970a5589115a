/*
 * Creates the InspectConfirmActivity_ViewBinding for a target and source; that binding binds the
 * views at once and is returned as the Unbinder.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectConfirmActivity_ViewBinder implements ViewBinder<InspectConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectConfirmActivity target, Object source) {
    return new InspectConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
