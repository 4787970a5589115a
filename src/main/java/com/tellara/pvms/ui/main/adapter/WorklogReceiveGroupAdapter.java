/*
 * Binds departments in a recipient picker to rows with the department name, its head count and a
 * select-all checkbox. A row tap calls onNextClick and a checkbox tap calls onSelectClick, both
 * with the department bean, through the adapter's own listener. The select-all area is also
 * registered as a base adapter child click.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;

import java.util.List;

public class WorklogReceiveGroupAdapter extends BaseQuickAdapter<WorkReceiveBean.DepartmentBean, BaseViewHolder> {

    private OnItemClickMyListener myListener;

    public WorklogReceiveGroupAdapter(@Nullable List<WorkReceiveBean.DepartmentBean> data) {
        super(R.layout.item_select_worklog_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkReceiveBean.DepartmentBean info) {
        // For example, a department named A with five people in its child list shows "A(5)人". The
        // child list must not be null.
        holder.setText(R.id.tv_department_name, info.getName() + "(" + info.getChildBeanList().size() + ")人");
        // The checked state comes only from the bean, so onSelectClick must update the bean for
        // the tick to persist across rebinds.
        holder.setChecked(R.id.cb_select_all, info.isChecked());
        holder.addOnClickListener(R.id.rl_select_all);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myListener != null) {
                    myListener.onNextClick(info);
                }
            }
        });

        holder.setOnClickListener(R.id.cb_select_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myListener != null) {
                    myListener.onSelectClick(info);
                }
            }
        });
    }

    public void setOnItemClickMyListener(OnItemClickMyListener myListener) {
        this.myListener = myListener;
    }

    public interface OnItemClickMyListener {

        void onNextClick(WorkReceiveBean.DepartmentBean bean);

        void onSelectClick(WorkReceiveBean.DepartmentBean bean);
    }
}
