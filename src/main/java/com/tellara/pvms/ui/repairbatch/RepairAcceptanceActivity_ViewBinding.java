/*
 * Connects a RepairAcceptanceActivity to its views. The constructor looks up each required view in
 * source, stores it in the activity's field, and routes clicks on five of them to the activity's
 * onViewClicked. unbind reverses this: it clears the activity's fields, detaches those five
 * listeners and drops the target. The private view fields let unbind reach the clickable views
 * after the activity's own fields are nulled. Bind once per view tree and unbind at most once,
 * because a second unbind throws.
 */
package com.tellara.pvms.ui.repairbatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.LineEditText;
import com.tellara.pvms.widget.MyRatingBar;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

public class RepairAcceptanceActivity_ViewBinding<T extends RepairAcceptanceActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Each of these five private fields holds one clickable view, so unbind can remove its listener
   * whatever happened to the activity's fields.
   */
  private View view2131231205;

  private View view2131231773;

  private View view2131231766;

  private View view2131231776;

  private View view2131230870;

  /**
   * Each lookup throws if source lacks the view, and the typed lookups also throw if it is of
   * another class; the quoted text only names the field in that error. If a lookup fails partway,
   * the fields assigned before it stay set on target.
   */
  public RepairAcceptanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap reaches onViewClicked once, with the clicked
    // view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the final constructor parameter rather than the field, so this call would still
        // reach the activity after unbind nulls the field; that is why unbind detaches the
        // listener.
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rvRepairPatch = finder.findRequiredViewAsType(source, R.id.rv_repair_patch, "field 'rvRepairPatch'", SwipeMenuRecyclerView.class);
    target.barSatisfaction = finder.findRequiredViewAsType(source, R.id.bar_satisfaction, "field 'barSatisfaction'", MyRatingBar.class);
    target.tvSceneCheck = finder.findRequiredViewAsType(source, R.id.tv_scene_check, "field 'tvSceneCheck'", TextView.class);
    // Uses findRequiredView and then castView instead of one typed lookup, because the same view
    // is needed both as a typed field and as the listener host.
    view = finder.findRequiredView(source, R.id.rl_repair_scene_check, "field 'rlRepairSceneCheck' and method 'onViewClicked'");
    target.rlRepairSceneCheck = finder.castView(view, R.id.rl_repair_scene_check, "field 'rlRepairSceneCheck'", RelativeLayout.class);
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepairClose = finder.findRequiredViewAsType(source, R.id.tv_repair_close, "field 'tvRepairClose'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_repair_close, "field 'rlRepairClose' and method 'onViewClicked'");
    target.rlRepairClose = finder.castView(view, R.id.rl_repair_close, "field 'rlRepairClose'", RelativeLayout.class);
    view2131231766 = view;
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
    target.etCheckExplain = finder.findRequiredViewAsType(source, R.id.et_check_explain, "field 'etCheckExplain'", LineEditText.class);
    target.rlCheckExplain = finder.findRequiredViewAsType(source, R.id.rl_check_explain, "field 'rlCheckExplain'", RelativeLayout.class);
    target.rlRatingbar = finder.findRequiredViewAsType(source, R.id.rl_ratingbar, "field 'rlRatingbar'", RelativeLayout.class);
    target.llRepairAcceptance = finder.findRequiredViewAsType(source, R.id.ll_repair_acceptance, "field 'llRepairAcceptance'", LinearLayout.class);
    target.tvTitleBusName = finder.findRequiredViewAsType(source, R.id.tv_title_bus_name, "field 'tvTitleBusName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_repair_batch, "field 'btnRepairBatch' and method 'onViewClicked'");
    target.btnRepairBatch = finder.castView(view, R.id.btn_repair_batch, "field 'btnRepairBatch'", Button.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGoupLeader = finder.findRequiredViewAsType(source, R.id.rl_group_leader, "field 'rlGoupLeader'", RelativeLayout.class);
    target.tvGoupLeader = finder.findRequiredViewAsType(source, R.id.tv_group_leader, "field 'tvGoupLeader'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call ends by nulling this.target, so a repeated call stops here rather than
    // failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, code in the activity that reads these fields gets null.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rvRepairPatch = null;
    target.barSatisfaction = null;
    target.tvSceneCheck = null;
    target.rlRepairSceneCheck = null;
    target.tvRepairClose = null;
    target.rlRepairClose = null;
    target.tvReportFaultType = null;
    target.rlReportFaultType = null;
    target.signExplain = null;
    target.etCheckExplain = null;
    target.rlCheckExplain = null;
    target.rlRatingbar = null;
    target.llRepairAcceptance = null;
    target.tvTitleBusName = null;
    target.btnRepairBatch = null;
    target.rlGoupLeader = null;
    target.tvGoupLeader = null;

    // Each listener holds the activity, so a view that outlived it would keep it reachable. The
    // listener is removed before the reference is dropped.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
