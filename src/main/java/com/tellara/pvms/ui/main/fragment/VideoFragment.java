/*
 * Shows a tree of areas and video devices with online and offline counts, and starts playback for
 * a device the user may view. On startup it asks the presenter for the root level ("0") and for
 * the device counts. showVideoTree builds the root nodes, then initView records each root id in
 * idMap, expands the root and requests its children, which showNextTree appends to the adapter.
 * Tapping a node stores its details in fields: area nodes (isVideo "0") may fetch children, and
 * other nodes ask the presenter for a role check whose answer in videoRole opens the player with
 * those fields. On errors, an error panel replaces the tree, with text chosen from the message.
 */
package com.tellara.pvms.ui.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.VideoContract;
import com.tellara.pvms.mvp.model.bean.VideoOnlineStatic;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.VideoPresenter;
import com.tellara.pvms.ui.main.activity.NewSearchActivity;
import com.tellara.pvms.ui.main.activity.VideoCollectActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.SimpleTreeAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.PullListView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.multilevel.treelist.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view side of VideoContract; presenter results arrive through showVideoTree,
 * showNextTree, showOnlineNum, videoRole and showError.
 */
public class VideoFragment extends BaseFragment<VideoPresenter> implements VideoContract.View, View.OnClickListener {

    private static final String TAG = "VideoFragment";
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;
    @BindView(R.id.tv_video_online_all)
    TextView tvVideoOnlineAll;
    @BindView(R.id.tv_online_rate)
    TextView tvOnlineRate;
    @BindView(R.id.tv_video_offline_all)
    TextView tvVideoOfflineAll;
    @BindView(R.id.tv_offline_rate)
    TextView tvOfflineRate;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @BindView(R.id.lv_tree)
    PullListView mTree;
    @BindView(R.id.rl_video_search)
    RelativeLayout rlVideoSearch;
    /**
     * Rebuilt on every showVideoTree call, so nodes that earlier showNextTree calls added are
     * dropped when the tree reloads.
     */
    private TreeListViewAdapter mAdapter;
    /**
     * resid, id, deviceip, deviceName and control hold the node tapped last; videoRole reads them
     * only when the role check answers, so a second tap before that answer changes what gets
     * played.
     */
    private String resid;
    private String id;
    /**
     * Running key for idMap: each recorded id is stored under the incremented value, so the first
     * key is 1. Pull-to-refresh resets it to 0.
     */
    private int num = 0;
    private String deviceip;
    /**
     * History of recorded node ids keyed 1..num; the tap handler compares its newest entry with
     * the entry before it.
     */
    private Map<Integer, String> idMap = new HashMap<>();
    @BindView(R.id.pull_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    private String deviceName;
    private String control;
    @BindView(R.id.iv_video_search)
    ImageView ivSearch;
    @BindView(R.id.ll_open_collect_video)
    LinearLayout llOpneCollectVideo;
    private Intent intent;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The loader shown here is dismissed by showNextTree or showError, not by showVideoTree.
        showLoading();
        mPresenter.getVideoTree("0");
        rlVideoSearch.setOnClickListener(this);
        mPresenter.getDeviceNumGroupOnline();
        // Only pull-down refresh is used, which is why loadMore below does nothing.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The id history is cleared before reloading because initView records every root
                // again, starting at key 1.
                num = 0;
                idMap.clear();
                mPresenter.getVideoTree("0");
            }

