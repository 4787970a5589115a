/*
 * Entry point for binding the task fragment: bind returns a new
 * DeclarationTaskFragment_ViewBinding, which performs the lookups and later acts as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationTaskFragment_ViewBinder implements ViewBinder<DeclarationTaskFragment> {
  @Override
  public Unbinder bind(Finder finder, DeclarationTaskFragment target, Object source) {
    return new DeclarationTaskFragment_ViewBinding<>(target, finder, source);
  }
}
