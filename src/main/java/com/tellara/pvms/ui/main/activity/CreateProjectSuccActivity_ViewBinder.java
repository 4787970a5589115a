/*
 * Creates the binding that connects CreateProjectSuccActivity's three text views and two click
 * targets and later releases them.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateProjectSuccActivity_ViewBinder implements ViewBinder<CreateProjectSuccActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateProjectSuccActivity target, Object source) {
    return new CreateProjectSuccActivity_ViewBinding<>(target, finder, source);
  }
}