            @Override
            public void loadMore() {

            }
        });
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the error panel, so touches do not reach
                // the views beneath it while it is shown.
                return true;
            }
        });
        ivSearch.setOnClickListener(this);
        llOpneCollectVideo.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are requested again on each resume, in addition to the request made in
        // initEventAndData.
        mPresenter.getDeviceNumGroupOnline();
    }

    @Override
    public void showVideoTree(List<VideoTreeBean.AreaNodeBean> videoBean) {
        // mDatas is cleared and refilled rather than replaced; an empty response still yields an
        // empty adapter, and the error panel is hidden.
        mDatas.clear();
        mTree.setVisibility(View.VISIBLE);
        rlErrorView.setVisibility(View.GONE);
        if (videoBean.size() != 0) {
            for (int i = 0; i < videoBean.size(); i++) {
                String resid = videoBean.get(i).getDevFlag();
                String id = videoBean.get(i).getId();
                String ip = videoBean.get(i).getIp();
                String parentId = videoBean.get(i).getPid();
                String name = videoBean.get(i).getAreaName();
                String areaCode = videoBean.get(i).getAreaCode();
                String isControl = videoBean.get(i).getIsControl();
                String isVideo = videoBean.get(i).getIsVideo();
                String isStatas = videoBean.get(i).getDeviceStatus();
                int deviceNum = videoBean.get(i).getDeviceNum();
                String deviceTypeCode = videoBean.get(i).getDeviceTypeCode();
                // Each bean becomes a Node keyed by its id and linked to its parent through pid;
                // status, device count and type code are passed along to the adapter.
                mDatas.add(new Node(id, parentId, resid, ip, name, areaCode, isControl, isVideo, isStatas, deviceNum, deviceTypeCode));
            }
        }
        // A new adapter is built over mDatas each time, replacing any tree shown before.
        mAdapter = new SimpleTreeAdapter(mTree, getContext(), mDatas, 0, R.mipmap.icon_file_white, R.mipmap.icon_file_white);
        mTree.setAdapter(mAdapter);
        // Must run after the adapter is set, because initView calls expandOrCollapse and
        // setOnTreeNodeClickListener on mAdapter.
        initView();
    }


    private void initView() {
        // For roots A and B this leaves num at 2 and idMap as {1: A, 2: B}, expands each root by
        // its index and sends one getNextTree per root; each answer arrives in showNextTree.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).getpId();
            String id = (String) mDatas.get(i).getId();
            num++;
            idMap.put(num, id);
            mAdapter.expandOrCollapse(i);
            mPresenter.getNextTree(id);
        }
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                node.getStata();
                // The tapped node's details go into fields for videoRole, which runs only after
                // the presenter answers the role check.
                id = (String) node.getId();
                resid = node.getDevFlag();
                deviceip = node.getIp();
                String isVideo = node.getIsVideo();
                control = node.getControl();
                deviceName = node.getName();
                node.getIp();
                boolean expand = node.isExpand();
                // valueNum is CommonUtil's count for id over idMap, taken before this tap records
                // anything.
                int valueNum = CommonUtil.getValueNum(idMap, id);
                // isVideo "0" marks a node handled as a branch; any other value, including null,
                // is treated as a device and goes to the role check.
                if ("0".equals(isVideo)) {
                    showLoading();
                    // Children are requested only when valueNum is 0 and isExpand() is true at the
                    // time of the tap; every other case just hides the loader shown above.
                    if (valueNum == 0) {
                        if (expand) {
                            // Example: with idMap {1: A, 2: B} and a tap on C, num becomes 3 and C
                            // is stored at key 3; C differs from B at key 2, so getNextTree(C)
                            // runs. If the id repeats the entry at num - 1, the loader is
                            // dismissed with no request. When num is 1, key 0 gives null, which
                            // equals treats as different.
                            num++;
                            idMap.put(num, id);
                            if (idMap.get(num).equals(idMap.get(num - 1))) {
                                dismissLoading();
                            } else if (!idMap.get(num).equals(idMap.get(num - 1)) && CommonUtil.getValueNum(idMap, id) == 1) {
                                mPresenter.getNextTree(id);
                            } else {
                                mPresenter.getNextTree(id);
                            }
                        } else {
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                    }
                } else {
                    // The presenter's answer comes back through videoRole.
                    mPresenter.checkVideoRole(id);
                }
            }
        });

    }


    @Override
    public void showNextTree(List<VideoTreeBean.AreaNodeBean> videoBean) {
        // Children are collected into a separate list and handed to the adapter in one addData
        // call.
        List<Node> mlist = new ArrayList<>();
        mlist.clear();
        if (videoBean.size() != 0) {
            for (int i = 0; i < videoBean.size(); i++) {
                String resid = videoBean.get(i).getDevFlag();
                String id = videoBean.get(i).getId();
                String ip = videoBean.get(i).getIp();
                String parentId = videoBean.get(i).getPid();
                String name = videoBean.get(i).getAreaName();
                String areaCode = videoBean.get(i).getAreaCode();
                String isControl = videoBean.get(i).getIsControl();
                String isVideo = videoBean.get(i).getIsVideo();
                String isStatas = videoBean.get(i).getDeviceStatus();
                int deviceNum = videoBean.get(i).getDeviceNum();
                String deviceTypeCode = videoBean.get(i).getDeviceTypeCode();
                Node node = new Node(id, parentId, resid, ip, name, areaCode, isControl, isVideo, isStatas, deviceNum, deviceTypeCode);
                mlist.add(node);
            }
        }
        LogUtils.i("VideoFragment", "");
        // Adds each batch to the current adapter; initView sends one request per root, so this
        // method runs once for each answer.
        mAdapter.addData(0, mlist);
        dismissLoading();
        // Ends a pull-to-refresh started by the refresh listener; showVideoTree does not finish
        // the refresh itself.
        pullToRefreshLayout.finishRefresh();
    }


    @Override
    public void showError(String msg) {
        dismissLoading();
        // unbind sets pullToRefreshLayout to null, so the field is checked before use.
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.finishRefresh();
        }
        // An exact "timeout" shows a request-timed-out text. A message containing "504" or
        // "connect" shows a network-unavailable text, and any other message shows a no-data text;
        // for example, "failed to connect" gets the network text.
        if ("timeout".equals(msg)) {
            tvErrorInfo.setText("请求超时");
        } else {
            if (msg.contains("504") || msg.contains("connect")) {
                tvErrorInfo.setText("当前网络不可用");
            } else {
                tvErrorInfo.setText("暂无相关数据");
            }
        }
        // The tree is hidden and the touch-consuming error panel is shown in its place; the next
        // showVideoTree reverses this.
        mTree.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void videoRole(boolean role) {
        // With permission, an empty resid (null or "") shows a dialog saying the device has no
        // resource code and cannot play; otherwise the player starts.
        if (role) {
            if (TextUtils.isEmpty(resid)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("设备未配置资源码，不能播放!")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            } else {
                // The extras come from the fields set by the last tap, and VIDEO_TYPE is always
                // "4" from this screen.
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, resid);
                intent.putExtra(Constants.VIDEO_DEVICEID, id);
                intent.putExtra(Constants.VIDEO_DEVICEIP, deviceip);
                intent.putExtra(Constants.VIDEO_TYPE, "4");
                intent.putExtra(Constants.VIDEO_NAME, deviceName);
                intent.putExtra(Constants.VIDEO_CONTROL, control);
                getActivity().startActivity(intent);
            }
        } else {
            // Without permission, only a toast saying viewing is not allowed is shown.
            ToastUtils.showLong("无权限查看");
        }
    }

    @Override
    public void showOnlineNum(VideoOnlineStatic.DataBean dataBean) {
        // Total and online counts above 99999 show as "99999+"; for example, 123456 becomes
        // "99999+" and 500 stays "500". The offline count is shown without a cap.
        if (dataBean.getTotalNum() > 99999) {
            tvVideoCount.setText("99999+");
        } else {
            tvVideoCount.setText(dataBean.getTotalNum() + "");
        }
        if (dataBean.getOnlineNum() > 99999) {
            tvVideoOnlineAll.setText("99999+");
        } else {
            tvVideoOnlineAll.setText(dataBean.getOnlineNum() + "");
        }
        // Rates are shown as delivered with "%" appended, and the collect count is shown in
        // parentheses, so 3 becomes "(3)".
        tvOnlineRate.setText(dataBean.getOnlineRate() + "%");
        tvVideoOfflineAll.setText(dataBean.getNotOnlineNum() + "");
        tvOfflineRate.setText(dataBean.getNotOnlineRate() + "%");
        tvCollectCount.setText("(" + dataBean.getDeviceCollectNum() + ")");
    }

    @Override
    public void onClick(View v) {
        // Only the search icon and the collect row have cases here; the search screen opens with
        // area code "0", the same root id used to load the tree.
        switch (v.getId()) {
            case R.id.iv_video_search:
                intent = new Intent(getActivity(), NewSearchActivity.class);
                intent.putExtra(Constants.DEVICE_AREA_CODE, "0");
                getActivity().startActivity(intent);
                break;
            case R.id.ll_open_collect_video:
                intent = new Intent(getActivity(), VideoCollectActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Posts CommonEvent 6002 on the RxBus and returns true, so this fragment consumes the back
        // press and leaves the response to whatever listens for that event.
        RxBus.getDefault().post(new CommonEvent(6002));
        return true;
    }
}
