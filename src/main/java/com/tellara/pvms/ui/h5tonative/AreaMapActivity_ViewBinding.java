/*
 * Binds an AreaMapActivity to its layout. The back, tag and list/grid icons are each stored in a
 * field and given a debounced click listener that passes the clicked view to onViewClicked, which
 * tells them apart by id. The title TextView is bound without a listener. unbind clears the
 * fields, detaches the listeners and drops the stored views.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class AreaMapActivity_ViewBinding<T extends AreaMapActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewIvTag;

  private View viewIvListGrid;

  public AreaMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up first and cast afterwards so the same View can fill the typed field
    // and also hold the listener. A missing id or a wrong type throws IllegalStateException with
    // the given description.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onViewClicked'");
    target.ivTag = finder.castView(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    viewIvTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_list_grid, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = finder.castView(view, R.id.iv_list_grid, "field 'ivChange'", ImageView.class);
    viewIvListGrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvUnityTitleName = null;
    target.ivTag = null;
    target.ivChange = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvTag.setOnClickListener(null);
    viewIvTag = null;
    viewIvListGrid.setOnClickListener(null);
    viewIvListGrid = null;

    this.target = null;
  }
}
