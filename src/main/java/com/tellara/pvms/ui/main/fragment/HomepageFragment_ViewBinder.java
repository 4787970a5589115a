/*
 * Butter Knife entry point for HomepageFragment: bind only constructs a
 * HomepageFragment_ViewBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomepageFragment_ViewBinder implements ViewBinder<HomepageFragment> {
    @Override
    public Unbinder bind(Finder finder, HomepageFragment target, Object source) {
        return new HomepageFragment_ViewBinding<>(target, finder, source);
    }
}
