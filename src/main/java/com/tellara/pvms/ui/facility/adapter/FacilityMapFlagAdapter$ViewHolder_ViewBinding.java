/*
 * Fills the holder's two view fields by id when constructed and clears them in unbind, after which
 * this binding cannot be used again.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FacilityMapFlagAdapter$ViewHolder_ViewBinding<T extends FacilityMapFlagAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public FacilityMapFlagAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has another type, naming the
    // field in the message.
    target.tv_facility_name = finder.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tv_facility_name'", TextView.class);
    target.iv_flag = finder.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_facility_name = null;
    target.iv_flag = null;

    this.target = null;
  }
}
