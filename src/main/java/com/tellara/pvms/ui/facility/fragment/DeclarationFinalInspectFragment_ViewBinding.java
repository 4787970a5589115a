/*
 * Resolves the four views of DeclarationFinalInspectFragment when constructed and stores them in
 * its fields. Each id must exist with the named type, or binding fails. unbind nulls all four
 * fields and the target, so it can be called only once.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationFinalInspectFragment_ViewBinding<T extends DeclarationFinalInspectFragment> implements Unbinder {
	protected T target;

	public DeclarationFinalInspectFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// The content area is bound as a NestedScrollView, so the view with this id must be one.
		target.ll_content = finder.findRequiredViewAsType(source, R.id.nsl_declaration_inspect_content, "field 'll_content'", NestedScrollView.class);
		target.tv_inspect_result = finder.findRequiredViewAsType(source, R.id.tv_declaration_inspect_result, "field 'tv_inspect_result'", TextView.class);
		target.tv_inspect_mark = finder.findRequiredViewAsType(source, R.id.tv_declaration_inspect_mark, "field 'tv_inspect_mark'", TextView.class);
		target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_declaration_inspect_empty, "field 'll_empty'", LinearLayout.class);
	}

	@Override public void unbind() {
		T target = this.target;
		// A repeated unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ll_content = null;
		target.tv_inspect_result = null;
		target.tv_inspect_mark = null;
		target.ll_empty = null;

		this.target = null;
	}
}
