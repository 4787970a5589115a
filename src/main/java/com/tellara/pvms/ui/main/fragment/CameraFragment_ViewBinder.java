/*
 * Butter Knife binder for CameraFragment: each call to bind builds a CameraFragment_ViewBinding,
 * which finds the views right away and is returned as the Unbinder.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraFragment_ViewBinder implements ViewBinder<CameraFragment> {
  @Override
  public Unbinder bind(Finder finder, CameraFragment target, Object source) {
    return new CameraFragment_ViewBinding<>(target, finder, source);
  }
}
