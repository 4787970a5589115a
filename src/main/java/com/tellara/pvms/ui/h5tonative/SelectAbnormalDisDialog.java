/*
 * Bottom-sheet dialog that lists abnormal-project choices and lets the user pick one. The caller's
 * list is shared with the adapter, so checked flags set here remain visible to the caller
 * afterwards. A row click clears other checks, marks the clicked bean, reports it through the
 * optional listener and closes the dialog; cancel just closes it. The views exist only after
 * onCreate runs, so setTitleName must wait until the dialog has been shown.
 */
package com.tellara.pvms.ui.h5tonative;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAbnormalDisDialog extends Dialog {
    private SelectAbnormalDisAdapter projectAdapter;
    private Context mContext;
    private List<AbnormalProjectForDialogBean> projectList;
    private TextView tvTitle;

    private OnDialogCheckedListener onItemCheckedListener;

    /**
     * Receives the clicked row view, its adapter position and the bean, which is already marked
     * checked when this fires.
     */
    public interface OnDialogCheckedListener {
        void onCheckedClick(View v, int position, AbnormalProjectForDialogBean bean);
    }

    /**
     * projectList is kept by reference and must be an ArrayList, because initView casts it before
     * building the adapter.
     */
    public SelectAbnormalDisDialog(Context context, List<AbnormalProjectForDialogBean> projectList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.projectList = projectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_abnorm_dis_selete);
        initView();
    }

    private void initView() {
        // Pins the window to the bottom edge at full width with no decor padding so it reads as a
        // sheet; this is skipped when the dialog has no window.
        if (getWindow() != null) {
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(true);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        ListView lv_data = (ListView) findViewById(R.id.lv_dialog_data);
        // The shared layout holds both a ListView and a RecyclerView; this dialog uses the
        // RecyclerView and hides the other one.
        lv_data.setVisibility(View.GONE);
        RecyclerView ry_dialog_data = (RecyclerView) findViewById(R.id.rv_dialog_data);
        ry_dialog_data.setVisibility(View.VISIBLE);
        ry_dialog_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        projectAdapter = new SelectAbnormalDisAdapter((ArrayList<AbnormalProjectForDialogBean>) projectList);
        ry_dialog_data.setAdapter(projectAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbnormalProjectForDialogBean item = projectList.get(position);
                // Clearing runs only when the clicked bean was unchecked. If it was already the
                // checked one, the loop is skipped and it stays checked. E.g. with B checked,
                // clicking D unchecks B and then checks D, so a single check remains when the list
                // began with at most one.
                if (!item.isChecked()) {
                    for (int i = 0; i < projectList.size(); i++) {
                        if (projectList.get(i).isChecked()) {
                            projectList.get(i).setChecked(false);
                        }
                    }
                }
                item.setChecked(true);
                // Redraws every row because another row's checkbox may have changed.
                projectAdapter.notifyDataSetChanged();
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.onCheckedClick(view, position, item);
                }
                // Dismissing after the callback means the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
    }

    /**
     * Rebinds the rows from the shared list, e.g. after the caller has changed checked flags; it
     * does nothing before onCreate has created the adapter.
     */
    public void restet() {
        if (projectAdapter != null) {
            projectAdapter.notifyDataSetChanged();
        }
    }

    public void setOnCheckedClick(OnDialogCheckedListener onItemClick) {
        this.onItemCheckedListener = onItemClick;
    }

    public void setTitleName(String name) {
        tvTitle.setText(name);
    }
}
