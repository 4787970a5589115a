/*
 * Lets the user choose an inspector for one task and submit the dispatch. The person list loads
 * once at start. Tapping a row opens a confirm dialog for that person, dims the window while it is
 * open, and restores it on dismiss. Confirming submits itemId with the person's text and id. On
 * success onResult sets RESULT_OK and finishes, and the calling screen then reloads.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchSelectContract;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSelectPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectDispatchSelectAdapter;
import com.tellara.pvms.ui.inspect.dialog.InspectDispatchConfirmDialog;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;

/**
 * 巡检派工-选择巡检人员，确认后提交；成功返回 RESULT_OK
 * 打开参数：itemId 巡检任务id
 */
public class InspectDispatchSelectActivity extends BaseActivity<InspectDispatchSelectPresenter> implements InspectDispatchSelectContract.View {

    @BindView(R.id.tv_inspect_dispatch_select_title)
    TextView tv_select_title;
    @BindView(R.id.lv_inspect_dispatch_select)
    ListView lv_dispatch_select;

    private String itemId;
    /**
     * Shared by reference with the adapter; it is refilled in place, never replaced.
     */
    private ArrayList<InspectDispatchPersonData.ListBean> personList = new ArrayList<>();
    private InspectDispatchSelectAdapter selectAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_dispatch_select;
    }

    @Override
    protected void initEventAndData() {
        itemId = getIntent().getStringExtra("itemId");
        selectAdapter = new InspectDispatchSelectAdapter(mContext, personList);
        lv_dispatch_select.setAdapter(selectAdapter);
        lv_dispatch_select.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog gets the tapped person, and its commit listener hands back the person
            // bean whose text and id are submitted.
            InspectDispatchConfirmDialog confirmDialog = new InspectDispatchConfirmDialog(mContext, personList.get(position));
            confirmDialog.setOnCommitClickListener(personBean -> {
                showLoading("正在提交...");
                mPresenter.submitDispatch(itemId, personBean.getText(), personBean.getId());
            });
            confirmDialog.setOnDismissListener((DialogInterface dialog) -> SystemUtil.getInstance().windowToLight(mContext));
            confirmDialog.show();
            // Dimmed after show(); the dismiss listener set above brightens the window again
            // however the dialog closes.
            SystemUtil.getInstance().windowToDark(mContext);
        });
        showLoading("正在加载...");
        mPresenter.getDispatchPerson();
    }

    @OnClick(R.id.btn_inspect_dispatch_select_back)
    public void goBack() {
        finish();
    }

    @Override
    public void showSelectPerson(InspectDispatchPersonData data) {
        dismissLoading();
        // Cleared first so that a reload replaces the people rather than duplicating them.
        personList.clear();
        if (data != null && data.getList() != null) {
            personList.addAll(data.getList());
        }
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult() {
        dismissLoading();
        ToastUtils.showShort("派工成功");
        // RESULT_OK tells InspectDispatchActivity or the search screen to reload its list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        if (!StringUtil.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
