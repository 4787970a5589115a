/*
 * Binds the post-name label and checkbox of a JobAdapter.MyViewHolder from the layout source and
 * nulls both on unbind.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class JobAdapter$MyViewHolder_ViewBinding<T extends JobAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public JobAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class.
    target.tv_unit_owner = finder.findRequiredViewAsType(source, R.id.tv_unit_owner, "field 'tv_unit_owner'", TextView.class);
    target.cb_owner_unit = finder.findRequiredViewAsType(source, R.id.cb_owner_unit, "field 'cb_owner_unit'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_unit_owner = null;
    target.cb_owner_unit = null;

    this.target = null;
  }
}
