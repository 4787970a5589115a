/*
 * Collects approval process records one call at a time and lists them in a vertical RecyclerView.
 * An empty placeholder shows until the first record arrives. Each addDisplayToApprove call may
 * append one record to a list the fragment owns, then updates visibility. The adapter and spacing
 * are created on the first non-empty call, and every non-empty call ends with
 * notifyDataSetChanged. onDestroy empties and releases the list before the base teardown.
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
import com.tellara.pvms.ui.facility.adapter.DeclarationApproveAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DeclarationApproveFragment extends SimpleFragment {

    @BindView(R.id.ll_declaration_approve_content)
    LinearLayout ll_content;
    @BindView(R.id.rv_declaration_approve)
    RecyclerView rv_declaration_approve;
    @BindView(R.id.ll_declaration_approve_empty)
    LinearLayout ll_empty;

    private DeclarationApproveAdapter approveAdapter;
    /**
     * Records received so far, in call order. It is created on the first add and then only
     * appended to. The adapter is given this list when it is first built.
     */
    private List<FacilityDeclarationDetailsBean.PROCESSLISTBean> processlistBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declaration_approve;
    }

    @Override
    protected void initEventAndData() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    public void addDisplayToApprove(FacilityDeclarationDetailsBean.PROCESSLISTBean processListBean) {
        // Lazy creation lets even a first call with null reach the size check below without a null
        // list.
        if (processlistBean == null) {
            processlistBean = new ArrayList<>();
        }
        // A null record is skipped, so a null call only refreshes the view. With nothing added the
        // placeholder stays; after two adds, a null call still shows two rows.
        if (processListBean != null) {
            processlistBean.add(processListBean);
        }
        if (processlistBean.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        // The layout manager, adapter and 6dp spacing are set only on the first non-empty call;
        // adding the decoration again would add extra spacing.
        if (approveAdapter == null) {
            rv_declaration_approve.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            approveAdapter = new DeclarationApproveAdapter(mContext, processlistBean);
            rv_declaration_approve.setAdapter(approveAdapter);
            rv_declaration_approve.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
        }
        // Runs on every non-empty call so the list view rebinds after the append.
        approveAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // A null check covers a fragment that never received a call. Otherwise the records are
        // cleared and the reference dropped before the base onDestroy runs.
        if (processlistBean != null) {
            processlistBean.clear();
            processlistBean = null;
        }
        super.onDestroy();
    }
}
