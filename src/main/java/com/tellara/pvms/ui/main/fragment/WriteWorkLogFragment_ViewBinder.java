/*
 * Binds a WriteWorkLogFragment's views by returning a new WriteWorkLogFragment_ViewBinding built
 * from the target, finder and source that Butter Knife passes in.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WriteWorkLogFragment_ViewBinder implements ViewBinder<WriteWorkLogFragment> {
  @Override public Unbinder bind(Finder finder, WriteWorkLogFragment target, Object source) {
    return new WriteWorkLogFragment_ViewBinding<>(target, finder, source);
  }
}
