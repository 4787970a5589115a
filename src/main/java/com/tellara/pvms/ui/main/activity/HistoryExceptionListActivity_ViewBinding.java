/*
 * Wires HistoryExceptionListActivity to its layout. The constructor fills the list, the refresh
 * layout, the name and title text views and the back icon by id, and sends back-icon clicks to
 * onViewClicked. unbind clears every field and the listener, and may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class HistoryExceptionListActivity_ViewBinding<T extends HistoryExceptionListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public HistoryExceptionListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_exceptions, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.prf, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.tvExceptionName = finder.findRequiredViewAsType(source, R.id.tv_exception_name, "field 'tvExceptionName'", TextView.class);
    target.tvHistoryTitle = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvHistoryTitle'", TextView.class);
    View view;
    // One lookup serves both the ivBack field and the click route, and the raw view is kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvExceptionName = null;
    target.tvHistoryTitle = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
