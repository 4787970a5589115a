/*
 * Butter Knife binder factory that creates an OrderSearchActivity_ViewBinding for the given
 * activity and source and returns it for later unbinding.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSearchActivity_ViewBinder implements ViewBinder<OrderSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderSearchActivity target, Object source) {
    return new OrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}
