/*
 * Butter Knife binder factory that returns a new PingActivity_ViewBinding for the given activity
 * and source.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PingActivity_ViewBinder implements ViewBinder<PingActivity> {
  @Override
  public Unbinder bind(Finder finder, PingActivity target, Object source) {
    return new PingActivity_ViewBinding<>(target, finder, source);
  }
}
