/*
 * Lists abnormal-project choices, each row a name with a radio button that mirrors the bean's
 * checked flag. BasicAdapter gets a new AbnormalProjectHolder for each position. The holder
 * inflates the row in initHolderView, then bindData fills it and hides the divider on the first
 * row.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BasicAdapter;
import com.tellara.pvms.base.BasicHolder;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;

import java.util.ArrayList;

/**
 * @func  报修项目筛选的适配器
 */
public class SelectAbnormalProjectAdapter extends BasicAdapter<AbnormalProjectForDialogBean> {
    private Context mContext;
    private ArrayList<AbnormalProjectForDialogBean> mList;

    public SelectAbnormalProjectAdapter(Context context, ArrayList<AbnormalProjectForDialogBean> list) {
        super(list);
        mContext=context;
        mList = list;
    }

    @Override
    protected BasicHolder<AbnormalProjectForDialogBean> getHolder(int position) {
        return new AbnormalProjectHolder(position);
    }

    class AbnormalProjectHolder extends BasicHolder<AbnormalProjectForDialogBean> {

        /**
         * Fixed at creation: only position 0 hides the divider, and every later row shows it.
         */
        private int c_position;
        private View v_divider;
        private RadioButton rb_status;
        private TextView tv_name;

        public AbnormalProjectHolder(int position) {
            c_position = position;
        }

        @Override
        public View initHolderView() {
            View view= View.inflate(mContext, R.layout.item_dialog_selete_abnormal_project, null);
            v_divider=view.findViewById(R.id.v_divider);
            rb_status =view.findViewById(R.id.cb__dialog_item_status);
            tv_name=view.findViewById(R.id.tv_dialog_item_name);
            return view;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(AbnormalProjectForDialogBean data) {
            // A null bean leaves the row exactly as it was.
            if (data == null) {
                return;
            }
            if(c_position>0){
                v_divider.setVisibility(View.VISIBLE);
            }else {
                v_divider.setVisibility(View.INVISIBLE);
            }
            tv_name.setText(data.getAbnormalName());
            // This adapter never writes the checked flag; it only displays it on each bind.
            rb_status.setChecked(data.isChecked());

        }
    }
}
