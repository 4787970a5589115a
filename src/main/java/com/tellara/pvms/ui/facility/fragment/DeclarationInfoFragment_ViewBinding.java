/*
 * Resolves the five views of DeclarationInfoFragment when constructed and writes them into its
 * fields, each of which must exist with the named type. unbind nulls all five fields and the
 * stored target, after which another unbind throws.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationInfoFragment_ViewBinding<T extends DeclarationInfoFragment> implements Unbinder {
	protected T target;

	public DeclarationInfoFragment_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// The content area is bound as a NestedScrollView, so the layout's view with this id must
		// be one, or binding fails.
		target.ll_content = finder.findRequiredViewAsType(source, R.id.sl_declaration_info_content, "field 'll_content'", NestedScrollView.class);
		target.tv_info_topic = finder.findRequiredViewAsType(source, R.id.tv_declaration_info_topic, "field 'tv_info_topic'", TextView.class);
		target.tv_info_content = finder.findRequiredViewAsType(source, R.id.tv_declaration_info_content, "field 'tv_info_content'", TextView.class);
		target.rv_info_images = finder.findRequiredViewAsType(source, R.id.rv_declaration_info_images, "field 'rv_info_images'", RecyclerView.class);
		target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_declaration_info_empty, "field 'll_empty'", LinearLayout.class);
	}

	@Override public void unbind() {
		T target = this.target;
		// The target is null only after unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ll_content = null;
		target.tv_info_topic = null;
		target.tv_info_content = null;
		target.rv_info_images = null;
		target.ll_empty = null;

		this.target = null;
	}
}
