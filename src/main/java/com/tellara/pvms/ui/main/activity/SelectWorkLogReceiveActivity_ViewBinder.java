/*
 * Creates a SelectWorkLogReceiveActivity_ViewBinding for the target, finder and source, and
 * returns it as the Unbinder required by Butter Knife's ViewBinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectWorkLogReceiveActivity_ViewBinder implements ViewBinder<SelectWorkLogReceiveActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectWorkLogReceiveActivity target, Object source) {
    return new SelectWorkLogReceiveActivity_ViewBinding<>(target, finder, source);
  }
}
