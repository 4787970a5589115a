/*
 * Binds the views of InspectViewLocationActivity. The constructor finds the MapView and the title
 * TextView by id and stores them in the activity's fields. It makes the back button call onBack
 * and the centre icon call gotoCenter. unbind clears those fields and listeners, and it can
 * succeed only once.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.tellara.pvms.R;

public class InspectViewLocationActivity_ViewBinding<T extends InspectViewLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View btnBack;

  private View ivCenter;

  public InspectViewLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view has a different type.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_inspect_view_location, "field 'mMapView'", MapView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_inspect_view_location_title, "field 'tv_title'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_inspect_dispatch_back, "method 'onBack'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_inspect_center, "method 'gotoCenter'");
    ivCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCenter();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tv_title = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
    ivCenter.setOnClickListener(null);
    ivCenter = null;

    this.target = null;
  }
}
