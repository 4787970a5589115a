/*
 * Supplies a ViewBinder for RepairSearchDeviceFragment that builds
 * RepairSearchDeviceFragment_ViewBinding over the given source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.repair.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairSearchDeviceFragment_ViewBinder implements ViewBinder<RepairSearchDeviceFragment> {
  @Override public Unbinder bind(Finder finder, RepairSearchDeviceFragment target, Object source) {
    return new RepairSearchDeviceFragment_ViewBinding<>(target, finder, source);
  }
}
