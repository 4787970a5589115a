/*
 * Hands ButterKnife a binder for FlagEditAdapter.ViewHolder; each bind call creates a new
 * ViewBinding that fills and later clears the holder's views.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlagEditAdapter$ViewHolder_ViewBinder implements ViewBinder<FlagEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FlagEditAdapter.ViewHolder target, Object source) {
    return new FlagEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
