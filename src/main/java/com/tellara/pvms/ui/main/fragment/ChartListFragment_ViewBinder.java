/*
 * Butter Knife binder for ChartListFragment, which hands back a new ChartListFragment_ViewBinding
 * that binds the fragment's views right away.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartListFragment_ViewBinder implements ViewBinder<ChartListFragment> {
  @Override
  public Unbinder bind(Finder finder, ChartListFragment target, Object source) {
    return new ChartListFragment_ViewBinding<>(target, finder, source);
  }
}
