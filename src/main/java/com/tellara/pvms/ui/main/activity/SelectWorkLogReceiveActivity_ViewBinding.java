/*
 * Binds the work-log receive screen: it looks up the search row, list, confirm button, select-all
 * checkbox, tip layout and company text in the given source and stores them in the target's
 * fields. Clicks on the search row, the confirm button and the cancel text all go to the target's
 * onClickEvent. Each view that gets a listener is also kept in a private field so unbind can
 * detach it later. unbind then nulls the target's fields and may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class SelectWorkLogReceiveActivity_ViewBinding<T extends SelectWorkLogReceiveActivity> implements Unbinder {
  protected T target;

  private View view2131231490;

  private View view2131230836;

  private View view2131232080;

  /**
   * findRequiredView and findRequiredViewAsType fail with a message naming the field or method
   * when the id is missing, so the layout must contain every id used here.
   */
  public SelectWorkLogReceiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClickEvent'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131231490 = view;
    // All three clickable views share this one handler, so onClickEvent has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickEvent'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cb_write_log_select_all, "field 'cbAll'", CheckBox.class);
    target.rl_tip = finder.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // The cancel text has no field on the target; it is looked up only to attach its click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickEvent'");
    view2131232080 = view;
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
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.recyclerView = null;
    target.btnConfirm = null;
    target.cbAll = null;
    target.rl_tip = null;
    target.tv_company = null;

    // Listeners are removed as well as references dropped, so the views stop holding the anonymous
    // listeners that point back at the activity.
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;

    this.target = null;
  }
}
