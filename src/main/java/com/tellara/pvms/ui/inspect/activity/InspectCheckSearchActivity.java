/*
 * Search screen for the check items of one inspection detail. The user types a key and presses
 * send, done or Enter, and the presenter loads matching devices page by page. Each result arrives
 * in showInspectList, which turns the response's three lists into device groups with item children
 * and feeds them to one expandable adapter. pageNow, limit and lastSearchKey are shared by the
 * editor action, the scroll listener and showSubmitResult, so every request uses the current key.
 * Results submitted from the adapter go to the presenter, and showSubmitResult then reloads from
 * page 0.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectCheckSearchContract;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckSearchPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectCheckExpandableAdapter;
import com.tellara.pvms.ui.inspect.dialog.CheckLocationDialog;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：巡检任点检模块搜索页面
 */
public class InspectCheckSearchActivity extends BaseActivity<InspectCheckSearchPresenter> implements InspectCheckSearchContract.View {
    @BindView(R.id.et_inspect_check_search_filter)
    EditText et_search_filter;
    @BindView(R.id.ib_inspect_check_delete)
    ImageView ib_delete;
    @BindView(R.id.elv_inspect_list)
    ExpandableListView elv_inspect_list;
    @BindView(R.id.rl_search_result)
    RelativeLayout rl_search_result;
    @BindView(R.id.tv_search_result)
    TextView tv_search_result;

    /**
     * Zero-based page index sent to the presenter; a new search or a submit resets it to 0, and
     * the scroll listener increases it.
     */
    private int pageNow = 0;
    /**
     * Page size; it also decides which group is selected after a further page loads.
     */
    private int limit = 10;

    /**
     * Device groups accumulated across pages; the list is passed to the adapter when the adapter
     * is created, and later pages are added to it.
     */
    private ArrayList<InspectCheckDataBean> groupList;
    private InspectCheckExpandableAdapter expandableAdapter;

    /**
     * planId, cycleId and detailId from the latest result, joined with commas; used as the prefix
     * for every submission.
     */
    private String ids = "";
    private String detailId;
    private String m_execute;
    /**
     * The current search text, kept up to date by the text watcher; search and paging calls read
     * this value rather than the field.
     */
    private String lastSearchKey = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_check_search;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra; detailId is passed to every presenter
        // request.
        detailId = intent.getStringExtra("m_detailId");
        m_execute = intent.getStringExtra("m_execute");

