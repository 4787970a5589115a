/*
 * Creates a ForgetInfoActivity_ViewBinding for the given activity and returns it as the Unbinder
 * that later releases those bindings.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetInfoActivity_ViewBinder implements ViewBinder<ForgetInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetInfoActivity target, Object source) {
    return new ForgetInfoActivity_ViewBinding<>(target, finder, source);
  }
}
