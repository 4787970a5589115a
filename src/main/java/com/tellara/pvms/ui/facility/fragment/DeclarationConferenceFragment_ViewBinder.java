/*
 * Butter Knife entry point for DeclarationConferenceFragment: bind creates the binding, which
 * looks up the views at once, and returns it for a later unbind.
 */
package com.tellara.pvms.ui.facility.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeclarationConferenceFragment_ViewBinder implements ViewBinder<DeclarationConferenceFragment> {
	@Override
	public Unbinder bind(Finder finder, DeclarationConferenceFragment target, Object source) {
		return new DeclarationConferenceFragment_ViewBinding<>(target, finder, source);
	}
}
