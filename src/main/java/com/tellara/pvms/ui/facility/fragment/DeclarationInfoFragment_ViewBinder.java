/*
 * Butter Knife entry point for DeclarationInfoFragment: bind creates the binding that resolves the
 * views and returns it for unbinding.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationInfoFragment_ViewBinder implements ViewBinder<DeclarationInfoFragment> {
	@Override
	public Unbinder bind(Finder finder, DeclarationInfoFragment target, Object source) {
		return new DeclarationInfoFragment_ViewBinding<>(target, finder, source);
	}
}
