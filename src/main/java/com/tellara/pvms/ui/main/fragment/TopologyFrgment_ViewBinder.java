/*
 * Gives ButterKnife a factory that binds a TopologyFrgment's views and click handlers by building
 * its ViewBinding.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopologyFrgment_ViewBinder implements ViewBinder<TopologyFrgment> {
  @Override public Unbinder bind(Finder finder, TopologyFrgment target, Object source) {
    return new TopologyFrgment_ViewBinding<>(target, finder, source);
  }
}
