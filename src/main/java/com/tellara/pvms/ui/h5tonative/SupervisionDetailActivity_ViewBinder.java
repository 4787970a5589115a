/*
 * Lets ButterKnife bind SupervisionDetailActivity by returning a
 * SupervisionDetailActivity_ViewBinding, which finds the views and also acts as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupervisionDetailActivity_ViewBinder implements ViewBinder<SupervisionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SupervisionDetailActivity target, Object source) {
    return new SupervisionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
