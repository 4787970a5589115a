/*
 * Binds the six views of ConditionFliteActivity's layout into its fields and clears them again on
 * unbind.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConditionFliteActivity_ViewBinding<T extends ConditionFliteActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing or the view has
   * another type; the quoted field name is used in that error message.
   */
  public ConditionFliteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
    target.gdViewStatue = finder.findRequiredViewAsType(source, R.id.gd_view_statue, "field 'gdViewStatue'", GridView.class);
    target.gdViewType = finder.findRequiredViewAsType(source, R.id.gd_view_type, "field 'gdViewType'", GridView.class);
    target.btEnsure = finder.findRequiredViewAsType(source, R.id.bt_ensure, "field 'btEnsure'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call is refused with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlUnityTitle = null;
    target.gdViewStatue = null;
    target.gdViewType = null;
    target.btEnsure = null;

    // Dropping the target reference marks the binding as cleared and no longer holds on to the
    // activity.
    this.target = null;
  }
}
