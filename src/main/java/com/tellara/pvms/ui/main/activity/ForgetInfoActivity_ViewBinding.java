/*
 * Wires ForgetInfoActivity to its layout. The constructor looks up the title, phone field and Next
 * button by id and stores them in the activity's fields. It also routes clicks on Next and on the
 * back icon to onClickEvent. unbind reverses all of this and may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ForgetInfoActivity_ViewBinding<T extends ForgetInfoActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View btNextView;

  public ForgetInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvForgetTitle = finder.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForgetTitle'", TextView.class);
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    View view;
    // One lookup serves both the btnNext field and the click route, and the view is kept so unbind
    // can detach its listener.
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btnNext' and method 'onClickEvent'");
    target.btnNext = finder.castView(view, R.id.bt_next, "field 'btnNext'", Button.class);
    btNextView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a fast double tap does not start ResetPwdActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    ivBackView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvForgetTitle = null;
    target.etPhoneNumber = null;
    target.btnNext = null;

    // Each anonymous listener holds the activity, so clearing the listeners releases it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;

    this.target = null;
  }
}
