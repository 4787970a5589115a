/*
 * Connects a FlagSuccessFragment to its layout. The constructor fills the image field and finds
 * three clickable views, storing each so that unbind can detach its listener and release both the
 * fragment's field and its own references. Each click passes through a DebouncingOnClickListener,
 * which drops rapid repeat clicks, to goBack, addFlagAgain or viewAddFlagData.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FlagSuccessFragment_ViewBinding<T extends FlagSuccessFragment> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewBtnFlagSuccessAgain;

  private View viewBtnFlagSuccessView;

  public FlagSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_add_flag_success = finder.findRequiredViewAsType(source, R.id.iv_add_flag_success, "field 'iv_add_flag_success'", ImageView.class);
    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source, so the layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_flag_success_again, "method 'addFlagAgain'");
    viewBtnFlagSuccessAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFlagAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_flag_success_view, "method 'viewAddFlagData'");
    viewBtnFlagSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddFlagData();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_add_flag_success = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnFlagSuccessAgain.setOnClickListener(null);
    viewBtnFlagSuccessAgain = null;
    viewBtnFlagSuccessView.setOnClickListener(null);
    viewBtnFlagSuccessView = null;

    this.target = null;
  }
}
