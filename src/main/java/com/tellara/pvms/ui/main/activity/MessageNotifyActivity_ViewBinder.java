/*
 * Butter Knife binder that builds a MessageNotifyActivity_ViewBinding for the given activity,
 * passing the finder and view source straight through.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageNotifyActivity_ViewBinder implements ViewBinder<MessageNotifyActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageNotifyActivity target, Object source) {
    return new MessageNotifyActivity_ViewBinding<>(target, finder, source);
  }
}
