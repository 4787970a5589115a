/*
 * Butter Knife binder factory that, for a MoreOrderRankingActivity, creates the binding object
 * wiring its annotated views and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreOrderRankingActivity_ViewBinder implements ViewBinder<MoreOrderRankingActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreOrderRankingActivity target, Object source) {
    return new MoreOrderRankingActivity_ViewBinding<>(target, finder, source);
  }
}
