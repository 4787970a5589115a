/*
 * Butter Knife binding for MessageNotifyActivity. It finds the title, list, empty view and
 * pull-to-refresh layout, and wires the toolbar back and right buttons to goBack and
 * goMessageSetting. Each lookup throws if the view is missing or of the wrong type. unbind nulls
 * the fields, detaches both click listeners, and throws if called a second time.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tellara.pvms.R;

public class MessageNotifyActivity_ViewBinding<T extends MessageNotifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View toolbarBackView;

  private View toolbarTvRightView;

  public MessageNotifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_msg_title_name, "field 'tv_title'", TextView.class);
    target.rv_msg = finder.findRequiredViewAsType(source, R.id.rv_msg_content, "field 'rv_msg'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_msg_info_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_msg_refresh = finder.findRequiredViewAsType(source, R.id.rv_msg_refresh, "field 'rv_msg_refresh'", PullToRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'goBack'");
    toolbarBackView = view;
    // The debouncing listener ignores repeated taps arriving together, so a quick double tap calls
    // goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_tv_right, "method 'goMessageSetting'");
    toolbarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessageSetting();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.rv_msg = null;
    target.ll_empty = null;
    target.rv_msg_refresh = null;

    // Detaching the listeners drops the references they hold to target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;

    this.target = null;
  }
}
