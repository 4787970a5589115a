/*
 * Shows a declaration's conference records and conference confirmations as two vertical lists,
 * with an empty placeholder until either list gets data. Each display method appends one process
 * entry to its own list and swaps the placeholder for the content area. On its first call it also
 * sets up its layout manager, adapter and spacing, and then it refreshes. The two lists and their
 * adapters do not depend on each other.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.ui.facility.adapter.DeclarationConferenceConfirmAdapter;
import com.tellara.pvms.ui.facility.adapter.DeclarationConferenceRecordsAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 报装-会议
 */
public class DeclarationConferenceFragment extends SimpleFragment {
	@BindView(R.id.ll_declaration_conference_content)
	NestedScrollView ll_content;
	@BindView(R.id.rv_declaration_conference_records)
	RecyclerView rv_conference_records;
	@BindView(R.id.rv_declaration_conference_confirm)
	RecyclerView rv_conference_confirm;
	@BindView(R.id.ll_declaration_conference_empty)
	LinearLayout ll_empty;
	private DeclarationConferenceRecordsAdapter recordsAdapter;
	private DeclarationConferenceConfirmAdapter confirmAdapter;
	/**
	 * Both lists start null and are created on first use. Nothing in this class clears them, so
	 * every call appends one row, even when the entry repeats an earlier one.
	 */
	private List<FacilityDeclarationDetailsBean.PROCESSLISTBean> recordsList, confirmList;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_declaration_conference;
	}

	@Override
	protected void initEventAndData() {
		ll_empty.setVisibility(View.VISIBLE);
		ll_content.setVisibility(View.GONE);
	}

	public void displayConferenceInfo(FacilityDeclarationDetailsBean.PROCESSLISTBean processlistBean) {
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		if (recordsList == null) {
			recordsList = new ArrayList<>();
		}
		recordsList.add(processlistBean);
		// The adapter is built once, with the same list object that later calls append to, so the
		// notifyDataSetChanged below is enough to show each new row.
		if (recordsAdapter == null) {
			rv_conference_records.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			recordsAdapter = new DeclarationConferenceRecordsAdapter(mContext, recordsList);
			rv_conference_records.setAdapter(recordsAdapter);
			// This stays inside the first-call block because each addItemDecoration call stacks
			// another 6dp of spacing on the list.
			rv_conference_records.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
		}
		recordsAdapter.notifyDataSetChanged();
	}

	/**
	 * Follows the same flow as displayConferenceInfo, but for the confirmation list and its own
	 * adapter. Calling only this method still hides the placeholder.
	 */
	public void displayConferenceConfirmInfo(FacilityDeclarationDetailsBean.PROCESSLISTBean processlistBean) {
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		if (confirmList == null) {
			confirmList = new ArrayList<>();
		}
		confirmList.add(processlistBean);
		if (confirmAdapter == null) {
			rv_conference_confirm.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			confirmAdapter = new DeclarationConferenceConfirmAdapter(mContext, confirmList);
			rv_conference_confirm.setAdapter(confirmAdapter);
			rv_conference_confirm.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
		}
		confirmAdapter.notifyDataSetChanged();
	}
}
