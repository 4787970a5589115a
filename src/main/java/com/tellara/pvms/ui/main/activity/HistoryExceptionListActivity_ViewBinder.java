/*
 * Creates the HistoryExceptionListActivity_ViewBinding for the given activity and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryExceptionListActivity_ViewBinder implements ViewBinder<HistoryExceptionListActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryExceptionListActivity target, Object source) {
    return new HistoryExceptionListActivity_ViewBinding<>(target, finder, source);
  }
}
