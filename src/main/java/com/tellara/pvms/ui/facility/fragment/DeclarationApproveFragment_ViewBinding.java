/*
 * Fills three view fields of a DeclarationApproveFragment from a layout source and clears them
 * again later. The constructor looks up each id through Butter Knife's Finder, which requires the
 * view to be present and of the named class, so a layout that lacks one fails at bind time. unbind
 * nulls the fields and the stored target, so it can run only once per binding.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationApproveFragment_ViewBinding<T extends DeclarationApproveFragment> implements
		Unbinder {
	protected T target;

	public DeclarationApproveFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.ll_content = finder.findRequiredViewAsType(source,
				R.id.ll_declaration_approve_content, "field 'll_content'",
				LinearLayout.class);
		target.rv_declaration_approve = finder.findRequiredViewAsType(source,
				R.id.rv_declaration_approve, "field 'rv_declaration_approve'",
				RecyclerView.class);
		target.ll_empty = finder.findRequiredViewAsType(source,
				R.id.ll_declaration_approve_empty, "field 'll_empty'",
				LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.ll_content = null;
		target.rv_declaration_approve = null;
		target.ll_empty = null;

		this.target = null;
	}
}
