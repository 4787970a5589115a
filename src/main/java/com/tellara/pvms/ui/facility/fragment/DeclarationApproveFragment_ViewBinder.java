/*
 * Entry point ButterKnife uses for DeclarationApproveFragment. bind builds the fragment's
 * ViewBinding from source and returns it as the Unbinder used to clear the bound views.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationApproveFragment_ViewBinder implements ViewBinder<DeclarationApproveFragment> {
  @Override
  public Unbinder bind(Finder finder, DeclarationApproveFragment target, Object source) {
    return new DeclarationApproveFragment_ViewBinding<>(target, finder, source);
  }
}
