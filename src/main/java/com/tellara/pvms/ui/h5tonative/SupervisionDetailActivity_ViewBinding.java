/*
 * Connects SupervisionDetailActivity's eleven @BindView fields to views in its layout and clears
 * them again. The constructor looks up every id in source and writes each view into the target's
 * package-visible field. unbind sets the same eleven fields to null and drops the target, so a
 * bound screen and its binding must be unbound exactly once.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class SupervisionDetailActivity_ViewBinding<T extends SupervisionDetailActivity> implements Unbinder {
  protected T target;

  public SupervisionDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different type, so all eleven ids must exist in this activity's layout.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    // The field is named rvSupervision but is bound to rv_supervision_detail, the list id in the
    // detail layout.
    target.rvSupervision = finder.findRequiredViewAsType(source, R.id.rv_supervision_detail, "field 'rvSupervision'", RecyclerView.class);
    target.pullToRefresh = finder.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSuperTime = finder.findRequiredViewAsType(source, R.id.tv_super_time, "field 'tvSuperTime'", TextView.class);
    target.tvTodoState = finder.findRequiredViewAsType(source, R.id.tv_todo_state, "field 'tvTodoState'", TextView.class);
    target.tvReportMan = finder.findRequiredViewAsType(source, R.id.tv_report_man, "field 'tvReportMan'", TextView.class);
    // These two ids contain a doubled tv_ prefix, and the field names repeat it; the id and the
    // field must change together.
    target.tvTvExtRepairMan = finder.findRequiredViewAsType(source, R.id.tv_tv_extRepair_man, "field 'tvTvExtRepairMan'", TextView.class);
    target.tvTvExtDispatchMan = finder.findRequiredViewAsType(source, R.id.tv_tv_extDispatch_man, "field 'tvTvExtDispatchMan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.rvSupervision = null;
    target.pullToRefresh = null;
    target.rlErrorView = null;
    target.tvName = null;
    target.tvSuperTime = null;
    target.tvTodoState = null;
    target.tvReportMan = null;
    target.tvTvExtRepairMan = null;
    target.tvTvExtDispatchMan = null;

    // Dropping the reference means the binding no longer holds the activity once unbound.
    this.target = null;
  }
}
