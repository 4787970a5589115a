/*
 * Connects the device-editing screen's layout to its fields. The constructor looks up each view id
 * in the given source, casts it to the field's widget type and stores it on the target, and wires
 * the save button's taps to the target's onViewClicked. unbind undoes that in one pass: it nulls
 * every field, detaches the save listener and drops the target, and it may run only once per
 * binding.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.IPAddressView;

public class DeviceChangeActivity_ViewBinding<T extends DeviceChangeActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the same object's fields; it is null once unbind has run, which is
   * what the guard in unbind checks.
   */
  protected T target;

  /**
   * The save button as a plain View, held only so unbind can remove the click listener attached in
   * the constructor.
   */
  private View btSaveView;

  /**
   * Every lookup here is required: if an id is missing from source, or its view is not of the
   * requested class, ButterKnife throws, and the quoted description names the field so the failure
   * points at it.
   */
  public DeviceChangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etIpDevice = finder.findRequiredViewAsType(source, R.id.et_ip_device, "field 'etIpDevice'", IPAddressView.class);
    target.etDeviceName = finder.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", TextView.class);
    target.tvBindNet = finder.findRequiredViewAsType(source, R.id.tv_bind_net, "field 'tvBindNet'", TextView.class);
    target.tvDeviceArea = finder.findRequiredViewAsType(source, R.id.tv_device_area, "field 'tvDeviceArea'", TextView.class);
    target.tvDeviceCs = finder.findRequiredViewAsType(source, R.id.tv_device_cs, "field 'tvDeviceCs'", TextView.class);
    target.tvDeviceType = finder.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceModel = finder.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
    target.tvMainUn = finder.findRequiredViewAsType(source, R.id.tv_main_un, "field 'tvMainUn'", TextView.class);
    target.tvManageUn = finder.findRequiredViewAsType(source, R.id.tv_manage_un, "field 'tvManageUn'", TextView.class);
    target.tvLatitude = finder.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.tvLongitude = finder.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.btCacle = finder.findRequiredViewAsType(source, R.id.bt_cacle, "field 'btCacle'", Button.class);
    // The save button is fetched untyped first because the same instance is needed twice, once
    // cast into btSave and once as the listener host; its description names both the field and the
    // handler.
    View view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // Taps go through a debouncing listener, so a second tap arriving before the first has been
    // handled is dropped; the view argument is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llTopoOperate = finder.findRequiredViewAsType(source, R.id.ll_topo_operate, "field 'llTopoOperate'", LinearLayout.class);
    // The field is named deviceArea but is filled from the rl_device_area container, not from the
    // tv_device_area text view bound above.
    target.deviceArea = finder.findRequiredViewAsType(source, R.id.rl_device_area, "field 'deviceArea'", RelativeLayout.class);
    target.rlDeviceCs = finder.findRequiredViewAsType(source, R.id.rl_device_cs, "field 'rlDeviceCs'", RelativeLayout.class);
    target.rlDeviceType = finder.findRequiredViewAsType(source, R.id.rl_device_type, "field 'rlDeviceType'", RelativeLayout.class);
    target.rlDeviceModel = finder.findRequiredViewAsType(source, R.id.rl_device_model, "field 'rlDeviceModel'", RelativeLayout.class);
    target.rlMainUn = finder.findRequiredViewAsType(source, R.id.rl_main_un, "field 'rlMainUn'", RelativeLayout.class);
    target.rlManageUn = finder.findRequiredViewAsType(source, R.id.rl_manage_un, "field 'rlManageUn'", RelativeLayout.class);
    target.ivOpenMap = finder.findRequiredViewAsType(source, R.id.iv_openmap, "field 'ivOpenMap'", ImageView.class);
    target.rlDeviceIp = finder.findRequiredViewAsType(source, R.id.rl_device_ip, "field 'rlDeviceIp'", RelativeLayout.class);
    target.rlDeviceLocation = finder.findRequiredViewAsType(source, R.id.rl_device_location, "field 'rlDeviceLocation'", RelativeLayout.class);
    target.tvOwnUnit = finder.findRequiredViewAsType(source, R.id.tv_own_unit, "field 'tvOwnUnit'", TextView.class);
    target.rlOwnUnit = finder.findRequiredViewAsType(source, R.id.rl_own_unit, "field 'rlOwnUnit'", RelativeLayout.class);
    target.tvMainRespon = finder.findRequiredViewAsType(source, R.id.tv_main_respon, "field 'tvMainRespon'", TextView.class);
    target.rlMainRespon = finder.findRequiredViewAsType(source, R.id.rl_main_respon, "field 'rlMainRespon'", RelativeLayout.class);
    target.tvOwnRespon = finder.findRequiredViewAsType(source, R.id.tv_own_respon, "field 'tvOwnRespon'", TextView.class);
    target.rlOwnRespon = finder.findRequiredViewAsType(source, R.id.rl_own_respon, "field 'rlOwnRespon'", RelativeLayout.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    // These assignments are plain field writes, so the names, including the underscore ones, must
    // match the activity's fields exactly.
    target.rv_repair_image = finder.findRequiredViewAsType(source, R.id.rv_repair_image, "field 'rv_repair_image'", RecyclerView.class);
    target.rv_repair_video = finder.findRequiredViewAsType(source, R.id.rv_repair_video, "field 'rv_repair_video'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of running into a null target later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the activity no longer refers to views of a layout
    // that is being torn down.
    target.ivBack = null;
    target.etIpDevice = null;
    target.etDeviceName = null;
    target.tvBindNet = null;
    target.tvDeviceArea = null;
    target.tvDeviceCs = null;
    target.tvDeviceType = null;
    target.tvDeviceModel = null;
    target.tvMainUn = null;
    target.tvManageUn = null;
    target.tvLatitude = null;
    target.tvLongitude = null;
    target.btCacle = null;
    target.btSave = null;
    target.llTopoOperate = null;
    target.deviceArea = null;
    target.rlDeviceCs = null;
    target.rlDeviceType = null;
    target.rlDeviceModel = null;
    target.rlMainUn = null;
    target.rlManageUn = null;
    target.ivOpenMap = null;
    target.rlDeviceIp = null;
    target.rlDeviceLocation = null;
    target.tvOwnUnit = null;
    target.rlOwnUnit = null;
    target.tvMainRespon = null;
    target.rlMainRespon = null;
    target.tvOwnRespon = null;
    target.rlOwnRespon = null;
    target.tvUnityTitleName = null;
    target.rv_repair_image = null;
    target.rv_repair_video = null;

    // The listener must be removed because the anonymous listener captures target; left on the
    // view, it would keep the activity reachable through that view.
    btSaveView.setOnClickListener(null);
    btSaveView = null;

    // Cleared last, so the guard above trips only after every field and the listener have been
    // released.
    this.target = null;
  }
}
