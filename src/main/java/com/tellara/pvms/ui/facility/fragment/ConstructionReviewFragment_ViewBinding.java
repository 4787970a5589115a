/*
 * Assigns ConstructionReviewFragment's six view fields by id from source, and on unbind sets each
 * one back to null. All lookups happen in the constructor. A missing id or a view of the wrong
 * class fails there rather than surfacing later as a null field in displayReview. Each binding
 * instance can be unbound only once.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class ConstructionReviewFragment_ViewBinding<T extends ConstructionReviewFragment>
        implements Unbinder {
  protected T target;

  public ConstructionReviewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name serves only to label the error when the required view cannot be found
    // or cast.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_construction_review_content, "field 'll_content'", LinearLayout.class);
    target.tv_review_user = finder.findRequiredViewAsType(source, R.id.tv_construction_review_user, "field 'tv_review_user'", TextView.class);
    target.tv_review_time = finder.findRequiredViewAsType(source, R.id.tv_construction_review_time, "field 'tv_review_time'", TextView.class);
    target.tv_review_result = finder.findRequiredViewAsType(source, R.id.tv_construction_review_result, "field 'tv_review_result'", TextView.class);
    target.tv_review_comment = finder.findRequiredViewAsType(source, R.id.tv_construction_review_comment, "field 'tv_review_comment'", TextView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_construction_review_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_review_user = null;
    target.tv_review_time = null;
    target.tv_review_result = null;
    target.tv_review_comment = null;
    target.ll_empty = null;

    this.target = null;
  }
}
