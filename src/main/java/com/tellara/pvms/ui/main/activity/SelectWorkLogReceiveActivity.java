/*
 * Lets the user choose work-log receivers from a three-level tree of department types, departments
 * and people, and returns the chosen people as JSON. The presenter's result is turned into a
 * WorkReceiveBean tree. Every adapter list holds the same bean objects as that tree, so toggling a
 * row changes the tree itself. The selection lives in selectedMap, keyed by UID. It is seeded from
 * the "receiveBean" extra, changed by row clicks, the header checkbox and the search screen, and
 * copied back into the tree's checked flags by synchronousAndAllChildData. currentType records
 * which level is shown, and the confirm button either moves up one level or, at the top level,
 * finishes with the selection.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SelectWorkLogReceiveContract;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;
import com.tellara.pvms.mvp.model.bean.WorklogReceiveBean;
import com.tellara.pvms.mvp.presenter.main.SelectWorkLogReceivePresenter;
import com.tellara.pvms.ui.main.adapter.WorklogReceiveChildAdapter;
import com.tellara.pvms.ui.main.adapter.WorklogReceiveGroupAdapter;
import com.tellara.pvms.ui.main.adapter.WorklogReceiveTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectWorkLogReceiveActivity extends BaseActivity<SelectWorkLogReceivePresenter> implements SelectWorkLogReceiveContract.View {

    @BindView(R.id.cb_write_log_select_all)
    CheckBox cbAll;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.tv_company)
    TextView tv_company;

    /**
     * A new adapter is built each time a level is shown. The header checkbox and onActivityResult
     * refresh the one that matches currentType.
     */
    private WorklogReceiveTypeAdapter typeAdapter;
    private WorklogReceiveGroupAdapter groupAdapter;
    private WorklogReceiveChildAdapter childAdapter;


    /**
     * These are cleared and refilled on each display, but their elements are the tree's own beans,
     * so changes made through them reach receiveBean.
     */
    private List<WorkReceiveBean.DepartmentTypeBean> departmentTypeBeans;
    private List<WorkReceiveBean.DepartmentBean> departmentBeans;
    private List<WorkReceiveBean.ChildBean> childBeanList;

    /**
     * Root of the selection tree. It stays null until the presenter answers.
     */
    private WorkReceiveBean receiveBean;

    /**
     * The level now shown: 1 is types, 2 is departments, 3 is people. At 0, before data arrives,
     * the confirm button and the header checkbox do nothing.
     */
    private int currentType = 0;

    /**
     * Selected people by UID; its size is the count on the confirm button. Entries from the intent
     * or from search are separate objects until synchronousAndAllChildData swaps in the tree's
     * bean with the same UID.
     */
    private Map<String, WorkReceiveBean.ChildBean> selectedMap;
    /**
     * The type whose departments were last opened, used to go back from the people level to the
     * department level.
     */
    private WorkReceiveBean.DepartmentTypeBean lastTypeBean;
    private int selectCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_worklog_receive;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        showLoading("加载中");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getIntent().getStringExtra("type");
        rl_tip.setVisibility(View.GONE);
        mPresenter.getWorkReceiveInfo();
        String data = getIntent().getStringExtra("receiveBean");
        Gson gson = new Gson();
        // The extra uses the same JSON list format this screen returns in "resultData". When the
        // extra is absent, Gson returns null and selectedMap stays null.
        List<WorkReceiveBean.ChildBean> dataList = gson.fromJson(data,
                new TypeToken<List<WorkReceiveBean.ChildBean>>() {
                }.getType());
        // Duplicate UIDs collapse into one entry. For example, three entries where two share a UID
        // give a selectCount of 2.
        if (dataList != null && dataList.size() > 0) {
            selectedMap = new HashMap<>();
            for (int i = 0; i < dataList.size(); i++) {
                selectedMap.put(dataList.get(i).getUID(), dataList.get(i));
            }
            selectCount = selectedMap.size();
        }
        // isCheckAllNeedChecked detaches this listener and attaches it again every time it syncs
        // the checkbox.
        cbAll.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void getReceiveDataResult(WorklogReceiveBean bean) {
        // receiveBean is replaced before the null check, so a null result leaves an empty tree and
        // no list is shown.
        receiveBean = new WorkReceiveBean();
        if (bean == null) {
            dismissLoading();
            return;
        }

        // Converts the owner departments and their people into tree beans, all unchecked. Their
        // checked state comes later from selectedMap.
        List<WorkReceiveBean.DepartmentBean> mOwnerDepartmentList = new ArrayList<>();
        for (int i = 0; i < bean.getOwnerChirld().size(); i++) {
            WorklogReceiveBean.OwnerChirldBean ownerChirldBean = bean.getOwnerChirld().get(i);
            List<WorkReceiveBean.ChildBean> childBeanList = new ArrayList<>();
            if (ownerChirldBean.getChild() != null && ownerChirldBean.getChild().size() > 0) {
                for (int j = 0; j < ownerChirldBean.getChild().size(); j++) {
                    WorklogReceiveBean.ChildBean childBean = ownerChirldBean.getChild().get(j);
                    childBeanList.add(new WorkReceiveBean.ChildBean(childBean.getUID(), childBean.getPhotoUrl(),
                            childBean.getUserName(), false));
                }
            }
            mOwnerDepartmentList.add(new WorkReceiveBean.DepartmentBean(ownerChirldBean.getId(), ownerChirldBean.getDepartmentName(),
                    false, childBeanList));
        }

        List<WorkReceiveBean.DepartmentBean> mMaintainDepartmentList = new ArrayList<>();
        // If conversion throws, the error is printed and the departments added so far are kept, so
        // the maintainer type may hold only part of its list.
        try {
            for (int i = 0; i < bean.getMaintainChirld().size(); i++) {
                WorklogReceiveBean.MaintainChirldBean maintainChirldBean = bean.getMaintainChirld().get(i);
                List<WorkReceiveBean.ChildBean> childBeanList = new ArrayList<>();
                if (maintainChirldBean.getChild() != null && maintainChirldBean.getChild().size() > 0) {
                    for (int j = 0; j < maintainChirldBean.getChild().size(); j++) {
                        WorklogReceiveBean.ChildBean childBean = maintainChirldBean.getChild().get(j);
                        childBeanList.add(new WorkReceiveBean.ChildBean(childBean.getUID(), childBean.getPhotoUrl(),
                                childBean.getUserName(), false));
                    }
                }
                mMaintainDepartmentList.add(new WorkReceiveBean.DepartmentBean(maintainChirldBean.getId(), maintainChirldBean.getDepartmentName(),
                        false, childBeanList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // There are always two types: owner first, then maintainer. The maintainer type is
        // labelled with bean.getDepartmentName().
        List<WorkReceiveBean.DepartmentTypeBean> mDepartmentTypes = new ArrayList<>();
        mDepartmentTypes.add(new WorkReceiveBean.DepartmentTypeBean(bean.getOwnerId(),
                bean.getOwnerName(), false, mOwnerDepartmentList));
        mDepartmentTypes.add(new WorkReceiveBean.DepartmentTypeBean(bean.getMaintainId(),
                bean.getDepartmentName(), false, mMaintainDepartmentList));

        receiveBean.setDepartmentTypeBeans(mDepartmentTypes);

        // Must run before display so the preselected people, their departments and their types
        // show as checked. It also sets selectCount.
        synchronousAndAllChildData();
        displayDdepartmentTypeList();
        dismissLoading();
        // The label shows the count against the limit of 10. The limit is enforced only when
        // confirming at level 1.
        btnConfirm.setText("确定（" + selectCount + "/10)");
    }

    /**
     * Shows level 1 over a fresh copy of the type list that contains the same bean objects.
     */
    private void displayDdepartmentTypeList() {
        currentType = 1;
        if (departmentTypeBeans == null) {
            departmentTypeBeans = new ArrayList<>();
        }
        departmentTypeBeans.clear();
        departmentTypeBeans.addAll(getDepartmentType());
        typeAdapter = new WorklogReceiveTypeAdapter(departmentTypeBeans);

        // Runs after currentType and the list are set, because it reads both.
        isCheckAllNeedChecked();
        typeAdapter.setOnItemClickMyListener(new WorklogReceiveTypeAdapter.OnItemClickMyListener() {
            @Override
            public void onSelectClick(WorkReceiveBean.DepartmentTypeBean info) {
                // Toggling a type cascades to all its departments and people through onTypeClick.
                onTypeClick(info, !info.isChecked());
                btnConfirm.setText("确定（" + selectCount + "/10)");
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNextClick(WorkReceiveBean.DepartmentTypeBean info) {
                lastTypeBean = info;
                displayDdepartmentList(info);
            }
        });
        recyclerView.setAdapter(typeAdapter);
    }

    /**
     * Shows level 2 for one type. showLoading and dismissLoading bracket code that runs
     * synchronously.
     */
    private void displayDdepartmentList(WorkReceiveBean.DepartmentTypeBean typeBean) {
        showLoading("加载中");
        currentType = 2;
        if (departmentBeans == null) {
            departmentBeans = new ArrayList<>();
        }
        departmentBeans.clear();
        departmentBeans.addAll(typeBean.getDepartmentBeanList());
        groupAdapter = new WorklogReceiveGroupAdapter(departmentBeans);
        isCheckAllNeedChecked();
        groupAdapter.setOnItemClickMyListener(new WorklogReceiveGroupAdapter.OnItemClickMyListener() {
            @Override
            public void onSelectClick(WorkReceiveBean.DepartmentBean info) {
                onGroupClick(info, !info.isChecked());
                groupAdapter.notifyDataSetChanged();
                btnConfirm.setText("确定（" + selectCount + "/10)");
            }

            @Override
            public void onNextClick(WorkReceiveBean.DepartmentBean info) {
                // lastTypeBean is not changed here, so confirming at level 3 returns to this
                // type's departments.
                displayChildList(info);
            }
        });
        recyclerView.setAdapter(groupAdapter);
        dismissLoading();

    }

    /**
     * Shows level 3, the people of one department.
     */
    private void displayChildList(WorkReceiveBean.DepartmentBean groupBean) {
        showLoading("加载中");
        currentType = 3;
        if (childBeanList == null) {
            childBeanList = new ArrayList<>();
        }
        childBeanList.clear();
        childBeanList.addAll(groupBean.getChildBeanList());
        childAdapter = new WorklogReceiveChildAdapter(childBeanList);
        isCheckAllNeedChecked();
        childAdapter.setOnItemClickMyListener(new WorklogReceiveChildAdapter.OnItemClickMyListener() {
            @Override
            public void onSelectClick(WorkReceiveBean.ChildBean info) {
                // Only the person's flag and the map change here. Department and type flags are
                // recomputed when confirm leads back up a level.
                onChildClick(info, !info.isChecked());
                btnConfirm.setText("确定（" + selectCount + "/10)");
                childAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNextClick() {

            }
        });
        recyclerView.setAdapter(childAdapter);
        dismissLoading();
    }

    @Override
    public void requestError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_cancel, R.id.ll_search})
    void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only level 1 returns a result. At levels 2 and 3, confirm acts as "back" and
                // first recomputes the parent flags from selectedMap.
                if (currentType == 1) {
                    // More than 10 may be picked while browsing. For example, 12 picked shows
                    // "12/10", and confirming shows a toast instead of finishing.
                    if (selectCount > 10) {
                        ToastUtils.showShort("最多只能选择10人！");
                        return;
                    }
                    Intent intent = new Intent();
                    List<WorkReceiveBean.ChildBean> dataList = getAllSelectChildData();
                    // Values come from selectedMap in HashMap order, not tree order. They include
                    // search placeholders whose UID is absent from the tree.
                    intent.putExtra("resultData", new Gson().toJson(dataList));
                    setResult(240, intent);
                    finish();
                } else if (currentType == 2) {
                    synchronousAndAllChildData();
                    displayDdepartmentTypeList();
                } else if (currentType == 3) {
                    // lastTypeBean is set when a type's departments are opened, the only path to
                    // level 3.
                    if (lastTypeBean != null) {
                        synchronousAndAllChildData();
                        displayDdepartmentList(lastTypeBean);
                    }
                }
                break;
            case R.id.tv_cancel:
                this.finish();
                break;
            case R.id.ll_search:
                Intent intent = new Intent(mContext, SearchWorkReceiveActivity.class);
                // Passes every person in the tree, selected or not, with up-to-date checked flags,
                // to the search screen.
                List<WorkReceiveBean.ChildBean> data = synchronousAndAllChildData();
                intent.putExtra("searchData", new Gson().toJson(data));
                startActivityForResult(intent, 510);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 511 for request 510 is handled. In that case data is read without a
        // null check.
        if (requestCode == 510 && resultCode == 511) {
            String uid = data.getStringExtra("UID");
            String select = data.getStringExtra("select");
            if (selectedMap == null) {
                selectedMap = new HashMap<>();
            }
            // "0" deselects the UID. "1" adds a placeholder with empty fields, which the next sync
            // replaces with the tree's bean if the UID is in the tree.
            if (select.equals("0")) {
                selectedMap.remove(uid);
            } else if (select.equals("1")) {
                selectedMap.put(uid, new WorkReceiveBean.ChildBean("", "", "", true));
            }
            selectCount = selectedMap.size();
            // Recomputes every person, department and type flag from the updated map. The shown
            // adapter is refreshed because it holds those same objects.
            synchronousAndAllChildData();
            if (currentType == 1) {
                typeAdapter.notifyDataSetChanged();
            } else if (currentType == 2) {
                groupAdapter.notifyDataSetChanged();
            } else if (currentType == 3) {
                childAdapter.notifyDataSetChanged();
            }
            btnConfirm.setText("确定（" + selectCount + "/10)");
        }
    }

    /**
     * Shallow copy: a new list that holds the tree's own type beans.
     */
    private List<WorkReceiveBean.DepartmentTypeBean> getDepartmentType() {
        List<WorkReceiveBean.DepartmentTypeBean> mList = new ArrayList<>();
        if (receiveBean != null && receiveBean.getDepartmentTypeBeans() != null) {
            mList.addAll(receiveBean.getDepartmentTypeBeans());
        }
        return mList;
    }

    /**
     * The listener is removed while syncing so setChecked does not cascade a select or deselect
     * onto every item. An empty level counts as fully checked: 0 checked equals size 0.
     */
    private void isCheckAllNeedChecked() {
        cbAll.setOnCheckedChangeListener(null);
        if (currentType == 1) {
            int tmp_type = 0;
            for (int i = 0; i < departmentTypeBeans.size(); i++) {
                if (departmentTypeBeans.get(i).isChecked()) {
                    tmp_type++;
                }
            }
            if (tmp_type == departmentTypeBeans.size()) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
        } else if (currentType == 2) {
            int tmp_group = 0;
            for (int i = 0; i < departmentBeans.size(); i++) {
                if (departmentBeans.get(i).isChecked()) {
                    tmp_group++;
                }
            }
            if (tmp_group == departmentBeans.size()) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
        } else if (currentType == 3) {
            int tmp_child = 0;
            for (int i = 0; i < childBeanList.size(); i++) {
                if (childBeanList.get(i).isChecked()) {
                    tmp_child++;
                }
            }
            if (tmp_child == childBeanList.size()) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
        }
        cbAll.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Acts only when the requested state differs from the current flag. This keeps repeated
     * header-checkbox passes from re-cascading, because an already-checked type is skipped.
     */
    private void onTypeClick(WorkReceiveBean.DepartmentTypeBean info, boolean isChecked) {
        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        // Example: checking an unchecked type with 2 departments of 3 people each puts 6 UIDs into
        // selectedMap.
        if (isChecked && !info.isChecked()) {
            info.setChecked(true);
            if (info.getDepartmentBeanList() != null && info.getDepartmentBeanList().size() > 0) {
                for (int i = 0; i < info.getDepartmentBeanList().size(); i++) {
                    onGroupClick(info.getDepartmentBeanList().get(i), true);
                }
            }
        } else if (!isChecked && info.isChecked()) {
            info.setChecked(false);
            if (info.getDepartmentBeanList() != null && info.getDepartmentBeanList().size() > 0) {
                for (int i = 0; i < info.getDepartmentBeanList().size(); i++) {
                    onGroupClick(info.getDepartmentBeanList().get(i), false);
                }
            }
        }
    }

    /**
     * Same rule one level down: only a change in the department's flag cascades to its people.
     */
    private void onGroupClick(WorkReceiveBean.DepartmentBean info, boolean isChecked) {
        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        if (isChecked && !info.isChecked()) {
            info.setChecked(true);
            if (info.getChildBeanList() != null && info.getChildBeanList().size() > 0) {
                for (int i = 0; i < info.getChildBeanList().size(); i++) {
                    onChildClick(info.getChildBeanList().get(i), true);
                }
            }
        } else if (!isChecked && info.isChecked()) {
            info.setChecked(false);
            if (info.getChildBeanList() != null && info.getChildBeanList().size() > 0) {
                for (int i = 0; i < info.getChildBeanList().size(); i++) {
                    onChildClick(info.getChildBeanList().get(i), false);
                }
            }
        }
    }

    /**
     * The person's flag is always set. Checking replaces any map entry for the UID with this bean,
     * and unchecking removes the UID. selectCount then follows the map size.
     */
    private void onChildClick(WorkReceiveBean.ChildBean info, boolean isChecked) {
        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        info.setChecked(isChecked);
        if (isChecked) {
            selectedMap.put(info.getUID(), info);
        } else {
            if (!isChecked && selectedMap.get(info.getUID()) != null) {
                selectedMap.remove(info.getUID());
            }
        }
        selectCount = selectedMap.size();
    }

    /**
     * 上级页面的选中和内部页面的选中要实时同步：
     * 部门下所有人员都选中时部门选中，类型下所有部门都选中时类型选中
     *
     * @return 所有人员列表
     */
    private List<WorkReceiveBean.ChildBean> synchronousAndAllChildData() {
        // Walks the whole tree and marks each person by whether their UID is in selectedMap. A
        // department is checked only when it has at least one person and all are checked. A type
        // is checked only when it has at least one department and all count as checked. Example: a
        // type with departments of 3/3 and 0/0 selected stays unchecked.
        List<WorkReceiveBean.ChildBean> mList = new ArrayList<>();
        int tmp_count = 0;
        if (receiveBean != null && receiveBean.getDepartmentTypeBeans() != null) {
            for (int i = 0; i < receiveBean.getDepartmentTypeBeans().size(); i++) {
                WorkReceiveBean.DepartmentTypeBean departmentTypeBean = receiveBean.getDepartmentTypeBeans().get(i);
                if (departmentTypeBean != null && departmentTypeBean.getDepartmentBeanList() != null) {
                    int tmp_group_count = 0;
                    for (int j = 0; j < departmentTypeBean.getDepartmentBeanList().size(); j++) {
                        WorkReceiveBean.DepartmentBean departmentBean = departmentTypeBean.getDepartmentBeanList().get(j);
                        if (departmentBean != null && departmentBean.getChildBeanList() != null) {
                            int tmp_child_count = 0;
                            for (int k = 0; k < departmentBean.getChildBeanList().size(); k++) {
                                WorkReceiveBean.ChildBean childBean = departmentBean.getChildBeanList().get(k);
                                if (selectedMap != null && selectedMap.get(childBean.getUID()) != null) {
                                    childBean.setChecked(true);
                                    tmp_count++;
                                    tmp_child_count++;
                                    // The map entry now points to the tree's bean. If a UID
                                    // appears in two departments, both are marked, and the map
                                    // keeps the one visited last.
                                    selectedMap.put(childBean.getUID(), childBean);
                                } else {
                                    childBean.setChecked(false);
                                }
                                mList.add(childBean);
                            }
                            // A department whose child list is null is not counted, so its type
                            // can never become checked.
                            if (tmp_child_count == departmentBean.getChildBeanList().size() && tmp_child_count > 0) {
                                departmentBean.setChecked(true);
                                tmp_group_count++;
                            } else {
                                departmentBean.setChecked(false);
                            }
                        }
                    }
                    if (tmp_group_count == departmentTypeBean.getDepartmentBeanList().size() && tmp_group_count > 0) {
                        departmentTypeBean.setChecked(true);
                    } else {
                        departmentTypeBean.setChecked(false);
                    }
                }
            }
        }
        // The count comes from the map, so UIDs missing from the tree still count. tmp_count is
        // used only when the map is null, and then it is 0.
        if (selectedMap != null) {
            selectCount = selectedMap.size();
        } else {
            selectCount = tmp_count;
        }
        return mList;
    }

    /**
     * Collects the selected beans in HashMap iteration order. It returns an empty list when
     * nothing was ever selected.
     */
    private List<WorkReceiveBean.ChildBean> getAllSelectChildData() {
        List<WorkReceiveBean.ChildBean> mList = new ArrayList<>();
        if (selectedMap == null) {
            return mList;
        }
        Iterator iterator = selectedMap.entrySet().iterator(); // 获得map的Iterator
        while (iterator.hasNext()) {
            Map.Entry<String, WorkReceiveBean.ChildBean> entry = (Map.Entry<String, WorkReceiveBean.ChildBean>) iterator.next();
            mList.add(entry.getValue());
        }
        return mList;
    }

    /**
     * Applies the header checkbox to every row of the current level through the click handlers,
     * which cascade down the tree.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (currentType == 1) {
                for (int i = 0; i < departmentTypeBeans.size(); i++) {
                    onTypeClick(departmentTypeBeans.get(i), isChecked);
                }
                typeAdapter.notifyDataSetChanged();
            } else if (currentType == 2) {
                for (int i = 0; i < departmentBeans.size(); i++) {
                    onGroupClick(departmentBeans.get(i), isChecked);
                }
                groupAdapter.notifyDataSetChanged();
            } else if (currentType == 3) {
                for (int i = 0; i < childBeanList.size(); i++) {
                    onChildClick(childBeanList.get(i), isChecked);
                }
                childAdapter.notifyDataSetChanged();
            }
            btnConfirm.setText("确定（" + selectCount + "/10)");
        }
    };
}
