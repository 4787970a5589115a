/*
 * Binds MaintenanceSigningFragment's list, empty row, reminders row and title fields to views by
 * id, and sends clicks on the reminders text to gotoReminders. The constructor does all lookups;
 * unbind nulls the four fields, detaches the listener and can run only once.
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

public class MaintenanceSigningFragment_ViewBinding<T extends MaintenanceSigningFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; no field on the fragment refers to this
   * view.
   */
  private View view7f0806e9;

  public MaintenanceSigningFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rv_signing = finder.findRequiredViewAsType(source, R.id.rv_maintenance_signing, "field 'rv_signing'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_signing_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_reminders = finder.findRequiredViewAsType(source, R.id.ll_maintenance_signing_reminders, "field 'll_reminders'", LinearLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_signing_title, "field 'tv_title'", TextView.class);
    // Looked up for its click method alone, so it stays an untyped View and is never cast or
    // stored on the target.
    view = finder.findRequiredView(source, R.id.tv_maintenance_signing_reminders, "method 'gotoReminders'");
    view7f0806e9 = view;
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
    // A repeat unbind throws, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_signing = null;
    target.ll_empty = null;
    target.ll_reminders = null;
    target.tv_title = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f0806e9.setOnClickListener(null);
    view7f0806e9 = null;
  }
}
