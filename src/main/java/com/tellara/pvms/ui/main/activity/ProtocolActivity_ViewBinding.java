/*
 * Binds ProtocolActivity to its layout. The title text and the WebView are required lookups into
 * fields, and the back button gets a debouncing listener that calls goBack. unbind clears both
 * fields, removes that listener and drops the target, so a second call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tencent.smtt.sdk.WebView;

@SuppressWarnings("ALL")
public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  private View btnLoginPrivateBackView;

  public ProtocolActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tv_title'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.tbs_webview, "field 'webView'", WebView.class);
    View view;
    // The back button has no field on the activity; only this binding keeps it, so that unbind can
    // remove its listener.
    view = finder.findRequiredView(source, R.id.btn_login_private_back, "method 'goBack'");
    btnLoginPrivateBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.webView = null;

    btnLoginPrivateBackView.setOnClickListener(null);
    btnLoginPrivateBackView = null;
    this.target = null;
  }
}
