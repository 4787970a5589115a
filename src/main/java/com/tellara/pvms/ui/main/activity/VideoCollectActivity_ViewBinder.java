/*
 * Creates the view binding for a VideoCollectActivity, so ButterKnife can attach its view fields
 * and click handlers.
 */
package com.tellara.pvms.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoCollectActivity_ViewBinder implements ViewBinder<VideoCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoCollectActivity target, Object source) {
    return new VideoCollectActivity_ViewBinding<>(target, finder, source);
  }
}
