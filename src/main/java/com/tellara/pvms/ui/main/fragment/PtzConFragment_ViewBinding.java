/*
 * Resolves the seven @BindView fields of PtzConFragment from a source view when the binding is
 * constructed, and clears them again in unbind. The fragment's listeners and visibility code can
 * only run after this constructor has filled the fields. A binding can be unbound only once,
 * because it drops its target reference when it clears the fields.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class PtzConFragment_ViewBinding<T extends PtzConFragment> implements Unbinder {
  protected T target;

  public PtzConFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view is not of the given class. The fragment therefore never receives a null or wrongly
    // typed widget here.
    target.rg_ptz = finder.findRequiredViewAsType(source, R.id.rg_ptz, "field 'rg_ptz'", RadioGroup.class);
    target.ib_ptz_up = finder.findRequiredViewAsType(source, R.id.ib_ptz_up, "field 'ib_ptz_up'", ImageButton.class);
    target.ib_ptz_down = finder.findRequiredViewAsType(source, R.id.ib_ptz_down, "field 'ib_ptz_down'", ImageButton.class);
    target.ib_ptz_left = finder.findRequiredViewAsType(source, R.id.ib_ptz_left, "field 'ib_ptz_left'", ImageButton.class);
    target.ib_ptz_right = finder.findRequiredViewAsType(source, R.id.ib_ptz_right, "field 'ib_ptz_right'", ImageButton.class);
    target.ib_ptz_stop = finder.findRequiredViewAsType(source, R.id.ib_ptz_stop, "field 'ib_ptz_stop'", ImageButton.class);
    target.view_main = finder.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_ptz = null;
    target.ib_ptz_up = null;
    target.ib_ptz_down = null;
    target.ib_ptz_left = null;
    target.ib_ptz_right = null;
    target.ib_ptz_stop = null;
    target.view_main = null;

    // Dropping the reference means the binding no longer keeps the fragment alive after its views
    // are released.
    this.target = null;
  }
}
