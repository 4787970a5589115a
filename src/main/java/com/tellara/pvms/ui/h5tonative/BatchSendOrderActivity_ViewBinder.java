/*
 * Returns a new BatchSendOrderActivity_ViewBinding for the target and source, as the Unbinder that
 * later clears every binding it made.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BatchSendOrderActivity_ViewBinder implements ViewBinder<BatchSendOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, BatchSendOrderActivity target, Object source) {
    return new BatchSendOrderActivity_ViewBinding<>(target, finder, source);
  }
}
