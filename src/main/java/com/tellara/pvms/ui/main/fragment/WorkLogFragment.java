/*
 * Shows one paged list of work-log entries: either the logs the user sent or the logs copied to
 * them, chosen by the "type" argument. Loading starts from whichever comes later:
 * setUserVisibleHint when the presenter already exists, or initEventAndData when visibility
 * arrived first and set isFirstRequest. init wires pull-to-refresh and asks the presenter for page
 * 1. getDataResult replaces the list and adapter, while getDataRefreshResult appends to the same
 * listData, pageNow and adapter. Item clicks open the detail screen or, for copied logs, a check
 * dialog whose confirmation calls workLogCheck, after which checkLogResult refreshes the list.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.ReadWorkLogContract;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.mvp.presenter.main.ReadWorkLogPresenter;
import com.tellara.pvms.ui.main.activity.WorkLogDetailActivity;
import com.tellara.pvms.ui.main.adapter.WorkLogAdapter;
import com.tellara.pvms.ui.main.dialog.WorklogCheckDialog;
import com.tellara.pvms.util.SystemUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常随记 包含我发出的 抄送我的 两个页面
 *
 * 1.初始化页面时,视图实例还没有创建 viewPager预加载机制 先加载前两个界面(最左和中间) 那么会导致 当切换到最左页时未加载数据
 * 2.setUserVisibleHint
 */
public class WorkLogFragment extends BaseFragment<ReadWorkLogPresenter> implements ReadWorkLogContract.View, BaseQuickAdapter.OnItemChildClickListener {

    private final String TAG = "WorkLogFragment";

    /**
     * Set when the page becomes visible before injection has supplied mPresenter, so that
     * initEventAndData performs the deferred first load.
     */
    private boolean isFirstRequest = false;
    /**
     * Chooses the first argument of every getWorkLogInfo call and whether the check action is
     * offered; set from the "type" argument.
     */
    private boolean isMySendOut = false;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    WorkLogAdapter adapter;

    @BindView(R.id.rl_error_view)
    RelativeLayout rl_error_view;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;

    /**
     * 1-based page index sent to the presenter as a string; init, refreshData and onActivityResult
     * reset it to 1, and loadMore increments it.
     */
    int pageNow = 1;
    int limit = 10;

