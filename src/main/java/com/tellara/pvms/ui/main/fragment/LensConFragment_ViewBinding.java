/*
 * Binds the lens-control fragment's view fields to widgets in an inflated layout, then clears them
 * again on unbind. The constructor looks up each resource id through the Finder, casts the view to
 * the declared widget class and stores it straight into the target's field, so those fields cannot
 * be private. unbind() nulls the same fields and then drops the target reference, so calling it a
 * second time throws.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

/**
 * T is bounded by LensConFragment, so this binding can also fill the same fields on a subclass of
 * that fragment.
 */
public class LensConFragment_ViewBinding<T extends LensConFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * source is the object searched for views, usually the inflated root view, and the Finder
   * decides how to search it.
   */
  public LensConFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in source or the view is of another class, and
    // the quoted field name goes into that error message.
    target.ib_aperture_adjust_add = finder.findRequiredViewAsType(source, R.id.ib_aperture_adjust_add, "field 'ib_aperture_adjust_add'", ImageButton.class);
    target.ib_aperture_adjust_min = finder.findRequiredViewAsType(source, R.id.ib_aperture_adjust_min, "field 'ib_aperture_adjust_min'", ImageButton.class);
    target.tv_aperture_value = finder.findRequiredViewAsType(source, R.id.tv_aperture_value, "field 'tv_aperture_value'", TextView.class);
    target.sb_aperture_adjust = finder.findRequiredViewAsType(source, R.id.sb_aperture_adjust, "field 'sb_aperture_adjust'", AppCompatSeekBar.class);
    target.ib_focus_adjust_add = finder.findRequiredViewAsType(source, R.id.ib_focus_adjust_add, "field 'ib_focus_adjust_add'", ImageButton.class);
    target.ib_focus_adjust_min = finder.findRequiredViewAsType(source, R.id.ib_focus_adjust_min, "field 'ib_focus_adjust_min'", ImageButton.class);
    target.tv_focus_value = finder.findRequiredViewAsType(source, R.id.tv_focus_value, "field 'tv_focus_value'", TextView.class);
    target.sb_focus_adjust = finder.findRequiredViewAsType(source, R.id.sb_focus_adjust, "field 'sb_focus_adjust'", AppCompatSeekBar.class);
    target.ib_zoom_adjust_add = finder.findRequiredViewAsType(source, R.id.ib_zoom_adjust_add, "field 'ib_zoom_adjust_add'", ImageButton.class);
    target.ib_zoom_adjust_min = finder.findRequiredViewAsType(source, R.id.ib_zoom_adjust_min, "field 'ib_zoom_adjust_min'", ImageButton.class);
    target.tv_zoom_value = finder.findRequiredViewAsType(source, R.id.tv_zoom_value, "field 'tv_zoom_value'", TextView.class);
    target.sb_zoom_adjust = finder.findRequiredViewAsType(source, R.id.sb_zoom_adjust, "field 'sb_zoom_adjust'", AppCompatSeekBar.class);
    // The field is named ll_wipe but is looked up by R.id.ll_wiper, so the layout must use the id,
    // not the field name.
    target.ll_wipe = finder.findRequiredViewAsType(source, R.id.ll_wiper, "field 'll_wipe'", LinearLayout.class);
    target.rlWipe = finder.findRequiredViewAsType(source, R.id.rl_wipe, "field 'rlWipe'", RelativeLayout.class);
    target.ivWipe = finder.findRequiredViewAsType(source, R.id.iv_wipe, "field 'ivWipe'", ImageView.class);
    target.tvWipe = finder.findRequiredViewAsType(source, R.id.tv_wipe, "field 'tvWipe'", TextView.class);
    target.ivLight = finder.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.rlLight = finder.findRequiredViewAsType(source, R.id.rl_light, "field 'rlLight'", RelativeLayout.class);
    target.tvLight = finder.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.llLight = finder.findRequiredViewAsType(source, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    target.ivHeat = finder.findRequiredViewAsType(source, R.id.iv_heat, "field 'ivHeat'", ImageView.class);
    target.rlHeat = finder.findRequiredViewAsType(source, R.id.rl_heat, "field 'rlHeat'", RelativeLayout.class);
    target.tvHeat = finder.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.llHeat = finder.findRequiredViewAsType(source, R.id.ll_heat, "field 'llHeat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so the null check and the clearing below act on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound view stops these fields from keeping the old widgets reachable once the
    // fragment's view is gone.
    target.ib_aperture_adjust_add = null;
    target.ib_aperture_adjust_min = null;
    target.tv_aperture_value = null;
    target.sb_aperture_adjust = null;
    target.ib_focus_adjust_add = null;
    target.ib_focus_adjust_min = null;
    target.tv_focus_value = null;
    target.sb_focus_adjust = null;
    target.ib_zoom_adjust_add = null;
    target.ib_zoom_adjust_min = null;
    target.tv_zoom_value = null;
    target.sb_zoom_adjust = null;
    target.ll_wipe = null;
    target.rlWipe = null;
    target.ivWipe = null;
    target.tvWipe = null;
    target.ivLight = null;
    target.rlLight = null;
    target.tvLight = null;
    target.llLight = null;
    target.ivHeat = null;
    target.rlHeat = null;
    target.tvHeat = null;
    target.llHeat = null;

    // Clearing the target last makes any later unbind() hit the IllegalStateException above.
    this.target = null;
  }
}
