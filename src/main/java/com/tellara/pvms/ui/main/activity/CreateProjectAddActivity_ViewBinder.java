/*
 * Binds a CreateProjectAddActivity by creating the binding object that sets its views and click
 * listeners and later undoes them through unbind.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateProjectAddActivity_ViewBinder implements ViewBinder<CreateProjectAddActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateProjectAddActivity target, Object source) {
    return new CreateProjectAddActivity_ViewBinding<>(target, finder, source);
  }
}
