/*
 * Assigns each bound view field of SendordersAuditActivity by looking up its id in the source
 * through the Finder, and clears the same fields on unbind. The constructor does every lookup at
 * once, so all the listed views must exist when binding runs. unbind works only once, because it
 * drops the stored target and a second call throws.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class SendordersAuditActivity_ViewBinding<T extends SendordersAuditActivity> implements Unbinder {
  /**
   * Kept only so that unbind can reach the fields. It is null after unbinding, which marks this
   * binding as used.
   */
  protected T target;

  public SendordersAuditActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field for the error raised when the id is missing from the
    // source or the view is not of the given class.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlViewLocalInfos = finder.findRequiredViewAsType(source, R.id.rl_view_local_infos, "field 'rlViewLocalInfos'", RelativeLayout.class);
    target.tvCrateName = finder.findRequiredViewAsType(source, R.id.tv_crate_name, "field 'tvCrateName'", TextView.class);
    target.tvFaultDevice = finder.findRequiredViewAsType(source, R.id.tv_fault_device, "field 'tvFaultDevice'", TextView.class);
    target.tvFaultPosition = finder.findRequiredViewAsType(source, R.id.tv_fault_position, "field 'tvFaultPosition'", TextView.class);
    target.tvAbnormalLevel = finder.findRequiredViewAsType(source, R.id.tv_abnormal_level, "field 'tvAbnormalLevel'", TextView.class);
    target.tvAbnormalPhenomenon = finder.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon, "field 'tvAbnormalPhenomenon'", TextView.class);
    target.tvAbnormalReason = finder.findRequiredViewAsType(source, R.id.tv_abnormal_reason, "field 'tvAbnormalReason'", TextView.class);
    target.tvResponseLevel = finder.findRequiredViewAsType(source, R.id.tv_response_level, "field 'tvResponseLevel'", TextView.class);
    target.tvSuggestProcess = finder.findRequiredViewAsType(source, R.id.tv_suggest_process, "field 'tvSuggestProcess'", TextView.class);
    target.tvOpsQuota = finder.findRequiredViewAsType(source, R.id.tv_ops_quota, "field 'tvOpsQuota'", TextView.class);
    target.rlResponseLevel = finder.findRequiredViewAsType(source, R.id.rl_response_level, "field 'rlResponseLevel'", RelativeLayout.class);
    target.rlSuggestProcess = finder.findRequiredViewAsType(source, R.id.rl_suggest_process, "field 'rlSuggestProcess'", RelativeLayout.class);
    target.rlOpsQuota = finder.findRequiredViewAsType(source, R.id.rl_ops_quota, "field 'rlOpsQuota'", RelativeLayout.class);
    target.btSoaEnd = finder.findRequiredViewAsType(source, R.id.btn_soa_end, "field 'btSoaEnd'", Button.class);
    target.btSoaNext = finder.findRequiredViewAsType(source, R.id.btn_soa_next, "field 'btSoaNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clears every field assigned in the constructor so the activity stops holding references to
    // its views.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlViewLocalInfos = null;
    target.tvCrateName = null;
    target.tvFaultDevice = null;
    target.tvFaultPosition = null;
    target.tvAbnormalLevel = null;
    target.tvAbnormalPhenomenon = null;
    target.tvAbnormalReason = null;
    target.tvResponseLevel = null;
    target.tvSuggestProcess = null;
    target.tvOpsQuota = null;
    target.rlResponseLevel = null;
    target.rlSuggestProcess = null;
    target.rlOpsQuota = null;
    target.btSoaEnd = null;
    target.btSoaNext = null;

    // Dropping the target makes any later unbind call throw.
    this.target = null;
  }
}
