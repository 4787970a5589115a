/*
 * A form for writing a daily work log, with two required text fields, an optional remarks field
 * and a grid of chosen receivers. Receivers are picked in SelectWorkLogReceiveActivity, which
 * receives the current choice as JSON and returns the new one. onActivityResult parses the
 * returned choice into childBeans and shows it through a fresh adapter. Confirming checks the
 * fields and receivers, then passes the texts and receiver UIDs to comfirmWorkLog.
 * comfirmWorkResult clears the form and, 500 ms later, posts CommonEvent 101 on RxBus, and tapping
 * a receiver's delete icon removes that receiver.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WriteWorkLogContract;
import com.tellara.pvms.mvp.model.bean.SelectUserBean;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.WriteWorkLogPresenter;
import com.tellara.pvms.ui.main.activity.SelectWorkLogReceiveActivity;
import com.tellara.pvms.ui.main.adapter.WorkLogReceiveAdapter;
import com.tellara.pvms.util.CheckEmojiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建日常日志界面
 * 1. 输入框 判断 不为空
 * 2. 人员列表
 */
public class WriteWorkLogFragment extends BaseFragment<WriteWorkLogPresenter> implements WriteWorkLogContract.View,
        BaseQuickAdapter.OnItemChildClickListener {
    private String TAG = "WriteWorkLogFragment";
    @BindView(R.id.et_today_work)
    EditText etTodayWork;
    @BindView(R.id.et_tomorrow_work)
    EditText etTomorrowWork;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    WorkLogReceiveAdapter adapter;

    /**
     * Null until the first selection returns; the submit check treats null and empty alike.
     */
    private ArrayList<WorkReceiveBean.ChildBean> childBeans;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wirte_worklog;
    }

    @Override
    protected void initEventAndData() {
        // Receivers are shown five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        initListener();
    }

    void initListener() {
        CheckEmojiUtil.addEmojiListener(etTodayWork);
        CheckEmojiUtil.addEmojiListener(etTomorrowWork);
        CheckEmojiUtil.addEmojiListener(etRemarks);
    }

    @OnClick({R.id.iv_add, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_add: //选择人员
                Intent intent = new Intent(getActivity(), SelectWorkLogReceiveActivity.class);
                // Sends the current receivers so the selection screen can start from them; with
                // none chosen yet, Gson writes the JSON literal null.
                intent.putExtra("receiveBean", new Gson().toJson(childBeans));
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_confirm:
                String todayWork = etTodayWork.getText().toString();
                String tomorrowWork = etTomorrowWork.getText().toString();
                String remarks = etRemarks.getText().toString();

                // Whitespace-only text passes, since only null or zero-length text counts as
                // empty.
                if (TextUtils.isEmpty(todayWork) || TextUtils.isEmpty(tomorrowWork)) {
                    ToastUtils.showShort("请填写工作内容及工作计划");
                    return;
                }
                if (childBeans == null || childBeans.size() == 0) {
                    ToastUtils.showShort("请选择日志接收人");
                    return;
                }
                showLoading("正在提交");
                Map<String, String> map = new HashMap<>();
                ArrayList<SelectUserBean> selectUserBeans = new ArrayList<>();
                for (int i = 0; i < childBeans.size(); i++) {
                    map.put("UID", childBeans.get(i).getUID());
                    // Each chosen receiver becomes one SelectUserBean that holds only its UID, in
                    // list order.
                    selectUserBeans.add(new SelectUserBean(childBeans.get(i).getUID()));
                }
                //通知服务器
                mPresenter.comfirmWorkLog(todayWork,tomorrowWork,remarks,selectUserBeans);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 240 on request 1000 carries a selection; any other result keeps the
        // current receivers.
        if (requestCode == 1000) {
            if (resultCode == 240) { // 从选择接收人界面 返回数据
                String childBeans_str = data.getStringExtra("resultData");
                Gson gson = new Gson();
                // A null resultData parses to null and is replaced by an empty list, so childBeans
                // is non-null after every return with code 240.
                childBeans = gson.fromJson(childBeans_str, new TypeToken<List<WorkReceiveBean.ChildBean>>() {
                }.getType());
                if (childBeans == null) {
                    childBeans = new ArrayList<>();
                }
                // A new adapter replaces the old one on each selection and is bound to the new
                // list.
                adapter = new WorkLogReceiveAdapter(childBeans);
                adapter.setOnItemChildClickListener(this);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void comfirmWorkResult(String msg) {
        dismissLoading();
        etRemarks.setText("");
        etTodayWork.setText("");
        etTomorrowWork.setText("");
        // Empties the receiver list and refreshes the grid before the adapter reference is
        // dropped; the next selection builds a new adapter.
        childBeans.clear();
        adapter.notifyDataSetChanged();
        adapter = null;
        ToastUtils.showShort("提交成功！");
        // The event is posted 500 ms later on the calling thread's looper, after the success
        // toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post(new CommonEvent(101));
            }
        }, 500);

    }

    @Override
    public void requestError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    /**
     * 点击去除 某个接收人
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                WorkReceiveBean.ChildBean proUserBean = childBeans.get(position);
                // Removes by object rather than by index; with duplicate entries, the first equal
                // one goes.
                childBeans.remove(proUserBean);
                adapter.notifyDataSetChanged();
                break;
        }
    }


}
