/*
 * Hooks NewSearchAdapter.ViewHolder into ButterKnife: bind builds a ViewBinding that looks up the
 * holder's views in source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSearchAdapter$ViewHolder_ViewBinder implements ViewBinder<NewSearchAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewSearchAdapter.ViewHolder target, Object source) {
    return new NewSearchAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
