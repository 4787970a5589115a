/*
 * Lists message subscription types, each with a checkbox showing whether it is open, and toggles a
 * type through the presenter. Tapping a checkbox sends that item to configMessageSubscript. The
 * result shows a toast and the whole list is fetched again, so checkbox states come from the
 * server rather than from the tap.
 */
package com.tellara.pvms.ui.main.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.MessageNotifySettingContract;
import com.tellara.pvms.mvp.model.bean.main.SubscribeMessageBean;
import com.tellara.pvms.mvp.presenter.main.MessageNotifySettingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息订阅设置：每类消息一个开关
 */
public class MessageNotifySettingActivity extends BaseActivity<MessageNotifySettingPresenter> implements MessageNotifySettingContract.View {

    private BaseQuickAdapter<SubscribeMessageBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_notify_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rvSetting = findViewById(R.id.rv_msg_setting);
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SubscribeMessageBean.ListBean, BaseViewHolder>(R.layout.item_message_notify_setting, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SubscribeMessageBean.ListBean item) {
                helper.setText(R.id.tv_msg_setting_name, item.getCID());
                // Checked only when IsOpen is the string "1"; any other value, null included,
                // shows unchecked.
                helper.setChecked(R.id.cb_msg_setting, "1".equals(item.getIsOpen()));
                // A click listener rather than a checked-change listener, so the setChecked call
                // during binding sends no request.
                helper.setOnClickListener(R.id.cb_msg_setting, v -> mPresenter.configMessageSubscript(item));
            }
        };
        rvSetting.setAdapter(adapter);
        showLoading("加载中...");
        mPresenter.getMessageSubscriptList();
    }

    @Override
    public void displaySubscriptMessage(List<SubscribeMessageBean.ListBean> messageList) {
        dismissLoading();
        // setNewData replaces the whole list with the server's current states.
        adapter.setNewData(messageList);
    }

    @Override
    public void displaySubscriptResult(SubscribeMessageBean.ListBean item, boolean result) {
        // The list is reloaded whether or not the change succeeded, so after a failed toggle the
        // checkbox returns to the server state.
        ToastUtils.showShort(result ? "设置成功" : "设置失败");
        // 重新读取订阅状态
        mPresenter.getMessageSubscriptList();
    }
}
