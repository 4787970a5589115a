/*
 * Shows a declaration's topic, HTML-formatted content and attached files, or an empty placeholder
 * when all three are missing. displayDeclarationInfo chooses the area and fills the texts. On
 * every non-empty call it attaches a new adapter for the file list, while the layout manager and
 * the spacing are set up only once.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.ui.facility.adapter.DeclarationInfoAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.List;

/**
 * 查看报装信息
 */
public class DeclarationInfoFragment extends SimpleFragment {
	@BindView(R.id.sl_declaration_info_content)
	NestedScrollView ll_content;
	@BindView(R.id.tv_declaration_info_topic)
	TextView tv_info_topic;
	@BindView(R.id.tv_declaration_info_content)
	TextView tv_info_content;
	@BindView(R.id.rv_declaration_info_images)
	RecyclerView rv_info_images;
	@BindView(R.id.ll_declaration_info_empty)
	LinearLayout ll_empty;
	private DeclarationInfoAdapter infoAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_declaration_info;
	}

	@Override
	protected void initEventAndData() {
		ll_empty.setVisibility(View.VISIBLE);
		ll_content.setVisibility(View.GONE);
	}

	public void displayDeclarationInfo(String topic, String content, List<FacilityDeclarationDetailsBean.FILEMODELLISTBean> list) {
		// The placeholder is used only when topic, content and list are all empty. Any one of them
		// is enough to show the content area.
		if (StringUtil.isEmpty(topic) && StringUtil.isEmpty(content) && (list == null || list.size() == 0)) {
			ll_empty.setVisibility(View.VISIBLE);
			ll_content.setVisibility(View.GONE);
			return;
		}
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		tv_info_topic.setText(topic);
		// Content may be null while the topic or files are present, so it falls back to an empty
		// string before HTML parsing.
		tv_info_content.setText(Html.fromHtml(content == null ? "" : content));
		// The check is keyed on the adapter so that the layout manager and the 6dp spacing are
		// added only once, since adding the decoration again would stack spacing.
		if (infoAdapter == null) {
			rv_info_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			rv_info_images.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
		}
		// A new adapter is built on every call, so each call's list replaces the previous one. The
		// list may be null or empty here when text is present.
		infoAdapter = new DeclarationInfoAdapter(mContext, list);
		rv_info_images.setAdapter(infoAdapter);
		infoAdapter.notifyDataSetChanged();
	}
}
