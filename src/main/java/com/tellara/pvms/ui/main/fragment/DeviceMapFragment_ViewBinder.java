/*
 * Butter Knife binder for DeviceMapFragment that returns a new DeviceMapFragment_ViewBinding,
 * which binds the fragment's views when it is built.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceMapFragment_ViewBinder implements ViewBinder<DeviceMapFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceMapFragment target, Object source) {
    return new DeviceMapFragment_ViewBinding<>(target, finder, source);
  }
}
