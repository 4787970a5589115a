/*
 * Butter Knife entry point for DeclarationDispatchFragment: bind creates the binding that resolves
 * the views and returns it for unbinding.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationDispatchFragment_ViewBinder implements ViewBinder<DeclarationDispatchFragment> {
	@Override
	public Unbinder bind(Finder finder, DeclarationDispatchFragment target, Object source) {
		return new DeclarationDispatchFragment_ViewBinding<>(target, finder, source);
	}
}
