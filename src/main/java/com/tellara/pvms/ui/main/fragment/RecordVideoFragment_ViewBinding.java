/*
 * Fills RecordVideoFragment's annotated view fields from a view hierarchy and empties them again
 * on unbind, so the fragment can drop its views.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class RecordVideoFragment_ViewBinding<T extends RecordVideoFragment>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and puts the quoted
   * field name in the message.
   */
  public RecordVideoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.redTag = finder.findRequiredViewAsType(source, R.id.tv_red_tag, "field 'redTag'", TextView.class);
    target.tvStartRecord = finder.findRequiredViewAsType(source, R.id.tv_start_record, "field 'tvStartRecord'", TextView.class);
    target.rlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.prbView = finder.findRequiredViewAsType(source, R.id.prb_view, "field 'prbView'", ProgressBar.class);
    target.flProcressbar = finder.findRequiredViewAsType(source, R.id.fl_procressbar, "field 'flProcressbar'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.redTag = null;
    target.tvStartRecord = null;
    target.rlTime = null;
    target.prbView = null;
    target.flProcressbar = null;

    this.target = null;
  }
}
