/*
 * Lists the users added to a new project, one name per row. Each row's delete icon is reported as
 * a child click, so the host can remove that user by position.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.ProjectUser;

import java.util.List;

/**
 * 功能：新建项目
 */

public class CreateProjectAddUserAdapter extends BaseQuickAdapter<ProjectUser, BaseViewHolder> {

    public CreateProjectAddUserAdapter(@Nullable List<ProjectUser> data) {
        super(R.layout.item_add_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectUser projectUser) {
        helper.setText(R.id.tv_name, projectUser.getUserName());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
