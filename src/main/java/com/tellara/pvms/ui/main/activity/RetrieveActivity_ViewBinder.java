/*
 * Connects a RetrieveActivity to its views by creating a RetrieveActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetrieveActivity_ViewBinder implements ViewBinder<RetrieveActivity> {
  @Override
  public Unbinder bind(Finder finder, RetrieveActivity target, Object source) {
    return new RetrieveActivity_ViewBinding<>(target, finder, source);
  }
}
