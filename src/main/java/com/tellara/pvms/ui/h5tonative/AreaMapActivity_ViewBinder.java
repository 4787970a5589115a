/*
 * Builds the AreaMapActivity_ViewBinding for the activity and view source and returns it as the
 * Unbinder that clears those bindings.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaMapActivity_ViewBinder implements ViewBinder<AreaMapActivity> {
  @Override
  public Unbinder bind(Finder finder, AreaMapActivity target, Object source) {
    return new AreaMapActivity_ViewBinding<>(target, finder, source);
  }
}
