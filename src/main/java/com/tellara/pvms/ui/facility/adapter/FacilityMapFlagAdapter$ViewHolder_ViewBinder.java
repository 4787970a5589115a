/*
 * Creates the view binding for a FacilityMapFlagAdapter.ViewHolder, passing the target, finder and
 * source straight through.
 */
package com.tellara.pvms.ui.facility.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FacilityMapFlagAdapter$ViewHolder_ViewBinder implements ViewBinder<FacilityMapFlagAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FacilityMapFlagAdapter.ViewHolder target, Object source) {
    return new FacilityMapFlagAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
