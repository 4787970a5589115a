/*
 * Shows a declaration's final inspection result and remark, with an empty placeholder until
 * displayFinalInspect is called.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

/**
 * 查看报装-终检
 */
public class DeclarationFinalInspectFragment extends SimpleFragment {
	@BindView(R.id.nsl_declaration_inspect_content)
	NestedScrollView ll_content;
	@BindView(R.id.tv_declaration_inspect_result)
	TextView tv_inspect_result;
	@BindView(R.id.tv_declaration_inspect_mark)
	TextView tv_inspect_mark;
	@BindView(R.id.ll_declaration_inspect_empty)
	LinearLayout ll_empty;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_declaration_final_inspect;
	}

	@Override
	protected void initEventAndData() {
		ll_empty.setVisibility(View.VISIBLE);
		ll_content.setVisibility(View.GONE);
		// Lets a long remark scroll inside its own TextView.
		tv_inspect_mark.setMovementMethod(ScrollingMovementMethod.getInstance());
	}

	/**
	 * The bean must be non-null. There is no empty case, so every call shows the content area.
	 */
	public void displayFinalInspect(FacilityDeclarationDetailsBean.PROCESSLISTBean processlistBean) {
		ll_empty.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);
		// A mark of 1 shows the passed text, and any other value, such as 0 or 2, shows the
		// not-passed text.
		tv_inspect_result.setText(processlistBean.getFR_MARK() == 1 ? "通过" : "不通过");
		tv_inspect_mark.setText(processlistBean.getFR_REMARK());
	}
}
