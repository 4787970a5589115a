/*
 * Butter Knife entry point for ConditionFliteActivity: bind hands the activity, finder and source
 * to a new ConditionFliteActivity_ViewBinding and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConditionFliteActivity_ViewBinder implements ViewBinder<ConditionFliteActivity> {
  @Override
  public Unbinder bind(Finder finder, ConditionFliteActivity target, Object source) {
    return new ConditionFliteActivity_ViewBinding<>(target, finder, source);
  }
}
