/*
 * ButterKnife uses this binder for NewSearchActivity: bind builds a NewSearchActivity_ViewBinding,
 * which fills the activity's view fields from source and is returned as the Unbinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSearchActivity_ViewBinder implements ViewBinder<NewSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, NewSearchActivity target, Object source) {
    return new NewSearchActivity_ViewBinding<>(target, finder, source);
  }
}
