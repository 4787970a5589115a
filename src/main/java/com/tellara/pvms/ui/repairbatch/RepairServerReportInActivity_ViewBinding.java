/*
 * Binds the views of RepairServerReportInActivity's layout to its fields and sends clicks from
 * four views to its onViewClicked handler: the back image, two rows and the batch button. Each
 * clickable view is also held in a private field, so unbind can clear its listener after the
 * target's fields are nulled. unbind works once; a second call throws IllegalStateException.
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

public class RepairServerReportInActivity_ViewBinding<T extends RepairServerReportInActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image so unbind can detach its listener; the three fields below do the same for
   * the done-state row, the fault-type row and the batch button.
   */
  private View view2131231205;

  private View view2131231768;

  private View view2131231776;

  private View view2131230870;

  /**
   * Lookups run in this order and each one is required, so a missing id or a wrong view type
   * throws from the constructor, and every field after that point stays unset.
   */
  public RepairServerReportInActivity_ViewBinding(final T target, Finder finder, Object source) {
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
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvRepairPatch = finder.findRequiredViewAsType(source, R.id.rv_repair_patch, "field 'rvRepairPatch'", SwipeMenuRecyclerView.class);
    // rv_repair_image and rv_repair_video only need to be plain RecyclerViews, while rvRepairPatch
    // above must be a SwipeMenuRecyclerView in the layout or the typed lookup throws.
    target.rv_repair_image = finder.findRequiredViewAsType(source, R.id.rv_repair_image, "field 'rv_repair_image'", RecyclerView.class);
    target.rv_repair_video = finder.findRequiredViewAsType(source, R.id.rv_repair_video, "field 'rv_repair_video'", RecyclerView.class);
    target.tvTitleBusName = finder.findRequiredViewAsType(source, R.id.tv_title_bus_name, "field 'tvTitleBusName'", TextView.class);
    target.tvRepairdDoneState = finder.findRequiredViewAsType(source, R.id.tv_repaird_done_state, "field 'tvRepairdDoneState'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_repair_done_state, "field 'rlRepairDoneState' and method 'onViewClicked'");
    target.rlRepairDoneState = finder.castView(view, R.id.rl_repair_done_state, "field 'rlRepairDoneState'", RelativeLayout.class);
    view2131231768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReportExplain = finder.findRequiredViewAsType(source, R.id.et_report_explain, "field 'etReportExplain'", LineEditText.class);
    target.tvRepairConfirmMan = finder.findRequiredViewAsType(source, R.id.tv_repair_confirm_man, "field 'tvRepairConfirmMan'", TextView.class);
    // Here rlRepairConfirmMan is only bound as a field, with no click listener, unlike the
    // matching row in RepairConfirmActivity_ViewBinding.
    target.rlRepairConfirmMan = finder.findRequiredViewAsType(source, R.id.rl_repair_confirm_man, "field 'rlRepairConfirmMan'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_report_fault_type, "field 'rlReportFaultType' and method 'onViewClicked'");
    target.rlReportFaultType = finder.castView(view, R.id.rl_report_fault_type, "field 'rlReportFaultType'", RelativeLayout.class);
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReportFaultType = finder.findRequiredViewAsType(source, R.id.tv_report_fault_type, "field 'tvReportFaultType'", TextView.class);
    // The batch button is looked up only to attach the listener; the activity gets no field for
    // it, so it lives only in the private field, and unbind has no target field to clear for it.
    view = finder.findRequiredView(source, R.id.btn_repair_batch, "method 'onViewClicked'");
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After one unbind this.target is null, because it is cleared last, so a second call fails
    // here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.nestedScrollView = null;
    target.rvRepairPatch = null;
    target.rv_repair_image = null;
    target.rv_repair_video = null;
    target.tvTitleBusName = null;
    target.tvRepairdDoneState = null;
    target.rlRepairDoneState = null;
    target.etReportExplain = null;
    target.tvRepairConfirmMan = null;
    target.rlRepairConfirmMan = null;
    target.rlReportFaultType = null;
    target.tvReportFaultType = null;

    // Listeners are detached through the stored views, including the batch button, which target
    // never held.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231768.setOnClickListener(null);
    view2131231768 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;

    this.target = null;
  }
}
