/*
 * Fills the fragment's thirteen view fields from a layout source and clears them again. The
 * constructor looks up each view by resource id through the Finder and casts it to the field's
 * type. The quoted field description is what findRequiredViewAsType reports if a view is missing
 * or has another type. unbind sets the same fields to null and drops the target, so the fragment
 * must not touch these views after that.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.PullListView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class VideoFragment_ViewBinding<T extends VideoFragment> implements Unbinder {
  protected T target;

  public VideoFragment_ViewBinding(T target, Finder finder, Object source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.tvVideoCount = finder.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvVideoOnlineAll = finder.findRequiredViewAsType(source, R.id.tv_video_online_all, "field 'tvVideoOnlineAll'", TextView.class);
    target.tvOnlineRate = finder.findRequiredViewAsType(source, R.id.tv_online_rate, "field 'tvOnlineRate'", TextView.class);
    target.tvVideoOfflineAll = finder.findRequiredViewAsType(source, R.id.tv_video_offline_all, "field 'tvVideoOfflineAll'", TextView.class);
    target.tvOfflineRate = finder.findRequiredViewAsType(source, R.id.tv_offline_rate, "field 'tvOfflineRate'", TextView.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.mTree = finder.findRequiredViewAsType(source, R.id.lv_tree, "field 'mTree'", PullListView.class);
    target.rlVideoSearch = finder.findRequiredViewAsType(source, R.id.rl_video_search, "field 'rlVideoSearch'", RelativeLayout.class);
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_video_search, "field 'ivSearch'", ImageView.class);
    target.llOpneCollectVideo = finder.findRequiredViewAsType(source, R.id.ll_open_collect_video, "field 'llOpneCollectVideo'", LinearLayout.class);
    target.tvCollectCount = finder.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVideoCount = null;
    target.tvVideoOnlineAll = null;
    target.tvOnlineRate = null;
    target.tvVideoOfflineAll = null;
    target.tvOfflineRate = null;
    target.rlErrorView = null;
    target.tvErrorInfo = null;
    target.mTree = null;
    target.rlVideoSearch = null;
    target.pullToRefreshLayout = null;
    target.ivSearch = null;
    target.llOpneCollectVideo = null;
    target.tvCollectCount = null;

    // Dropping the target releases the fragment and marks this binding as cleared.
    this.target = null;
  }
}
