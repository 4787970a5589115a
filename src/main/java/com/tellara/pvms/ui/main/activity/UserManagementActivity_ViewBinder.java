/*
 * ButterKnife binder that creates UserManagementActivity_ViewBinding for the user edit screen.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserManagementActivity_ViewBinder implements ViewBinder<UserManagementActivity> {
  @Override
  public Unbinder bind(final Finder finder, final UserManagementActivity target, Object source) {
    return new UserManagementActivity_ViewBinding<>(target, finder, source);
  }
}
