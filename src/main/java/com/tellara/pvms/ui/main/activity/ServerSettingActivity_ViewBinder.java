/*
 * Supplies the binding for ServerSettingActivity by creating a ServerSettingActivity_ViewBinding;
 * its constructor binds the views and its unbind releases them.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServerSettingActivity_ViewBinder implements ViewBinder<ServerSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, ServerSettingActivity target, Object source) {
    return new ServerSettingActivity_ViewBinding<>(target, finder, source);
  }
}
