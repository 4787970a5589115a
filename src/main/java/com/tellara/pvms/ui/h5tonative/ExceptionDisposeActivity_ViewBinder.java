/*
 * Supplies Butter Knife with the binding for ExceptionDisposeActivity: bind() builds an
 * ExceptionDisposeActivity_ViewBinding and returns it as the Unbinder the caller keeps.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExceptionDisposeActivity_ViewBinder
    implements ViewBinder<ExceptionDisposeActivity> {
  @Override
  public Unbinder bind(Finder finder, ExceptionDisposeActivity target, Object source) {
    return new ExceptionDisposeActivity_ViewBinding<>(target, finder, source);
  }
}
