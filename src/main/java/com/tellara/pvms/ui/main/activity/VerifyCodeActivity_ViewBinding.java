/*
 * Attaches the views of a VerifyCodeActivity to its annotated fields and sends clicks on the back
 * button, the location row and the device picture to onViewClicked. The constructor finds each
 * view in source through the Finder and casts it to its field's type. Each clickable view is also
 * kept in a private field so that unbind can remove its listener later. unbind nulls every field,
 * detaches the three listeners and clears target, so it works only once per binding.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.TypesetTextView;

/**
 * Bounded by VerifyCodeActivity so the binding can assign its package-visible fields and call
 * onViewClicked on subtypes too.
 */
public class VerifyCodeActivity_ViewBinding<T extends VerifyCodeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value tells unbind that the bindings are
   * gone.
   */
  protected T target;

  /**
   * These three fields keep the clickable views (back, location row, picture) for listener removal
   * in unbind.
   */
  private View view2131231205;

  private View view2131231707;

  private View view2131231234;

  /**
   * Must run once the activity's layout is set, since every lookup is required and fails on a
   * missing id.
   */
  public VerifyCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once, cast, and then
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    // Debounced so that a rapid second tap does not call finish or start the map screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, because no reference to them
    // is kept here.
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceLocation = finder.findRequiredViewAsType(source, R.id.tv_device_location, "field 'tvDeviceLocation'", TypesetTextView.class);
    target.ivOpenmap = finder.findRequiredViewAsType(source, R.id.iv_openmap, "field 'ivOpenmap'", ImageView.class);
    // The location row's clicks go to onViewClicked, which opens the map only after data has
    // loaded.
    view = finder.findRequiredView(source, R.id.rl_device_lon, "field 'rlDeviceLon' and method 'onViewClicked'");
    target.rlDeviceLon = finder.castView(view, R.id.rl_device_lon, "field 'rlDeviceLon'", RelativeLayout.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture is bound as a field for image loading and as a click source for showing the
    // image.
    view = finder.findRequiredView(source, R.id.iv_device_detail, "field 'ivDeviceDetail' and method 'onViewClicked'");
    target.ivDeviceDetail = finder.castView(view, R.id.iv_device_detail, "field 'ivDeviceDetail'", ImageView.class);
    view2131231234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only display data, and showPowerDeviceInfo writes to them after the
    // presenter responds.
    target.rlDevicePic = finder.findRequiredViewAsType(source, R.id.rl_device_pic, "field 'rlDevicePic'", RelativeLayout.class);
    target.tvDeviceCs = finder.findRequiredViewAsType(source, R.id.tv_device_cs, "field 'tvDeviceCs'", TextView.class);
    target.tvDeviceType = finder.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceNum = finder.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvDeviceIp = finder.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'tvDeviceIp'", TextView.class);
    target.tvPowerType = finder.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    target.tvPowerPrice = finder.findRequiredViewAsType(source, R.id.tv_power_price, "field 'tvPowerPrice'", TextView.class);
    target.tvPowerRemark = finder.findRequiredViewAsType(source, R.id.tv_power_remark, "field 'tvPowerRemark'", TextView.class);
    target.tvMaintrainUnit = finder.findRequiredViewAsType(source, R.id.tv_maintrain_unit, "field 'tvMaintrainUnit'", TextView.class);
    target.tvCreateMan = finder.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvServerOpenTime = finder.findRequiredViewAsType(source, R.id.tv_server_open_time, "field 'tvServerOpenTime'", TextView.class);
    target.tvOwnerUnit = finder.findRequiredViewAsType(source, R.id.tv_owner_unit, "field 'tvOwnerUnit'", TextView.class);
    target.tvChangeMan = finder.findRequiredViewAsType(source, R.id.tv_change_man, "field 'tvChangeMan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of silently succeeding, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so the activity keeps no views after
    // unbinding.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.tvDeviceName = null;
    target.tvDeviceLocation = null;
    target.ivOpenmap = null;
    target.rlDeviceLon = null;
    target.ivDeviceDetail = null;
    target.rlDevicePic = null;
    target.tvDeviceCs = null;
    target.tvDeviceType = null;
    target.tvDeviceNum = null;
    target.tvDeviceIp = null;
    target.tvPowerType = null;
    target.tvPowerPrice = null;
    target.tvPowerRemark = null;
    target.tvMaintrainUnit = null;
    target.tvCreateMan = null;
    target.tvServerOpenTime = null;
    target.tvOwnerUnit = null;
    target.tvChangeMan = null;

    // Uses the kept references because the activity's fields are already null at this point.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231234.setOnClickListener(null);
    view2131231234 = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
