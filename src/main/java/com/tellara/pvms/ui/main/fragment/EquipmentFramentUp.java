/*
 * Shows device areas as a two-column grid of cards, with an all-areas card first. initEventAndData
 * asks the presenter for the list with area code 0. Results come back through the contract
 * callbacks: showNextTree builds the rows and a fresh adapter, updataAdapter refills the same rows
 * in place, showError swaps the grid for an error view, and updataDeviceNum sets the total.
 * Pull-to-refresh repeats the first request, and every resume after the first re-requests with
 * type 3. Tapping a card opens AreaMapActivity with that row's AreaDataBean, and the search icon
 * opens NewSearchActivity.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.CameraListContract;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.CameraListConPresenter;
import com.tellara.pvms.ui.h5tonative.AreaMapActivity;
import com.tellara.pvms.ui.main.activity.NewSearchActivity;
import com.tellara.pvms.ui.main.adapter.DeviceAreaAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 设备Fragment
 */
public class EquipmentFramentUp extends BaseFragment<CameraListConPresenter> implements CameraListContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_device_all_count)
    TextView tvDeviceAllCount;
    @BindView(R.id.rv_device_area)
    RecyclerView recyAreaGrid;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.pull_equip_list)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    /**
     * Rebuilt on every showNextTree.
     */
    private DeviceAreaAdapter areaAdapter;
    /**
     * Shared row list, cleared and refilled in place by both showNextTree and updataAdapter and
     * never replaced once created. An adapter built on it therefore sees later contents.
     */
    private List<AreaDataBean> mAreaDataBeans;
    /**
     * Counts onResume calls so the first resume, which follows the initial load, does not fetch
     * again.
     */
    private int addCount = 0;
    /**
     * Coordinates for the all-areas card. They persist across loads, so a stored value with fewer
     * than two parts keeps the last pair.
     */
    private String allLat = "";
    private String allLon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equipment_info;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The first request and pull-to-refresh send the same arguments. Loading more is switched off,
     * so loadMore never needs a body.
     */
    @Override
    protected void initEventAndData() {
        initView();
        showLoading();
        mPresenter.getCameraList("0", 0);
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                mPresenter.getCameraList("0", 0);
            }

            @Override
            public void loadMore() {
            }
        });
        // Swallow touches so the list underneath is not reachable while the error view shows
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initView() {
        ivBack.setVisibility(View.GONE);
        tvUnityTitleName.setText("设备");
        ivTag.setImageResource(R.mipmap.search);
        ivTag.setVisibility(View.VISIBLE);
        ivTag.setOnClickListener(this);
        // Span count 2 must match numTotal in SpacesItemDecoration.
        recyAreaGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The gap is 10 dp, converted to pixels at the device density.
        recyAreaGrid.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));

    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            int numTotal = 2;
            // Left column keeps no left offset, right column no right offset; the gap is split between them
            if (parent.getChildLayoutPosition(view) % numTotal == 0) {
                outRect.left = 0;
                outRect.right = space / numTotal;
            } else {
                outRect.left = space / numTotal;
                outRect.right = 0;
            }
        }
    }

    /**
     * Left empty, like the other bodiless callbacks below. This screen reacts only to
     * showNextTree, updataAdapter, showError and updataDeviceNum.
     */
    @Override
    public void showCameraTree(List<VideoTreeBean.AreaNodeBean> areaNodeBeans) {

    }

    @Override
    public void showNextTree(List<VideoTreeBean.AreaNodeBean> areaNodeBeans, VideoTreeBean.AreaNodeBean allnum) {
        // Ends both the first-load spinner and any running pull-to-refresh before the rows are
        // rebuilt.
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        if (mAreaDataBeans == null) {
            mAreaDataBeans = new ArrayList<>();
        }
        mAreaDataBeans.clear();
        // The stored default location is split on a dash into longitude, then latitude. For
        // example, 120.5-30.2 gives allLon 120.5 and allLat 30.2.
        String[] split = (SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE)).split("-");
        String allAreaCode = "0";
        if (split.length != 0 && split.length != 1) {
            allLat = split[1];
            allLon = split[0];
        }
        // Row 0 is always the all-areas entry, with area code 0, id 0 and its count taken from
        // allnum.
        mAreaDataBeans.add(new AreaDataBean(allAreaCode, "全部", allnum.getDeviceNum(), allLat, allLon, "0"));
        rlErrorView.setVisibility(View.GONE);
        recyAreaGrid.setVisibility(View.VISIBLE);
        if (areaNodeBeans.size() != 0) {
            for (int i = 0; i < areaNodeBeans.size(); i++) {
                // Only nodes whose isVideo is 0 become rows, so adapter positions can differ from
                // positions in areaNodeBeans.
                if ("0".equals(areaNodeBeans.get(i).getIsVideo())) {
                    String areaName = areaNodeBeans.get(i).getAreaName();
                    int deviceNum = areaNodeBeans.get(i).getDeviceNum();
                    String areaCode = areaNodeBeans.get(i).getAreaCode();
                    // X becomes longitude and Y becomes latitude. AreaDataBean takes latitude
                    // before longitude, as in the all-areas row.
                    String lon = areaNodeBeans.get(i).getX();
                    String lat = areaNodeBeans.get(i).getY();
                    String id = areaNodeBeans.get(i).getId();
                    mAreaDataBeans.add(new AreaDataBean(areaCode, areaName, deviceNum, lat, lon, id));
                }
            }
        }
        // A new adapter and a new click listener replace the old ones on each call.
        areaAdapter = new DeviceAreaAdapter(mAreaDataBeans);
        recyAreaGrid.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AreaMapActivity.class);
                // The position indexes the shared list directly, so position 0 opens the map for
                // the all-areas entry.
                AreaDataBean areaDataBean = mAreaDataBeans.get(position);
                intent.putExtra("AREA_INFOS", areaDataBean);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(String errer) {
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        if ("timeout".equals(errer)) {
            tvErrorInfo.setText("请求超时");
        } else if (errer.contains("504") || errer.contains("connect")) {
            tvErrorInfo.setText("当前网络不可用");
        } else {
            tvErrorInfo.setText("暂无相关数据");
        }
        rlErrorView.setVisibility(View.VISIBLE);
        recyAreaGrid.setVisibility(View.GONE);
    }

    @Override
    public void videoRole(boolean b) {

    }

    @Override
    public void updataAdapter(List<VideoTreeBean.AreaNodeBean> areaNodeBeans, VideoTreeBean.AreaNodeBean allNum) {
        dismissLoading();

        if (mAreaDataBeans == null) {
            mAreaDataBeans = new ArrayList<>();
        }
        mAreaDataBeans.clear();
        String[] split = (SPUtils.getInstance().getString(Constants.DEVICE_DEFAULT_DEVICE)).split("-");
        String allAreaCode = "0";
        if (split.length != 0 && split.length != 1) {
            allLat = split[1];
            allLon = split[0];
        }
        mAreaDataBeans.add(new AreaDataBean(allAreaCode, "全部", allNum.getDeviceNum(), allLat, allLon, "0"));
        if (areaNodeBeans.size() != 0) {
            for (int i = 0; i < areaNodeBeans.size(); i++) {
                if ("0".equals(areaNodeBeans.get(i).getIsVideo())) {
                    String areaName = areaNodeBeans.get(i).getAreaName();
                    int deviceNum = areaNodeBeans.get(i).getDeviceNum();
                    String areaCode = areaNodeBeans.get(i).getAreaCode();
                    String lon = areaNodeBeans.get(i).getX();
                    String lat = areaNodeBeans.get(i).getY();
                    String id = areaNodeBeans.get(i).getId();
                    mAreaDataBeans.add(new AreaDataBean(areaCode, areaName, deviceNum, lat, lon, id));
                }
            }
        }
        // The adapter was built on this same list object, which has just been refilled in place,
        // so notifying is enough.
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeviceExceptionInfos(List<WorkExceptionBean> exceptionBeans) {

    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> workEventListData) {

    }

    @Override
    public void showContent(VideoTreeBean rowsBean) {

    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag:
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                // Search opens in mode 1 with area code 0, the same all-areas code used for the
                // first grid row.
                intent.putExtra("VIDEO_OR_TOPO", 1);
                intent.putExtra(Constants.DEVICE_AREA_CODE, "0");
                getActivity().startActivity(intent);
                break;
        }
    }


    @Override
    public void updataDeviceNum(String s) {
        // Only the text before the first comma is shown. For example, 128,5 displays 128, and a
        // string without a comma is shown whole.
        String[] split = s.split(",");
        tvDeviceAllCount.setText(split[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        addCount++;
        if (addCount > 1) {
            mPresenter.getCameraList("0", 3);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press. Instead of leaving, the screen posts a
        // CommonEvent with code 6002 to RxBus subscribers.
        RxBus.getDefault().post(new CommonEvent(6002));
        return true;
    }
}
