/*
 * Creates the binding for InspectViewLocationActivity and returns it as the Unbinder that later
 * clears that binding.
 */
package com.tellara.pvms.ui.inspect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectViewLocationActivity_ViewBinder implements ViewBinder<InspectViewLocationActivity> {
  @Override public Unbinder bind(Finder finder, InspectViewLocationActivity target, Object source) {
    return new InspectViewLocationActivity_ViewBinding<>(target, finder, source);
  }
}
