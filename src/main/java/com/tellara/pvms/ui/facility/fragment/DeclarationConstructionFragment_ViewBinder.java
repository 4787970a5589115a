/*
 * Butter Knife entry point for DeclarationConstructionFragment: bind creates the binding, which
 * resolves the views immediately, and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationConstructionFragment_ViewBinder implements ViewBinder<DeclarationConstructionFragment> {
	@Override
	public Unbinder bind(Finder finder, DeclarationConstructionFragment target, Object source) {
		return new DeclarationConstructionFragment_ViewBinding<>(target, finder, source);
	}
}
