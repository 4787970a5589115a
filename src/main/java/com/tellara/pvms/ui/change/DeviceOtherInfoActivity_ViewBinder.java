/*
 * ButterKnife uses this to bind DeviceOtherInfoActivity: each bind call creates a new binding
 * whose unbind clears the activity's view fields.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceOtherInfoActivity_ViewBinder implements ViewBinder<DeviceOtherInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceOtherInfoActivity target, Object source) {
    return new DeviceOtherInfoActivity_ViewBinding<>(target, finder, source);
  }
}
