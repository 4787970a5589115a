/*
 * Binds the fragment's view pager and tab layout fields to views found in the given source,
 * failing with an error naming the field if either id is missing or of the wrong type; unbind
 * clears both fields, and a second unbind throws.
 */
package com.tellara.pvms.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;

public class ReadWorkLogFragment_ViewBinding<T extends ReadWorkLogFragment> implements Unbinder {
  protected T target;

  public ReadWorkLogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    this.target = null;
  }
}
