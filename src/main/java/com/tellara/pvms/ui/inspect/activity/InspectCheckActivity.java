/*
 * Shows the device checklist for one inspection plan detail and lets the user submit results for a
 * whole device or for a single check item. Choosing a filter (all, unhandled, handled) resets
 * paging and asks the presenter for page 0. The presenter replies through showInspectList, which
 * rebuilds groupList from maindata1. It then gives each device child rows by matching maindata2
 * items against maindata3 results on the key planItemId_deviceId. Scrolling to the end requests
 * further pages, which are appended, and each successful submission reloads from page 0. m_execute
 * is set from the loaded data and decides whether the confirm-status request, and so the confirm
 * button, applies.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectCheckContract;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectCheckExpandableAdapter;
import com.tellara.pvms.ui.inspect.dialog.UpdateDeviceLocationDialog;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检检查界面
 */
public class InspectCheckActivity extends BaseActivity<InspectCheckPresenter> implements InspectCheckContract.View {

    @BindView(R.id.btn_inspect_check_ok)
    Button btn_check_ok;
    @BindView(R.id.tv_inspect_check_title)
    TextView tv_inspect_check_title;
    @BindView(R.id.tv_inspect_check_progress)
    TextView tv_inspect_check_progress;
    @BindView(R.id.tv_inspect_check_rate)
    TextView tv_inspect_check_rate;
    @BindView(R.id.tv_inspect_check_time)
    TextView tv_inspect_check_time;
    @BindView(R.id.tv_inspect_check_program)
    TextView tv_inspect_check_program;
    @BindView(R.id.ll_inspect_check_empty)
    LinearLayout ll_inspect_check_empty;
    @BindView(R.id.rg_inspect_check)
    RadioGroup rg_inspect_check;
    @BindView(R.id.elv_inspect_list)
    ExpandableListView elv_inspect_list;
    private InspectCheckExpandableAdapter expandableAdapter;    // 设备列表适配器
    private ArrayList<InspectCheckDataBean> groupList;  // 设备列表数据

