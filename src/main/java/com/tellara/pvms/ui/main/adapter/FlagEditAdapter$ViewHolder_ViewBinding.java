/*
 * Fills the view fields of a FlagEditAdapter.ViewHolder from a layout source and nulls them again
 * on unbind. The constructor resolves every field through the Finder in one pass. unbind may run
 * only once, because it clears the stored target.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FlagEditAdapter$ViewHolder_ViewBinding<T extends FlagEditAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  public FlagEditAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, using the quoted field description in the message.
    target.iv_flag_image = finder.findRequiredViewAsType(source, R.id.iv_flag_image, "field 'iv_flag_image'", ImageView.class);
    target.iv_flag_delete = finder.findRequiredViewAsType(source, R.id.iv_flag_delete, "field 'iv_flag_delete'", ImageView.class);
    target.tv_flag_type = finder.findRequiredViewAsType(source, R.id.tv_flag_type, "field 'tv_flag_type'", TextView.class);
    target.tv_flag_remark = finder.findRequiredViewAsType(source, R.id.tv_flag_remark, "field 'tv_flag_remark'", TextView.class);
    target.tv_flag_name = finder.findRequiredViewAsType(source, R.id.tv_flag_name, "field 'tv_flag_name'", TextView.class);
    target.tv_flag_format = finder.findRequiredViewAsType(source, R.id.tv_flag_format, "field 'tv_flag_format'", TextView.class);
    target.tv_flag_unit = finder.findRequiredViewAsType(source, R.id.tv_flag_unit, "field 'tv_flag_unit'", TextView.class);
    // These two are fetched as plain View with no class check, matching their View-typed fields.
    target.v_flag_item_line = finder.findRequiredView(source, R.id.v_flag_item_line, "field 'v_flag_item_line'");
    target.ll_flag_item_remark = finder.findRequiredView(source, R.id.ll_flag_item_remark, "field 'll_flag_item_remark'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_flag_image = null;
    target.iv_flag_delete = null;
    target.tv_flag_type = null;
    target.tv_flag_remark = null;
    target.tv_flag_name = null;
    target.tv_flag_format = null;
    target.tv_flag_unit = null;
    target.v_flag_item_line = null;
    target.ll_flag_item_remark = null;

    this.target = null;
  }
}
