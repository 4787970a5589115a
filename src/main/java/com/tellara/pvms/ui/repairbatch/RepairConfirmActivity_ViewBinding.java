/*
 * Connects the views of RepairConfirmActivity's layout to the activity's fields and routes clicks
 * from six of them to its single onViewClicked handler. The constructor finds each view by id in
 * source through the Finder and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so the listener can be removed later. unbind may run only
 * once, after construction; it nulls the activity's fields, detaches the listeners and then drops
 * target.
 */
package com.tellara.pvms.ui.repairbatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.LineEditText;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

/**
 * Generic over T so one binding class serves RepairConfirmActivity and any subclass of it; target
 * stays non-null from construction until unbind.
 */
public class RepairConfirmActivity_ViewBinding<T extends RepairConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a click listener is also held in one of these private fields, because
   * unbind must reach it again to clear the listener after target's own fields are set to null.
   */
  private View view2131231205;

  private View view2131231772;

  private View view2131231776;

  private View view2131230870;

  private View view2131231786;

  private View view2131231767;

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding a view of the
   * wrong type, makes the constructor throw partway and leaves target partly bound; the quoted
   * descriptions only appear in that exception's message.
   */
  public RepairConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used, rather than findRequiredViewAsType, wherever
    // the view also needs a listener, so the untyped View can be stored for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick; every listener
    // here calls the same onViewClicked, so the activity must tell the views apart from p0, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rvRepairPatch = finder.findRequiredViewAsType(source, R.id.rv_repair_patch, "field 'rvRepairPatch'", SwipeMenuRecyclerView.class);
    target.tvRepairdResult = finder.findRequiredViewAsType(source, R.id.tv_repaird_result, "field 'tvRepairdResult'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_repair_result, "field 'rlRepairResult' and method 'onViewClicked'");
    target.rlRepairResult = finder.castView(view, R.id.rl_repair_result, "field 'rlRepairResult'", RelativeLayout.class);
    view2131231772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReportFaultType = finder.findRequiredViewAsType(source, R.id.tv_report_fault_type, "field 'tvReportFaultType'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_report_fault_type, "field 'rlReportFaultType' and method 'onViewClicked'");
    target.rlReportFaultType = finder.castView(view, R.id.rl_report_fault_type, "field 'rlReportFaultType'", RelativeLayout.class);
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signExplain = finder.findRequiredViewAsType(source, R.id.sign_explain, "field 'signExplain'", TextView.class);
    target.etConfirmExplain = finder.findRequiredViewAsType(source, R.id.et_confirm_explain, "field 'etConfirmExplain'", LineEditText.class);
    target.rlSignExplain = finder.findRequiredViewAsType(source, R.id.rl_sign_explain, "field 'rlSignExplain'", RelativeLayout.class);
    target.tvRepairConfirmMan = finder.findRequiredViewAsType(source, R.id.tv_repair_confirm_man, "field 'tvRepairConfirmMan'", TextView.class);
    // Field name and id differ here: tvRepairConfirmManTitle is bound to tv_name3, so renaming
    // either side must keep this pairing.
    target.tvRepairConfirmManTitle = finder.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvRepairConfirmManTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_repair_confirm_man, "field 'rlRepairConfirmMan' and method 'onViewClicked'");
    target.rlRepairConfirmMan = finder.castView(view, R.id.rl_repair_confirm_man, "field 'rlRepairConfirmMan'", RelativeLayout.class);
    view2131231767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRepairEndCheck = finder.findRequiredViewAsType(source, R.id.rl_repair_end_check, "field 'rlRepairEndCheck'", RelativeLayout.class);
    target.tvTitleBusName = finder.findRequiredViewAsType(source, R.id.tv_title_bus_name, "field 'tvTitleBusName'", TextView.class);
    target.tvRepairEndMas = finder.findRequiredViewAsType(source, R.id.tv_repair_end_mans, "field 'tvRepairEndMas'", TextView.class);
    // Six views get a listener in all: the back image, this button and the four RelativeLayout
    // rows rlRepairResult, rlReportFaultType, rlRepairConfirmMan and rlSendWorkerAgain.
    view = finder.findRequiredView(source, R.id.btn_repair_batch, "field 'btnRepairBatch' and method 'onViewClicked'");
    target.btnRepairBatch = finder.castView(view, R.id.btn_repair_batch, "field 'btnRepairBatch'", Button.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_send_worker_again, "field 'rlSendWorkerAgain' and method 'onViewClicked'");
    target.rlSendWorkerAgain = finder.castView(view, R.id.rl_send_worker_again, "field 'rlSendWorkerAgain'", RelativeLayout.class);
    view2131231786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendWorkerAgain = finder.findRequiredViewAsType(source, R.id.tv_send_worker_again, "field 'tvSendWorkerAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and checking it for null guards against a second call: after one
    // unbind this.target is null, so another call throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the view hierarchy; any later
    // dereference of these fields fails with a NullPointerException.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rvRepairPatch = null;
    target.tvRepairdResult = null;
    target.rlRepairResult = null;
    target.tvReportFaultType = null;
    target.rlReportFaultType = null;
    target.signExplain = null;
    target.etConfirmExplain = null;
    target.rlSignExplain = null;
    target.tvRepairConfirmMan = null;
    target.tvRepairConfirmManTitle = null;
    target.rlRepairConfirmMan = null;
    target.rlRepairEndCheck = null;
    target.tvTitleBusName = null;
    target.tvRepairEndMas = null;
    target.btnRepairBatch = null;
    target.rlSendWorkerAgain = null;
    target.tvSendWorkerAgain = null;

    // Listeners are removed through the stored views, not through target's fields, because those
    // fields were just set to null.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231772.setOnClickListener(null);
    view2131231772 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131231767.setOnClickListener(null);
    view2131231767 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231786.setOnClickListener(null);
    view2131231786 = null;

    // Clearing target last is what lets the check at the top detect a repeated unbind.
    this.target = null;
  }
}
