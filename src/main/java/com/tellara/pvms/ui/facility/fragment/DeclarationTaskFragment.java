/*
 * Shows the task-tracking list for a declaration, or an empty placeholder when there are no task
 * entries. It starts in the empty state. Each displayTask call chooses the placeholder or the list
 * from the size of the given list and then attaches a fresh adapter built from that list.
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
import com.tellara.pvms.ui.facility.adapter.DeclarationTaskAdapter;

import java.util.List;

/**
 * 任务跟踪
 */

public class DeclarationTaskFragment extends SimpleFragment {

    // 表单
    @BindView(R.id.ll_declaration_task_content) LinearLayout ll_content;
    @BindView(R.id.rv_declaration_task) RecyclerView rv_declaration_task;
    @BindView(R.id.ll_declaration_task_empty) LinearLayout ll_empty;
    private DeclarationTaskAdapter taskAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declaration_task;
    }

    @Override
    protected void initEventAndData() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }


    public void displayTask(List<FacilityDeclarationDetailsBean.TASKDETAILLISTBean> taskdetaillist) {

        // Null and zero-size lists are treated alike: the placeholder is shown and the current
        // adapter is left untouched.
        if(taskdetaillist == null || taskdetaillist.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        // The vertical layout manager is set only on the first non-empty call, while both branches
        // build a new DeclarationTaskAdapter from the caller's list; e.g. a second call with 3
        // entries replaces the adapter with one built from those 3.
        if(taskAdapter == null){
            taskAdapter = new DeclarationTaskAdapter(mContext, taskdetaillist);
            rv_declaration_task.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rv_declaration_task.setAdapter(taskAdapter);
        } else {
            taskAdapter = new DeclarationTaskAdapter(mContext, taskdetaillist);
            rv_declaration_task.setAdapter(taskAdapter);
        }

        taskAdapter.notifyDataSetChanged();
    }

}
