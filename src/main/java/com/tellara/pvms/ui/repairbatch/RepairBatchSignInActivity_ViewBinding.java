/*
 * Connects a RepairBatchSignInActivity to its views. The constructor assigns eleven activity
 * fields and attaches three debouncing listeners that all call onViewClicked. Two of those
 * clickable views, btn_repair_batch and rl_repair_check, get no activity field and are held only
 * in this binding. unbind nulls the fields, detaches all three listeners, then clears the target
 * so a repeat call throws.
 */
package com.tellara.pvms.ui.repairbatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.LineEditText;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

public class RepairBatchSignInActivity_ViewBinding<T extends RepairBatchSignInActivity> implements Unbinder {
  protected T target;

  /**
   * The only field here that matches an activity field; the other two private views exist only in
   * this binding.
   */
  private View view2131231205;

  /**
   * With view2131231765, this is the sole reference to a click-only view, and unbind needs it to
   * remove the listener.
   */
  private View view2131230870;

  private View view2131231765;

  public RepairBatchSignInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    // Image and video lists are read as plain RecyclerView while rv_repair_patch must be the
    // swipe-menu type; a different class in the layout makes the typed lookup throw.
    target.rv_repair_image = finder.findRequiredViewAsType(source, R.id.rv_repair_image, "field 'rv_repair_image'", RecyclerView.class);
    target.rv_repair_video = finder.findRequiredViewAsType(source, R.id.rv_repair_video, "field 'rv_repair_video'", RecyclerView.class);
    target.rvRepairPatch = finder.findRequiredViewAsType(source, R.id.rv_repair_patch, "field 'rvRepairPatch'", SwipeMenuRecyclerView.class);
    target.tvTitleBusName = finder.findRequiredViewAsType(source, R.id.tv_title_bus_name, "field 'tvTitleBusName'", TextView.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvRepairCheckStatus = finder.findRequiredViewAsType(source, R.id.tv_repair_check_status, "field 'tvRepairCheckStatus'", TextView.class);
    target.etSignExplain = finder.findRequiredViewAsType(source, R.id.et_sign_explain, "field 'etSignExplain'", LineEditText.class);
    target.rlGoupLeader = finder.findRequiredViewAsType(source, R.id.rl_group_leader, "field 'rlGoupLeader'", RelativeLayout.class);
    target.tvGoupLeader = finder.findRequiredViewAsType(source, R.id.tv_group_leader, "field 'tvGoupLeader'", TextView.class);
    // Only the listener is bound, so the error description names just the method and the view
    // reaches no activity field.
    view = finder.findRequiredView(source, R.id.btn_repair_batch, "method 'onViewClicked'");
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_repair_check, "method 'onViewClicked'");
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target, so a second call throws here instead of hitting the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These eleven fields match the ones the constructor assigned; the two click-only views have
    // no activity field to clear.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rv_repair_image = null;
    target.rv_repair_video = null;
    target.rvRepairPatch = null;
    target.tvTitleBusName = null;
    target.nestedScrollView = null;
    target.tvRepairCheckStatus = null;
    target.etSignExplain = null;
    target.rlGoupLeader = null;
    target.tvGoupLeader = null;

    // The three listeners hold the activity, so each is detached before its field is nulled.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;

    // Cleared last, which leaves the binding spent.
    this.target = null;
  }
}
