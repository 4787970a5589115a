/*
 * Connects WorkLogDetailActivity's annotated fields and click handler to the views found in
 * source: the list, two buttons, the button bar and the back icon. All three clickable views
 * forward to onClickEvent through DebouncingOnClickListener, which suppresses repeat clicks in
 * quick succession. unbind undoes the binding by clearing the fields and listeners, and a second
 * call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class WorkLogDetailActivity_ViewBinding<T extends WorkLogDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131230835;

  private View view2131230830;

  private View view2131231205;

  public WorkLogDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing, and the quoted
    // text names the field or method in the error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClickEvent'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onClickEvent'");
    target.btn_check = finder.castView(view, R.id.btn_check, "field 'btn_check'", Button.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.rlBtn = finder.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    // The back icon only gets a listener; the activity has no field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.btn_commit = null;
    target.btn_check = null;
    target.rlBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    this.target = null;
  }
}
