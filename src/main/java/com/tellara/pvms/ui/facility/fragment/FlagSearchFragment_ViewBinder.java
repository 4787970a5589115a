/*
 * Gives ButterKnife a binder that attaches a FlagSearchFragment to its views by creating a
 * FlagSearchFragment_ViewBinding for the given finder and source.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlagSearchFragment_ViewBinder implements ViewBinder<FlagSearchFragment> {

    @Override
    public Unbinder bind(Finder finder, FlagSearchFragment target,Object source) {return new FlagSearchFragment_ViewBinding<>(target, finder, source);}
}
