/*
 * Wires the write-log form: three text inputs and the attachment list go into fields, and the add
 * icon and the confirm button both send taps to the fragment's single onClick, which tells them
 * apart by the view passed in. The two clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class WriteWorkLogFragment_ViewBinding<T extends WriteWorkLogFragment> implements Unbinder {
  protected T target;

  private View viewIvAdd;

  private View viewBtnConfirm;

  public WriteWorkLogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etTodayWork = finder.findRequiredViewAsType(source, R.id.et_today_work, "field 'etTodayWork'", EditText.class);
    target.etTomorrowWork = finder.findRequiredViewAsType(source, R.id.et_tomorrow_work, "field 'etTomorrowWork'", EditText.class);
    target.etRemarks = finder.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewIvAdd = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTodayWork = null;
    target.etTomorrowWork = null;
    target.etRemarks = null;
    target.recyclerView = null;

    // The listeners are removed first because each anonymous listener holds the target, and the
    // views would otherwise keep it reachable.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
