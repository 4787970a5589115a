/*
 * Shows a declaration's construction steps in a vertical list, or an empty placeholder when there
 * are none. displayConstruction chooses between the two areas on each call and sets up the list on
 * its first non-empty call.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.ui.facility.adapter.DeclarationConstructionAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.List;

/**
 * 查看报装-施工
 */
public class DeclarationConstructionFragment extends SimpleFragment {
	@BindView(R.id.ll_declaration_construction_content)
	LinearLayout ll_content;
	@BindView(R.id.rv_declaration_construction)
	RecyclerView rv_construction;
	@BindView(R.id.ll_declaration_construction_empty)
	LinearLayout ll_empty;
	private DeclarationConstructionAdapter constructionAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_declaration_construction;
	}

	@Override
	protected void initEventAndData() {
		ll_empty.setVisibility(View.VISIBLE);
		ll_content.setVisibility(View.GONE);
	}

	public void displayConstruction(List<FacilityDeclarationDetailsBean.SGPROCESSLISTBean> constructionList) {
		// Null and an empty list both show the placeholder and return before the adapter is
		// touched, so an adapter attached earlier stays in place but hidden.
		if (constructionList == null || constructionList.size() == 0) {
			ll_empty.setVisibility(View.VISIBLE);
			ll_content.setVisibility(View.GONE);
			return;
		}
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		// The adapter is built only on the first non-empty call, from that call's list, and later
		// calls only ask it to refresh. The layout manager and the 6dp spacing are also set once,
		// so the spacing does not stack.
		if (constructionAdapter == null) {
			rv_construction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			constructionAdapter = new DeclarationConstructionAdapter(mContext, constructionList);
			rv_construction.setAdapter(constructionAdapter);
			rv_construction.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
		}
		constructionAdapter.notifyDataSetChanged();
	}
}
