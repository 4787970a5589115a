/*
 * Handles view binding for RepairConfirmActivity by creating a new
 * RepairConfirmActivity_ViewBinding from the given target, finder and source on each bind call.
 */
package com.tellara.pvms.ui.repairbatch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairConfirmActivity_ViewBinder implements ViewBinder<RepairConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairConfirmActivity target, Object source) {
    return new RepairConfirmActivity_ViewBinding(target, finder, source);
  }
}
