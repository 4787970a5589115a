/*
 * Implements ButterKnife's ViewBinder for RepairsDetail: bind just creates a
 * RepairsDetail_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairsDetail_ViewBinder implements ViewBinder<RepairsDetail> {
    @Override
    public Unbinder bind(Finder finder, RepairsDetail target, Object source) {
        return new RepairsDetail_ViewBinding<>(target, finder, source);
    }
}
