/*
 * Lets ButterKnife bind a ReadWorkLogFragment by creating a ReadWorkLogFragment_ViewBinding for
 * the given target and source.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadWorkLogFragment_ViewBinder implements ViewBinder<ReadWorkLogFragment> {
  @Override
  public Unbinder bind(Finder finder, ReadWorkLogFragment target, Object source) {
    return new ReadWorkLogFragment_ViewBinding<>(target, finder, source);
  }
}
