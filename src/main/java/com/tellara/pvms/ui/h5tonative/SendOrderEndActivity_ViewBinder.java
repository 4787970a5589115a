/*
 * Butter Knife binder that creates a SendOrderEndActivity_ViewBinding for the given activity,
 * finder and source, returning it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendOrderEndActivity_ViewBinder
    implements ViewBinder<SendOrderEndActivity> {
  @Override
  public Unbinder bind(Finder finder, SendOrderEndActivity target, Object source) {
    return new SendOrderEndActivity_ViewBinding<>(target, finder, source);
  }
}
