/*
 * Creates the binding object that looks up and holds a WorkEventAdapter.ViewHolder's views,
 * passing the finder and source through to it.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkEventAdapter$ViewHolder_ViewBinder implements ViewBinder<WorkEventAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WorkEventAdapter.ViewHolder target, Object source) {
    return new WorkEventAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
