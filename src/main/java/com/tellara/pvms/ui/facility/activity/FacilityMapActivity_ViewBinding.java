/*
 * Wires a FacilityMapActivity to its layout. The constructor looks up five required views through
 * the Finder and stores them in the activity's fields. It then attaches debouncing click listeners
 * that forward taps on four more views to the activity's search, my-location, back and
 * reset-position methods. The views that carry listeners are kept in private fields so that unbind
 * can detach them later. unbind clears every field it set and drops the target, and a second call
 * throws.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.tellara.pvms.R;

public class FacilityMapActivity_ViewBinding<T extends FacilityMapActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131230854;

  private View view2131230853;

  private View view2131230834;

  private View view2131230843;

  public FacilityMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_facility_map = finder.findRequiredViewAsType(source, R.id.et_facility_map, "field 'et_facility_map'", EditText.class);
    target.tv_title_name = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_facility_total = finder.findRequiredViewAsType(source, R.id.tv_facility_total, "field 'tv_facility_total'", TextView.class);
    target.tv_facility_no_loc = finder.findRequiredViewAsType(source, R.id.tv_facility_no_loc, "field 'tv_facility_no_loc'", TextView.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_facility_view, "field 'mMapView'", MapView.class);
    // Each click view is stored before its listener is set so unbind can reach it later; the
    // anonymous listener closes over target, so it holds the activity until removed.
    view = finder.findRequiredView(source, R.id.iv_facility_search, "method 'searchRoadListByKeyWords'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchRoadListByKeyWords();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_my_location, "method 'moveToMyLocation'");
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToMyLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_count_total_facility, "method 'moveToDefaultPosition'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToDefaultPosition();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_facility_map = null;
    target.tv_title_name = null;
    target.tv_facility_total = null;
    target.tv_facility_no_loc = null;
    target.mMapView = null;

    // Removing the listeners drops the references from these views to the activity that the
    // anonymous listeners carry.
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;

    this.target = null;
  }
}
