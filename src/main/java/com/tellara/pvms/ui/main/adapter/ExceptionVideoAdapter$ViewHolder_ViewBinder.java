/*
 * Lets ButterKnife bind an ExceptionVideoAdapter.ViewHolder. It creates the matching binding
 * object, which fills the holder's video player and is returned as the Unbinder.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExceptionVideoAdapter$ViewHolder_ViewBinder implements ViewBinder<ExceptionVideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ExceptionVideoAdapter.ViewHolder target, Object source) {
    return new ExceptionVideoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
