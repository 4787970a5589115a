/*
 * Binds a CreateProjectActivity by building CreateProjectActivity_ViewBinding, which finds its
 * views, wires its clicks and later undoes both.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateProjectActivity_ViewBinder implements ViewBinder<CreateProjectActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateProjectActivity target, Object source) {
    return new CreateProjectActivity_ViewBinding<>(target, finder, source);
  }
}
