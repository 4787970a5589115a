/*
 * Lets Butter Knife bind RepairServerReportInActivity: bind builds a
 * RepairServerReportInActivity_ViewBinding, which performs every lookup, and returns it as the
 * Unbinder.
 */
package com.tellara.pvms.ui.repairbatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairServerReportInActivity_ViewBinder implements ViewBinder<RepairServerReportInActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairServerReportInActivity target, Object source) {
    return new RepairServerReportInActivity_ViewBinding<>(target, finder, source);
  }
}
