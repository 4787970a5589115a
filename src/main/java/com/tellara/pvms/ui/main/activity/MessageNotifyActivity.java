/*
 * Shows the notification message list with pull-to-refresh and paging in steps of pageSize. Each
 * onResume and each pull reloads page 1. loadMore asks the presenter for the next page only while
 * the reported total exceeds what the pages requested so far cover. displayMessage receives every
 * page, merges it into messageDatas, switches between the empty view and the list, toggles
 * load-more, and builds the adapter on first use. The toolbar either closes the screen or opens
 * message settings.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.MessageNotifyContract;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;
import com.tellara.pvms.mvp.presenter.main.MessageNotifyPresenter;
import com.tellara.pvms.ui.main.adapter.NotifyMessageListAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyActivity extends BaseActivity<MessageNotifyPresenter> implements MessageNotifyContract.View {
    @BindView(R.id.tv_msg_title_name)
    TextView tv_title;
    @BindView(R.id.rv_msg_content)
    RecyclerView rv_msg;
    @BindView(R.id.ll_msg_info_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_msg_refresh)
    PullToRefreshLayout rv_msg_refresh;
    private NotifyMessageListAdapter listAdapter;
    private List<NotifyMessageBean.ListBean> messageDatas;
    private int pageSize = 20;
    /**
     * pageNumber is the last page requested, counted from 1.
     */
    private int pageNumber = 1;
    /**
     * Total reported by the server with the last non-empty page; an empty page leaves it
     * unchanged.
     */
    private int dataTotal = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(MessageNotifyActivity.this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_notify;
    }

    @Override
    protected void initEventAndData() {
        // The empty view is shown until the first reply replaces it.
        ll_empty.setVisibility(View.VISIBLE);
        rv_msg_refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageNumber = 1;
                mPresenter.getNotifyMessage(pageSize, pageNumber);
            }

            @Override
            public void loadMore() {
                // Example: with total 45 and pageNumber 2, 45 > 40, so page 3 is requested and
                // pageNumber becomes 3. At page 3, 45 > 60 fails and nothing is requested.
                if (dataTotal > pageNumber * pageSize) {
                    mPresenter.getNotifyMessage(pageSize, ++pageNumber);
                }
            }
        });
        // Load-more stays off until a reply shows that more pages remain.
        rv_msg_refresh.setCanLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on each return from another screen, such as settings,
        // and always restarts at page 1.
        showLoading("加载中...");
        pageNumber = 1;
        mPresenter.getNotifyMessage(pageSize, pageNumber);
    }

    @OnClick(R.id.toolbar_back)
    public void goBack() {
        this.finish();
    }

    @OnClick(R.id.toolbar_tv_right)
    public void goMessageSetting() {
        Intent intent = new Intent(mContext, MessageNotifySettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void displayMessage(int total, List<NotifyMessageBean.ListBean> messageBeans) {
        dismissLoading();
        // Both indicators are stopped on every reply, including a null one.
        rv_msg_refresh.finishRefresh();
        rv_msg_refresh.finishLoadMore();
        // A null page hides the list but leaves the rows already held in messageDatas untouched.
        if (messageBeans == null) {
            ll_empty.setVisibility(View.VISIBLE);
            rv_msg_refresh.setVisibility(View.GONE);
            return;
        }

        ll_empty.setVisibility(View.GONE);
        rv_msg_refresh.setVisibility(View.VISIBLE);
        if (messageBeans.size() > 0) {
            //有数据返回，记录总条数
            dataTotal = total;
        }

        if (messageDatas == null) {
            messageDatas = new ArrayList<>();
        }
        // Example: with total 45 and pageNumber 1, 45 > 20, so load-more is on. With pageNumber 3,
        // 45 > 60 fails, so it is turned off.
        if (dataTotal > pageNumber * pageSize) {
            //还有后续数据，可以进行加载更多
            rv_msg_refresh.setCanLoadMore(true);
        } else {
            //没有后续数据，不能加载更多
            rv_msg_refresh.setCanLoadMore(false);
        }
        if (pageNumber == 1) {
            //加载数据为第一页时，需要把之前的数据清空
            messageDatas.clear();
        }
        messageDatas.addAll(messageBeans);

        // Checked after merging, so an empty first page shows the empty view, while an empty later
        // page keeps the earlier rows.
        if (messageDatas.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            rv_msg_refresh.setVisibility(View.GONE);
            return;
        }

        if (dataTotal > 0) {
            String title = "消息中心(" + dataTotal + ")";
            tv_title.setText(title);
        }
        // The layout manager, adapter and spacing decoration are set up only once, on the first
        // non-empty result. Later replies only call notifyDataSetChanged, so the decoration is not
        // added a second time.
        if (listAdapter == null) {
            rv_msg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            listAdapter = new NotifyMessageListAdapter(mContext, messageDatas);
            rv_msg.setAdapter(listAdapter);
            rv_msg.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6f)));
        }
        listAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
