/*
 * Work-log screen with a write tab and a read tab, which swap a WriteWorkLogFragment and a
 * ReadWorkLogFragment in one container. The base activity calls getLayout, initInject and
 * initEventAndData in turn; the last registers the presenter's events, creates both fragments once
 * and shows the write tab. A tab switch comes either from a click on one of the two tab rows or
 * from the presenter through chagePageToReadWorkLog. Each switch changes the highlighted icon and
 * text colour together with the fragment.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.WorkLogContract;
import com.tellara.pvms.mvp.presenter.main.WorkLogPresenter;
import com.tellara.pvms.ui.main.fragment.ReadWorkLogFragment;
import com.tellara.pvms.ui.main.fragment.WriteWorkLogFragment;

public class WorkLogActivity extends BaseActivity<WorkLogPresenter> implements WorkLogContract.View {
    @BindView(R.id.rl_write_log)
    RelativeLayout rlWriteLog;
    @BindView(R.id.rl_read_log)
    RelativeLayout rlReadLog;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.iv_read_log)
    ImageView ivReadLog;
    @BindView(R.id.iv_write_log)
    ImageView ivWriteLog;
    @BindView(R.id.tv_write_log)
    TextView tvWriteLog;
    @BindView(R.id.tv_read_log)
    TextView tvReadLog;
    /**
     * Both fragments live as long as the activity, so switching tabs reuses the same instances and
     * whatever state they hold.
     */
    WriteWorkLogFragment writeWorkLogFragment;
    ReadWorkLogFragment readWorkLogFragment;


    @Override
    protected int getLayout() {
        return R.layout.activity_work_log;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.registerEvent();
        // The null checks keep existing instances if this method runs again, so neither tab's
        // fragment is replaced.
        if (writeWorkLogFragment == null) {
            writeWorkLogFragment = new WriteWorkLogFragment();
        }
        if (readWorkLogFragment == null) {
            readWorkLogFragment = new ReadWorkLogFragment();
        }
        // The write tab is shown first.
        switchFragment(writeWorkLogFragment, R.id.fl_container);

    }

    @Override
    public void chagePageToReadWorkLog() {
        ivWriteLog.setImageResource(R.drawable.icon_write_log);
        ivReadLog.setImageResource(R.drawable.icon_read_log_light);
        tvReadLog.setTextColor(ContextCompat.getColor(this, R.color.color_blue));
        tvWriteLog.setTextColor(ContextCompat.getColor(this, R.color.colorText));
        switchFragment(readWorkLogFragment, R.id.fl_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 222 is forwarded, and only to the read fragment. A result of 222
        // reaches readWorkLogFragment, while RESULT_OK (-1) stops here after the superclass call.
        if (resultCode == 222) {
            readWorkLogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_write_log, R.id.rl_read_log})
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_write_log:
                ivWriteLog.setImageResource(R.drawable.icon_write_log_light);
                ivReadLog.setImageResource(R.drawable.icon_read_log);
                tvReadLog.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                tvWriteLog.setTextColor(ContextCompat.getColor(this, R.color.color_blue));
                switchFragment(writeWorkLogFragment, R.id.fl_container);
                break;
            case R.id.rl_read_log:
                ivWriteLog.setImageResource(R.drawable.icon_write_log);
                ivReadLog.setImageResource(R.drawable.icon_read_log_light);
                tvReadLog.setTextColor(ContextCompat.getColor(this, R.color.color_blue));
                tvWriteLog.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                switchFragment(readWorkLogFragment, R.id.fl_container);
                break;
        }
    }
}
