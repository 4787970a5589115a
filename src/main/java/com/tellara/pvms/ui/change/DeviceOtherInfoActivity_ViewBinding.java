/*
 * Fills the pick-list activity's three view fields from source and routes debounced taps on the
 * back arrow to its onViewClicked. unbind nulls those fields, detaches the listener and may be
 * called only once.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeviceOtherInfoActivity_ViewBinding<T extends DeviceOtherInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back-arrow listener, which captures target.
   */
  private View ivBackView;

  public DeviceOtherInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class makes ButterKnife throw with
    // the quoted field description.
    target.mListview = finder.findRequiredViewAsType(source, R.id.area_listview, "field 'mListview'", ListView.class);
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.ivBack = null;
    target.tvUnityTitleName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
