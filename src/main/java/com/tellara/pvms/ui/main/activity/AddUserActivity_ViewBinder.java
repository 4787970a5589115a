/*
 * Binds an AddUserActivity by building AddUserActivity_ViewBinding, which finds its views, wires
 * its clicks and later undoes both.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserActivity_ViewBinder implements ViewBinder<AddUserActivity> {
  @Override
  public Unbinder bind(Finder finder, AddUserActivity target, Object source) {
    return new AddUserActivity_ViewBinding<>(target, finder, source);
  }
}