    /**
     * getDataResult replaces this reference with the server's list and builds the adapter from it;
     * refreshData clears it and getDataRefreshResult appends to it.
     */
    List<WorkLogBean.ItemsBean> listData = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_item;
    }

    @Override
    protected void initEventAndData() {
        ((BaseActivity) mActivity).showLoading("加载中...");
        mPresenter.registerEvent();

        //判断 是 我发出的日志  还是 抄送给我的
        String type = getArguments().getString("type");
        // Any other type, including a missing one, shows the logs copied to the user.
        if ("my_send_out".equals(type)) {
            isMySendOut = true;
        } else {
            isMySendOut = false;
        }

        // 预加载机制 Activity创建 这行代码在 setUserVisibleHint 的前面 那么setUserVisibleHint里面 mPresenter 还是空指针
        if (isFirstRequest) {
            // Runs the load that setUserVisibleHint deferred; when visibility comes later, that
            // method calls init itself.
            init();
        }
    }

    //预加载机制 setUserVisibleHint在该方法之前先被调用，可能mPresenter还没创建
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A null presenter means injection has not run yet, so the load is left to
            // initEventAndData through isFirstRequest.
            if (mPresenter == null) {
                isFirstRequest = true;
            } else {
                isFirstRequest = false;
                // Runs init after 200 ms on the calling thread's looper; page 1 is requested again
                // each time the page becomes visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                }, 200);

            }
        }
    }

    /**
     * 监听页面切换 获取焦点 刷新数据
     */
    @Override
    public void changePageAndRefreshData() {
        // Reloads page 1 through init, which also reattaches the layout manager and refresh
        // listener.
        init();
    }

    /**
     * Sets up the list and the pull-to-refresh listener, then requests page 1 with the last
     * argument false, as every first load does; refresh and load-more pass true.
     */
    void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //刷新和加载更多
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void loadMore() {
                // Advanced before the request; getDataRefreshResult steps it back when the page
                // comes back empty, so the same page is asked for again next time.
                pageNow++;
                if (isMySendOut) {
                    mPresenter.getWorkLogInfo(true, String.valueOf(pageNow), String.valueOf(limit), true);
                } else {
                    mPresenter.getWorkLogInfo(false, String.valueOf(pageNow), String.valueOf(limit), true);
                }
            }
        });

        //数据请求
        pageNow = 1;
        if (isMySendOut) {
            mPresenter.getWorkLogInfo(true, String.valueOf(pageNow), String.valueOf(limit), false);
        } else {
            mPresenter.getWorkLogInfo(false, String.valueOf(pageNow), String.valueOf(limit), false);
        }
    }

    /**
     * 下拉刷新 重新刷新当前页面
     */
    private void refreshData() {
        pageNow = 1;
        // Emptied first so that appending page 1 in getDataRefreshResult does not duplicate the
        // entries already shown.
        listData.clear();
        //数据请求
        if (isMySendOut) {
            mPresenter.getWorkLogInfo(true, String.valueOf(pageNow), String.valueOf(limit), true);
        } else {
            mPresenter.getWorkLogInfo(false, String.valueOf(pageNow), String.valueOf(limit), true);
        }
    }

    @Override
    public void getDataResult(WorkLogBean workLogBean) {
        // The server list becomes the new listData, so later appends go to it; an empty or null
        // list shows the error view.
        listData = workLogBean.getItems();
        if (listData == null || listData.size() < 1) {
            rl_error_view.setVisibility(View.VISIBLE);
        } else {
            rl_error_view.setVisibility(View.GONE);
        }
        // A new adapter is built on every first load, replacing the earlier one and its
        // click-listener binding.
        adapter = new WorkLogAdapter(listData);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        ((BaseActivity) mActivity).dismissLoading();
    }

    /**
     * 下拉刷新 获取数据
     *
     * @param workLogBean
     */
    @Override
    public void getDataRefreshResult(WorkLogBean workLogBean) {
        List<WorkLogBean.ItemsBean> datas = workLogBean.getItems();
        // A null or empty page is treated as the end of the data: a toast is shown and pageNow is
        // stepped back.
        if (datas != null && !datas.isEmpty()) {
            for (WorkLogBean.ItemsBean items : datas) {
                listData.add(items);
            }
            // At least one item was just added, so this branch always hides the error view.
            if (listData == null || listData.size() < 1) {
                rl_error_view.setVisibility(View.VISIBLE);
            } else {
                rl_error_view.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            // Both finish calls run whichever action started the request, ending either the
            // pull-down or the load-more spinner.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ((BaseActivity) mActivity).dismissLoading();
        } else {
            ToastUtils.showShort("没有更多了~");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Example: load-more raised pageNow from 2 to 3 and page 3 was empty, so pageNow
            // returns to 2 and the next load-more asks for 3 again; an empty refresh of page 1
            // leaves it at 1.
            if (pageNow > 1) pageNow--;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestError(String msg) {
        ((BaseActivity) mActivity).dismissLoading();
        // Only hides the loading dialog and shows msg as a toast.
        ToastUtils.showShort(msg);
    }


    /**
     * 列表点击事件
     * 跳转到 工作日志 详情界面
     * 我发出的日志不能进行审核 抄送给我的日志中点击审核按钮 可进行审批
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_check_status:
                // Logs the user sent have no check action, so this click does nothing.
                if (isMySendOut) {  // 我发出的 不会有审核功能

                } else {
                    //审核
                    WorklogCheckDialog checkDialog = new WorklogCheckDialog(mContext);
                    checkDialog.show();
                    Button btn_ok = checkDialog.findViewById(R.id.btn_check_workLog_ok);
                    Button btn_cancel = checkDialog.findViewById(R.id.btn_check_workLog_cancel);
                    btn_ok.setOnClickListener((View viewO) -> {
                        checkDialog.dismiss();
                        // The position captured at click time selects the log id sent to
                        // workLogCheck; checkLogResult then toasts and refreshes the list.
                        mPresenter.workLogCheck(listData.get(position).getId());
                    });
                    btn_cancel.setOnClickListener((View viewO) -> checkDialog.dismiss());
                    // Dims the activity window while the dialog is open; the dismiss listener
                    // restores it whether the dialog closes through either button or any other
                    // dismissal.
                    SystemUtil.getInstance().windowToDark(getActivity());
                    checkDialog.setOnDismissListener((DialogInterface dialog) -> SystemUtil.getInstance().windowToLight(getActivity()));
                }
                break;
            // Tapping the row or any of these child views opens the detail screen for that log.
            case R.id.rl_work_log:
            case R.id.et_today_work:
            case R.id.et_tomorrow_work:
            case R.id.rl_comment:
                //进入详情界面
                Intent intent = new Intent(getActivity(), WorkLogDetailActivity.class);
                intent.putExtra("dailyId", listData.get(position).getId());
                // Tells the detail screen whether this log was sent by the user.
                intent.putExtra("isMyWorkLog", isMySendOut);
                // Request code 1000; onActivityResult checks only for result code 222 and ignores
                // the request code.
                startActivityForResult(intent, 1000);
                break;

        }
    }

    // 日志审核
    @Override
    public void checkLogResult() {
        // After a successful check, refreshData reloads the list from page 1 so that it reflects
        // the check.
        ToastUtils.showShort("日志审核成功");
        // 刷新当前列表
        refreshData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情界面返回 刷新列表
        if (resultCode == 222) {
            try {
                // Result code 222 from the detail screen reloads page 1 after emptying listData,
                // passing false as a first load does.
                pageNow = 1;
                listData.clear();
                if (isMySendOut) {
                    mPresenter.getWorkLogInfo(true, String.valueOf(pageNow), String.valueOf(limit), false);
                } else {
                    mPresenter.getWorkLogInfo(false, String.valueOf(pageNow), String.valueOf(limit), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
