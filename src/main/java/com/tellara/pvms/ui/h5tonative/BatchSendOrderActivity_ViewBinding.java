/*
 * Binds a BatchSendOrderActivity to its layout in one pass over the view source, filling
 * thirty-three target fields. Thirteen are clickable views: the back icon, ten option rows, and
 * the cancel and ensure buttons. Each is found, cast into its field, kept in a private View field,
 * and given a debounced listener that hands the clicked view to the single onViewClicked method.
 * The other fields are plain lookups. unbind reverses this: it nulls every field, detaches each
 * listener and finally drops target.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class BatchSendOrderActivity_ViewBinding<T extends BatchSendOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks a binding that has
   * already been cleared.
   */
  protected T target;

  /**
   * Each of the thirteen private View fields holds one clickable view only so that unbind can
   * remove its listener; non-clickable views get no such field.
   */
  private View viewIvBack;

  private View viewRlResponseLevel;

  private View viewRlSuggestProcess;

  private View viewRlOpsQuota;

  private View viewRlTransactor;

  private View viewRlMainUn;

  private View viewRlMainMan;

  private View viewBtnSoaCancel;

  private View viewBtnSoaEnsure;

  private View viewRlSuggestDisposition;

  private View viewRlSuggestScheme;

  private View viewRlRepairLevel;

  private View viewRlRepairResponseLevel;

  /**
   * Every lookup is required. An id absent from source, or a view of another type, throws
   * IllegalStateException with the quoted description, and fields assigned before that point stay
   * set on target. The lookups are independent, so their order does not change the result.
   */
  public BatchSendOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both; it
    // appears only in the exception text.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debounced listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one findRequiredViewAsType call and
    // need no stored reference.
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.tvResponseLevel = finder.findRequiredViewAsType(source, R.id.tv_response_level, "field 'tvResponseLevel'", TextView.class);
    // Each option row pairs a TextView, bound just before it, with a clickable RelativeLayout.
    // onViewClicked receives the row view p0, not its TextView.
    view = finder.findRequiredView(source, R.id.rl_response_level, "field 'rlResponseLevel' and method 'onViewClicked'");
    target.rlResponseLevel = finder.castView(view, R.id.rl_response_level, "field 'rlResponseLevel'", RelativeLayout.class);
    viewRlResponseLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuggestProcess = finder.findRequiredViewAsType(source, R.id.tv_suggest_process, "field 'tvSuggestProcess'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_suggest_process, "field 'rlSuggestProcess' and method 'onViewClicked'");
    target.rlSuggestProcess = finder.castView(view, R.id.rl_suggest_process, "field 'rlSuggestProcess'", RelativeLayout.class);
    viewRlSuggestProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpsQuota = finder.findRequiredViewAsType(source, R.id.tv_ops_quota, "field 'tvOpsQuota'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_ops_quota, "field 'rlOpsQuota' and method 'onViewClicked'");
    target.rlOpsQuota = finder.castView(view, R.id.rl_ops_quota, "field 'rlOpsQuota'", RelativeLayout.class);
    viewRlOpsQuota = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransactor = finder.findRequiredViewAsType(source, R.id.tv_transactor, "field 'tvTransactor'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_transactor, "field 'rlTransactor' and method 'onViewClicked'");
    target.rlTransactor = finder.castView(view, R.id.rl_transactor, "field 'rlTransactor'", RelativeLayout.class);
    viewRlTransactor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout containers llSendOrder, llSendWork, linearLayout and llSendException are
    // bound as fields only, with no listener.
    target.llSendOrder = finder.findRequiredViewAsType(source, R.id.ll_send_order, "field 'llSendOrder'", LinearLayout.class);
    target.tvMainUn = finder.findRequiredViewAsType(source, R.id.tv_main_un, "field 'tvMainUn'", TextView.class);
    // tvMainUn and rlMainUn follow the same text-plus-row pairing, as do tvMainMan and rlMainMan
    // below.
    view = finder.findRequiredView(source, R.id.rl_main_un, "field 'rlMainUn' and method 'onViewClicked'");
    target.rlMainUn = finder.castView(view, R.id.rl_main_un, "field 'rlMainUn'", RelativeLayout.class);
    viewRlMainUn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainMan = finder.findRequiredViewAsType(source, R.id.tv_main_man, "field 'tvMainMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_main_man, "field 'rlMainMan' and method 'onViewClicked'");
    target.rlMainMan = finder.castView(view, R.id.rl_main_man, "field 'rlMainMan'", RelativeLayout.class);
    viewRlMainMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSendWork = finder.findRequiredViewAsType(source, R.id.ll_send_work, "field 'llSendWork'", LinearLayout.class);
    target.tvSendDes = finder.findRequiredViewAsType(source, R.id.tv_send_des, "field 'tvSendDes'", TextView.class);
    target.etMarker = finder.findRequiredViewAsType(source, R.id.et_marker, "field 'etMarker'", EditText.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Cancel and ensure go through the same onViewClicked as the rows, so that one method decides
    // what each button does from the view it receives.
    view = finder.findRequiredView(source, R.id.btn_soa_cancel, "field 'btnSoaCancel' and method 'onViewClicked'");
    target.btnSoaCancel = finder.castView(view, R.id.btn_soa_cancel, "field 'btnSoaCancel'", Button.class);
    viewBtnSoaCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_soa_ensure, "field 'btnSoaEnsure' and method 'onViewClicked'");
    target.btnSoaEnsure = finder.castView(view, R.id.btn_soa_ensure, "field 'btnSoaEnsure'", Button.class);
    viewBtnSoaEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDes = finder.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tvOrderDes'", TextView.class);
    target.tvSuggestDisposition = finder.findRequiredViewAsType(source, R.id.tv_suggest_disposition, "field 'tvSuggestDisposition'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_suggest_disposition, "field 'rlSuggestDisposition' and method 'onViewClicked'");
    target.rlSuggestDisposition = finder.castView(view, R.id.rl_suggest_disposition, "field 'rlSuggestDisposition'", RelativeLayout.class);
    viewRlSuggestDisposition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuggestScheme = finder.findRequiredViewAsType(source, R.id.tv_suggest_scheme, "field 'tvSuggestScheme'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_suggest_scheme, "field 'rlSuggestScheme' and method 'onViewClicked'");
    target.rlSuggestScheme = finder.castView(view, R.id.rl_suggest_scheme, "field 'rlSuggestScheme'", RelativeLayout.class);
    viewRlSuggestScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlowLivingExample = finder.findRequiredViewAsType(source, R.id.tv_flow_living_example, "field 'tvFlowLivingExample'", TextView.class);
    // rlFlowLivingExample is bound as a RelativeLayout like the option rows but gets no listener
    // and no stored View, so tapping it never reaches onViewClicked.
    target.rlFlowLivingExample = finder.findRequiredViewAsType(source, R.id.rl_flow_living_example, "field 'rlFlowLivingExample'", RelativeLayout.class);
    target.tvRepairLevel = finder.findRequiredViewAsType(source, R.id.tv_repair_level, "field 'tvRepairLevel'", TextView.class);
    // The two repair rows are the last clickable views bound, matching the last two private View
    // fields.
    view = finder.findRequiredView(source, R.id.rl_repair_level, "field 'rlRepairLevel' and method 'onViewClicked'");
    target.rlRepairLevel = finder.castView(view, R.id.rl_repair_level, "field 'rlRepairLevel'", RelativeLayout.class);
    viewRlRepairLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepairResponseLevel = finder.findRequiredViewAsType(source, R.id.tv_repair_response_level, "field 'tvRepairResponseLevel'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_repair_response_level, "field 'rlRepairResponseLevel' and method 'onViewClicked'");
    target.rlRepairResponseLevel = finder.castView(view, R.id.rl_repair_response_level, "field 'rlRepairResponseLevel'", RelativeLayout.class);
    viewRlRepairResponseLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSendException is the last field filled. Once the constructor returns, each of the
    // thirty-three fields is non-null, because any failed lookup would have thrown.
    target.llSendException = finder.findRequiredViewAsType(source, R.id.ll_send_exception, "field 'llSendException'", LinearLayout.class);
  }

  /**
   * Clears what the constructor set in three steps: the fields on target, then the listeners and
   * stored views, then target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call sees target already cleared and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields first drops the activity's references to its views. The stored View
    // fields below are still set, so their listeners can be detached next.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.tvResponseLevel = null;
    target.rlResponseLevel = null;
    target.tvSuggestProcess = null;
    target.rlSuggestProcess = null;
    target.tvOpsQuota = null;
    target.rlOpsQuota = null;
    target.tvTransactor = null;
    target.rlTransactor = null;
    target.llSendOrder = null;
    target.tvMainUn = null;
    target.rlMainUn = null;
    target.tvMainMan = null;
    target.rlMainMan = null;
    target.llSendWork = null;
    target.tvSendDes = null;
    target.etMarker = null;
    target.linearLayout = null;
    target.btnSoaCancel = null;
    target.btnSoaEnsure = null;
    target.tvOrderDes = null;
    target.tvSuggestDisposition = null;
    target.rlSuggestDisposition = null;
    target.tvSuggestScheme = null;
    target.rlSuggestScheme = null;
    target.tvFlowLivingExample = null;
    target.rlFlowLivingExample = null;
    target.tvRepairLevel = null;
    target.rlRepairLevel = null;
    target.tvRepairResponseLevel = null;
    target.rlRepairResponseLevel = null;
    target.llSendException = null;

    // setOnClickListener(null) removes each debounced listener, whose anonymous class captures
    // target, so the views stop calling back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlResponseLevel.setOnClickListener(null);
    viewRlResponseLevel = null;
    viewRlSuggestProcess.setOnClickListener(null);
    viewRlSuggestProcess = null;
    viewRlOpsQuota.setOnClickListener(null);
    viewRlOpsQuota = null;
    viewRlTransactor.setOnClickListener(null);
    viewRlTransactor = null;
    viewRlMainUn.setOnClickListener(null);
    viewRlMainUn = null;
    viewRlMainMan.setOnClickListener(null);
    viewRlMainMan = null;
    viewBtnSoaCancel.setOnClickListener(null);
    viewBtnSoaCancel = null;
    viewBtnSoaEnsure.setOnClickListener(null);
    viewBtnSoaEnsure = null;
    viewRlSuggestDisposition.setOnClickListener(null);
    viewRlSuggestDisposition = null;
    viewRlSuggestScheme.setOnClickListener(null);
    viewRlSuggestScheme = null;
    viewRlRepairLevel.setOnClickListener(null);
    viewRlRepairLevel = null;
    viewRlRepairResponseLevel.setOnClickListener(null);
    viewRlRepairResponseLevel = null;

    // Cleared last so the null check at the top of unbind rejects any further call.
    this.target = null;
  }
}
