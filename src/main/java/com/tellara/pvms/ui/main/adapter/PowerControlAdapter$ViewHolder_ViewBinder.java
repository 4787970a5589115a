/*
 * Connects ButterKnife to PowerControlAdapter.ViewHolder: bind creates a ViewBinding whose
 * constructor looks up the holder's views and which later clears them on unbind.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PowerControlAdapter$ViewHolder_ViewBinder implements ViewBinder<PowerControlAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PowerControlAdapter.ViewHolder target, Object source) {
    return new PowerControlAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
