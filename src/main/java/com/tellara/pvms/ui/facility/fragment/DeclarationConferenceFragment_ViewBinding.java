/*
 * Looks up the four views of DeclarationConferenceFragment in the source when constructed and
 * assigns them directly to its package-visible fields. Each lookup requires the id to exist with
 * the named type, so the layout and the field types must stay in step. unbind nulls every field
 * and the stored target, and a second unbind throws.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationConferenceFragment_ViewBinding<T extends DeclarationConferenceFragment> implements Unbinder {
	protected T target;

	public DeclarationConferenceFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// The content container is bound as a NestedScrollView, so the layout's view with this id
		// must be one.
		target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_declaration_conference_content, "field 'll_content'", NestedScrollView.class);
		target.rv_conference_records = finder.findRequiredViewAsType(source, R.id.rv_declaration_conference_records, "field 'rv_conference_records'", RecyclerView.class);
		target.rv_conference_confirm = finder.findRequiredViewAsType(source, R.id.rv_declaration_conference_confirm, "field 'rv_conference_confirm'", RecyclerView.class);
		target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_declaration_conference_empty, "field 'll_empty'", LinearLayout.class);
	}

	@Override public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ll_content = null;
		target.rv_conference_records = null;
		target.rv_conference_confirm = null;
		target.ll_empty = null;

		this.target = null;
	}
}
