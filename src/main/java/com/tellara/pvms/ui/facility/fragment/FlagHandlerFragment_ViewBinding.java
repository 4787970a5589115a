/*
 * Connects FlagHandlerFragment to its layout. Twelve views are stored in the fragment's fields,
 * and eight views get click listeners that call back into fragment methods such as
 * gotoFacilitySearch, getPermissions and commitData. A view that needs both a field and a handler
 * is found once with findRequiredView and then cast into the field. Click-only views are kept only
 * in this object's own View fields. Those View references let unbind detach every listener after
 * nulling the twelve fragment fields, and unbind may run only once because it clears target.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FlagHandlerFragment_ViewBinding<T extends FlagHandlerFragment> implements Unbinder {
  protected T target;

  /**
   * Raw views that carry click listeners, kept only so unbind can remove them; four of them
   * (search, back, map, add flag) have no matching fragment field.
   */
  private View flagInputView;
  private View cameraTakeView;
  private View photoView;
  private View deleteView;
  private View addFlagView;
  private View commitView;
  private View backView;
  private View mapView;

  /**
   * target is final because each anonymous listener captures it and calls the fragment method
   * directly, so those methods must be reachable from this package.
   */
  public FlagHandlerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_main_flag_input = finder.findRequiredViewAsType(source, R.id.tv_main_flag_input, "field 'tv_main_flag_input'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_main_flag_gotoSearch, "method 'gotoFacilitySearch'");
    flagInputView = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that filters rapid repeat clicks
    // before doClick forwards the event; the clicked view p0 is not passed on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFacilitySearch();
      }
    });
    target.info_title_name = finder.findRequiredViewAsType(source, R.id.info_title_name, "field 'info_title_name'", TextView.class);
    // The same view object serves as the typed field ll_flag_camera_take and as the click source
    // for getPermissions, which is why the description string mentions both.
    view = finder.findRequiredView(source, R.id.ll_flag_camera_take, "field 'll_flag_camera_take' and method 'getPermissions'");
    target.ll_flag_camera_take = finder.castView(view, R.id.ll_flag_camera_take, "field 'll_flag_camera_take'", LinearLayout.class);
    cameraTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPermissions();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_flag_camera_photo, "field 'iv_flag_camera_photo' and method 'viewBigImage'");
    target.iv_flag_camera_photo = finder.castView(view, R.id.iv_flag_camera_photo, "field 'iv_flag_camera_photo'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBigImage();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image_delete, "field 'iv_image_delete' and method 'deleteFlagPhoto'");
    target.iv_image_delete = finder.castView(view, R.id.iv_image_delete, "field 'iv_image_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFlagPhoto();
      }
    });
    // The display-only views from here through tv_flag_location get no listener, so unbind only
    // needs to null their fields.
    target.spinner_flag_pole_type = finder.findRequiredViewAsType(source, R.id.spinner_flag_pole_type, "field 'spinner_flag_pole_type'", Spinner.class);
    target.rl_camera_image = finder.findRequiredViewAsType(source, R.id.rl_camera_image, "field 'rl_camera_image'", RelativeLayout.class);
    target.ll_flag_content = finder.findRequiredViewAsType(source, R.id.ll_flag_content, "field 'll_flag_content'", LinearLayout.class);
    target.rv_flag_data = finder.findRequiredViewAsType(source, R.id.rv_flag_data, "field 'rv_flag_data'", RecyclerView.class);
    target.iv_flag_hide = finder.findRequiredViewAsType(source, R.id.iv_flag_hide, "field 'iv_flag_hide'", ImageView.class);
    target.tv_flag_location = finder.findRequiredViewAsType(source, R.id.tv_flag_location, "field 'tv_flag_location'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_flag_commit, "field 'btn_flag_commit' and method 'commitData'");
    target.btn_flag_commit = finder.castView(view, R.id.btn_flag_commit, "field 'btn_flag_commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitData();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_flag_goback, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flag_gotoLocation, "method 'gotoMapLocation'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMapLocation();
      }
    });
    // The add-flag row is bound last; its handler addFacilityFlag has no field, so addFlagView is
    // the only reference kept to that view.
    view = finder.findRequiredView(source, R.id.ll_add_facility_flag, "method 'addFacilityFlag'");
    addFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFacilityFlag();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first so the fragment drops its view references; the listener removal
    // below works through this object's own View references, which is why those were stored.
    target.tv_main_flag_input = null;
    target.info_title_name = null;
    target.ll_flag_camera_take = null;
    target.iv_flag_camera_photo = null;
    target.iv_image_delete = null;
    target.spinner_flag_pole_type = null;
    target.rl_camera_image = null;
    target.ll_flag_content = null;
    target.rv_flag_data = null;
    target.iv_flag_hide = null;
    target.tv_flag_location = null;
    target.btn_flag_commit = null;

    // Each listener captures target, so removing it drops the view's reference to the fragment
    // before the View field itself is released.
    flagInputView.setOnClickListener(null);
    flagInputView = null;
    cameraTakeView.setOnClickListener(null);
    cameraTakeView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    addFlagView.setOnClickListener(null);
    addFlagView = null;

    // Clearing target marks the binding as spent, so a later unbind call hits the
    // IllegalStateException check above.
    this.target = null;
  }
}
