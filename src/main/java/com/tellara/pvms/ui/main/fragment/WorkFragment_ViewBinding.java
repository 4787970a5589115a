/*
 * Binds the views of a WorkFragment layout into the fragment's fields, wires two click handlers,
 * and undoes all of it on unbind. The constructor looks up each required view in source through
 * the Finder and assigns it to the matching target field. For the list-toggle image and the filter
 * area it also keeps the view and installs a debouncing click listener that calls onListChange or
 * onFilterSelected on the target. unbind nulls every bound field, detaches both listeners and
 * drops the target, so calling it a second time throws IllegalStateException.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class WorkFragment_ViewBinding<T extends WorkFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks for null to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener; target.img_list_change holds the same view
   * cast to ImageView.
   */
  private View imgListChangeView;

  /**
   * The rl_filter view is bound to a method and not to any field, so this reference is the only
   * way unbind can reach it to detach the listener.
   */
  private View llWorkFilterView;

  public WorkFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tvAllCountName = finder.findRequiredViewAsType(source, R.id.tv_all_count_name, "field 'tvAllCountName'", TextView.class);
    target.tvAllCount = finder.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvCountName = finder.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The raw view is fetched once and then cast, so the same object serves both as the field and
    // as the click source.
    View view = finder.findRequiredView(source, R.id.img_list_change, "field 'img_list_change' and method 'onListChange'");
    target.img_list_change = finder.castView(view, R.id.img_list_change, "field 'img_list_change'", ImageView.class);
    imgListChangeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not
    // call onListChange twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListChange();
      }
    });
    target.tvSelectCount = finder.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectCount'", TextView.class);
    target.rlTitleWork = finder.findRequiredViewAsType(source, R.id.rl_title_work, "field 'rlTitleWork'", RelativeLayout.class);
    target.workContent = finder.findRequiredViewAsType(source, R.id.work_content, "field 'workContent'", FrameLayout.class);
    target.llSecond = finder.findRequiredViewAsType(source, R.id.ll_second_title, "field 'llSecond'", LinearLayout.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.rg_work_detail, "field 'radioGroup'", RadioGroup.class);
    target.rbException = finder.findRequiredViewAsType(source, R.id.rb_exception, "field 'rbException'", RadioButton.class);
    target.rbRepair = finder.findRequiredViewAsType(source, R.id.rb_repair, "field 'rbRepair'", RadioButton.class);
    target.rbOrder = finder.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbInspection = finder.findRequiredViewAsType(source, R.id.rb_inspection, "field 'rbInspection'", RadioButton.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchClose = finder.findRequiredViewAsType(source, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    // The local is reused for the second clickable view; the message mentions only the method
    // because no field receives this view.
    view = finder.findRequiredView(source, R.id.rl_filter, "method 'onFilterSelected'");
    llWorkFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterSelected();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.tvAllCountName = null;
    target.tvAllCount = null;
    target.tvCountName = null;
    target.tvCount = null;
    target.img_list_change = null;
    target.tvSelectCount = null;
    target.rlTitleWork = null;
    target.workContent = null;
    target.llSecond = null;
    target.radioGroup = null;
    target.rbException = null;
    target.rbRepair = null;
    target.rbOrder = null;
    target.rbInspection = null;
    target.etSearch = null;
    target.ivSearchClose = null;

    // The anonymous listeners capture target, so they are cleared before the references are
    // dropped; otherwise the views would keep the fragment reachable after unbind.
    imgListChangeView.setOnClickListener(null);
    imgListChangeView = null;
    llWorkFilterView.setOnClickListener(null);
    llWorkFilterView = null;

    this.target = null;
  }
}
