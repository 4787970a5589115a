/*
 * Butter Knife entry point for DeviceBasicsActivity: bind returns a new
 * DeviceBasicsActivity_ViewBinding for the given activity, finder and source as its Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceBasicsActivity_ViewBinder implements ViewBinder<DeviceBasicsActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceBasicsActivity target, Object source) {
    return new DeviceBasicsActivity_ViewBinding<>(target, finder, source);
  }
}
