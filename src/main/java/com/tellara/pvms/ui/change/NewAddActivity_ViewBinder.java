/*
 * Creates a NewAddActivity_ViewBinding for the given target and source; the returned Unbinder is
 * what later clears those bindings.
 */
package com.tellara.pvms.ui.change;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成
 */

public final class NewAddActivity_ViewBinder implements ViewBinder<NewAddActivity> {
    @Override
    public Unbinder bind(Finder finder, NewAddActivity target, Object source) {
        return new NewAddActivity_ViewBinding<>(target, finder, source);
    }
}
