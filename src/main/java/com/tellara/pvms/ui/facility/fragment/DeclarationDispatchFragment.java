/*
 * Shows a declaration's dispatch entries in an expandable list, or an empty placeholder when there
 * are none. displayDispatchInfo chooses the area on each call and attaches the adapter on its
 * first non-empty call.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.ui.facility.adapter.DeclarationDispatchExpandableAdapter;

import java.util.List;

/**
 * 查看报装-调度
 */
public class DeclarationDispatchFragment extends SimpleFragment {
	@BindView(R.id.ll_declaration_dispatch_content)
	LinearLayout ll_content;
	@BindView(R.id.elv_declaration_dispatch)
	ExpandableListView elv_dispatch;
	@BindView(R.id.ll_declaration_dispatch_empty)
	LinearLayout ll_empty;
	private DeclarationDispatchExpandableAdapter dispatchAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_declaration_dispatch;
	}

	@Override
	protected void initEventAndData() {
		ll_empty.setVisibility(View.VISIBLE);
		ll_content.setVisibility(View.GONE);
	}

	public void displayDispatchInfo(List<FacilityDeclarationDetailsBean.PGLISTBean> listBeans) {
		// Null or empty input shows the placeholder and returns, and any adapter already attached
		// is kept.
		if (listBeans == null || listBeans.size() == 0) {
			ll_empty.setVisibility(View.VISIBLE);
			ll_content.setVisibility(View.GONE);
			return;
		}
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		// The adapter is built once from the first non-empty list, and later calls only refresh
		// it.
		if (dispatchAdapter == null) {
			dispatchAdapter = new DeclarationDispatchExpandableAdapter(mContext, listBeans);
			elv_dispatch.setAdapter(dispatchAdapter);
			// This runs only on the first attach, so the first group opens expanded once and later
			// calls leave the expand state alone.
			if (!elv_dispatch.isGroupExpanded(0)) {
				elv_dispatch.expandGroup(0);
			}
		}
		dispatchAdapter.notifyDataSetChanged();
	}

}
