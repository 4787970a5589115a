/*
 * Assigns each bound view field of LoginActivity from the layout by id, and sets those fields back
 * to null on unbind.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Kept only until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when the id is missing or the
    // view has another type, so a layout that lacks any of these ids stops the binding at once.
    target.ll_login_all = finder.findRequiredViewAsType(source, R.id.ll_login_all, "field 'll_login_all'", LinearLayout.class);
    target.tv_login_title = finder.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    target.mLogin = finder.findRequiredViewAsType(source, R.id.bt_login, "field 'mLogin'", Button.class);
    target.rl_pop_line = finder.findRequiredViewAsType(source, R.id.rl_pop_line, "field 'rl_pop_line'", RelativeLayout.class);
    target.mUserName = finder.findRequiredViewAsType(source, R.id.et_account, "field 'mUserName'", EditText.class);
    target.mPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mPassWord'", EditText.class);
    target.ib_delete_user = finder.findRequiredViewAsType(source, R.id.ib_delete_user, "field 'ib_delete_user'", ImageButton.class);
    target.cb_pwd_view = finder.findRequiredViewAsType(source, R.id.cb_pwd_view, "field 'cb_pwd_view'", CheckBox.class);

    // The field ib_select_user maps to the id ib_user_select, and ib_delete_pwd to
    // ib_delete_password, so a rename on either side must keep these pairs.
    target.ib_select_user = finder.findRequiredViewAsType(source, R.id.ib_user_select, "field 'ib_select_user'", ImageButton.class);
    target.ib_delete_pwd = finder.findRequiredViewAsType(source, R.id.ib_delete_password, "field 'ib_delete_pwd'", ImageButton.class);

    target.tv_server = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.iv_server = finder.findRequiredViewAsType(source, R.id.iv_server, "field 'iv_server'", ImageView.class);

    target.remberPsd = finder.findRequiredViewAsType(source, R.id.cb_rember_psd, "field 'remberPsd'", CheckBox.class);
    target.autoLogin = finder.findRequiredViewAsType(source, R.id.cb_auto_login, "field 'autoLogin'", CheckBox.class);
    target.cbProtocol = finder.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.userProtocol = finder.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'userProtocol'", TextView.class);
    target.privacyProtocol = finder.findRequiredViewAsType(source, R.id.tv_privacy_protocol, "field 'privacyProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view field bound in the constructor is set back to null here, so the activity no longer
    // holds the views.
    target.ll_login_all = null;
    target.tv_login_title = null;
    target.mLogin = null;
    target.rl_pop_line = null;
    target.mUserName = null;
    target.mPassWord = null;
    target.ib_delete_user = null;
    target.cb_pwd_view = null;

    target.ib_select_user = null;
    target.ib_delete_pwd = null;

    target.tv_server = null;
    target.iv_server = null;

    target.remberPsd = null;
    target.autoLogin = null;
    target.cbProtocol = null;
    target.userProtocol = null;
    target.privacyProtocol = null;

    this.target = null;
  }
}
