/*
 * Shows a bottom-anchored, full-width dialog that lists exception items with checkboxes and
 * returns the positions the user picked. The caller's list is stored and handed to the adapter as
 * is, so the select-all box and the selected-count label both work on the same item objects the
 * adapter draws. When the adapter reports a click on an item checkbox, the count is recomputed
 * from the items' selected flags. On confirm, the positions of selected items are joined into a
 * comma-separated string and passed to the listener from setOnCheckedClick, which has to be set
 * before the user confirms.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;
import com.tellara.pvms.ui.main.adapter.AbnormlListsAdapter;
import com.tellara.pvms.util.CommonUtil;

import java.util.List;

public class SelectExceptionInfosDialog extends Dialog {

    private Context mContext;
    private OnDialogCheckedListener onItemCheckedListener;
    /**
     * Shared with the adapter and changed in place through setSelected, so the caller's item
     * objects end up carrying the selection state.
     */
    private List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> projectList;
    private AbnormlListsAdapter abnormlListsAdapter;

    public SelectExceptionInfosDialog(Context context, List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> projectList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.projectList = projectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_abnomel_lists);
        initView();
    }

    /**
     * 初始化、定义dialog的点击确定的点击事件
     */
    private void initView() {
        if (getWindow() != null) {
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Dropping the decor view's padding lets the MATCH_PARENT width below reach both
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        TextView tv_cancel = findViewById(R.id.tv_dialog_cancel);
        RecyclerView lv_dialog_data = findViewById(R.id.rv_dialog_data);
        Button btEnsuer = findViewById(R.id.bt_ensure);
        final TextView tv_selected_num = findViewById(R.id.tv_selected_num);
        CheckBox  cb__dialog_all_status = findViewById(R.id.cb__dialog_all_status);
        lv_dialog_data.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        // The adapter gets projectList itself, so notifyDataSetChanged redraws from the flags
        // changed here.
        abnormlListsAdapter = new AbnormlListsAdapter(R.layout.item_dialog_selete_abnormal_lists,projectList);
        lv_dialog_data.setAdapter(abnormlListsAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        /*通过监听checkbox选择事件来确定是同时都选择还是没有一个选中*/
        cb__dialog_all_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With zero or one item the select-all box does nothing, and the count label is
                // not updated either.
                if(projectList.size() <= 1 ) {
                    return;
                }
                if(isChecked) {
                    for(int i=0;i<projectList.size();i++) {
                        projectList.get(i).setSelected(true);
                    }
                }else {
                    for(int i=0;i<projectList.size();i++) {
                        projectList.get(i).setSelected(false);
                    }

                }
                abnormlListsAdapter.notifyDataSetChanged();
                // The empty-string prefix makes this a String, so setText does not read the count
                // as a string resource id.
                tv_selected_num.setText(""+getSelectedNum(projectList));
            }
        });
        abnormlListsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the item checkbox refreshes the count, and it reads the flags again
                    // rather than adjusting the old value.
                    case R.id.cb__dialog_item_status:
                        tv_selected_num.setText(""+getSelectedNum(projectList));
                        break;
                    default:
                        break;
                }
            }
        });
        btEnsuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected index is followed by a comma: selecting items 0 and 2 gives "0,2,"
                // with a trailing comma.
                String selceted="";
                for(int m=0;m<projectList.size();m++) {
                   if(projectList.get(m).getSelected()) {
                       selceted += m+",";
                   }
                }
                // An empty string means no item is selected, so the dialog stays open and only
                // shows the alert.
                if("".equals(selceted)) {
                    CommonUtil.getInstance().alertDialog(mContext,"请至少选择一项!");
                }else {
                    // The listener runs before dismiss, while the dialog is still showing.
                    onItemCheckedListener.onCheckedClick(selceted);
                    dismiss();
                }
            }
        });
    }

    /**
     * 点击确定后回调所选项的下标，以逗号分隔
     */
    public interface OnDialogCheckedListener {
        /**
         * Receives the indices in list order, each followed by a comma, for example "1,3,".
         */
        void onCheckedClick(String selctedInfoIndex);
    }

    /**
     * 设置点击确定后的回调
     */
    public void setOnCheckedClick(SelectExceptionInfosDialog.OnDialogCheckedListener onItemClick) {
        this.onItemCheckedListener = onItemClick;
    }

    /**
     * 获取当前选择项目的数量
     */
    public int getSelectedNum(List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> itemsBeans) {
        // Counts only the items whose selected flag is true, and returns 0 for an empty list.
        int num=0;
        for(int i=0;i<itemsBeans.size();i++) {
            if(itemsBeans.get(i).getSelected()) {
                num++;
            }
        }
        return num;
    }

}
