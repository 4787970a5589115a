/*
 * Creates the view binding for a VerifyCodeActivity, and the returned Unbinder later clears the
 * fields and listeners.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyCodeActivity_ViewBinder implements ViewBinder<VerifyCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, VerifyCodeActivity target, Object source) {
    return new VerifyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
