/*
 * Connects an InspectCheckActivity's views and click handlers to a layout, and later removes those
 * connections. The constructor finds each required view in source through the Finder and stores it
 * in the activity's fields. It also attaches debounced click listeners that call goConfirm, goBack
 * and goSearch. The three clicked views are kept in this object's own fields so unbind can detach
 * their listeners. Call unbind once after construction; a second call throws
 * IllegalStateException.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class InspectCheckActivity_ViewBinding<T extends InspectCheckActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.btn_check_ok.
   */
  private View checkOkView;

  private View backView;

  private View searchView;

  /**
   * Every lookup here is required, so source must contain each listed id with a view of the stated
   * type.
   */
  public InspectCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_inspect_check_title = finder.findRequiredViewAsType(source, R.id.tv_inspect_check_title, "field 'tv_inspect_check_title'", TextView.class);
    target.tv_inspect_check_program = finder.findRequiredViewAsType(source, R.id.tv_inspect_check_program, "field 'tv_inspect_check_program'", TextView.class);
    target.tv_inspect_check_time = finder.findRequiredViewAsType(source, R.id.tv_inspect_check_time, "field 'tv_inspect_check_time'", TextView.class);
    target.tv_inspect_check_progress = finder.findRequiredViewAsType(source, R.id.tv_inspect_check_progress, "field 'tv_inspect_check_progress'", TextView.class);
    target.tv_inspect_check_rate = finder.findRequiredViewAsType(source, R.id.tv_inspect_check_rate, "field 'tv_inspect_check_rate'", TextView.class);
    target.rg_inspect_check = finder.findRequiredViewAsType(source, R.id.rg_inspect_check, "field 'rg_inspect_check'", RadioGroup.class);
    target.elv_inspect_list = finder.findRequiredViewAsType(source, R.id.elv_inspect_list, "field 'elv_inspect_list'", ExpandableListView.class);
    target.ll_inspect_check_empty = finder.findRequiredViewAsType(source, R.id.ll_inspect_check_empty, "field 'll_inspect_check_empty'", LinearLayout.class);
    // The confirm button both fills a field and gets a click handler, so it is found once as a
    // plain View, then cast, and that same view receives the listener.
    View view = finder.findRequiredView(source, R.id.btn_inspect_check_ok, "field 'btn_check_ok' and method 'goConfirm'");
    target.btn_check_ok = finder.castView(view, R.id.btn_inspect_check_ok, "field 'btn_check_ok'", Button.class);
    checkOkView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // goConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goConfirm();
      }
    });
    // The back and search icons only trigger methods, so no activity field is set for them.
    view = finder.findRequiredView(source, R.id.iv_inspect_check_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_inspect_check_search, "method 'goSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_inspect_check_title = null;
    target.tv_inspect_check_program = null;
    target.tv_inspect_check_time = null;
    target.tv_inspect_check_progress = null;
    target.tv_inspect_check_rate = null;
    target.rg_inspect_check = null;
    target.elv_inspect_list = null;
    target.ll_inspect_check_empty = null;
    target.btn_check_ok = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference target.
    checkOkView.setOnClickListener(null);
    checkOkView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