        et_search_filter.setText("");
        et_search_filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the delete icon and sets the key to an empty string; any text
                // shows the icon and becomes the key.
                if (editable == null || editable.length() <= 0 || editable.equals("")) {
                    ib_delete.setVisibility(View.INVISIBLE);
                    lastSearchKey = "";
                } else {
                    ib_delete.setVisibility(View.VISIBLE);
                    lastSearchKey = editable.toString();
                }
            }
        });
        et_search_filter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, done, or a hardware Enter key-down starts a new search from page 0, and
                // returning true consumes the action; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    pageNow = 0;
                    showLoading("正在搜索...");
                    mPresenter.getInspectCheckList(detailId, pageNow, limit, lastSearchKey);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_inspect_check_search_cancel)
    public void onSearchCancel() {
        finish();
    }

    /**
     * Clearing the text fires the watcher, which hides this icon and empties lastSearchKey.
     */
    @OnClick(R.id.ib_inspect_check_delete)
    public void deleteEdittext() {
        et_search_filter.setText("");
    }

    /**
     * Builds the groups and children for one page, creates the adapter on first use, and
     * re-registers the group, scroll and item listeners so they see this page's data.
     */
    @Override
    public void showInspectList(InspectCheckData checkData) {
        dismissLoading();
        String planId = checkData.getPlanId();
        String cycleId = checkData.getCycleId();
        ids = planId + "," + cycleId + "," + detailId;
        if (groupList == null) groupList = new ArrayList<>();
        // Groups are collapsed before the list changes, so no group stays expanded while rows are
        // replaced or appended.
        for (int i = 0; i < groupList.size(); i++) {
            elv_inspect_list.collapseGroup(i);
        }
        // A page-0 response replaces the list; later pages append to it.
        if (pageNow < 1) groupList.clear();
        List<InspectCheckData.Maindata1Bean> maindata1 = checkData.getMaindata1();

        rl_search_result.setVisibility(View.VISIBLE);
        // The count is the number of devices in this response, not the accumulated group total.
        tv_search_result.setText("搜索结果：共" + (maindata1 == null ? 0 : maindata1.size()) + "条");

        // An empty response hides the list and returns before the adapter or any listener is
        // touched.
        if (maindata1 == null || maindata1.size() < 1) {
            elv_inspect_list.setVisibility(View.GONE);
            return;
        } else elv_inspect_list.setVisibility(View.VISIBLE);

        for (int i = 0; i < maindata1.size(); i++) {
            InspectCheckDataBean checkBean = new InspectCheckDataBean();
            checkBean.setDeviceId(maindata1.get(i).getDeviceId());
            checkBean.setDeviceName(maindata1.get(i).getDeviceName());
            groupList.add(checkBean);
        }

        List<InspectCheckData.Maindata2Bean> maindata2Beans = checkData.getMaindata2();
        List<InspectCheckData.Maindata3Bean> maindata3Beans = checkData.getMaindata3();
        // 判断孩子节点是否需要签到
        Map<String, InspectCheckData.Maindata3Bean> booleanMap = new HashMap<>();
        for (int i = 0; i < maindata3Beans.size(); i++) {
            booleanMap.put(maindata3Beans.get(i).getPlanItemId() + "_" + maindata3Beans.get(i).getDeviceId(), maindata3Beans.get(i));
        }
        // Children are rebuilt for every group, including groups from earlier pages, and each
        // group gets one child per maindata2 item, in maindata2 order.
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<InspectCheckDataBean> childList = new ArrayList<>();
            InspectCheckDataBean groupData = groupList.get(i);
            for (int j = 0; j < maindata2Beans.size(); j++) {
                InspectCheckData.Maindata2Bean itemBean = maindata2Beans.get(j);
                String tmp = itemBean.getPlanItemId() + "_" + groupData.getDeviceId();
                // No check record exists for this item on this device, so the child carries only
                // the item id and name and its check fields stay unset.
                if (booleanMap.get(tmp) == null) {
                    InspectCheckDataBean checkBean = new InspectCheckDataBean();
                    checkBean.setPlanItemId(itemBean.getPlanItemId());
                    checkBean.setPlanItemName(itemBean.getPlanItemName());
                    childList.add(checkBean);
                } else {
                    // A record exists, so the child copies its check and sign fields, while the
                    // name still comes from the item.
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
            groupData.setChildBeans(childList);
        }
        // The adapter is created once, with the first result's detailStatus; later results reuse
        // it and only refresh its data.
        if (expandableAdapter == null) {
            String detailStatus = checkData.getDetailStatus();
            expandableAdapter = new InspectCheckExpandableAdapter(mContext, groupList, "0", m_execute, detailStatus);
            elv_inspect_list.setAdapter(expandableAdapter);
        }
        expandableAdapter.setCheckState("0");
        expandableAdapter.notifyDataSetChanged();

        // 滚动到最后一项
        if (pageNow > 0 && groupList.size() > pageNow * limit) {
            elv_inspect_list.setSelectedGroup(pageNow * limit - 1);
        }

        elv_inspect_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // An expanded group is collapsed here, and returning false still lets the list's
                // own click handling run.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                }
                return false;
            }
        });

        elv_inspect_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // The next page loads when scrolling stops with the last row visible, but only if
                // total exceeds the rows covered so far. With total 25 and limit 10, pageNow 1
                // gives 25 > 20, so page 2 is requested; at pageNow 2, 25 > 30 fails.
                if (scrollState == SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (checkData.getTotal() > (pageNow + 1) * limit) {
                        pageNow++;
                        showLoading("加载更多数据...");
                        mPresenter.getInspectCheckList(detailId, pageNow, limit, lastSearchKey);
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
                showLoading("正在提交...");
                // A group-level result submits the whole group bean with the shared ids prefix.
                mPresenter.submitCheckResult(ids, groupList.get(groupPosition), result);
            }

            @Override
            public void onLocationClick(View view, int groupPosition) {
                showLocationDialog(groupList.get(groupPosition));
            }

            @Override
            public void onChildResultClick(View view, int groupPosition, int childPosition, String result, String flag) {
                showLoading("正在提交...");
                // The child's key extends ids with the group's deviceId and deviceName and the
                // child's planItemId, giving six comma-separated fields.
                String m_ids = ids + "," + groupList.get(groupPosition).getDeviceId() + "," + groupList.get(groupPosition).getDeviceName() +
                        "," + groupList.get(groupPosition).getChildBeans().get(childPosition).getPlanItemId();
                mPresenter.submitCheckResult(m_ids, result, flag, true);
            }
        });
    }

    @Override
    public void showLocationDialog(InspectCheckDataBean checkData) {
        // The window is darkened while the dialog shows, and the dismiss listener restores it.
        CheckLocationDialog checkLocationDialog = new CheckLocationDialog(mContext, checkData);
        checkLocationDialog.show();
        //改变屏幕的颜色
        SystemUtil.getInstance().windowToDark(mContext);
        //监听dialog关闭，改变屏幕的颜色
        checkLocationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    @Override
    public void showSubmitResult() {
        // A successful submit reloads from page 0 with the current key, which replaces all
        // accumulated pages.
        dismissLoading();
        pageNow = 0;
        showLoading("正在加载...");
        mPresenter.getInspectCheckList(detailId, pageNow, limit, lastSearchKey);
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();
        // Loading is always dismissed, but a toast appears only for a non-empty message.
        if (!StringUtil.isEmpty(errorMsg)) ToastUtils.showShort(errorMsg);
    }

}
