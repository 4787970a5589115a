/*
 * The Butter Knife entry point for PresetPosFragment: it creates a PresetPosFragment_ViewBinding,
 * whose Unbinder later clears the fields.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PresetPosFragment_ViewBinder implements ViewBinder<PresetPosFragment> {
  @Override
  public Unbinder bind(Finder finder, PresetPosFragment target, Object source) {
    return new PresetPosFragment_ViewBinding<>(target, finder, source);
  }
}
