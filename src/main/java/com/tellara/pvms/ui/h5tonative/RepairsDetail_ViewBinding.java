/*
 * Binds the views of a RepairsDetail screen to its fields and later releases them, following
 * ButterKnife's Unbinder contract. The constructor resolves each view by resource ID from the
 * given source through the Finder and writes it straight into the target's fields, so those fields
 * must be visible to this class in the same package. unbind() clears the same fields and drops the
 * target, and it can succeed only once per binding.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.FLowLineView;
import com.tellara.pvms.widget.TypesetTextView;

public class RepairsDetail_ViewBinding<T extends RepairsDetail> implements Unbinder {
  /**
   * Screen whose fields this binding fills; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * source is whatever the Finder searches, such as an activity or a root view. Every lookup here
   * is required, so a layout that lacks any of these IDs, or holds a view of another type, makes
   * the Finder throw during construction and leaves the target partly bound.
   */
  public RepairsDetail_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string only labels the field in the error message of a failed lookup; it plays no
    // part in finding the view.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
    target.ivException = finder.findRequiredViewAsType(source, R.id.iv_exception, "field 'ivException'", ImageView.class);
    target.tvExeTitle = finder.findRequiredViewAsType(source, R.id.tv_exe_title, "field 'tvExeTitle'", TextView.class);
    target.tvAbnormalStatue = finder.findRequiredViewAsType(source, R.id.tv_abnormal_statue, "field 'tvAbnormalStatue'", TextView.class);
    // FLowLineView and TypesetTextView are the app's own widgets, so the layout must declare these
    // classes or a subclass for the typed lookup to succeed.
    target.flowLineView = finder.findRequiredViewAsType(source, R.id.flow_line_view, "field 'flowLineView'", FLowLineView.class);
    target.tvRepairOrder = finder.findRequiredViewAsType(source, R.id.tv_repair_order, "field 'tvRepairOrder'", TextView.class);
    target.tvTroublePheno = finder.findRequiredViewAsType(source, R.id.tv_trouble_pheno, "field 'tvTroublePheno'", TypesetTextView.class);
    target.tvTroubleCasue = finder.findRequiredViewAsType(source, R.id.tv_trouble_casue, "field 'tvTroubleCasue'", TextView.class);
    target.tvTroubleStatue = finder.findRequiredViewAsType(source, R.id.tv_trouble_statue, "field 'tvTroubleStatue'", TextView.class);
    target.tvTroubleSolve = finder.findRequiredViewAsType(source, R.id.tv_trouble_solve, "field 'tvTroubleSolve'", TextView.class);
    target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TypesetTextView.class);
    target.tvDeviceIp = finder.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'tvDeviceIp'", TextView.class);
    // This ID uses camel case, unlike its neighbours, so renaming it in the layout means editing
    // this line too.
    target.tvAbnormalPort = finder.findRequiredViewAsType(source, R.id.tv_abnormalPort, "field 'tvAbnormalPort'", TextView.class);
    target.tvResponseLeve = finder.findRequiredViewAsType(source, R.id.tv_response_leve, "field 'tvResponseLeve'", TextView.class);
    target.tvCreateMan = finder.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvRepairRemarks = finder.findRequiredViewAsType(source, R.id.tv_repair_remarks, "field 'tvRepairRemarks'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rlPing = finder.findRequiredViewAsType(source, R.id.rl_ping, "field 'rlPing'", RelativeLayout.class);
    target.rlVideo = finder.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlLink = finder.findRequiredViewAsType(source, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    target.rvGridPic = finder.findRequiredViewAsType(source, R.id.rv_grid_pic, "field 'rvGridPic'", RecyclerView.class);
    target.rvGridVideo = finder.findRequiredViewAsType(source, R.id.rv_grid_video, "field 'rvGridVideo'", RecyclerView.class);
    // The field and ID names differ here: btOrder is bound to btn_repair_order.
    target.btOrder = finder.findRequiredViewAsType(source, R.id.btn_repair_order, "field 'btOrder'", Button.class);
    target.rlMap = finder.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected while the screen object outlives its layout;
    // any field added to the constructor needs a matching line here.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlUnityTitle = null;
    target.ivException = null;
    target.tvExeTitle = null;
    target.tvAbnormalStatue = null;
    target.flowLineView = null;
    target.tvRepairOrder = null;
    target.tvTroublePheno = null;
    target.tvTroubleCasue = null;
    target.tvTroubleStatue = null;
    target.tvTroubleSolve = null;
    target.tvDeviceName = null;
    target.tvDeviceIp = null;
    target.tvAbnormalPort = null;
    target.tvResponseLeve = null;
    target.tvCreateMan = null;
    target.tvRepairRemarks = null;
    target.tvCreateTime = null;
    target.rlPing = null;
    target.rlVideo = null;
    target.rlLink = null;
    target.rvGridPic = null;
    target.rvGridVideo = null;
    target.btOrder = null;
    target.rlMap = null;

    // Dropping the target releases the screen and makes the check above fail on any later call.
    this.target = null;
  }
}
