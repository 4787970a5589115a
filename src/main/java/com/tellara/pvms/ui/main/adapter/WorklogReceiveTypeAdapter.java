/*
 * Binds department types in a recipient picker to rows that reuse the department row layout,
 * showing only the type name and a select-all checkbox. A row tap calls onNextClick and a checkbox
 * tap calls onSelectClick with the type bean, through the adapter's own listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;

import java.util.List;

public class WorklogReceiveTypeAdapter extends BaseQuickAdapter<WorkReceiveBean.DepartmentTypeBean, BaseViewHolder> {

    private OnItemClickMyListener myListener;

    public WorklogReceiveTypeAdapter(@Nullable List<WorkReceiveBean.DepartmentTypeBean> data) {
        super(R.layout.item_select_worklog_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkReceiveBean.DepartmentTypeBean info) {

        // Unlike the department rows, no head count is shown, and the select-all area is not
        // registered, so taps on it raise no child click from this adapter.
        holder.setText(R.id.tv_department_name, info.getName());
        holder.setChecked(R.id.cb_select_all, info.isChecked());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myListener != null) {
                    myListener.onNextClick(info);
                }
            }
        });
        // The bean's checked flag is not changed here; the listener has to update it for the tick
        // to persist after rebinding.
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

        void onNextClick(WorkReceiveBean.DepartmentTypeBean bean);

        void onSelectClick(WorkReceiveBean.DepartmentTypeBean bean);
    }
}
