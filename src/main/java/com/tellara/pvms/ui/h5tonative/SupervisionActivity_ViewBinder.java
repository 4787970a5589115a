/*
 * Lets ButterKnife bind SupervisionActivity by returning a SupervisionActivity_ViewBinding, which
 * finds the views and also acts as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupervisionActivity_ViewBinder implements ViewBinder<SupervisionActivity> {
  @Override
  public Unbinder bind(Finder finder, SupervisionActivity target, Object source) {
    return new SupervisionActivity_ViewBinding<>(target, finder, source);
  }
}
