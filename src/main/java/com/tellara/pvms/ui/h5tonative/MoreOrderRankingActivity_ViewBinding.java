/*
 * Butter Knife binding for MoreOrderRankingActivity. It sets the recycler view and title fields,
 * and it routes clicks on the back icon to onViewClicked. unbind clears those fields, the listener
 * and the target again.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class MoreOrderRankingActivity_ViewBinding<T extends MoreOrderRankingActivity> implements Unbinder {
  protected T target;

  private View viewIvUnityBack;

  public MoreOrderRankingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or of another type; the string names the field
    // for that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_unity_back, "method 'onViewClicked'");
    viewIvUnityBack = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvUnityTitleName = null;

    // The listener and the stored view are cleared too, so this binding no longer holds the
    // activity's views.
    viewIvUnityBack.setOnClickListener(null);
    viewIvUnityBack = null;

    this.target = null;
  }
}
