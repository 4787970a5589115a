/*
 * Connects the views of an ExceptionDisposeActivity screen to its fields and releases them again.
 * The constructor looks up each resource id in the source through the Finder, casts it to the
 * field's type and assigns it on the target. unbind() nulls those same fields in the same order
 * and then forgets the target, so only the first call succeeds.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

/**
 * T allows the binding to fill an ExceptionDisposeActivity or any subclass; the instance is the
 * Unbinder handle returned by the ViewBinder.
 */
public class ExceptionDisposeActivity_ViewBinding<T extends ExceptionDisposeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here means the bindings were already
   * released.
   */
  protected T target;

  public ExceptionDisposeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids such as iv_back, tv_unity_title_name, rv_grid_pic and rv_grid_video also appear in
    // ExceptionDetail's binding; each lookup searches only this target's source, so the shared ids
    // do not clash.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.llExcItem = finder.findRequiredViewAsType(source, R.id.ll_exc_item, "field 'llExcItem'", LinearLayout.class);
    target.rlExceptionInfo = finder.findRequiredViewAsType(source, R.id.rl_exception_info, "field 'rlExceptionInfo'", RelativeLayout.class);
    target.tvProcessingMode = finder.findRequiredViewAsType(source, R.id.tv_processing_mode, "field 'tvProcessingMode'", TextView.class);
    target.rlProcessingMode = finder.findRequiredViewAsType(source, R.id.rl_processing_mode, "field 'rlProcessingMode'", RelativeLayout.class);
    // The ids tv_Recommendations and rl_Recommendations are capitalized in R and must be matched
    // exactly.
    target.tvRecommendations = finder.findRequiredViewAsType(source, R.id.tv_Recommendations, "field 'tvRecommendations'", TextView.class);
    target.rlRecommendations = finder.findRequiredViewAsType(source, R.id.rl_Recommendations, "field 'rlRecommendations'", RelativeLayout.class);
    target.tvRepairsLevel = finder.findRequiredViewAsType(source, R.id.tv_repairs_level, "field 'tvRepairsLevel'", TextView.class);
    target.rlRepairsLevel = finder.findRequiredViewAsType(source, R.id.rl_repairs_level, "field 'rlRepairsLevel'", RelativeLayout.class);
    target.tvResponseLevel = finder.findRequiredViewAsType(source, R.id.tv_response_level, "field 'tvResponseLevel'", TextView.class);
    target.rlResponseLevel = finder.findRequiredViewAsType(source, R.id.rl_response_level, "field 'rlResponseLevel'", RelativeLayout.class);
    // The only editable field bound here; the view at et_repair_remarks must be an EditText or the
    // cast fails.
    target.etRepairRemarks = finder.findRequiredViewAsType(source, R.id.et_repair_remarks, "field 'etRepairRemarks'", EditText.class);
    target.tvExceName = finder.findRequiredViewAsType(source, R.id.tv_exce_name, "field 'tvExceName'", TextView.class);
    target.tvExceptionReason = finder.findRequiredViewAsType(source, R.id.tv_exception_reason, "field 'tvExceptionReason'", TextView.class);
    target.tvProcess = finder.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvExceptionAccount = finder.findRequiredViewAsType(source, R.id.tv_exception_account, "field 'tvExceptionAccount'", TextView.class);
    target.rvGridPic = finder.findRequiredViewAsType(source, R.id.rv_grid_pic, "field 'rvGridPic'", RecyclerView.class);
    target.rvGridVideo = finder.findRequiredViewAsType(source, R.id.rv_grid_video, "field 'rvGridVideo'", RecyclerView.class);
    // Both buttons are only looked up; no click handling is attached by this binding.
    target.btnExceptionIgnore = finder.findRequiredViewAsType(source, R.id.btn_exception_ignore, "field 'btnExceptionIgnore'", Button.class);
    target.btnRepairSubmit = finder.findRequiredViewAsType(source, R.id.btn_repair_submit, "field 'btnRepairSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind() on a binding that has already released its target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views through them after unbinding.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.llExcItem = null;
    target.rlExceptionInfo = null;
    target.tvProcessingMode = null;
    target.rlProcessingMode = null;
    target.tvRecommendations = null;
    target.rlRecommendations = null;
    target.tvRepairsLevel = null;
    target.rlRepairsLevel = null;
    target.tvResponseLevel = null;
    target.rlResponseLevel = null;
    target.etRepairRemarks = null;
    target.tvExceName = null;
    target.tvExceptionReason = null;
    target.tvProcess = null;
    target.tvExceptionAccount = null;
    target.rvGridPic = null;
    target.rvGridVideo = null;
    target.btnExceptionIgnore = null;
    target.btnRepairSubmit = null;

    // Nulled after the fields so any later unbind() call hits the guard above.
    this.target = null;
  }
}
