/*
 * Binds RepairAreaTreeFragment to its inflated views. The constructor looks up both RecyclerViews
 * into the fragment's fields and attaches debounced click listeners that call onBack, onCommit and
 * gotoSearchFragment. The three clicked views are held in fields so that unbind can detach their
 * listeners. unbind then nulls the fragment's view fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.tellara.pvms.ui.repair.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class RepairAreaTreeFragment_ViewBinding<T extends RepairAreaTreeFragment> implements Unbinder {
  protected T target;

  private View view2131230868;

  private View view2131230872;

  private View view2131231040;

  public RepairAreaTreeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent from source or the view is not
    // a RecyclerView.
    target.rv_repair_select_area = finder.findRequiredViewAsType(source, R.id.rv_repair_select_area, "field 'rv_repair_select_area'", RecyclerView.class);
    target.rv_repair_area = finder.findRequiredViewAsType(source, R.id.rv_repair_area, "field 'rv_repair_area'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_repair_area_back, "method 'onBack'");
    view2131230868 = view;
    // The debouncing listener swallows a click that arrives while an earlier click is still being
    // handled, so double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_repair_select_device, "method 'onCommit'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = finder.findRequiredView(source, R.id.et_repair_device_search_filter, "method 'gotoSearchFragment'");
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearchFragment();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_repair_select_area = null;
    target.rv_repair_area = null;

    // Detaching listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it alive.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;

    this.target = null;
  }
}
