/*
 * Help chat screen that fills a vertical RecyclerView with canned customer-service messages
 * through HelpAdapter. The messages are built locally in initEventAndData, and the back icon
 * closes the screen.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SettingContract;
import com.tellara.pvms.mvp.model.bean.MsgBean;
import com.tellara.pvms.mvp.presenter.main.SettingPresenter;
import com.tellara.pvms.ui.main.adapter.HelpAdapter;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;

    List<MsgBean> listData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // The RecyclerView lays out no rows until a layout manager is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adds ten items, each the same greeting with its index 0 to 9 appended, and all marked as
        // sent by customer service.
        for (int i = 0; i < 10; i++) {
            listData.add(new MsgBean("您好，请问有什么可以帮助您的？" + i, MsgBean.MsgSender.customerService));
        }
        // The adapter is built only after the list is filled, so every message is present at its
        // first layout.
        HelpAdapter adapter = new HelpAdapter(listData);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.iv_back)
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
