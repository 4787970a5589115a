/*
 * Wires RepairActivity's annotated fields and click methods to its layout. The constructor looks
 * up each required view and stores it on the activity. For the four clickable views it also sets a
 * DebouncingOnClickListener that calls the matching activity method. Those four views are kept in
 * fields of their own so that unbind can detach their listeners after clearing the activity's view
 * fields. unbind may run only once.
 */
package com.tellara.pvms.ui.repair.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class RepairActivity_ViewBinding<T extends RepairActivity> implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to detect a second call.
   */
  protected T target;

  /**
   * Holds the project text view so unbind can remove its click listener; the three fields below do
   * the same for the other clickable views.
   */
  private View view2131232609;

  private View view2131232604;

  private View view2131230869;

  private View view2131230873;

  /**
   * findRequiredView and findRequiredViewAsType fail with the quoted description when a view is
   * missing or has the wrong type, so the layout must contain every id used here.
   */
  public RepairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.nsv_repair = finder.findRequiredViewAsType(source, R.id.nsv_repair, "field 'nsv_repair'", NestedScrollView.class);
    // The project view is both a bound field and a click target, so it is found once and then
    // cast.
    view = finder.findRequiredView(source, R.id.tv_repair_project, "field 'tv_repair_project' and method 'selectAbnormalProject'");
    target.tv_repair_project = finder.castView(view, R.id.tv_repair_project, "field 'tv_repair_project'", TextView.class);
    view2131232609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAbnormalProject();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_repair_device, "field 'tv_repair_device' and method 'selectAbnormalDevice'");
    target.tv_repair_device = finder.castView(view, R.id.tv_repair_device, "field 'tv_repair_device'", TextView.class);
    view2131232604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAbnormalDevice();
      }
    });
    target.et_repair_mark = finder.findRequiredViewAsType(source, R.id.et_repair_mark, "field 'et_repair_mark'", EditText.class);
    target.rv_repair_image = finder.findRequiredViewAsType(source, R.id.rv_repair_image, "field 'rv_repair_image'", RecyclerView.class);
    target.rv_repair_video = finder.findRequiredViewAsType(source, R.id.rv_repair_video, "field 'rv_repair_video'", RecyclerView.class);
    // The back and submit buttons are click targets only, so no activity field is set for them.
    view = finder.findRequiredView(source, R.id.btn_repair_back, "method 'onBack'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_repair_submit, "method 'submitRepairForm'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRepairForm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nsv_repair = null;
    target.tv_repair_project = null;
    target.tv_repair_device = null;
    target.et_repair_mark = null;
    target.rv_repair_image = null;
    target.rv_repair_video = null;

    view2131232609.setOnClickListener(null);
    view2131232609 = null;
    view2131232604.setOnClickListener(null);
    view2131232604 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;

    this.target = null;
  }
}
