/*
 * Looks up the list and the preset panel for a PresetPosFragment and stores them in its fields;
 * unbind() nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class PresetPosFragment_ViewBinding<T extends PresetPosFragment> implements Unbinder {
  protected T target;

  public PresetPosFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // class.
    target.listView = finder.findRequiredViewAsType(source, R.id.view_list, "field 'listView'", ListView.class);
    target.ll_preset = finder.findRequiredViewAsType(source, R.id.ll_preset, "field 'll_preset'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.ll_preset = null;

    this.target = null;
  }
}
