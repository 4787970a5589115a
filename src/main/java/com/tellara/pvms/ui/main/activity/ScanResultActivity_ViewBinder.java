/*
 * Connects a ScanResultActivity to its views by creating a ScanResultActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanResultActivity target, Object source) {
    return new ScanResultActivity_ViewBinding<>(target, finder, source);
  }
}
