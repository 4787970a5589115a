/*
 * Binds the server-setting screen: it finds the two text fields, the pop-line layout, the select
 * button and the two delete buttons in the given source and assigns them to the target. Clicks on
 * the select button go to selectServerRecord, on the OK button to gotoLogin and on the back icon
 * to goBack. The three clickable views are kept in private fields so unbind can detach their
 * listeners. unbind also clears the target's fields and may run only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ServerSettingActivity_ViewBinding<T extends ServerSettingActivity> implements Unbinder {
  protected T target;

  private View view2131231158;

  private View view2131230818;

  private View view2131231205;

  /**
   * Each findRequired call fails with a message naming the field or method if its id is missing
   * from the layout.
   */
  public ServerSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_server_iP = finder.findRequiredViewAsType(source, R.id.et_server_ip, "field 'et_server_iP'", EditText.class);
    target.et_server_port = finder.findRequiredViewAsType(source, R.id.et_server_port, "field 'et_server_port'", EditText.class);
    target.rl_pop_line = finder.findRequiredViewAsType(source, R.id.rl_server_pop_line, "field 'rl_pop_line'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ib_server_select, "field 'ib_select_server' and method 'selectServerRecord'");
    target.ib_select_server = finder.castView(view, R.id.ib_server_select, "field 'ib_select_server'", ImageButton.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectServerRecord();
      }
    });
    target.ib_delete_ip = finder.findRequiredViewAsType(source, R.id.ib_delete_ip, "field 'ib_delete_ip'", ImageButton.class);
    target.ib_delete_port = finder.findRequiredViewAsType(source, R.id.ib_delete_port, "field 'ib_delete_port'", ImageButton.class);
    // The OK button and the back icon have no fields on the activity; they are looked up only to
    // hold their click listeners.
    view = finder.findRequiredView(source, R.id.bt_server_ok, "method 'gotoLogin'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_server_iP = null;
    target.et_server_port = null;
    target.rl_pop_line = null;
    target.ib_select_server = null;
    target.ib_delete_ip = null;
    target.ib_delete_port = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    this.target = null;
  }
}
