/*
 * Hands ButterKnife a binder for JobAdapter.MyViewHolder; each bind call builds a fresh
 * ViewBinding that fills and later clears the holder's two views.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobAdapter$MyViewHolder_ViewBinder implements ViewBinder<JobAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JobAdapter.MyViewHolder target, Object source) {
    return new JobAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
