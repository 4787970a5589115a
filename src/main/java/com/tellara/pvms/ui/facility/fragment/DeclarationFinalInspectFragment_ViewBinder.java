/*
 * Butter Knife entry point for DeclarationFinalInspectFragment: bind creates the binding, which
 * resolves the views right away, and returns it as the Unbinder.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationFinalInspectFragment_ViewBinder implements ViewBinder<DeclarationFinalInspectFragment> {
	@Override
	public Unbinder bind(Finder finder, DeclarationFinalInspectFragment target, Object source) {
		return new DeclarationFinalInspectFragment_ViewBinding<>(target, finder, source);
	}
}
