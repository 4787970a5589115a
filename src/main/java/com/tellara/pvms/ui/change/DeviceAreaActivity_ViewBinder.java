/*
 * Lets ButterKnife create a DeviceAreaActivity_ViewBinding that wires views and click handlers
 * into the given activity.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceAreaActivity_ViewBinder implements ViewBinder<DeviceAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceAreaActivity target, Object source) {
    return new DeviceAreaActivity_ViewBinding<>(target, finder, source);
  }
}
