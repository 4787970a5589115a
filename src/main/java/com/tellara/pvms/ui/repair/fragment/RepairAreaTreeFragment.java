/*
 * Lets the user pick a device by walking an area hierarchy one level at a time. Each level is
 * requested from the presenter by parent id, starting at "0", and arrives in fetchAreaAndDevices,
 * which refills the shared dataList. Rows whose isVideo is "0" are areas that open the next level.
 * Other rows are devices, and only one of them can be checked. A horizontal breadcrumb list,
 * selectedAreaList, records the path from the root; clicking an earlier crumb reloads that level
 * and drops the crumbs after it. onCommit hands the checked device's name and id to
 * SelectAbnormalDeviceActivity.
 */
package com.tellara.pvms.ui.repair.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.repair.SelectAreaTreeContract;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairSelectedAreaItemBean;
import com.tellara.pvms.mvp.presenter.repair.SelectAreaTreePresenter;
import com.tellara.pvms.ui.repair.activity.SelectAbnormalDeviceActivity;
import com.tellara.pvms.ui.repair.adapter.SelectAbnormalDeviceAdapter;
import com.tellara.pvms.ui.repair.adapter.SelectedAbnormalAreaAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairAreaTreeFragment extends BaseFragment<SelectAreaTreePresenter> implements SelectAreaTreeContract.View {
    @BindView(R.id.rv_repair_select_area)
    RecyclerView rv_repair_select_area;
    @BindView(R.id.rv_repair_area)
    RecyclerView rv_repair_area;
    private SelectedAbnormalAreaAdapter selectedAreaAdapter;
    /**
     * Backing list shared by reference with deviceAdapter. It is cleared and refilled in place so
     * the adapter created once keeps seeing the current level.
     */
    private ArrayList<RepairDevicesBean.AreaNodeBean> dataList;
    /**
     * Breadcrumb path. Index 0 is the root crumb added in initEventAndData, and the last entry is
     * always the level now shown.
     */
    private ArrayList<RepairSelectedAreaItemBean> selectedAreaList;
    private SelectAbnormalDeviceAdapter deviceAdapter;
    /**
     * Checked device row, or null when none is checked. It is reset to null whenever another level
     * is loaded.
     */
    private RepairDevicesBean.AreaNodeBean selectDevice;
    /**
     * Id of the area whose children were last requested. It starts at "0".
     */
    private String tmp_pid;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_select_area;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");
        tmp_pid = "0";
        // The response comes back through fetchAreaAndDevices or onError, and both dismiss the
        // loading dialog shown above.
        mPresenter.getAbnormalDevicesAndArea("0");
        RepairDevicesBean.AreaNodeBean areaNodeBean = new RepairDevicesBean.AreaNodeBean();
        areaNodeBean.setAreaName("区域");
        areaNodeBean.setId("0");
        // Seeds the breadcrumb with the root crumb (id "0"), so clicking it later reloads the top
        // level.
        modifySelectedAreaData(areaNodeBean);
    }


    @OnClick(R.id.btn_repair_area_back)
    public void onBack() {
      getActivity().finish();
    }

    @OnClick(R.id.btn_repair_select_device)
    public void onCommit() {
        // Only device rows ever set selectDevice, so committing while an area is open and nothing
        // is checked shows the toast instead.
        if (selectDevice != null) {
            ((SelectAbnormalDeviceActivity) getActivity()).goBackWithData(selectDevice.getAreaName(), selectDevice.getId());
        }else{
            ToastUtils.showShort("请勾选设备");
        }
    }

    @OnClick(R.id.et_repair_device_search_filter)
    public void gotoSearchFragment() {
        // isFastClick filters rapid repeat taps before the host activity is asked to switch
        // fragments.
        if (!SystemUtil.getInstance().isFastClick()) {
            ((SelectAbnormalDeviceActivity) getActivity()).changeFragment(2);
        }

    }

    @Override
    public void fetchAreaAndDevices(List<RepairDevicesBean.AreaNodeBean> beanList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dismissLoading();
        // The adapter and layout manager are created only on the first response. Later levels
        // reuse them because the adapter holds dataList itself.
        if (deviceAdapter == null) {
            deviceAdapter = new SelectAbnormalDeviceAdapter(mContext, dataList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rv_repair_area.setLayoutManager(linearLayoutManager);
            rv_repair_area.setAdapter(deviceAdapter);
              }
        // beanList must not be null, because addAll on null throws NullPointerException.
        dataList.addAll(beanList);
        deviceAdapter.notifyDataSetChanged();

        // Jumps back to the top for each newly loaded level that has rows.
        if (dataList.size() > 0) {
            rv_repair_area.scrollToPosition(0);
        }

        // The listener is set again on every response. Positions index dataList, which always
        // holds the current level.
        deviceAdapter.setOnItemClickListener(new SelectAbnormalDeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RepairDevicesBean.AreaNodeBean areaNodeBean = dataList.get(position);

                // Area row: drill in. For example, clicking an area with id "12" clears the
                // selection, appends a "12" crumb and requests the children of "12".
                if ("0".equals(areaNodeBean.getIsVideo())) {
                    selectDevice = null;
                    modifySelectedAreaData(areaNodeBean);
                    showLoading("正在加载...");
                    mPresenter.getAbnormalDevicesAndArea(areaNodeBean.getId());
                    tmp_pid = areaNodeBean.getId();
                } else {
                    // Tapping the already checked device changes nothing.
                    if(areaNodeBean.isChecked()){
                        return;
                    }
                    // Keeps a single selection by unchecking every other row before this one is
                    // checked.
                    for (RepairDevicesBean.AreaNodeBean areaEntity : dataList) {
                        if (areaEntity.isChecked()) {
                            areaEntity.setChecked(false);
                        }
                    }
                    areaNodeBean.setChecked(true);
                    deviceAdapter.notifyDataSetChanged();
                    selectDevice = areaNodeBean;
                }

            }
        });
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();
        if (!StringUtil.isEmpty(errorMsg))
            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg);
    }

    /**
     * Appends one crumb for the given node. On the first call it also creates the horizontal
     * breadcrumb adapter.
     */
    private void modifySelectedAreaData(RepairDevicesBean.AreaNodeBean areaNodeBean) {
        if (selectedAreaList == null) {
            selectedAreaList = new ArrayList<>();
        }
        if (selectedAreaAdapter == null) {
            selectedAreaAdapter = new SelectedAbnormalAreaAdapter(mContext, selectedAreaList);
            LinearLayoutManager lm = new LinearLayoutManager(mContext);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_repair_select_area.setLayoutManager(lm);
            rv_repair_select_area.setAdapter(selectedAreaAdapter);
        }

        RepairSelectedAreaItemBean itemBean = new RepairSelectedAreaItemBean(areaNodeBean.getAreaName(), areaNodeBean.getId());

        selectedAreaList.add(itemBean);

        selectedAreaAdapter.notifyDataSetChanged();

        // Keeps the newest crumb in view.
        rv_repair_select_area.scrollToPosition(selectedAreaList.size() - 1);

        selectedAreaAdapter.setOnItemClickListener(new SelectedAbnormalAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last crumb is the level already shown, so clicking it does nothing.
                if (position == selectedAreaList.size() - 1) {
                    return;
                }
                selectDevice = null;
                showLoading("正在加载...");
                RepairSelectedAreaItemBean areaItemBean = selectedAreaList.get(position);

                mPresenter.getAbnormalDevicesAndArea(areaItemBean.getAreaId());
                tmp_pid = areaItemBean.getAreaId();
                // Removes from the end so earlier indices do not shift. For example, with [root,
                // A, B, C] and a click on position 1, indices 3 and then 2 are removed, leaving
                // [root, A].
                for (int i = selectedAreaList.size() - 1; i > position; i--) {
                    selectedAreaList.remove(i);
                }

                selectedAreaAdapter.notifyDataSetChanged();
            }
        });
    }


}
