/*
 * Connects each view field of a WorkEventAdapter.ViewHolder to a view in the row layout, and
 * clears those fields again on unbind. The constructor looks up every view by resource id through
 * the Finder and casts it to the field's type, so the holder is ready to use as soon as
 * construction returns. The binding keeps a reference to the holder until unbind. Unbind nulls
 * every field and then drops the holder itself, so a second unbind throws.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class WorkEventAdapter$ViewHolder_ViewBinding<T extends WorkEventAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, and that null marks the bindings
   * as cleared.
   */
  protected T target;

  /**
   * source is whatever the Finder searches for the ids. Every lookup is required, so a missing id
   * or a view of another class stops construction with an exception whose message names the field
   * from the description string.
   */
  public WorkEventAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id, not the field name, decides which view a field receives: for example tvLevel is
    // bound to the order status view, and tv1 to tv6 are bound to the detail label views.
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_item_order_title, "field 'tvTitle'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_item_order_status, "field 'tvLevel'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_item_exception, "field 'tv1'", TextView.class);
    target.tv1Value = finder.findRequiredViewAsType(source, R.id.tv_item_exception_value, "field 'tv1Value'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv_item_processing_status, "field 'tv2'", TextView.class);
    target.tv2Value = finder.findRequiredViewAsType(source, R.id.tv_item_processing_status_value, "field 'tv2Value'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv_item_work_applicant, "field 'tv3'", TextView.class);
    target.tv3Value = finder.findRequiredViewAsType(source, R.id.tv_item_work_applicant_value, "field 'tv3Value'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv_item_repair_time, "field 'tv4'", TextView.class);
    target.tv4Value = finder.findRequiredViewAsType(source, R.id.tv_item_repair_time_value, "field 'tv4Value'", TextView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv_item_handle_people, "field 'tv5'", TextView.class);
    target.tv5Value = finder.findRequiredViewAsType(source, R.id.tv_item_handle_people_value, "field 'tv5Value'", TextView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv_item_processing_time, "field 'tv6'", TextView.class);
    target.tv6Value = finder.findRequiredViewAsType(source, R.id.tv_item_processing_time_value, "field 'tv6Value'", TextView.class);
    // The button fields are not all one class: btnEquip, btnPing and btnVideo are ImageViews,
    // while btnIgnore and btnEvent are LinearLayouts. The holder's field types must match these
    // casts.
    target.btnEquip = finder.findRequiredViewAsType(source, R.id.iv_item_equip, "field 'btnEquip'", ImageView.class);
    target.btnPing = finder.findRequiredViewAsType(source, R.id.iv_item_ping, "field 'btnPing'", ImageView.class);
    target.btnIgnore = finder.findRequiredViewAsType(source, R.id.ll_item_ignore, "field 'btnIgnore'", LinearLayout.class);
    target.btnEvent = finder.findRequiredViewAsType(source, R.id.ll_item_event, "field 'btnEvent'", LinearLayout.class);
    target.btnVideo = finder.findRequiredViewAsType(source, R.id.iv_item_video, "field 'btnVideo'", ImageView.class);
    target.ivMark = finder.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvEventName = finder.findRequiredViewAsType(source, R.id.tv_item_event, "field 'tvEventName'", TextView.class);
    target.tvIgnoreName = finder.findRequiredViewAsType(source, R.id.tv_item_ignore, "field 'tvIgnoreName'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'tvOrderTime'", TextView.class);
    target.rlItem = finder.findRequiredViewAsType(source, R.id.rl_work_item, "field 'rlItem'", RelativeLayout.class);
    target.ivSelected = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelected'", ImageView.class);
    target.rl_mid_content = finder.findRequiredViewAsType(source, R.id.rl_mid_content, "field 'rl_mid_content'", RelativeLayout.class);
    target.ll_buttom = finder.findRequiredViewAsType(source, R.id.ll_buttom, "field 'll_buttom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local first, so the cleared check and the nulling below act on one
    // reference.
    T target = this.target;
    // Unbinding twice is treated as a usage error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the views, so the holder no longer keeps the row's view tree
    // reachable through them.
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvLevel = null;
    target.tv1 = null;
    target.tv1Value = null;
    target.tv2 = null;
    target.tv2Value = null;
    target.tv3 = null;
    target.tv3Value = null;
    target.tv4 = null;
    target.tv4Value = null;
    target.tv5 = null;
    target.tv5Value = null;
    target.tv6 = null;
    target.tv6Value = null;
    target.btnEquip = null;
    target.btnPing = null;
    target.btnIgnore = null;
    target.btnEvent = null;
    target.btnVideo = null;
    target.ivMark = null;
    target.tvEventName = null;
    target.tvIgnoreName = null;
    target.tvOrderTime = null;
    target.rlItem = null;
    target.ivSelected = null;
    target.rl_mid_content = null;
    target.ll_buttom = null;

    // The holder is dropped last so that the null check above catches any repeated call.
    this.target = null;
  }
}
