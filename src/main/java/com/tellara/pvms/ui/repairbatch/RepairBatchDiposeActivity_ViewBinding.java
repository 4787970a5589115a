/*
 * Connects a RepairBatchDiposeActivity to its views. The constructor finds each required view in
 * source, assigns the activity's fields and attaches debouncing click listeners to six of them.
 * All six send the clicked view to the same onViewClicked. Three fields take plain Views with no
 * cast, and the rest are checked against their widget class. unbind clears the activity's fields,
 * removes the six listeners through the private copies kept here, and then drops the target, so it
 * may run only once.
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
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

public class RepairBatchDiposeActivity_ViewBinding<T extends RepairBatchDiposeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its nulling marks the binding as spent.
   */
  protected T target;

  /**
   * These six fields keep the clickable views apart from the activity's fields, which unbind nulls
   * before it detaches listeners.
   */
  private View view2131231205;

  private View view2131231764;

  private View view2131231743;

  private View view2131231685;

  private View view2131230870;

  private View view2131231741;

  /**
   * Source must contain every listed id with a compatible class, or construction throws at the
   * first mismatch after assigning the earlier fields.
   */
  public RepairBatchDiposeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231205 = view;
    // Clicks that come too close to the previous one are dropped by the debouncing base class, so
    // a burst of taps on any of these views yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's final target, not this.target, so the listener keeps a
        // reference to the activity until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.tvRepairAbnormalExplain = finder.findRequiredViewAsType(source, R.id.tv_repair_abnormal_explain, "field 'tvRepairAbnormalExplain'", TextView.class);
    // The lookup and cast are split so the untyped view can be stored for listener removal while
    // the field gets the RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_repair_abnormal_explain, "field 'rlRepairAbnormalExplain' and method 'onViewClicked'");
    target.rlRepairAbnormalExplain = finder.castView(view, R.id.rl_repair_abnormal_explain, "field 'rlRepairAbnormalExplain'", RelativeLayout.class);
    view2131231764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainRepairMan = finder.findRequiredViewAsType(source, R.id.tv_main_repair_man, "field 'tvMainRepairMan'", TextView.class);
    // A plain View field, so only the view's presence is checked; any widget class with this id
    // satisfies it.
    target.viewLine1 = finder.findRequiredView(source, R.id.line_view, "field 'viewLine1'");
    view = finder.findRequiredView(source, R.id.rl_main_repair_man, "field 'rlMainRepairMan' and method 'onViewClicked'");
    target.rlMainRepairMan = finder.castView(view, R.id.rl_main_repair_man, "field 'rlMainRepairMan'", RelativeLayout.class);
    view2131231743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssistMan = finder.findRequiredViewAsType(source, R.id.tv_assist_man, "field 'tvAssistMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_assist_man, "field 'rlAssistMan' and method 'onViewClicked'");
    target.rlAssistMan = finder.castView(view, R.id.rl_assist_man, "field 'rlAssistMan'", RelativeLayout.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dispatchExplain = finder.findRequiredViewAsType(source, R.id.dispatch_explain, "field 'dispatchExplain'", TextView.class);
    target.etDispatchExplain = finder.findRequiredViewAsType(source, R.id.et_dispatch_explain, "field 'etDispatchExplain'", LineEditText.class);
    target.rlDispatchExplain = finder.findRequiredViewAsType(source, R.id.rl_dispatch_explain, "field 'rlDispatchExplain'", RelativeLayout.class);
    target.llDispatch = finder.findRequiredViewAsType(source, R.id.ll_dispatch, "field 'llDispatch'", LinearLayout.class);
    target.tvTitleBusName = finder.findRequiredViewAsType(source, R.id.tv_title_bus_name, "field 'tvTitleBusName'", TextView.class);
    // The button joins the same onViewClicked as the row layouts, so that handler must tell them
    // apart by the view it receives.
    view = finder.findRequiredView(source, R.id.btn_repair_batch, "field 'btnRepairBatch' and method 'onViewClicked'");
    target.btnRepairBatch = finder.castView(view, R.id.btn_repair_batch, "field 'btnRepairBatch'", Button.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRepairPatch = finder.findRequiredViewAsType(source, R.id.rv_repair_patch, "field 'rvRepairPatch'", SwipeMenuRecyclerView.class);
    target.tvAcceptMan = finder.findRequiredViewAsType(source, R.id.tv_accept_man, "field 'tvAcceptMan'", TextView.class);
    // The field name and the id are worded differently; the lookup follows the id, so a rename on
    // either side must keep this pair in step.
    target.tvSendTitleMan = finder.findRequiredViewAsType(source, R.id.tv_send_acceptman, "field 'tvSendTitleMan'", TextView.class);
    target.rlEndCheckMan = finder.findRequiredViewAsType(source, R.id.rl_end_check_man, "field 'rlEndCheckMan'", RelativeLayout.class);
    target.viewLineEnd = finder.findRequiredView(source, R.id.view_line_end, "field 'viewLineEnd'");
    target.tvEndCheckMan = finder.findRequiredViewAsType(source, R.id.tv_end_check_man, "field 'tvEndCheckMan'", TextView.class);
    // The last clickable view; its listener is stored in view2131231741 and removed in unbind like
    // the others.
    view = finder.findRequiredView(source, R.id.rl_main_accept_man, "field 'rlMainAcceptMan' and method 'onViewClicked'");
    target.rlMainAcceptMan = finder.castView(view, R.id.rl_main_accept_man, "field 'rlMainAcceptMan'", RelativeLayout.class);
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another untyped lookup; like viewLine1 and viewLineEnd it accepts any View class.
    target.viewDispose = finder.findRequiredView(source, R.id.view_dispose, "field 'viewDispose'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the activity drop its view references while it stays alive, so it must
    // not use them afterwards.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.tvRepairAbnormalExplain = null;
    target.rlRepairAbnormalExplain = null;
    target.tvMainRepairMan = null;
    target.viewLine1 = null;
    target.rlMainRepairMan = null;
    target.tvAssistMan = null;
    target.rlAssistMan = null;
    target.dispatchExplain = null;
    target.etDispatchExplain = null;
    target.rlDispatchExplain = null;
    target.llDispatch = null;
    target.tvTitleBusName = null;
    target.btnRepairBatch = null;
    target.rvRepairPatch = null;
    target.tvAcceptMan = null;
    target.tvSendTitleMan = null;
    target.rlEndCheckMan = null;
    target.viewLineEnd = null;
    target.tvEndCheckMan = null;
    target.rlMainAcceptMan = null;
    target.viewDispose = null;

    // Each listener is detached before its field is nulled, because the listener holds the
    // activity and would keep it reachable through the view.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231764.setOnClickListener(null);
    view2131231764 = null;
    view2131231743.setOnClickListener(null);
    view2131231743 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;

    // Cleared after everything else, so the guard above rejects any later call.
    this.target = null;
  }
}
