/*
 * Wires the views of a device-basics screen into the fields of a target activity and clears them
 * again. The constructor looks up each view by resource id through the Finder, checks its type and
 * stores it in the matching field. unbind later nulls those same fields and drops the target
 * reference. Construction comes first, and unbind may run only once.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeviceBasicsActivity_ViewBinding<T extends DeviceBasicsActivity> implements Unbinder {
  protected T target;

  public DeviceBasicsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the description string names the field, so a missing or wrongly
    // typed view fails with a message that points at it.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
    target.tvMaintainerName = finder.findRequiredViewAsType(source, R.id.tv_maintainer_name, "field 'tvMaintainerName'", TextView.class);
    target.tvResponsibleMan = finder.findRequiredViewAsType(source, R.id.tv_responsible_man, "field 'tvResponsibleMan'", TextView.class);
    target.tvProductionVendor = finder.findRequiredViewAsType(source, R.id.tv_production_vendor, "field 'tvProductionVendor'", TextView.class);
    target.tvDeviceType = finder.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvInstallTime = finder.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tvInstallTime'", TextView.class);
    target.tvDeviceIp = finder.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'tvDeviceIp'", TextView.class);
    target.tvOwnerUnit = finder.findRequiredViewAsType(source, R.id.tv_owner_unit, "field 'tvOwnerUnit'", TextView.class);
    target.tvOwnerResponsible = finder.findRequiredViewAsType(source, R.id.tv_owner_responsible, "field 'tvOwnerResponsible'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlUnityTitle = null;
    target.tvMaintainerName = null;
    target.tvResponsibleMan = null;
    target.tvProductionVendor = null;
    target.tvDeviceType = null;
    target.tvInstallTime = null;
    target.tvDeviceIp = null;
    target.tvOwnerUnit = null;
    target.tvOwnerResponsible = null;

    // Clearing the reference last means a later unbind call hits the check above instead of
    // touching the old target.
    this.target = null;
  }
}
