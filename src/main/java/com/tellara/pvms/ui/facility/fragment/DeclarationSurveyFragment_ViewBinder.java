/*
 * ButterKnife entry point for the survey fragment: bind wraps the fragment and the view source in
 * a DeclarationSurveyFragment_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationSurveyFragment_ViewBinder implements ViewBinder<DeclarationSurveyFragment> {
  @Override
  public Unbinder bind(Finder finder, DeclarationSurveyFragment target, Object source) {
    return new DeclarationSurveyFragment_ViewBinding<>(target, finder, source);
  }
}
