/*
 * Gives ButterKnife the binding entry for DeviceChangeActivity: bind wraps the target, finder and
 * source in a DeviceChangeActivity_ViewBinding.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceChangeActivity_ViewBinder implements ViewBinder<DeviceChangeActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceChangeActivity target, Object source) {
    return new DeviceChangeActivity_ViewBinding<>(target, finder, source);
  }
}
