/*
 * Attaches the views of the scan result screen to a ScanResultActivity: six clickable views, each
 * stored in an activity field and routed to onViewClicked, and a set of text views, one of them a
 * TypesetTextView, that the activity fills in. The binding keeps its own copy of each clickable
 * view so unbind can remove the listeners after the activity's fields are cleared. The constructor
 * must complete before unbind, and unbind may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tellara.pvms.R;
import com.tellara.pvms.widget.TypesetTextView;

public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Held apart from target.ivBack so the listener can still be removed after unbind has nulled the
   * activity field; the other five View fields work the same way.
   */
  private View ivBackView;

  private View ivEditView;

  private View fabAddFirstView;

  private View fabAddSecondView;

  private View rlDeviceLonView;

  private View ivDeviceDetailView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one of a different
   * class, makes the constructor throw and leaves the fields assigned before that point set on the
   * activity.
   */
  public ScanResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For a clickable field the view is looked up once and cast for the field, and the same View
    // object is kept here and given the listener; the description text names both field and method
    // in any error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that comes before clicks are re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself as p0, so the single handler receives the view that
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields have no listener and no View copy on the binding; only their activity
    // fields are set here and cleared in unbind.
    target.tvDeviceType = finder.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceCs = finder.findRequiredViewAsType(source, R.id.tv_device_cs, "field 'tvDeviceCs'", TextView.class);
    target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceNum = finder.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvOwnerUnit = finder.findRequiredViewAsType(source, R.id.tv_owner_unit, "field 'tvOwnerUnit'", TextView.class);
    target.tvMaintrainUnit = finder.findRequiredViewAsType(source, R.id.tv_maintrain_unit, "field 'tvMaintrainUnit'", TextView.class);
    target.tvServerOpenTime = finder.findRequiredViewAsType(source, R.id.tv_server_open_time, "field 'tvServerOpenTime'", TextView.class);
    target.tvCreateMan = finder.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvChangeMan = finder.findRequiredViewAsType(source, R.id.tv_change_man, "field 'tvChangeMan'", TextView.class);
    target.tvHVersion = finder.findRequiredViewAsType(source, R.id.tv_hVersion, "field 'tvHVersion'", TextView.class);
    target.tvMgmtFatherNode = finder.findRequiredViewAsType(source, R.id.tv_mgmtFatherNode, "field 'tvMgmtFatherNode'", TextView.class);
    target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The two floating action buttons are bound like the image views, with their class taken from
    // the Material components library.
    view = finder.findRequiredView(source, R.id.fab_add_first, "field 'fabAddFirst' and method 'onViewClicked'");
    target.fabAddFirst = finder.castView(view, R.id.fab_add_first, "field 'fabAddFirst'", FloatingActionButton.class);
    fabAddFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fab_add_second, "field 'fabAddSecond' and method 'onViewClicked'");
    target.fabAddSecond = finder.castView(view, R.id.fab_add_second, "field 'fabAddSecond'", FloatingActionButton.class);
    fabAddSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMcState = finder.findRequiredViewAsType(source, R.id.tv_mc_state, "field 'tvMcState'", TextView.class);
    target.tvFlqState = finder.findRequiredViewAsType(source, R.id.tv_flq_state, "field 'tvFlqState'", TextView.class);
    target.tvLjcsMs = finder.findRequiredViewAsType(source, R.id.tv_ljcs_ms, "field 'tvLjcsMs'", TextView.class);
    target.tvLdxtState = finder.findRequiredViewAsType(source, R.id.tv_ldxt_state, "field 'tvLdxtState'", TextView.class);
    target.tvLdgtState = finder.findRequiredViewAsType(source, R.id.tv_ldgt_state, "field 'tvLdgtState'", TextView.class);
    target.tvWdState = finder.findRequiredViewAsType(source, R.id.tv_wd_state, "field 'tvWdState'", TextView.class);
    target.tvSdState = finder.findRequiredViewAsType(source, R.id.tv_sd_state, "field 'tvSdState'", TextView.class);
    target.tvSddyState = finder.findRequiredViewAsType(source, R.id.tv_sddy_state, "field 'tvSddyState'", TextView.class);
    target.tvYddyState = finder.findRequiredViewAsType(source, R.id.tv_yddy_state, "field 'tvYddyState'", TextView.class);
    target.tvDcdyState = finder.findRequiredViewAsType(source, R.id.tv_dcdy_state, "field 'tvDcdyState'", TextView.class);
    target.tvZdlState = finder.findRequiredViewAsType(source, R.id.tv_zdl_state, "field 'tvZdlState'", TextView.class);
    target.tvSgdgzdlState = finder.findRequiredViewAsType(source, R.id.tv_sgdgzdl_state, "field 'tvSgdgzdlState'", TextView.class);
    target.tvBgdgzdlState = finder.findRequiredViewAsType(source, R.id.tv_bgdgzdl_state, "field 'tvBgdgzdlState'", TextView.class);
    target.tvFan = finder.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvCommitTime = finder.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.tvDeviceIp = finder.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'tvDeviceIp'", TextView.class);
    // The lookup casts to TypesetTextView, so a plain TextView with this id would fail the cast
    // and make the constructor throw.
    target.tvDeviceLocation = finder.findRequiredViewAsType(source, R.id.tv_device_location, "field 'tvDeviceLocation'", TypesetTextView.class);
    // rl_device_lon is a RelativeLayout, yet it is clickable like the image views and feeds the
    // same onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_device_lon, "field 'rlDeviceLon' and method 'onViewClicked'");
    target.rlDeviceLon = finder.castView(view, R.id.rl_device_lon, "field 'rlDeviceLon'", RelativeLayout.class);
    rlDeviceLonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_device_detail, "field 'ivDeviceDetail' and method 'onViewClicked'");
    target.ivDeviceDetail = finder.castView(view, R.id.iv_device_detail, "field 'ivDeviceDetail'", ImageView.class);
    ivDeviceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy is read before the check, so the throw on a second call happens before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields drops its references to the released layout; code in the
    // activity that reads them after unbind sees null.
    target.ivBack = null;
    target.ivEdit = null;
    target.tvDeviceType = null;
    target.tvDeviceCs = null;
    target.tvDeviceName = null;
    target.tvDeviceNum = null;
    target.tvOwnerUnit = null;
    target.tvMaintrainUnit = null;
    target.tvServerOpenTime = null;
    target.tvCreateMan = null;
    target.tvChangeMan = null;
    target.tvHVersion = null;
    target.tvMgmtFatherNode = null;
    target.tvRemarks = null;
    target.fabAddFirst = null;
    target.fabAddSecond = null;
    target.tvMcState = null;
    target.tvFlqState = null;
    target.tvLjcsMs = null;
    target.tvLdxtState = null;
    target.tvLdgtState = null;
    target.tvWdState = null;
    target.tvSdState = null;
    target.tvSddyState = null;
    target.tvYddyState = null;
    target.tvDcdyState = null;
    target.tvZdlState = null;
    target.tvSgdgzdlState = null;
    target.tvBgdgzdlState = null;
    target.tvFan = null;
    target.tvCommitTime = null;
    target.tvDeviceIp = null;
    target.tvDeviceLocation = null;
    target.rlDeviceLon = null;
    target.ivDeviceDetail = null;

    // Listeners are removed through the binding's own View references because the matching
    // activity fields are already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    fabAddFirstView.setOnClickListener(null);
    fabAddFirstView = null;
    fabAddSecondView.setOnClickListener(null);
    fabAddSecondView = null;
    rlDeviceLonView.setOnClickListener(null);
    rlDeviceLonView = null;
    ivDeviceDetailView.setOnClickListener(null);
    ivDeviceDetailView = null;

    // Cleared last, so a later unbind call reaches the check above and throws.
    this.target = null;
  }
}
