/*
 * Lets Butter Knife bind a RepairBatchDiposeActivity; bind builds the matching binding, which does
 * all lookups, and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.repairbatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairBatchDiposeActivity_ViewBinder implements ViewBinder<RepairBatchDiposeActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairBatchDiposeActivity target, Object source) {
    return new RepairBatchDiposeActivity_ViewBinding<>(target, finder, source);
  }
}
