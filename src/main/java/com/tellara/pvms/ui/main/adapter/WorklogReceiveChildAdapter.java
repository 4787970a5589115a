/*
 * Binds people in a recipient picker to rows with a name, a photo and a checkbox, and reports taps
 * through its own OnItemClickMyListener instead of the base adapter's listeners. A tap on the row
 * calls onNextClick with no item, while a tap on the checkbox passes the row's bean to
 * onSelectClick.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class WorklogReceiveChildAdapter extends BaseQuickAdapter<WorkReceiveBean.ChildBean, BaseViewHolder> {

    private OnItemClickMyListener myListener;

    public WorklogReceiveChildAdapter(@Nullable List<WorkReceiveBean.ChildBean> data) {
        super(R.layout.item_select_worklog_people, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkReceiveBean.ChildBean info) {
        holder.setText(R.id.tv_name, info.getUserName());
        // The checkbox is redrawn from the bean on every bind, and its click handler does not
        // write back to the bean. A listener that wants the tick to survive rebinding must update
        // isChecked itself.
        holder.setChecked(R.id.cb_write_log_item_select, info.isChecked());
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadPhotoForDefault(mContext, info.getPhotoUrl(), ivHeader);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after rows are bound; until
                // then, taps do nothing.
                if (myListener != null) {
                    myListener.onNextClick();
                }
            }
        });

        holder.setOnClickListener(R.id.cb_write_log_item_select, new View.OnClickListener() {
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

        void onNextClick();

        void onSelectClick(WorkReceiveBean.ChildBean bean);
    }
}
