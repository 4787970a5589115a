/*
 * Creates the view binding for InspectDispatchSelectActivity and returns it as the Unbinder that
 * later clears that binding.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectDispatchSelectActivity_ViewBinder implements ViewBinder<InspectDispatchSelectActivity> {
  @Override public Unbinder bind(Finder finder, InspectDispatchSelectActivity target, Object source) {
    return new InspectDispatchSelectActivity_ViewBinding<>(target, finder, source);
  }
}
