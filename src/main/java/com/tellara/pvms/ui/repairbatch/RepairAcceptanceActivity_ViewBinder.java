/*
 * Lets Butter Knife bind a RepairAcceptanceActivity; bind only builds the matching binding, whose
 * constructor does every lookup, and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.repairbatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairAcceptanceActivity_ViewBinder implements ViewBinder<RepairAcceptanceActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairAcceptanceActivity target, Object source) {
    return new RepairAcceptanceActivity_ViewBinding<>(target, finder, source);
  }
}
