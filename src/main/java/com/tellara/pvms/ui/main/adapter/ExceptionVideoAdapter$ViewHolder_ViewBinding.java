/*
 * Fills the view holder's video player field from the source view when constructed. On unbind it
 * clears that field, so the holder no longer references the view.
 */
package com.tellara.pvms.ui.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.ui.video.SampleControlVideo;

public class ExceptionVideoAdapter$ViewHolder_ViewBinding<T extends ExceptionVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ExceptionVideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gsyVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", SampleControlVideo.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gsyVideoPlayer = null;

    this.target = null;
  }
}
