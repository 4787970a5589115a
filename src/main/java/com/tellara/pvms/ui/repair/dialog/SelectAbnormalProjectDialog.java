/*
 * Shows a bottom-anchored, full-width single-choice list dialog over the beans passed in. onCreate
 * sizes the window, then reuses a shared layout by hiding its RecyclerView and showing its
 * ListView, which it fills through the adapter. A row tap clears the checked flag on every bean,
 * checks the tapped one, refreshes the adapter, reports the choice to the listener registered with
 * setOnCheckedClick, and then dismisses.
 */
package com.tellara.pvms.ui.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.ui.repair.adapter.SelectAbnormalProjectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修项目单选对话框（底部弹出）
 */
public class SelectAbnormalProjectDialog extends Dialog {
    private Context mContext;
    private List<AbnormalProjectForDialogBean> projectList;
    private SelectAbnormalProjectAdapter projectAdapter;
    private OnDialogCheckedListener onItemCheckedListener;

    public interface OnDialogCheckedListener {
        void onCheckedClick(View v, int position, AbnormalProjectForDialogBean bean);
    }

    /**
     * The list is kept by reference. Tapping a row changes the checked flags of its beans in
     * place, so the caller sees the selection on its own objects.
     */
    public SelectAbnormalProjectDialog(Context context, List<AbnormalProjectForDialogBean> projectList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.projectList = projectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_abnorm_dis_selete);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor padding together with a MATCH_PARENT width lets the sheet reach
            // both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("报修项目");
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.rv_dialog_data).setVisibility(View.GONE);
        ListView lv_data = (ListView) findViewById(R.id.lv_dialog_data);
        lv_data.setVisibility(View.VISIBLE);
        // The adapter gets a new ArrayList holding the same bean objects. Flag changes made
        // through projectList therefore show after notifyDataSetChanged, but adding or removing
        // items in projectList later would not reach the adapter.
        projectAdapter = new SelectAbnormalProjectAdapter(mContext, new ArrayList<>(projectList));
        lv_data.setAdapter(projectAdapter);
        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes projectList directly. This matches the adapter rows because both
            // lists hold the same beans in the same order.
            AbnormalProjectForDialogBean item = projectList.get(position);
            for (AbnormalProjectForDialogBean bean : projectList) {
                bean.setChecked(false);
            }
            item.setChecked(true);
            projectAdapter.notifyDataSetChanged();
            // The listener is optional; without one, the tap still updates the flags and closes
            // the dialog.
            if (onItemCheckedListener != null) {
                onItemCheckedListener.onCheckedClick(view, position, item);
            }
            dismiss();
        });
    }

    public void setOnCheckedClick(OnDialogCheckedListener onItemClick) {
        this.onItemCheckedListener = onItemClick;
    }
}