    /**
     * Read from the "m_detailId" extra and sent with every list, read-status and confirm-status
     * request; it also becomes the third part of ids.
     */
    private String detailId;
    /**
     * Stays null until a response with a non-null department arrives, so confirm-status checks are
     * skipped before the first load.
     */
    private String m_execute;   // 0：无该权限 　　1：无巡检项审核权限 　　2：全部权限
    /**
     * Holds "planId,cycleId,detailId" once data has loaded; while it is still empty, goConfirm
     * adds no extras because splitting gives fewer than three parts.
     */
    private String ids = "";
    /**
     * Set by the radio listener before each request; showInspectList and the adapter read it to
     * decide which child rows to build and show.
     */
    private String checkState;  // 0：全部 1：未处理 2：已处理
    /**
     * Zero-based page index; 0 makes the next response replace groupList instead of appending to
     * it.
     */
    private int pageNow = 0;    // 当前页码
    /**
     * Page size shared by the request and the load-more test; with a total of 25, pages 0, 1 and 2
     * are requested (25 > 10, 25 > 20, but not 25 > 30).
     */
    private int limit = 10;     // 每页记录数

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_check;
    }

    @Override
    protected void initEventAndData() {

        // 获取计划执行部门Id
        Intent intent = getIntent();
        detailId = intent.getStringExtra("m_detailId");

        // 有消息内容时标记为已读
        String taskContent = intent.getStringExtra("taskContent");
        // The read-status update is sent only when the launching intent carried non-empty message
        // content.
        if (!StringUtil.isEmpty(taskContent)) {
            mPresenter.modifyReadStatus(detailId, taskContent);
        }

        // 设置切换监听器
        rg_inspect_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Loading is dismissed in showInspectList or onError, whichever the presenter
                // calls back.
                showLoading("\u6b63\u5728\u52a0\u8f7d...");

                switch (checkedId) {
                    case R.id.rb_inspect_check_all: // 全部
                        checkState = "0";
                        break;
                    case R.id.rb_inspect_check_undo:    // 未处理
                        checkState = "1";
                        break;
                    case R.id.rb_inspect_check_do:  // 已处理
                        checkState = "2";
                        break;
                }

                // The old filter's rows are removed right away so they are not shown while the new
                // filter loads; groupList is null before the first response.
                if (groupList != null) {
                    groupList.clear();
                }

                if (expandableAdapter != null) {
                    expandableAdapter.notifyDataSetChanged();
                }

                // Resetting to 0 makes showInspectList clear groupList rather than append the new
                // filter's rows to the old ones.
                pageNow = 0;

                mPresenter.getInspectCheckList(detailId, checkState, pageNow, limit);
            }
        });
        // 强制显示【未处理列表】
        RadioButton rb_inspect_check_undo = findViewById(R.id.rb_inspect_check_undo);
        // Checking the button fires the listener above, which makes the first request with
        // checkState "1". The listener must be registered before this call, or nothing loads.
        rb_inspect_check_undo.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume m_execute is still null, so nothing is sent; later resumes refresh
        // the confirm button once full rights are known.
        if (m_execute != null && detailId != null && m_execute.equals("2")) {
            mPresenter.getCycleConfirmStatus(detailId);
        }
    }

    /**
     * 返回按钮事件
     */
    @OnClick(R.id.iv_inspect_check_back)
    public void goBack() {
        finish();
    }

    /**
     * 点击查找按钮事件
     */
    @OnClick(R.id.iv_inspect_check_search)
    public void goSearch() {
        Intent intent = new Intent(mContext, InspectCheckSearchActivity.class);
        intent.putExtra("m_detailId", detailId);
        intent.putExtra("m_execute", m_execute);
        startActivity(intent);
    }

    /**
     * 点击完成按钮事件
     */
    @OnClick(R.id.btn_inspect_check_ok)
    public void goConfirm() {
        Intent intent = new Intent(mContext, InspectConfirmActivity.class);
        // Needs all three parts of ids; for example "p1,c1,d1" gives planId p1, cycleId c1 and
        // detailId d1.
        String[] tmp_ids = ids.split(",");
        if (tmp_ids.length > 2) {
            intent.putExtra("planId", tmp_ids[0]);
            intent.putExtra("cycleId", tmp_ids[1]);
            intent.putExtra("detailId", tmp_ids[2]);
        }
        startActivity(intent);
    }

    @Override
    public void showInspectList(final InspectCheckData checkData) {
        dismissLoading();

        // A null response shows the empty view and leaves the header texts, m_execute and ids as
        // they were.
        if (checkData == null) {
            elv_inspect_list.setVisibility(View.GONE);
            ll_inspect_check_empty.setVisibility(View.VISIBLE);
            return;
        }

        elv_inspect_list.setVisibility(View.VISIBLE);
        ll_inspect_check_empty.setVisibility(View.GONE);

        // 设置计划标题等信息
        tv_inspect_check_title.setText(checkData.getPlanName());
        tv_inspect_check_progress.setText("\u8fdb\u5ea6\uff1a" + checkData.getComplete());
        tv_inspect_check_rate.setText("\u5b8c\u597d\u7387\uff1a" + checkData.getPipe());
        String m_time = checkData.getCycleStartDate() + "-" + checkData.getCycleEndDate();
        tv_inspect_check_time.setText(m_time);
        tv_inspect_check_program.setText(checkData.getProtectOrgName());
        // 判断是否可以巡检确认
        if (checkData.getDepartment() != null) {
            if (checkData.getDepartment().equals("1")) {
                m_execute = "0";    // 无该权限
            } else if (checkData.getDetailStatus().equals("2")) {
                m_execute = "2";    // 全部权限
            } else {
                m_execute = "1";    // 无巡检项审核权限
            }
        }

        // 判断按钮状态
        if (m_execute != null && detailId != null && m_execute.equals("2")) {
            mPresenter.getCycleConfirmStatus(detailId);
        }


        String planId = checkData.getPlanId();
        String cycleId = checkData.getCycleId();
        // Rebuilt on every response; goConfirm and the submit calls read it, and the child
        // submissions add device fields to it.
        ids = planId + "," + cycleId + "," + detailId;

        // 设备列表
        if (groupList == null)
            groupList = new ArrayList<>();

        // 数据更新前先将所有项折叠
        for (int i = 0; i < groupList.size(); i++) {
            elv_inspect_list.collapseGroup(i);
        }

        // 请求第一页时清空数据
        if (pageNow < 1) {
            groupList.clear();
        }

        // 添加设备
        List<InspectCheckData.Maindata1Bean> maindata1 = checkData.getMaindata1();
        // Stops before children, the adapter or the listeners are set up, so an empty page leaves
        // only the empty view visible.
        if (maindata1 == null || maindata1.size() < 1) {
            elv_inspect_list.setVisibility(View.GONE);
            ll_inspect_check_empty.setVisibility(View.VISIBLE);
            return;
        }
        elv_inspect_list.setVisibility(View.VISIBLE);
        ll_inspect_check_empty.setVisibility(View.GONE);
        // Only device-level fields are copied here; check-item rows are attached in the switch
        // below.
        for (int i = 0; i < maindata1.size(); i++) {
            InspectCheckDataBean checkBean = new InspectCheckDataBean();
            checkBean.setDeviceId(maindata1.get(i).getDeviceId());
            checkBean.setDeviceName(maindata1.get(i).getDeviceName());
            checkBean.setDeviceLat(maindata1.get(i).getDeviceLat());
            checkBean.setDeviceLng(maindata1.get(i).getDeviceLng());
            checkBean.setSignLat(maindata1.get(i).getSignLat());
            checkBean.setSignLng(maindata1.get(i).getSignLng());
            checkBean.setSignStatus(maindata1.get(i).getSignStatus());
            checkBean.setPictureName(maindata1.get(i).getPictureName());
            checkBean.setIsControl(maindata1.get(i).getIsControl());
            checkBean.setDeviceStatus(maindata1.get(i).getDeviceStatus());
            groupList.add(checkBean);
        }

        // 巡检条目数据根据planItemId+deviceId拼接。
        // maindata2为巡检项列表，maindata3为所有项的巡检结果数据列表
        List<InspectCheckData.Maindata2Bean> maindata2Beans = checkData.getMaindata2();
        List<InspectCheckData.Maindata3Bean> maindata3Beans = checkData.getMaindata3();
        // Key example: planItemId "7" and deviceId "42" give "7_42". A later result with the same
        // key replaces an earlier one.
        Map<String, InspectCheckData.Maindata3Bean> booleanMap = new HashMap<>();//无序
        // 将巡检数据列表根据给定key存储进HashMap
        for (int i = 0; i < maindata3Beans.size(); i++) {
            booleanMap.put(maindata3Beans.get(i).getPlanItemId() + "_" + maindata3Beans.get(i).getDeviceId(), maindata3Beans.get(i));
        }

        // 根据checkState（全部|未处理|已处理）为每个设备生成巡检条目
        switch (checkState) {
            case "0":   // 全部
                for (int i = 0; i < groupList.size(); i++) {
                    ArrayList<InspectCheckDataBean> childList = new ArrayList<>();
                    InspectCheckDataBean groupData = groupList.get(i);
                    String tmp;
                    // 遍历巡检项列表
                    for (int j = 0; j < maindata2Beans.size(); j++) {
                        InspectCheckData.Maindata2Bean itemBean = maindata2Beans.get(j);
                        tmp = itemBean.getPlanItemId() + "_" + groupData.getDeviceId();
                        // 未处理状态的巡检条目数据
                        if (booleanMap.get(tmp) == null) {
                            InspectCheckDataBean checkBean = new InspectCheckDataBean();
                            checkBean.setPlanItemId(itemBean.getPlanItemId());
                            checkBean.setPlanItemName(itemBean.getPlanItemName());
                            childList.add(checkBean);
                        } else {
                            // 已处理状态的巡检条目数据
                            InspectCheckData.Maindata3Bean maindata3Bean = booleanMap.get(tmp);
                            InspectCheckDataBean checkBean = new InspectCheckDataBean();
                            checkBean.setCheckDate(maindata3Bean.getCheckDate());
                            checkBean.setCheckName(maindata3Bean.getCheckName());
                            checkBean.setCheckResult(maindata3Bean.getCheckResult());
                            checkBean.setCheckUid(maindata3Bean.getCheckUid());
                            checkBean.setDeviceId(maindata3Bean.getDeviceId());
                            checkBean.setPlanItemId(maindata3Bean.getPlanItemId());
                            checkBean.setSignStatus(maindata3Bean.getSignStatus());
                            // The result row supplies the check fields, and the item name comes
                            // from the matching maindata2 entry.
                            checkBean.setPlanItemName(itemBean.getPlanItemName());
                            childList.add(checkBean);
                        }
                    }
                    // 存入groupList
                    groupList.get(i).setChildBeans(childList);
                }
                break;
            case "1":   // 未处理
                // 遍历已存在的groupList
                for (int i = 0; i < groupList.size(); i++) {
                    ArrayList<InspectCheckDataBean> childList = new ArrayList<>();
                    InspectCheckDataBean groupData = groupList.get(i);
                    String tmp;
                    // 遍历巡检项列表
                    for (int j = 0; j < maindata2Beans.size(); j++) {
                        InspectCheckData.Maindata2Bean itemBean = maindata2Beans.get(j);
                        tmp = itemBean.getPlanItemId() + "_" + groupData.getDeviceId();
                        // 只取未处理状态的巡检条目数据
                        if (booleanMap.get(tmp) == null) {
                            InspectCheckDataBean checkBean = new InspectCheckDataBean();
                            checkBean.setPlanItemId(itemBean.getPlanItemId());
                            checkBean.setPlanItemName(itemBean.getPlanItemName());
                            childList.add(checkBean);
                        }
                    }
                    // 存入groupList
                    groupList.get(i).setChildBeans(childList);
                }
                break;
            case "2":   // 已处理
                // 遍历已存在的groupList
                for (int i = 0; i < groupList.size(); i++) {
                    ArrayList<InspectCheckDataBean> childList = new ArrayList<>();
                    InspectCheckDataBean groupData = groupList.get(i);
                    String tmp;
                    // 遍历巡检项列表
                    for (int j = 0; j < maindata2Beans.size(); j++) {
                        InspectCheckData.Maindata2Bean itemBean = maindata2Beans.get(j);
                        tmp = itemBean.getPlanItemId() + "_" + groupData.getDeviceId();
                        // 只取已处理状态的巡检条目数据
                        if (booleanMap.get(tmp) != null) {
                            InspectCheckData.Maindata3Bean maindata3Bean = booleanMap.get(tmp);
                            InspectCheckDataBean checkBean = new InspectCheckDataBean();
                            checkBean.setCheckDate(maindata3Bean.getCheckDate());
                            checkBean.setCheckName(maindata3Bean.getCheckName());
                            checkBean.setCheckResult(maindata3Bean.getCheckResult());
                            checkBean.setCheckUid(maindata3Bean.getCheckUid());
                            checkBean.setDeviceId(maindata3Bean.getDeviceId());
                            checkBean.setPlanItemId(maindata3Bean.getPlanItemId());
                            checkBean.setSignStatus(maindata3Bean.getSignStatus());
                            checkBean.setPlanItemName(itemBean.getPlanItemName());
                            childList.add(checkBean);
                        }
                    }
                    // 存入groupList
                    groupList.get(i).setChildBeans(childList);
                }
                break;
        }

        // The adapter is created only once, so m_execute and detailStatus stay those of the first
        // response. Later responses change only checkState, through setCheckState.
        if (expandableAdapter == null) {
            String detailStatus = checkData.getDetailStatus();
            expandableAdapter = new InspectCheckExpandableAdapter(mContext, groupList, checkState, m_execute, detailStatus);
            elv_inspect_list.setAdapter(expandableAdapter);
        }

        // 设置checkState状态，根据该状态在ViewHolder(父或子)中判断显示的内容
        expandableAdapter.setCheckState(checkState);
        expandableAdapter.notifyDataSetChanged();


        // Each response sets these listeners again, and the new ones replace the old.
        elv_inspect_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // An expanded group is collapsed here; returning false still lets the list handle
                // the click itself.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                }
                return false;
            }
        });

        elv_inspect_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging is attempted only when scrolling has stopped and the last item is
                // visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // 滚动停止且到达底部时，若还有数据则加载下一页
                    if (checkData.getTotal() > (pageNow + 1) * limit) {//每页加载10项
                        pageNow++;
                        showLoading("\u52a0\u8f7d\u66f4\u591a\u6570\u636e...");
                        mPresenter.getInspectCheckList(detailId, checkState, pageNow, limit);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        expandableAdapter.setOnItemClickListener(new InspectCheckExpandableAdapter.OnItemClickListener() {

            @Override
            public void onGroupResultClick(View view, int groupPosition, String result) {
                // A device with a latitude is submitted straight away with false as the last
                // argument; otherwise the user is asked about updating its location first.
                InspectCheckDataBean inspectCheckDataBean = groupList.get(groupPosition);
                if (!StringUtil.isEmpty(inspectCheckDataBean.getDeviceLat())) {
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    mPresenter.submitCheckResult(ids, inspectCheckDataBean, result, false);
                } else {
                    showUpdateDeviceLocationDialog(ids, inspectCheckDataBean, result);
                }
            }

            @Override
            public void onLocationClick(View view, int groupPosition) {
                InspectCheckDataBean inspectCheckDataBean = groupList.get(groupPosition);
                showLocationDialog(inspectCheckDataBean);
            }

            @Override
            public void onChildResultClick(View view, int groupPosition, int childPosition, String result, String flag) {
                InspectCheckDataBean inspectCheckDataBean = groupList.get(groupPosition);
                // Adds the device id, device name and the child's planItemId to ids, for example
                // "p1,c1,d1,42,devA,7". childPosition indexes the child list built for the current
                // filter.
                String m_ids = ids + "," + inspectCheckDataBean.getDeviceId() + "," +
                        inspectCheckDataBean.getDeviceName() + "," + inspectCheckDataBean.getChildBeans().get(childPosition).getPlanItemId();
                if (!StringUtil.isEmpty(inspectCheckDataBean.getDeviceLat())) {
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    mPresenter.submitCheckResult(m_ids, result, flag, true, false);
                } else {
                    showUpdateDeviceLocationDialog(m_ids, result, flag, true);
                }

            }
        });
    }

    /**
     * 设备有定位时直接提交，否则询问是否更新设备定位后再提交
     */
    private void showUpdateDeviceLocationDialog(final String ids, final InspectCheckDataBean checkDataBeans, final String result) {
        // When called from the group-result listener the latitude is already known to be empty, so
        // the dialog branch runs.
        if (!StringUtil.isEmpty(checkDataBeans.getDeviceLat())) {
            showLoading("\u6b63\u5728\u63d0\u4ea4...");
            mPresenter.submitCheckResult(ids, checkDataBeans, result, false);
        } else {
            String title = "\u6b64\u8bbe\u5907\u6682\u65e0\u5b9a\u4f4d\uff0c\u662f\u5426\u66f4\u65b0\uff1f";
            UpdateDeviceLocationDialog locationDialog = new UpdateDeviceLocationDialog(mContext, title);
            locationDialog.setOnDialogClickListener(new UpdateDeviceLocationDialog.onDialogClickListener() {
                @Override
                public void onOkClick() {
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    // Both buttons submit; only the last argument differs, true on OK and false on
                    // cancel.
                    mPresenter.submitCheckResult(ids, checkDataBeans, result, true);
                }

                @Override
                public void onCancelClick() {
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    mPresenter.submitCheckResult(ids, checkDataBeans, result, false);
                }
            });
            locationDialog.show();
            // The window is dimmed while the dialog is open, and the dismiss listener restores it.
            SystemUtil.getInstance().windowToDark(mContext);
            locationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SystemUtil.getInstance().windowToLight(mContext);
                }
            });
        }

    }

    /**
     * Single-item version of the dialog: it makes no latitude check and passes the single flag
     * through with true on OK and false on cancel.
     */
    private void showUpdateDeviceLocationDialog(final String ids, final String result, final String flag, final boolean single) {
        String title = "\u6b64\u8bbe\u5907\u6682\u65e0\u5b9a\u4f4d\uff0c\u662f\u5426\u66f4\u65b0\uff1f";
        UpdateDeviceLocationDialog locationDialog = new UpdateDeviceLocationDialog(mContext, title);
        locationDialog.setOnDialogClickListener(new UpdateDeviceLocationDialog.onDialogClickListener() {
            @Override
            public void onOkClick() {
                showLoading("\u6b63\u5728\u63d0\u4ea4...");
                mPresenter.submitCheckResult(ids, result, flag, single, true);
            }

            @Override
            public void onCancelClick() {
                showLoading("\u6b63\u5728\u63d0\u4ea4...");
                mPresenter.submitCheckResult(ids, result, flag, single, false);
            }
        });
        locationDialog.show();
        SystemUtil.getInstance().windowToDark(mContext);
        locationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });

    }

    @Override
    public void showLocationDialog(InspectCheckDataBean inspectCheckDataBean) {
        Intent intent = new Intent(mContext, InspectViewLocationActivity.class);
        // With a null bean, the location screen starts without any coordinate extras.
        if (inspectCheckDataBean != null) {
            intent.putExtra("sign_status", inspectCheckDataBean.getSignStatus());
            intent.putExtra("sign_lat", inspectCheckDataBean.getSignLat());
            intent.putExtra("sign_lng", inspectCheckDataBean.getSignLng());
            intent.putExtra("device_lat", inspectCheckDataBean.getDeviceLat());
            intent.putExtra("device_lng", inspectCheckDataBean.getDeviceLng());
        }
        startActivity(intent);
    }

    @Override
    public void showSubmitResult() {
        dismissLoading();
        // After a submission, the current filter is reloaded from page 0 so that handled states
        // and the header update.
        pageNow = 0;
        showLoading("\u6b63\u5728\u52a0\u8f7d...");
        mPresenter.getInspectCheckList(detailId, checkState, pageNow, limit);
    }

    @Override
    public void showConfirmButton(boolean isShow) {
        if (isShow) {
            btn_check_ok.setVisibility(View.VISIBLE);
        } else {
            btn_check_ok.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Loading is dismissed even when there is no message; a toast appears only for non-empty
        // text.
        dismissLoading();
        if (!StringUtil.isEmpty(errorMsg))
            ToastUtils.showShort(errorMsg);
    }


}
