/*
 * Binds the activity's views to its fields and click handlers, and undoes that on unbind. The
 * constructor finds each required view through the Finder and stores it in the activity. It gives
 * the back, save and cancel views a debouncing click listener. Back and save call
 * onViewClicked(View), and cancel calls the no-arg onViewClicked. unbind clears the fields and
 * listeners and may run only once.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class DeviceAreaActivity_ViewBinding<T extends DeviceAreaActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove the listeners set on them.
   */
  private View view2131231205;

  private View view2131230816;

  private View view2131230807;

  public DeviceAreaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.equipLvTree = finder.findRequiredViewAsType(source, R.id.equip_lv_tree, "field 'equipLvTree'", ListView.class);
    target.equipPullRefresh = finder.findRequiredViewAsType(source, R.id.equip_pull_refresh, "field 'equipPullRefresh'", PullToRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cacle, "field 'btCacle' and method 'onViewClicked'");
    target.btCacle = finder.castView(view, R.id.bt_cacle, "field 'btCacle'", Button.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cancel button calls the no-arg overload, not onViewClicked(View).
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.equipLvTree = null;
    target.equipPullRefresh = null;
    target.btSave = null;
    target.btCacle = null;

    // Removing the listeners drops their references to the activity, which their closures hold.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;

    this.target = null;
  }
}
