/*
 * Shows an area's camera and device tree in a pull-to-refresh list and, when a device node is
 * tapped, a bottom popup with that device's status and actions. Startup reads the area id from the
 * host activity's intent and asks the presenter for the top level of the tree. Results come back
 * through the view callbacks: showCameraTree builds the tree adapter, and showNextTree adds child
 * nodes that are fetched when a branch node is expanded. A tap on a device node stores the
 * device's name, picture, coordinates and status in fields. It then shows either a simple status
 * popup or requests exception or work-event lists, whose callbacks build a richer popup. Popup
 * buttons and list rows read those stored fields to open the map, link, ping, video, exception and
 * repair screens.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.CameraListContract;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.presenter.CameraListConPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.MapDeviceEventAdapter;
import com.tellara.pvms.ui.main.adapter.MapDeviceExceptionAdapter;
import com.tellara.pvms.ui.main.adapter.SimpleTreeAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.TypesetTextView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the camera list contract, and as the child-click listener for the rows
 * of both popup lists, so those clicks arrive in onItemChildClick.
 */
public class CameraFragment extends BaseFragment<CameraListConPresenter>
                           implements CameraListContract.View,
BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.equip_lv_tree)
                   ListView mTree;
    @BindView(R.id.equip_pull_refresh)
                   PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.rl_error_view)
                   RelativeLayout rlErrorView;
    /**
     * Not read anywhere; initEventAndData declares a local variable with the same name instead.
     */
    private AreaDataBean    areaInfos;
    /**
     * Last key written into idMap; it is reset to 0 on pull-to-refresh so numbering restarts from
     * 1.
     */
    private int num =0;
    private SimpleTreeAdapter mAdapter;
    /**
     * Numbered record of node ids seen by initView and by branch expansion, keyed 1, 2, 3 and so
     * on, in the order they were recorded.
     */
    private Map<Integer,String> idMap=new HashMap();
    private List<WorkExceptionBean>    mExceptionLists;
    private List<WorkEventBean>    mWorkEventLists;
    private OperationInfoBean mOperationInfoBean;
    private CustomPopupWindow bottomPopupWindow;
    private CustomPopupWindow bottomExceptionPow;
    /**
     * Selects which list an ll_item_event click reads: 0 means mExceptionLists, 1 means
     * mWorkEventLists. It is set each time a popup with a list is built.
     */
    private int    isExceptionOrEvent=0;
    /**
     * The fields from here to deviceStatus describe the device last tapped in the tree; the popups
     * and the navigation and link buttons read them.
     */
    private String selectedDeviceName = "";
    private String areaId             = "";
    private String selectedLon;
    private String selectedLat;
    private String devicePictureName ="";
    private String isControl ="";
    private String deviceId;
    private String deviceStatus = "";
    /**
     * A shared Intent field that the click handlers reuse; each launch builds a fresh Intent into
     * it.
     */
    private Intent intent;
    private long lastClickTime = 0;
    /**
     * Debounce window in milliseconds for device-node taps. For example, taps at 5000 and 5600
     * leave the second one ignored, while a tap at 6100 passes.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected void initEventAndData() {
        // Requires the host activity's intent to carry an AreaDataBean under "AREA_INFOS"; if it
        // is absent, the getAreaId call throws.
        AreaDataBean areaInfos = (AreaDataBean) getActivity().getIntent().getSerializableExtra("AREA_INFOS");
        areaId = areaInfos.getAreaId();
        showLoading();
        getEquipMentList(areaId);
        // Only pull-down refresh is used, so loadMore is left empty.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Clears the numbering state before reloading, so that initView numbers the new
                // tree from 1 and does not keep ids from the previous tree.
                num = 0;
                idMap.clear();
                getEquipMentList(areaId);
            }

            @Override
            public void loadMore() {
            }
        });
        // Returning true consumes every touch on the error overlay, so taps do not fall through to
        // views beneath it.
        rlErrorView.setOnTouchListener((v,event)->{
            return true;
        });
    }

    private void getEquipMentList(String pid) {
        // The presenter receives the area id together with the fixed argument 1.
        mPresenter.getCameraList(pid,1);
    }

    /**
     * 刷新树结构
     *
     */
    @Override
    public void showCameraTree(List<VideoTreeBean.AreaNodeBean> areaNodeBeans) {
        // A successful load hides the error overlay that showError may have shown.
        rlErrorView.setVisibility(View.GONE);
        mTree.setVisibility(View.VISIBLE);
        // The whole tree is rebuilt from this response, so earlier nodes are dropped first.
        mCameraDatas.clear();
        if (areaNodeBeans.size() == 0) {

        } else {
            for (int i = 0; i < areaNodeBeans.size(); i++) {
                String    resid = areaNodeBeans.get(i).getDevFlag();
                String    id = areaNodeBeans.get(i).getId();
                String    ip = areaNodeBeans.get(i).getIp();
                String parentId = areaNodeBeans.get(i).getPid();
                String    name = areaNodeBeans.get(i).getAreaName();
                String areaCode = areaNodeBeans.get(i).getAreaCode();
                String isControl = areaNodeBeans.get(i).getIsControl();
                String isVideo = areaNodeBeans.get(i).getIsVideo();
                String isStatas = areaNodeBeans.get(i).getDeviceStatus();
                int    deviceNum = areaNodeBeans.get(i).getDeviceNum();
                String    deviceTypeCode = areaNodeBeans.get(i).getDeviceTypeCode();
                String devicePictureName = areaNodeBeans.get(i).getPictureName();
                String    deviceLon = areaNodeBeans.get(i).getX();
                String    deviceLat = areaNodeBeans.get(i).getY();
                String    dealStatus = areaNodeBeans.get(i).getDealStatus();
                String    hasAbnormalPending = areaNodeBeans.get(i).getHasAbnormalPending();
                // Each bean becomes an unexpanded Node. Note that the constructor takes latitude
                // (the bean's Y) before longitude (the bean's X).
                mCameraDatas.add(new Node(id, parentId, resid, ip, name,areaCode,isControl,isVideo,isStatas,deviceNum,deviceTypeCode,devicePictureName,deviceLat,deviceLon,dealStatus,hasAbnormalPending,false));
            }
        }
        // A new adapter is built on every full load, even when the list is empty. showNextTree
        // relies on this adapter already existing.
        mAdapter = new SimpleTreeAdapter(mTree, getContext(), mCameraDatas, 0, R.mipmap.icon_file_white, R.mipmap.icon_file_white);
        mTree.setAdapter(mAdapter);
        pullToRefreshLayout.finishRefresh();
        dismissLoading();
        // Runs after the adapter is attached, because initView expands nodes and installs the
        // click listener on mAdapter.
        initView();
    }

    /**
     * 添加子树节点
     * @param videoBean
     * @param allnum
     */
    @Override
    public void showNextTree(List<VideoTreeBean.AreaNodeBean> videoBean, VideoTreeBean.AreaNodeBean allnum) {
        // Children are mapped with the same field order as in showCameraTree; the allnum argument
        // is not read.
        List<Node> mlist = new ArrayList<>();
        mlist.clear();
        if (videoBean.size() == 0) {
        } else {
            for (int i = 0; i < videoBean.size(); i++) {
                String    resid = videoBean.get(i).getDevFlag();
                String    id = videoBean.get(i).getId();
                String    ip = videoBean.get(i).getIp();
                String parentId = videoBean.get(i).getPid();
                String    name = videoBean.get(i).getAreaName();
                String areaCode = videoBean.get(i).getAreaCode();
                String isControl = videoBean.get(i).getIsControl();
                String isVideo = videoBean.get(i).getIsVideo();
                String isStatas = videoBean.get(i).getDeviceStatus();
                int    deviceNum = videoBean.get(i).getDeviceNum();
                String    deviceTypeCode = videoBean.get(i).getDeviceTypeCode();
                String devicePictureName = videoBean.get(i).getPictureName();
                String    deviceLon = videoBean.get(i).getX();
                String    deviceLat = videoBean.get(i).getY();
                String    dealStatus = videoBean.get(i).getDealStatus();
                String    hasAbnormalPending = videoBean.get(i).getHasAbnormalPending();
                mlist.add(new Node(id, parentId, resid, ip, name,areaCode,isControl,isVideo,isStatas,deviceNum,deviceTypeCode,devicePictureName,deviceLat,deviceLon,dealStatus,hasAbnormalPending,false));
            }
        }
        // Hands the child nodes to the existing adapter with 0 as the first argument. This needs
        // showCameraTree to have run first, so that mAdapter is set.
        mAdapter.addData(0, mlist);
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
    }

    @Override
    public void updataDeviceNum(String msg) {

    }


    @Override
    public void updataAdapter(List<VideoTreeBean.AreaNodeBean> areaNode,VideoTreeBean.AreaNodeBean allNum) {

    }


    @Override
    public void showError(String msg) {
        // Stops both the loading dialog and the refresh spinner, then swaps the tree for the error
        // overlay.
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        rlErrorView.setVisibility(View.VISIBLE);
        mTree.setVisibility(View.GONE);

    }

    @Override
    public void videoRole(boolean role) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any device popup still open when the user returns from a screen that was launched
        // from it.
        if (bottomExceptionPow != null) {
            bottomExceptionPow.dismiss();
        }

        if (bottomPopupWindow != null) {
            bottomPopupWindow.dismiss();
        }
    }

    @Override
    public void showDeviceExceptionInfos(List<WorkExceptionBean> exceptionBeans) {
        if(mExceptionLists==null){
            mExceptionLists=new ArrayList<>();
        }
        mExceptionLists.clear();
        if(exceptionBeans.size()==0){
            // An empty response still shows the simple popup, with a generic unknown-exception
            // label.
            showBottomSingle("未知异常");
        }else{
            for(int m=0;m<exceptionBeans.size();m++){
                // Keeps only entries whose status is "0". The popup rows and the header's event
                // button read only this filtered list.
                if("0".equals(exceptionBeans.get(m).getStatus())){
                    mExceptionLists.add(exceptionBeans.get(m));
                }
            }
            if (mExceptionLists.size() == 0) {
                // Entries arrived, but none has status "0", so no popup is shown; a toast asks the
                // user to pull to refresh instead.
                ToastUtils.showLong("工单数据已更新,请下拉刷新");
            } else {
                int width = 0;
                Window window = getActivity().getWindow();
                if (window != null) {
                    Display d = window.getWindowManager().getDefaultDisplay();
                    // The popup is 95% of the display width, for example (int)(1080 * 0.95) = 1026
                    // px. If there is no window, the width stays 0.
                    width = (int) (d.getWidth() * 0.95);
                }
                // Puts ll_item_event clicks into exception mode before any of them can fire.
                isExceptionOrEvent = 0;
                bottomExceptionPow = new CustomPopupWindow.Builder()
                        .setContext(getActivity())
                        .setContentView(R.layout.pop_map_device_exception_infos)
                        .setwidth(width)
                        .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setFouse(true)
                        .setOutSideCancel(true)
                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                        .setBackGroudAlpha(getActivity(), 0.0f)
                        .builder().showAtLocation(mTree, Gravity.BOTTOM, 0, -100);
                RecyclerView recyclerView  = (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);
                ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
                // The header uses the picture, control flag and status stored by the most recent
                // device tap in initView.
                CommonUtil.getInstance().setDivicePicture(devicePictureName, deviceView,isControl,deviceStatus);
                TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);
                LinearLayout llEvent = (LinearLayout)bottomExceptionPow.getItemView(R.id.ll_item_event);
                FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
                ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
                ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
                ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);
                deviceName.setText(selectedDeviceName);
                // The header buttons are wired by hand to onViewClicked, because the @OnClick
                // annotation on that method lists no ids.
                llNavigation.setOnClickListener(v-> onViewClicked(v));
                llCheck.setOnClickListener(v-> onViewClicked(v));
                llEvent.setOnClickListener(v-> onViewClicked(v));
                ivPing.setOnClickListener(v-> onViewClicked(v));
                ivVideo.setOnClickListener(v-> onViewClicked(v));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                MapDeviceExceptionAdapter mapDeviceExceptionAdapter=new MapDeviceExceptionAdapter(mExceptionLists,getContext());
                recyclerView.setAdapter(mapDeviceExceptionAdapter);
                mapDeviceExceptionAdapter.setOnItemChildClickListener(this);
                mapDeviceExceptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A row tap opens the exception detail screen for that entry's id,
                        // indexing the filtered list.
                        String eventId=mExceptionLists.get(position).getId();
                        toExecetionActivity(eventId);
                    }
                });
            }
        }

    }

    /**
     * 异常详情界面
     * @param boid
     */
    private void toExecetionActivity(String boid) {
        Intent intent = new Intent(mContext, ExceptionDetail.class);
        intent.putExtra("BOID",boid);
        mContext.startActivity(intent);
    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> workEventListData) {
        if (mWorkEventLists == null) {
            mWorkEventLists = new ArrayList<>();
        }
        mWorkEventLists.clear();
        // Keeps a reference to the incoming list instead of copying it; the adapter and the row
        // clicks use this same list.
        mWorkEventLists = workEventListData;
        if (workEventListData.size() == 0) {
            showBottomSingle("未知异常");
        } else {
            int width = 0;
            Window window = getActivity().getWindow();
            if (window != null) {
                Display d = window.getWindowManager().getDefaultDisplay();
                width = (int) (d.getWidth() * 0.95);
            }
            // Puts clicks into event mode; the header's event button is hidden below, so
            // ll_item_event is reached only from list rows.
            isExceptionOrEvent = 1;
            bottomExceptionPow = new CustomPopupWindow.Builder()
                    .setContext(getContext())
                    .setContentView(R.layout.pop_map_device_exception_infos)
                    .setwidth(width)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFouse(true)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                    .setBackGroudAlpha(getActivity(), 0.0f)
                    .builder().showAtLocation(mTree, Gravity.BOTTOM, 0, -100);
            RecyclerView recyclerView =  (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);
            ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
            CommonUtil.getInstance().setDivicePicture(devicePictureName, deviceView,isControl,deviceStatus);
            TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);
            LinearLayout llEvent = (LinearLayout)bottomExceptionPow.getItemView(R.id.ll_item_event);
            llEvent.setVisibility(View.GONE);
            FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
            ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
            ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
            ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);
            llNavigation.setOnClickListener(v-> onViewClicked(v));
            llCheck.setOnClickListener(v-> onViewClicked(v));
            ivPing.setOnClickListener(v-> onViewClicked(v));
            ivVideo.setOnClickListener(v-> onViewClicked(v));
            deviceName.setText(selectedDeviceName);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            MapDeviceEventAdapter mapDeviceEventAdapter=new MapDeviceEventAdapter(mWorkEventLists,getContext());
            recyclerView.setAdapter(mapDeviceEventAdapter);
            mapDeviceEventAdapter.setOnItemChildClickListener(this);
            mapDeviceEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap opens the repair detail screen for that work event's id.
                    String eventId=mWorkEventLists.get(position).getId();
                    toRepairActivity(eventId);
                }
            });
        }
    }

    /**
     * 获取视频树接口回调
     * @param rowsBean
     */
    @Override
    public void showContent(VideoTreeBean rowsBean) {
        // Reads from the first area node, so the response must contain at least one node;
        // otherwise get(0) throws.
        String hasAbnormalPending = rowsBean.getAreaNode().get(0).getHasAbnormalPending();
        String dealStatus = rowsBean.getAreaNode().get(0).getDealStatus();
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {
        // Stores the bean needed by the ping and video buttons; until it arrives, those buttons do
        // nothing.
        mOperationInfoBean=operationInfoBean;
    }

    /**
     * Builds the simple device popup, which has no list. The msg text is shown in green as the
     * device's state, and the event button is hidden.
     */
    private void showBottomSingle(String msg) {
        int width = 0;
        Window window = getActivity().getWindow();
        if (window != null) {
            Display d = window.getWindowManager().getDefaultDisplay();
            width = (int) (d.getWidth() * 0.95);
        }
        bottomPopupWindow = new CustomPopupWindow.Builder()
                .setContext(getContext())
                .setContentView(R.layout.pop_map_device_infos)
                .setwidth(width)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setBackGroudAlpha(getActivity(), 0.0f)
                .builder().showAtLocation(mTree, Gravity.BOTTOM, 0, -100);
        ImageView imagView = (ImageView) bottomPopupWindow.getItemView(R.id.iv_device);
        CommonUtil.getInstance().setDivicePicture(devicePictureName, imagView,isControl,deviceStatus);
        TypesetTextView deviceNametext = (TypesetTextView) bottomPopupWindow.getItemView(R.id.tv_device_name);
        // The name goes through typeSetText so the adaptive layout runs once the view can be
        // measured.
        typeSetText(deviceNametext, selectedDeviceName);
        TextView deviceType = (TextView) bottomPopupWindow.getItemView(R.id.tv_current_type);
        LinearLayout repair = (LinearLayout) bottomPopupWindow.getItemView(R.id.ll_item_event);
        FrameLayout llNavigation = (FrameLayout) bottomPopupWindow.getItemView(R.id.ff_item_navigation);
        ImageView llCheck = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_check);
        ImageView ivping = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_ping);
        ImageView ivVideo = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_video);
        deviceType.setText(msg);
        deviceType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3BD134));
        repair.setVisibility(View.GONE);
        llNavigation.setOnClickListener(v-> onViewClicked(v));
        llCheck.setOnClickListener(v-> onViewClicked(v));
        ivping.setOnClickListener(v-> onViewClicked(v));
        ivVideo.setOnClickListener(v-> onViewClicked(v));
    }

    /**
     * 设备树初始化点击等回调
     */
    private void initView() {
        // Walks mDatas, records each node id under the next num key, and calls expandOrCollapse on
        // every position in turn.
        for (int m = 0; m < mDatas.size(); m++) {
            mDatas.get(m).getpId();
            String id = (String) mDatas.get(m).getId();
            num++;
            idMap.put(num, id);
            mAdapter.expandOrCollapse(m);
        }

        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Every tap records the node's id, control flag and status, even when the tap is a
                // branch expansion.
                deviceId = (String) node.getId();
                final String isVideo = node.getIsVideo();
                isControl = node.getControl();
                deviceStatus = node.getStata();
                boolean expand = node.isExpand();
                int valueNum = CommonUtil.getValueNum(idMap, deviceId);
                // An isVideo value of "0" marks a branch node. Any other value, including an empty
                // string, is treated as a device; a null value would throw here.
                if (isVideo.equals("0")) {
                    CameraFragment.this.showLoading();
                    // Children are requested only when CommonUtil.getValueNum reports 0 for this
                    // id and the node is now expanded. Every other case just closes the loading
                    // dialog.
                    if (valueNum == 0) {
                        if (expand) {
                            num++;
                            idMap.put(num, deviceId);
                            String pid1 = idMap.get(num);
                            String pid2 = idMap.get(num - 1);
                            // Compares the newly recorded id with the entry before it. If the same
                            // id was recorded last, nothing is fetched; otherwise the children are
                            // fetched whatever getValueNum now returns.
                            if (pid1.equals(pid2)) {
                                dismissLoading();
                            } else if (!pid1.equals(pid2)) {
                                int valueNum1 = CommonUtil.getValueNum(idMap, deviceId);
                                if (valueNum1 == 1) {
                                    getNextEquip(deviceId);
                                } else {
                                    getNextEquip(deviceId);
                                }
                            }
                        } else {
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                    }
                    } else {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // Device taps within MIN_CLICK_DELAY_TIME of the last accepted tap are
                        // ignored. lastClickTime moves forward only for accepted taps.
                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            deviceId = (String) node.getId();
                            node.setHasSelected(true);
                            String areaCode = node.getAreaCode();
                            // A node with an empty latitude gets empty coordinates. Otherwise both
                            // values are converted by CommonUtil.changeToDu, which needs getLat to
                            // be non-null.
                            if (node.getLat().isEmpty()) {
                                selectedLat = "";
                                selectedLon = "";
                            } else {
                                selectedLon = String.valueOf(CommonUtil.changeToDu(node.getLon()));
                                selectedLat = String.valueOf(CommonUtil.changeToDu(node.getLat()));
                            }
                            selectedDeviceName = node.getName();
                            devicePictureName = node.getDevicePictureName();
                            String dealStatus = node.getDealStatus();
                            String hasAbnormalPending = node.getHasAbnormalPending();
                            showBottom(hasAbnormalPending, dealStatus);
                            // Redraws the tree so the node just marked as selected is shown that
                            // way.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                // Runs for every tap, including debounced ones and branch taps, and asks the
                // presenter for the device info that feeds mOperationInfoBean.
                mPresenter.getDeviceInfoByDeviceId(deviceId);
            }
        });
    }

    /**
     * The simple "normal" popup is shown only when both values are "0". A dealStatus of "1" or "2"
     * passes that status to the exception request. Any other combination, for example
     * hasAbnormalPending "1" with dealStatus "0", shows nothing.
     */
    private void showBottom(String hasAbnormalPending, String dealStatus) {
        if ("0".equals(hasAbnormalPending) && "0".equals(dealStatus)) {
            showBottomSingle("设备正常");
        } else if ("1".equals(dealStatus) ) {
            mPresenter.getDeviceExceptionInfos(deviceId,"1");
        } else if("2".equals(dealStatus)){
            mPresenter.getDeviceExceptionInfos(deviceId,"2");
        }
    }

    /**
     * 获取下一层树节点的数据
     */
    private void getNextEquip(String pid) {
        // The presenter receives an empty first argument, the parent id, the fixed value 1 and
        // null.
        mPresenter.getNextTree("",pid,1,null);
    }

     /**
      * 对底部点击事件的监听处理
      * @param adapter
      * @param view
      * @param position
      */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
             // Handles child views inside popup list rows; position indexes whichever list
             // isExceptionOrEvent selects.
             switch (view.getId()){
                 case R.id.ff_item_navigation:
                     intent = new Intent(getContext(), MapActivity.class);
                     intent.putExtra(Constants.DEVICE_LAT,selectedLat);
                     intent.putExtra(Constants.DEVICE_LOT,selectedLon);
                     intent.putExtra(Constants.DEVICE_NAME,selectedDeviceName);
                     intent.putExtra(Constants.DEVICE_ID,deviceId);
                     startActivity(intent);
                     break;
                case R.id.iv_item_check:
                         intent = new Intent(getContext(), BusinessLinkActivity.class);
                         intent.putExtra(Constants.DEVICE_CODE,deviceId);
                         intent.putExtra(Constants.IDORCODE,1);
                         startActivity(intent);
                         break;
                 case R.id.ll_item_event:
                        if(isExceptionOrEvent==0){
                                    WorkExceptionBean bean=mExceptionLists.get(position);
                                    if("0".equals(bean.getStatus())){
                                        // The ids are written to global fields on Constants before
                                        // the dispose screen opens, so code that reads those
                                        // fields sees this entry.
                                        Constants.WORK_EVENTID = bean.getId();
                                        Constants.WORK_DEVICEID = bean.getDeviceId();
                                        toExceptionDispose(deviceId,Constants.WORK_EVENTID);
                                    }else{
                                        Constants.WORK_EVENTID=bean.getEventId();
                                        toRepairActivity(Constants.WORK_EVENTID);
                                    }
                        }else{
                                    WorkEventBean workEventBean=mWorkEventLists.get(position);
                                    // A work event whose event enum is "0" or empty and which has
                                    // no maintenance unit (empty mid) cannot produce an order, so
                                    // a dialog is shown and nothing is launched.
                                    if(("0".equals(workEventBean.getEventEnum())|| "".equals(workEventBean.getEventEnum()))&&workEventBean.getMid().equals("")){
                                        CommonUtil.showOneMsgOneBtnDialog("提示","该设备没有维护单位,无法生成工单，请终结报修！","确定",getContext());
                                        return;
                                    }
                                    // orderCount must be a numeric string, or parseInt throws. A
                                    // value of 0 goes to toSOA with device and event ids, a
                                    // positive value goes to toSOE, and a negative value does
                                    // nothing.
                                    int orderCount = Integer.parseInt(workEventBean.getOrderCount());
                                    if(orderCount==0){
                                        Constants.WORK_ID=workEventBean.getId();
                                        Constants.WORK_DEVICEID=workEventBean.getDeviceId();
                                        Constants.WORK_EVENTNAME=workEventBean.getEventName();
                                        CommonUtil.toSOA(getContext(),Constants.WORK_DEVICEID,Constants.WORK_ID);
                                    }else if(orderCount>0){
                                        Constants.WORK_ID=workEventBean.getId();
                                        CommonUtil.toSOE(getContext(),Constants.WORK_ID);
                                    }
                        }
                     break;
             }
    }

    /**
     * The exception id is sent under the "EXEDIS_BNRESASON" key, next to the device id.
     */
    private void toExceptionDispose(String deviceId,String eventId){
        Intent intent=new Intent(mContext, ExceptionDisposeActivity.class);
        intent.putExtra("EXEDIS_DEVICEID",deviceId);
        intent.putExtra("EXEDIS_BNRESASON",eventId);
        mContext.startActivity(intent);
    }

    private void toRepairActivity(String workEventid) {
        Intent intent=new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID",workEventid);
        mContext.startActivity(intent);
    }

    /**
     * 将文字进行排版
     * @param typesetTextView 排版的view
     * @param text            需要排版的文字
     */
    private void typeSetText(TypesetTextView typesetTextView,String text) {
        typesetTextView.setText(text);
        // The plain text is shown at once. The adaptive version is deferred with post to a later
        // turn of the UI thread, so it is computed after the pending layout work.
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(text);
            }
        });
    }

    /**
     * The annotation binds no ids; the popup code attaches this method to its header views with
     * lambdas.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ff_item_navigation:
                intent = new Intent(getContext(), MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, selectedLat);
                intent.putExtra(Constants.DEVICE_LOT, selectedLon);
                intent.putExtra(Constants.DEVICE_NAME, selectedDeviceName);
                intent.putExtra(Constants.DEVICE_ID, deviceId);
                startActivity(intent);
                break;
            case R.id.iv_item_check:
                intent = new Intent(getContext(), BusinessLinkActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, deviceId);
                intent.putExtra(Constants.IDORCODE, 1);
                startActivity(intent);
                break;
            case R.id.iv_item_ping:
                // Ping and video both depend on device info already loaded by showOperationInfo,
                // and silently return until then.
                if (mOperationInfoBean == null) {
                    return;
                }
                CommonUtil.toPingActivity(mContext,deviceId);
                break;
            case R.id.iv_item_video:
                if (mOperationInfoBean == null) {
                    return;
                }
                intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, mOperationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, mOperationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, mOperationInfoBean.getDeviceId());
                // The video screen gets its identifiers from the operation info, not from the
                // tapped tree node, together with the fixed type "4".
                intent.putExtra(Constants.VIDEO_TYPE, "4");
                intent.putExtra(Constants.VIDEO_NAME, mOperationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, mOperationInfoBean.getIsControl());
                startActivity(intent);
                break;
            case R.id.ll_item_event:
                // The header button is not a list row, so it acts on the first filtered exception.
                // In event mode it does nothing.
                if(isExceptionOrEvent==0){

                    WorkExceptionBean bean=mExceptionLists.get(0);
                    if("0".equals(bean.getStatus())){
                        Constants.WORK_EVENTID = bean.getId();
                        Constants.WORK_DEVICEID = bean.getDeviceId();
                        toExceptionDispose(deviceId,Constants.WORK_EVENTID);
                    }else{
                        Constants.WORK_EVENTID=bean.getEventId();
                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                }
                break;
            default:
                break;
        }
    }
}
