/*
 * Looks up the views MaintenanceInspectFragment needs from a source, stores them in its fields and
 * wires the reminder link to gotoReminders. unbind reverses all of this and can run only once.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class MaintenanceInspectFragment_ViewBinding<T extends MaintenanceInspectFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the reminder link.
   */
  private View view;

  public MaintenanceInspectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view makes binding fail, and the quoted
    // text names the field or method involved.
    target.rv_inspect = finder.findRequiredViewAsType(source, R.id.rv_maintenance_inspect, "field 'rv_inspect'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_inspect_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_reminders = finder.findRequiredViewAsType(source, R.id.ll_maintenance_inspect_reminders, "field 'll_reminders'", LinearLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_inspect_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_maintenance_inspect_reminders, "method 'gotoReminders'");
    // The debouncing listener drops rapid repeat taps before it calls into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReminders();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_inspect = null;
    target.ll_empty = null;
    target.ll_reminders = null;
    target.tv_title = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
