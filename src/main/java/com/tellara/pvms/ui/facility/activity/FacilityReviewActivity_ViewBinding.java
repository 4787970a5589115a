/*
 * Fills twelve view fields of a FacilityReviewActivity by looking each one up in the source. They
 * cover its title bar, search box, filter and count labels, review list, pull-to-refresh layout
 * and error view. No click listeners are attached, so unbind only needs to clear those fields and
 * drop the target. A second unbind throws because the target is already null.
 */
package com.tellara.pvms.ui.facility.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class FacilityReviewActivity_ViewBinding<T extends FacilityReviewActivity> implements Unbinder {
  protected T target;

  public FacilityReviewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, so any layout used with this activity must contain all twelve views.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_facility_review_title, "field 'tv_title'", TextView.class);
    target.rlSearchContext = finder.findRequiredViewAsType(source, R.id.rl_search_context, "field 'rlSearchContext'", RelativeLayout.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_title_search = finder.findRequiredViewAsType(source, R.id.ll_facility_review_title_search, "field 'll_title_search'", LinearLayout.class);
    target.ll_review_filter = finder.findRequiredViewAsType(source, R.id.ll_facility_review_filter, "field 'll_review_filter'", LinearLayout.class);
    target.tv_selected_count = finder.findRequiredViewAsType(source, R.id.tv_facility_review_selected_count, "field 'tv_selected_count'", TextView.class);
    target.tv_all_count = finder.findRequiredViewAsType(source, R.id.tv_facility_review_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_facility_review_count, "field 'tv_count'", TextView.class);
    target.rv_review = finder.findRequiredViewAsType(source, R.id.rv_facility_review, "field 'rv_review'", RecyclerView.class);
    target.pullToRefresh = finder.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checking the target first makes a repeated unbind fail before it touches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tv_title = null;
    target.rlSearchContext = null;
    target.et_search = null;
    target.ll_title_search = null;
    target.ll_review_filter = null;
    target.tv_selected_count = null;
    target.tv_all_count = null;
    target.tv_count = null;
    target.rv_review = null;
    target.pullToRefresh = null;
    target.rlErrorView = null;

    // Clearing the target is what marks this binding as already unbound.
    this.target = null;
  }
}
