/*
 * Factory that ButterKnife calls to bind a PersonalCenterAndSettingActivity; it returns a new
 * binding over the given view source, which also acts as the Unbinder.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
 public final class PersonalCenterAndSettingActivity_ViewBinder implements ViewBinder<PersonalCenterAndSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalCenterAndSettingActivity target, Object source) {
    return new PersonalCenterAndSettingActivity_ViewBinding<>(target, finder, source);
  }
}
