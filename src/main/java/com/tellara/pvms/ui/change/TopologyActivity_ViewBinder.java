/*
 * Creates a TopologyActivity_ViewBinding for the given target and source; the returned Unbinder is
 * later used to clear those four fields.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成
 */

public final class TopologyActivity_ViewBinder implements ViewBinder<TopologyActivity> {
    @Override
    public Unbinder bind(Finder finder, TopologyActivity target, Object source) {
        return new TopologyActivity_ViewBinding<>(target, finder, source);
    }
}
