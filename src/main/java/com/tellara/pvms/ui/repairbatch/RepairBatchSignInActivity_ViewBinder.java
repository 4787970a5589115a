/*
 * Lets Butter Knife bind a RepairBatchSignInActivity by creating the matching binding, which does
 * the lookups, and returning it as the Unbinder.
 */
package com.tellara.pvms.ui.repairbatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairBatchSignInActivity_ViewBinder implements ViewBinder<RepairBatchSignInActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairBatchSignInActivity target, Object source) {
    return new RepairBatchSignInActivity_ViewBinding<>(target, finder, source);
  }
}
