/*
 * Resolves the content area, the ExpandableListView and the placeholder of
 * DeclarationDispatchFragment when constructed, and fails if any id is missing or has another
 * type. unbind clears the three fields and the target, and a repeated unbind throws.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationDispatchFragment_ViewBinding<T extends DeclarationDispatchFragment> implements Unbinder {
	protected T target;

	public DeclarationDispatchFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_declaration_dispatch_content, "field 'll_content'", LinearLayout.class);
		target.elv_dispatch = finder.findRequiredViewAsType(source, R.id.elv_declaration_dispatch, "field 'elv_dispatch'", ExpandableListView.class);
		target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_declaration_dispatch_empty, "field 'll_empty'", LinearLayout.class);
	}

	@Override public void unbind() {
		T target = this.target;
		// The target is null only after an earlier unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ll_content = null;
		target.elv_dispatch = null;
		target.ll_empty = null;

		this.target = null;
	}
}
