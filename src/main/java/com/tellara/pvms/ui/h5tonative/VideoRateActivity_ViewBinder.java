/*
 * Butter Knife binder that builds a VideoRateActivity_ViewBinding for the given activity, passing
 * the finder and view source straight through.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoRateActivity_ViewBinder implements ViewBinder<VideoRateActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoRateActivity target, Object source) {
    return new VideoRateActivity_ViewBinding<>(target, finder, source);
  }
}
