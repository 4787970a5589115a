/*
 * Fills the four view fields of a PowerControlAdapter.ViewHolder from its row view when
 * constructed, and nulls them again on unbind. Between the two calls the binding keeps the holder
 * in target, and unbind is meant to run once.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class PowerControlAdapter$ViewHolder_ViewBinding<T extends PowerControlAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PowerControlAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name labels the
    // error raised when it does not.
    target.pwName = finder.findRequiredViewAsType(source, R.id.tv_dl, "field 'pwName'", TextView.class);
    target.cbPowerState = finder.findRequiredViewAsType(source, R.id.cb_power_state, "field 'cbPowerState'", CheckBox.class);
    target.ivPowerState = finder.findRequiredViewAsType(source, R.id.iv_power_state, "field 'ivPowerState'", ImageView.class);
    target.ivPowerReset = finder.findRequiredViewAsType(source, R.id.iv_power_reset, "field 'ivPowerReset'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pwName = null;
    target.cbPowerState = null;
    target.ivPowerState = null;
    target.ivPowerReset = null;

    this.target = null;
  }
}
