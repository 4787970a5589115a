/*
 * Binds the dispatch fragment to its layout. The constructor resolves the four required views by
 * id into the fragment's fields and attaches a debouncing listener that calls gotoReminders.
 * unbind releases the fields and the listener, and it must run only once per binding.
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

public class MaintenanceDispatchFragment_ViewBinding<T extends MaintenanceDispatchFragment> implements Unbinder {
  protected T target;

  private View reminderView;

  public MaintenanceDispatchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here. The quoted label names the field in
    // that error.
    target.rv_dispatch = finder.findRequiredViewAsType(source, R.id.rv_maintenance_dispatch, "field 'rv_dispatch'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_maintenance_dispatch_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_reminders = finder.findRequiredViewAsType(source, R.id.ll_maintenance_dispatch_reminders, "field 'll_reminders'", LinearLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_dispatch_title, "field 'tv_title'", TextView.class);

    // Kept in a field so that unbind can remove this click listener.
    reminderView = finder.findRequiredView(source, R.id.tv_maintenance_dispatch_reminders, "method 'gotoReminders'");
    reminderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReminders();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dispatch = null;
    target.ll_empty = null;
    target.ll_reminders = null;
    target.tv_title = null;

    reminderView.setOnClickListener(null);
    reminderView = null;
  }
}
