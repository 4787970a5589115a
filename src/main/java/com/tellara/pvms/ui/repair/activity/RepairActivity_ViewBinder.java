/*
 * Lets ButterKnife bind a RepairActivity by building a RepairActivity_ViewBinding, which the
 * caller later releases through the returned Unbinder.
 */
package com.tellara.pvms.ui.repair.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairActivity_ViewBinder implements ViewBinder<RepairActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairActivity target, Object source) {
    return new RepairActivity_ViewBinding<>(target, finder, source);
  }
}
