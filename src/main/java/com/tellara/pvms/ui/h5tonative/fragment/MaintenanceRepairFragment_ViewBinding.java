/*
 * Binds a MaintenanceRepairFragment's fields to views looked up by id in the given source, and
 * wires one click handler. The constructor finds each required view, casts it to the field's
 * declared type and stores it on the target. The reminders text view is also kept in view7f0806e0
 * and gets a debouncing listener that calls repairReminders on the target. unbind reverses all of
 * this and works only once per binding, because the first call clears the target reference.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class MaintenanceRepairFragment_ViewBinding<T extends MaintenanceRepairFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Holds the reminders view so unbind can detach the click listener it was given; it is the only
   * view here with a listener.
   */
  private View view7f0806e0;

  /**
   * Each lookup is required: if the source has no view with that id, Butterknife throws, and the
   * quoted description names the missing field in the error.
   */
  public MaintenanceRepairFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.scv_repair = finder.findRequiredViewAsType(source, R.id.scv_maintenance_repair, "field 'scv_repair'", ScrollView.class);
    target.ll_maintenance_repair_data = finder.findRequiredViewAsType(source, R.id.ll_maintenance_repair_data, "field 'll_maintenance_repair_data'", LinearLayout.class);
    target.ll_maintenance_repair_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_repair_empty, "field 'll_maintenance_repair_empty'", LinearLayout.class);
    target.tv_busNo = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_busNo, "field 'tv_busNo'", TextView.class);
    // Found untyped first because this one view serves both a field and a click method, as the
    // description string says.
    view = finder.findRequiredView(source, R.id.tv_maintenance_repair_reminders, "field 'tv_reminders' and method 'repairReminders'");
    // Casts the already found view to TextView for the field; a view of another class makes the
    // cast fail with the given description.
    target.tv_reminders = finder.castView(view, R.id.tv_maintenance_repair_reminders, "field 'tv_reminders'", TextView.class);
    view7f0806e0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid taps do not call repairReminders twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repairReminders();
      }
    });
    target.tv_reportName = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_reportName, "field 'tv_reportName'", TextView.class);
    target.tv_reportTime = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_reportTime, "field 'tv_reportTime'", TextView.class);
    target.tv_deviceName = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_deviceName, "field 'tv_deviceName'", TextView.class);
    target.tv_ip = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_ip, "field 'tv_ip'", TextView.class);
    target.tv_deviceType = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_deviceType, "field 'tv_deviceType'", TextView.class);
    target.tv_responseLevel = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_responseLevel, "field 'tv_responseLevel'", TextView.class);
    target.tv_phenomenon = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_phenomenon, "field 'tv_phenomenon'", TextView.class);
    target.tv_abnormalReason = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_abnormalReason, "field 'tv_abnormalReason'", TextView.class);
    target.tv_abnormalPort = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_abnormalPort, "field 'tv_abnormalPort'", TextView.class);
    target.tv_alarmRemarks = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_alarmRemarks, "field 'tv_alarmRemarks'", TextView.class);
    target.tv_responseRemarks = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_responseRemaks, "field 'tv_responseRemarks'", TextView.class);
    target.tv_remarks = finder.findRequiredViewAsType(source, R.id.tv_maintenance_repair_remarks, "field 'tv_remarks'", TextView.class);
    target.rv_repair_image = finder.findRequiredViewAsType(source, R.id.rv_maintenance_repair_repair_image, "field 'rv_repair_image'", RecyclerView.class);
    target.rv_repair_video = finder.findRequiredViewAsType(source, R.id.rv_maintenance_repair_repair_video, "field 'rv_repair_video'", RecyclerView.class);
    target.rv_abnormal_image = finder.findRequiredViewAsType(source, R.id.rv_maintenance_repair_abnormal_image, "field 'rv_abnormal_image'", RecyclerView.class);
    target.rv_abnormal_video = finder.findRequiredViewAsType(source, R.id.rv_maintenance_repair_abnormal_video, "field 'rv_abnormal_video'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has the fragment
    // to work on.
    T target = this.target;
    // A second unbind, or one after the bindings were cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scv_repair = null;
    target.ll_maintenance_repair_data = null;
    target.ll_maintenance_repair_empty = null;
    target.tv_busNo = null;
    target.tv_reminders = null;
    target.tv_reportName = null;
    target.tv_reportTime = null;
    target.tv_deviceName = null;
    target.tv_ip = null;
    target.tv_deviceType = null;
    target.tv_responseLevel = null;
    target.tv_phenomenon = null;
    target.tv_abnormalReason = null;
    target.tv_abnormalPort = null;
    target.tv_alarmRemarks = null;
    target.tv_responseRemarks = null;
    target.tv_remarks = null;
    target.rv_repair_image = null;
    target.rv_repair_video = null;
    target.rv_abnormal_image = null;
    target.rv_abnormal_video = null;

    // Removes the listener so the view no longer refers to this binding or the fragment through
    // the anonymous class.
    view7f0806e0.setOnClickListener(null);
    view7f0806e0 = null;
  }
}
