/*
 * Wires the views of an ExceptionDetail screen into its fields and later releases them. The
 * constructor asks the Butter Knife Finder to look up each resource id in the given source, cast
 * the result to the field's widget type and assign it straight into the target. unbind() sets each
 * of those same fields back to null and then drops its own reference to the target, so it can
 * succeed only once per binding. The constructor must run once the views with these ids exist, and
 * unbind() before the views are discarded.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.FLowLineView;
import com.tellara.pvms.widget.TypesetTextView;

/**
 * Implementing Unbinder makes this object the handle the caller keeps to release the bindings; T
 * lets it fill an ExceptionDetail or any subclass.
 */
public class ExceptionDetail_ViewBinding<T extends ExceptionDetail> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it; that null is what marks the binding
   * as cleared.
   */
  protected T target;

  /**
   * The source is whatever object the Finder knows how to search for views; the target's fields
   * are written directly, so they must be visible from this package.
   */
  public ExceptionDetail_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source or the view is not of the
    // requested class, Butter Knife throws and names the quoted field in its message, while fields
    // assigned on earlier lines stay set.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
    target.ivException = finder.findRequiredViewAsType(source, R.id.iv_exception, "field 'ivException'", ImageView.class);
    target.tvExeTitle = finder.findRequiredViewAsType(source, R.id.tv_exe_title, "field 'tvExeTitle'", TextView.class);
    target.tvExeStatueTitle = finder.findRequiredViewAsType(source, R.id.tv_exe_statue_title, "field 'tvExeStatueTitle'", TextView.class);
    // The numbered tv and tvDevice fields map one id to one field, so adding a seventh needs a new
    // id, a new field, a line here and a matching null in unbind().
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvDevice1 = finder.findRequiredViewAsType(source, R.id.tv_device_1, "field 'tvDevice1'", TextView.class);
    target.tvDevice2 = finder.findRequiredViewAsType(source, R.id.tv_device_2, "field 'tvDevice2'", TextView.class);
    target.tvDevice3 = finder.findRequiredViewAsType(source, R.id.tv_device_3, "field 'tvDevice3'", TextView.class);
    target.tvDevice4 = finder.findRequiredViewAsType(source, R.id.tv_device_4, "field 'tvDevice4'", TextView.class);
    target.tvDevice5 = finder.findRequiredViewAsType(source, R.id.tv_device_5, "field 'tvDevice5'", TextView.class);
    target.tvDevice6 = finder.findRequiredViewAsType(source, R.id.tv_device_6, "field 'tvDevice6'", TextView.class);
    target.flRoot = finder.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.rlPing = finder.findRequiredViewAsType(source, R.id.rl_ping, "field 'rlPing'", RelativeLayout.class);
    target.flRootVideo = finder.findRequiredViewAsType(source, R.id.fl_root_video, "field 'flRootVideo'", FrameLayout.class);
    target.rlVideo = finder.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.flRootLink = finder.findRequiredViewAsType(source, R.id.fl_root_link, "field 'flRootLink'", FrameLayout.class);
    target.rlLink = finder.findRequiredViewAsType(source, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    // These lookups cast to the project's TypesetTextView, so the view at each of these ids must
    // be of that class rather than a plain TextView.
    target.tvAbnormal = finder.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TypesetTextView.class);
    target.tvAbnormalName = finder.findRequiredViewAsType(source, R.id.tv_abnormal_name, "field 'tvAbnormalName'", TypesetTextView.class);
    target.tvAbnormalProject = finder.findRequiredViewAsType(source, R.id.tv_abnormal_project, "field 'tvAbnormalProject'", TextView.class);
    // Ids such as tv_abnormalLevel and fristAlarmTime are matched exactly as spelled in R, mixed
    // case included; renaming them in the layout stops this line compiling.
    target.tvAbnormalLevel = finder.findRequiredViewAsType(source, R.id.tv_abnormalLevel, "field 'tvAbnormalLevel'", TextView.class);
    target.tvAlarmSource = finder.findRequiredViewAsType(source, R.id.tv_alarmSource, "field 'tvAlarmSource'", TextView.class);
    target.tvAbnormalRemarks = finder.findRequiredViewAsType(source, R.id.tv_abnormalRemarks, "field 'tvAbnormalRemarks'", TextView.class);
    target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TypesetTextView.class);
    target.tvDeviceIp = finder.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'tvDeviceIp'", TextView.class);
    target.tvAlarmCnt = finder.findRequiredViewAsType(source, R.id.tv_alarmCnt, "field 'tvAlarmCnt'", TextView.class);
    target.tvAbnormalPort = finder.findRequiredViewAsType(source, R.id.tv_abnormalPort, "field 'tvAbnormalPort'", TextView.class);
    target.fristAlarmTime = finder.findRequiredViewAsType(source, R.id.fristAlarmTime, "field 'fristAlarmTime'", TextView.class);
    target.lastAlarmTime = finder.findRequiredViewAsType(source, R.id.lastAlarmTime, "field 'lastAlarmTime'", TextView.class);
    target.rvGridPic = finder.findRequiredViewAsType(source, R.id.rv_grid_pic, "field 'rvGridPic'", RecyclerView.class);
    target.rvGridVideo = finder.findRequiredViewAsType(source, R.id.rv_grid_video, "field 'rvGridVideo'", RecyclerView.class);
    target.flowLineView = finder.findRequiredViewAsType(source, R.id.flow_line_view, "field 'flowLineView'", FLowLineView.class);
    target.tvAbnormalStatue = finder.findRequiredViewAsType(source, R.id.tv_abnormal_statue, "field 'tvAbnormalStatue'", TextView.class);
    target.rlNavigation = finder.findRequiredViewAsType(source, R.id.rl_navigation, "field 'rlNavigation'", RelativeLayout.class);
    target.rlMap = finder.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and all the clearing steps act on the same reference.
    T target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps a target that outlives its layout from holding those views; a field
    // bound in the constructor but not cleared here would keep its view reachable.
    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rlUnityTitle = null;
    target.ivException = null;
    target.tvExeTitle = null;
    target.tvExeStatueTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvDevice1 = null;
    target.tvDevice2 = null;
    target.tvDevice3 = null;
    target.tvDevice4 = null;
    target.tvDevice5 = null;
    target.tvDevice6 = null;
    target.flRoot = null;
    target.rlPing = null;
    target.flRootVideo = null;
    target.rlVideo = null;
    target.flRootLink = null;
    target.rlLink = null;
    target.tvAbnormal = null;
    target.tvAbnormalName = null;
    target.tvAbnormalProject = null;
    target.tvAbnormalLevel = null;
    target.tvAlarmSource = null;
    target.tvAbnormalRemarks = null;
    target.tvDeviceName = null;
    target.tvDeviceIp = null;
    target.tvAlarmCnt = null;
    target.tvAbnormalPort = null;
    target.fristAlarmTime = null;
    target.lastAlarmTime = null;
    target.rvGridPic = null;
    target.rvGridVideo = null;
    target.flowLineView = null;
    target.tvAbnormalStatue = null;
    target.rlNavigation = null;
    target.rlMap = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
