/*
 * Hands ButterKnife a factory that creates the view binding for a SendordersAuditActivity, and
 * that binding's Unbinder clears the views again.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendordersAuditActivity_ViewBinder implements ViewBinder<SendordersAuditActivity> {
  @Override
  public Unbinder bind(Finder finder, SendordersAuditActivity target, Object source) {
    return new SendordersAuditActivity_ViewBinding<>(target, finder, source);
  }
}
