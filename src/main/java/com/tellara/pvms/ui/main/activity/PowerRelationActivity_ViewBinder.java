/*
 * Factory that ButterKnife calls to bind a PowerRelationActivity, returning a new binding that
 * also serves as its Unbinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
 public final class PowerRelationActivity_ViewBinder implements ViewBinder<PowerRelationActivity> {
  @Override
  public Unbinder bind(Finder finder, PowerRelationActivity target, Object source) {
    return new PowerRelationActivity_ViewBinding<>(target, finder, source);
  }
}
