/*
 * Binds LinkLineActivity by returning a new LinkLineActivity_ViewBinding for the given target and
 * view source on each call.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinkLineActivity_ViewBinder implements ViewBinder<LinkLineActivity> {
  @Override
  public Unbinder bind(Finder finder, LinkLineActivity target, Object source) {
    return new LinkLineActivity_ViewBinding<>(target, finder, source);
  }
}
