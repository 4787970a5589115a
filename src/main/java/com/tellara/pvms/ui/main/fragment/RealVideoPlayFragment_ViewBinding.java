/*
 * Fills the fragment's view fields from the source view by resource id and clears them on unbind.
 * The constructor looks up each id with findRequiredViewAsType, which throws when the view is
 * missing or of another type. The description string names the field in that error. After unbind
 * every field is null, which is why the fragment checks standardGSYVideoPlayer for null.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.ui.video.MultiVideoView;

public class RealVideoPlayFragment_ViewBinding<T extends RealVideoPlayFragment> implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  protected T target;

  public RealVideoPlayFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTablayout = finder.findRequiredViewAsType(source, R.id.tb_layout, "field 'mTablayout'", TabLayout.class);
    target.viewPagerPTZ = finder.findRequiredViewAsType(source, R.id.vp_ptz, "field 'viewPagerPTZ'", ViewPager.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'videoName'", TextView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.standardGSYVideoPlayer = finder.findRequiredViewAsType(source, R.id.real_standard, "field 'standardGSYVideoPlayer'", MultiVideoView.class);
    target.ivScreenShort = finder.findRequiredViewAsType(source, R.id.iv_screen_short, "field 'ivScreenShort'", ImageView.class);
    target.llScreenShort = finder.findRequiredViewAsType(source, R.id.ll_screen_short, "field 'llScreenShort'", LinearLayout.class);
    target.tvScreenShort = finder.findRequiredViewAsType(source, R.id.tv_screeshort, "field 'tvScreenShort'", TextView.class);
    target.llVideoCollect = finder.findRequiredViewAsType(source, R.id.ll_video_collect, "field 'llVideoCollect'", LinearLayout.class);
    target.tvVideoCollect = finder.findRequiredViewAsType(source, R.id.tv_video_collect, "field 'tvVideoCollect'", TextView.class);
    target.ivVideoCollect = finder.findRequiredViewAsType(source, R.id.iv_video_collect, "field 'ivVideoCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.viewPagerPTZ = null;
    target.videoName = null;
    target.back = null;
    target.standardGSYVideoPlayer = null;
    target.ivScreenShort = null;
    target.llScreenShort = null;
    target.tvScreenShort = null;
    target.llVideoCollect = null;
    target.tvVideoCollect = null;
    target.ivVideoCollect = null;

    // Dropping the reference lets the fragment be collected and marks this binder as spent.
    this.target = null;
  }
}
