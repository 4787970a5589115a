/*
 * Lets the user pick a road location for a flag, either by browsing a tree of roads or by typing a
 * road name. The presenter loads the road list into a collapsible tree, and search results fill
 * two chained popups: picking a road requests its sections and crossings, and picking one of those
 * requests small sections (class R2) or junction directions (R3). Both paths end in
 * displayRoadSectionCrossPicker, which builds a two-column picker. Confirming the picker posts the
 * choice as a text event on RxBus and asks AddFlagActivity to show its facility view. Chosen ids
 * go into static fields on Constants, and when isShowData is set, an earlier selection taken from
 * Constants.reaid and Constants.DescTitle is restored in the tree and the picker.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.facility.FlagSearchContract;
import com.tellara.pvms.mvp.model.bean.facility.FacilityJunctionDirectBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilitySectionSmallBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.facility.FlagSearchPresenter;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.ui.facility.adapter.FacilityTreeAdapter;
import com.tellara.pvms.ui.facility.dialog.FacilitySectionPickerDialog;
import com.tellara.pvms.ui.facility.dialog.SearchRoadListPopupWindow;
import com.tellara.pvms.ui.facility.dialog.SearchRoadSectionListPopupWindow;
import com.tellara.pvms.util.SystemUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlagSearchFragment extends RootFragment<FlagSearchPresenter> implements FlagSearchContract.View {

    @BindView(R.id.et_facility_search_road)
    EditText et_facility_search_road;
    @BindView(R.id.rl_facility_search)
    RelativeLayout rl_facility_search;
    @BindView(R.id.ll_content_search)
    LinearLayout ll_content_search;

    /**
     * Popup of road search hits; it is non-null only while open, because its dismiss listener
     * clears it.
     */
    private SearchRoadListPopupWindow mSearchPopupWindow;
    /**
     * Popup of a road's sections and crossings; like the road popup, it is cleared when dismissed.
     */
    private SearchRoadSectionListPopupWindow mSearchRoadSectionPopupWindow;
    /**
     * Picker from the last section or crossing load; it is kept while the fragment is hidden so
     * onHiddenChanged can show it again, and it is replaced on each load.
     */
    private FacilitySectionPickerDialog mPickerDialog;

    /**
     * Road last chosen from the search popup.
     */
    private SearchRoadBean clickRoadData;
    /**
     * Road whose sections or crossings feed the picker; it is set by a tree click, a section popup
     * click or setSelect, and the confirmed picker reads its id and full name.
     */
    private FacilityRoadBean clickRoadBean;

    /**
     * Flat node list handed to FacilityTreeAdapter, with each parent placed before its children,
     * cleared and rebuilt whenever a non-null road list is displayed.
     */
    private List<Node> mTreeDatas = new ArrayList<>();
    /**
     * Last road list from the presenter, kept so refreshData can rebuild the tree.
     */
    List<FacilityRoadBean> roadBeans;
    private FacilityTreeAdapter myAdapter = null;
    @BindView(R.id.lv_flag_data)
    ListView lv_flag_data;
    /**
     * When true, an earlier selection is restored: setSelect expands the tree to Constants.reaid
     * and the picker preselects labels found in Constants.DescTitle.
     */
    private boolean isShowData = false;
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    private boolean isHidden = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flag_search;
    }

    @Override
    protected void initEventAndData() {
        // The loading indicator stays up until displayRoadListData dismisses it.
        showLoading();
        mPresenter.getRoadList();
        et_facility_search_road.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts once per Enter press, on key release, so the search does not run for both
                // the down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager manager = ((InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE));
                    // Hides the keyboard using the window token of whichever view has focus in the
                    // host activity.
                    manager.hideSoftInputFromWindow(mActivity
                                    .getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.searchRoad(et_facility_search_road.getText().toString().trim());
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the presenter's event subscriptions once per fragment creation.
        mPresenter.registerEvent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {    //显示
            System.out.println("mPickerDialog;" + (mPickerDialog == null));
            // A picker built while hidden, or dismissed by hiding, is shown again when the
            // fragment returns.
            if (mPickerDialog != null) {    //显示mPickerDialog
                dismissLoading();
                if (!mPickerDialog.isShowing()) {
                    mPickerDialog.show();
                }
            }
        } else {    //隐藏
            // Hiding resets the search: the text is cleared, the keyboard closed and the picker
            // dismissed, but mPickerDialog stays set so it reappears on show.
            et_facility_search_road.clearFocus();   //去除焦点
            et_facility_search_road.setText("");    //清空数据
            InputMethodManager imm = (InputMethodManager) (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
            // Called without a view, isActive only reports whether any view is being served by the
            // input method.
            boolean isOpen = imm.isActive();
            if (isOpen) {
                imm.hideSoftInputFromWindow(et_facility_search_road.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (mPickerDialog != null) {
                mPickerDialog.dismiss();
            }
        }
    }

    @Override
    public void startSearchRoad(String roadName) {
        //移除dialog
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
        }
        et_facility_search_road.setText(roadName);
        mPresenter.searchRoad(roadName);
    }

    @Override
    public void initSearchRoadsPopupWindow(List<SearchRoadBean> roadBeans) {
        dismissLoading();
        // A null or empty result only shows a short toast and leaves any open popup as it is.
        if (roadBeans == null || roadBeans.size() == 0) {
            ToastUtils.showShort("暂无匹配数据");
            return;
        }
        // A popup is built only when none is open and the fragment is not hidden, so a result that
        // arrives while one is open is dropped.
        if (mSearchPopupWindow == null && !isHidden()) {
            // Sized to the measured width of the search bar, which is also passed in as its view.
            mSearchPopupWindow = new SearchRoadListPopupWindow(mActivity, roadBeans, rl_facility_search.getMeasuredWidth(), rl_facility_search);
            //item点击事件监听
            mSearchPopupWindow.setRoadItemClickListener(new SearchRoadListPopupWindow.RoadItemClickListener() {
                @Override
                public void onRoadItemClick(SearchRoadBean searchRoadBean) {
                    if (searchRoadBean != null) {
                        // Picking a road stores it, echoes its name into the search box, asks for
                        // its sections and crossings, and records its id and name in
                        // Constants.r1id and r1Name.
                        clickRoadData = searchRoadBean;
                        et_facility_search_road.setText(clickRoadData.getRoadName());
                        //添加R1数据
                        mPresenter.searchRoadSectionCross(clickRoadData.getId());
                        Constants.r1id = clickRoadData.getId();
                        Constants.r1Name = clickRoadData.getRoadName();
                    }
                }
            });
            mSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores window brightness and clears the field so the next result builds a
                    // fresh popup.
                    SystemUtil.getInstance().windowToLight(mActivity);
                    if (mSearchPopupWindow != null)
                        mSearchPopupWindow = null;
                }
            });
        }
    }

    @Override
    public void initSearchRoadListPopupWindow(List<FacilityRoadBean> roadBeans) {
        dismissLoading();
        if (roadBeans == null || roadBeans.size() == 0) {
            ToastUtils.showShort("暂无匹配数据");
            return;
        }
        if (mSearchRoadSectionPopupWindow == null && !isHidden()) {
            mSearchRoadSectionPopupWindow = new SearchRoadSectionListPopupWindow(mActivity, roadBeans, rl_facility_search.getMeasuredWidth(), rl_facility_search);
            mSearchRoadSectionPopupWindow.setRoadSectionItemClickListener(new SearchRoadSectionListPopupWindow.RoadSectionItemClickListener() {
                @Override
                public void onRoadSectionItemClick(FacilityRoadBean facilityRoadBean) {
                    if (facilityRoadBean != null) {
                        clickRoadBean = facilityRoadBean;
                        // Only R2 and R3 lead anywhere: R2 loads small sections and sets
                        // Constants.r2id, R3 loads junction directions and sets Constants.r3id,
                        // and any other class is ignored.
                        if (facilityRoadBean.getRoadClass().equals("R2")) {
                            Constants.r2id = facilityRoadBean.getId();
                            mPresenter.getFacilitySmallSection(facilityRoadBean.getId());
                        } else if (facilityRoadBean.getRoadClass().equals("R3")) {
                            mPresenter.getFacilityJunctionDirect(facilityRoadBean.getId());
                            Constants.r3id = facilityRoadBean.getId();
                        }
                    }
                }
            });
            mSearchRoadSectionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // As with the road popup, the window is brightened and the popup forgotten.
                    SystemUtil.getInstance().windowToLight(mActivity);
                    if (mSearchRoadSectionPopupWindow != null)
                        mSearchRoadSectionPopupWindow = null;
                }
            });
        }
    }

    /**
     * Id-to-road index of the whole tree, filled by searchFatherItem; entries are added or
     * overwritten but never removed, so it accumulates across calls.
     */
    private Map totalMap = new HashMap();

    /**
     * Indexes each top-level road and then descends into its children; top-level entries keep
     * their pId unchanged.
     */
    private void searchFatherItem(List<FacilityRoadBean> roadBeans) {
        for (int i = 0; i < roadBeans.size(); i++) {
            FacilityRoadBean facilityRoadBean = roadBeans.get(i);
            totalMap.put(facilityRoadBean.getId(), facilityRoadBean);
            if (facilityRoadBean.getChildren() != null && facilityRoadBean.getChildren().size() > 0) {
                searchSonItem(facilityRoadBean.getChildren(), facilityRoadBean.getId());
            }
        }
    }

    /**
     * Sets each child's pId to its parent's id before indexing it, so setSelect can walk from any
     * node up to its top-level road.
     */
    private void searchSonItem(List<FacilityRoadBean> roadBeans, String pID) {
        for (int i = 0; i < roadBeans.size(); i++) {
            FacilityRoadBean facilityRoadBean = roadBeans.get(i);
            facilityRoadBean.setpId(pID);
            totalMap.put(facilityRoadBean.getId(), facilityRoadBean);
            if (facilityRoadBean.getChildren() != null && facilityRoadBean.getChildren().size() > 0) {
                searchSonItem(facilityRoadBean.getChildren(), facilityRoadBean.getId());
            }
        }
    }

    @Override
    public void displayRoadListData(List<FacilityRoadBean> roadBeans) {
        // A null list keeps the previous roadBeans and tree nodes, and the adapter is still
        // rebuilt from them.
        if (roadBeans != null) {
            this.roadBeans = roadBeans;
            mTreeDatas.clear();
            addDataToTreeBean(roadBeans);
        }
        // A new adapter on each call resets the expansion state; setSelect then reapplies the
        // restored path.
        myAdapter = new FacilityTreeAdapter(lv_flag_data, mContext, mTreeDatas);
        lv_flag_data.setAdapter(myAdapter);

        myAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                System.out.println("ssdianji");
                // Only leaf nodes act: a leaf's type must be R2, and its roadClass then chooses
                // small sections (R2) or junction directions (R3).
                if (node.isLeaf() && node.getBean() != null) {
                    // Any exception here, such as a bean that is not a FacilityRoadBean or a null
                    // type, is caught and ignored, so the click does nothing.
                    try {
                        FacilityRoadBean roadBean = (FacilityRoadBean) node.getBean();
                        clickRoadBean = roadBean;
                        if (roadBean.getType().equals("R2")) {
                            if (roadBean.getRoadClass().equals("R2")) {
                                mPresenter.getFacilitySmallSection(roadBean.getId());
                            } else if (roadBean.getRoadClass().equals("R3")) {
                                mPresenter.getFacilityJunctionDirect(roadBean.getId());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Restoration runs after the adapter and its listener are set, because it expands nodes
        // through myAdapter.
        setSelect();
        dismissLoading();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Drops the cached picker so onHiddenChanged will not reshow it, then rebuilds the tree
        // from the cached list; before any list has loaded it does nothing.
        if (roadBeans != null) {
            mPickerDialog = null;
            displayRoadListData(roadBeans);
        }
    }

    /**
     * Restores an earlier selection only when isShowData is set and Constants.reaid is non-empty,
     * by expanding the tree from the top down to that road and scrolling to it.
     */
    public void setSelect() {
        if (isShowData && !TextUtils.isEmpty(Constants.reaid)) {
            if (roadBeans != null && roadBeans.size() > 0) {
                // Logs the admin name of any top-level road whose id equals reaid; this has no
                // other effect.
                for (int i = 0; i < roadBeans.size(); i++) {
                    String id = roadBeans.get(i).getId();
                    if (id.equals(Constants.reaid)) {
                        String adminName = roadBeans.get(i).getAdminName();
                        Log.e("devtag", adminName);
                    }
                }
            }

            // Refreshes the index so that parent links for the current list are present.
            searchFatherItem(roadBeans);
            boolean flag = true;
            ArrayList<FacilityRoadBean> roadChain = new ArrayList<>();
            String tmp_id = Constants.reaid;
            // Builds the chain from the selected road upward; for example, leaf L under M under
            // top T gives [L, M, T], and the walk stops at the first id missing from totalMap.
            while (flag) {
                FacilityRoadBean facilityRoadBean = (FacilityRoadBean) totalMap.get(tmp_id);
                if (facilityRoadBean != null) {
                    roadChain.add(facilityRoadBean);
                    tmp_id = facilityRoadBean.getpId();
                } else {
                    flag = false;
                }
            }
            int finalJ = 0;
            // Walks the chain from one level below the top down to the selected road, here M and
            // then L, leaving out the top entry itself.
            for (int i = roadChain.size() - 2; i >= 0; i--) {
                FacilityRoadBean roadBean = roadChain.get(i);
                String pid = roadBean.getId();
                // The visible nodes are re-read for each level, because expanding the previous
                // level adds its children to the list.
                List<Node> currentNodes = myAdapter.getCurrentNodes();
                for (int j = 0; j < currentNodes.size(); j++) {
                    Node n = currentNodes.get(j);
                    // Nodes match by id; each match requests picker data if the node is of type
                    // R2, toggles the node's expansion and highlights it.
                    if (n != null && pid.equals(n.getId())) {
                        FacilityRoadBean roadBean1 = (FacilityRoadBean) n.getBean();
                        Log.e("roadBean1", "roadBean1: " + roadBean1.toString());
                        clickRoadBean = roadBean;

                        if ("R2".equals(roadBean1.getType())) {
                            Log.e("roadBean1", "roadBean1.getType(): " + roadBean1.getType());
                            if ("R2".equals(roadBean1.getRoadClass())) {
                                mPresenter.getFacilitySmallSection(roadBean1.getId());
                            } else if ("R3".equals(roadBean1.getRoadClass())) {
                                mPresenter.getFacilityJunctionDirect(roadBean1.getId());
                            }
                        }
                        // Toggles the node at visible index j.
                        myAdapter.expandOrCollapse(j);
                        myAdapter.setRoadId("" + n.getId());
                        myAdapter.notifyDataSetChanged();
                        // Clearing reaid makes the restore one-shot: later calls skip the body of
                        // setSelect, while this loop still finishes the current chain.
                        Constants.reaid = "";
                        // Keeps the last matched index, so the scroll lands on the deepest node
                        // handled; it stays 0 if nothing matched.
                        finalJ = j;
                    }
                }
            }
            final int scrollPosition = finalJ;
            // Posted so the selection is applied after the ListView has laid out the new rows.
            lv_flag_data.post(new Runnable() {
                @Override
                public void run() {
                    lv_flag_data.setSelection(scrollPosition);
                }
            });
        }
    }

    @Override
    public void displayRoadSectionCrossPicker(final List<FacilitySectionSmallBean> sectionSmallBeans, final List<FacilityJunctionDirectBean> junctionDirectBeans) {

        // Highlights in the tree the road that the picker belongs to.
        if (clickRoadBean != null && myAdapter != null) {
            myAdapter.setRoadId(clickRoadBean.getId());
            myAdapter.notifyDataSetChanged();
        }

        List<String> mList1;
        final List<List<String>> mList2;
        String mTitle;
        int posin = 0;
        int posi2 = 0;
        // A null sectionSmallBeans selects crossing mode, and junctionDirectBeans must then be
        // non-null; otherwise section mode is used and the crossing list is ignored.
        if (sectionSmallBeans == null) {
            mTitle = "路口位置选择";
            mList1 = new ArrayList<>();
            mList2 = new ArrayList<>();
            for (FacilityJunctionDirectBean entity : junctionDirectBeans) {
                mList1.add(entity.getSectionName());
                // Every crossing offers the same three position labels in the second column.
                List<String> upDownList = new ArrayList<>();
                upDownList.add("入口");
                upDownList.add("中间");
                upDownList.add("出口");
                mList2.add(upDownList);

                // Preselects the second column from Constants.DescTitle: the last label contained
                // in it wins, and the index stays 0 if none is.
                if (isShowData) {
                    for (int j = 0; j < upDownList.size(); j++) {
                        String s = upDownList.get(j);
                        //isContain为true是那个数则为选中的位置
                        boolean isContain = Constants.DescTitle.contains(s);
                        if (isContain) {
                            posi2 = j;
                        }
                    }
                }

            }
        } else {
            mTitle = "路段位置选择";
            mList1 = new ArrayList<>();
            mList2 = new ArrayList<>();
            for (FacilitySectionSmallBean entity : sectionSmallBeans) {
                mList1.add(entity.getName());
                List<String> upDownList = new ArrayList<>();
                // Sections offer their own three direction labels, with the same preselection rule
                // as crossings.
                upDownList.add("上行");
                upDownList.add("中间");
                upDownList.add("下行");
                mList2.add(upDownList);

                if (isShowData) {
                    for (int j = 0; j < upDownList.size(); j++) {
                        String s = upDownList.get(j);
                        //isContain为true是那个数则为选中的位置
                        boolean isContain = Constants.DescTitle.contains(s);
                        if (isContain) {
                            posi2 = j;
                        }
                    }
                }
            }
        }

        // Any previous picker is closed and discarded, so only one exists at a time.
        if (mPickerDialog != null) {
            if (mPickerDialog.isShowing()) {
                mPickerDialog.dismiss();
            }
            mPickerDialog = null;
        }

        mPickerDialog = new FacilitySectionPickerDialog(mActivity, mTitle);
        mPickerDialog.setPicker(mList1, mList2);

        // In restore mode, the first column preselects the last entry whose name occurs in
        // Constants.DescTitle, or 0 if none does; outside restore mode no preselection is set
        // here.
        if (isShowData) {
            for (int i = 0; i < mList1.size(); i++) {
                String s = mList1.get(i);
                //isContain为true是那个数则为选中的位置
                boolean isContain = Constants.DescTitle.contains(s);
                if (isContain) {
                    posin = i;
                }
            }

            mPickerDialog.setSelectOptions(posin, posi2);
        }

        mPickerDialog.setOptionsSelectListener(new FacilitySectionPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2) {
                String sectionCrossId = "";
                String sectionCrossName;
                String upOrDown;
                String type = "";
                // The full name of the clicked road; if it is null, the full name of the matched
                // section or crossing is used instead.
                String roadName = clickRoadBean.getFullName();
                if (sectionSmallBeans != null) {
                    // roadType is 2 for sections and 3 for crossings.
                    type = "2";
                    // The id is found by comparing names, so when names repeat, the last match
                    // wins.
                    for (int i = 0; i < sectionSmallBeans.size(); i++) {
                        if (mList1.get(option1).equals(sectionSmallBeans.get(i).getName())) {
                            sectionCrossId = sectionSmallBeans.get(i).getId();
                            if (roadName == null) {
                                roadName = sectionSmallBeans.get(i).getFullName();
                            }
                        }
                    }
                    sectionCrossName = mList1.get(option1);
                    upOrDown = mList2.get(option1).get(option2);
                } else {
                    type = "3";
                    sectionCrossName = mList1.get(option1);
                    for (int i = 0; i < junctionDirectBeans.size(); i++) {
                        if (mList1.get(option1).equals(junctionDirectBeans.get(i).getSectionName())) {
                            sectionCrossId = junctionDirectBeans.get(i).getId();
                            if (roadName == null) {
                                roadName = junctionDirectBeans.get(i).getFullName();
                            }
                        }
                    }
                    upOrDown = mList2.get(option1).get(option2);
                }
                // Builds the payload as comma-separated key:value pairs, for example
                // roadName:N【S】【D】,roadId:7,roadType:2,sectionCrossId:9,upOrDown:D for road N,
                // section S and direction D.
                StringBuilder builder = new StringBuilder();
                builder.append("roadName");
                builder.append(":");
                builder.append(roadName);

                // A crossing name is always shown, but a section name only when the road has more
                // than one section.
                if (sectionSmallBeans == null) {
                    builder.append("【");
                    builder.append(sectionCrossName);
                    builder.append("】");
                } else {
                    if (sectionSmallBeans.size() > 1) {
                        builder.append("【");
                        builder.append(sectionCrossName);
                        builder.append("】");
                    }
                }

                // The direction bracket is left out only for an empty label.
                if (!upOrDown.equals("")) {
                    builder.append("【");
                    builder.append(upOrDown);
                    builder.append("】");
                }

                builder.append(",");
                builder.append("roadId");
                builder.append(":");
                builder.append(clickRoadBean.getId());
                builder.append(",");
                builder.append("roadType");
                builder.append(":");
                builder.append(type);
                builder.append(",");
                builder.append("sectionCrossId");
                builder.append(":");
                builder.append(sectionCrossId);
                builder.append(",");
                builder.append("upOrDown");
                builder.append(":");
                builder.append(upOrDown);
                // Posted with code 1105; subscribers must parse the text format built above.
                RxBus.getDefault().post(new CommonEvent(1105, builder.toString()));
                //跳转到详情
                ((AddFlagActivity) (getActivity())).showFacilitiesData();
                mPickerDialog.dismiss();
            }
        });

        // Every dismiss, whether by confirmation or otherwise, restores window brightness.
        mPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(getActivity());
            }
        });
        // The picker is shown and the window dimmed only while the fragment is visible; a hidden
        // fragment keeps the picker for onHiddenChanged to show later.
        if (isVisible()) {
            mPickerDialog.show();
            SystemUtil.getInstance().windowToDark(getActivity());
        }
    }

    /**
     * Adds each top-level road with parent 0, followed depth-first by its descendants, so parents
     * come before their children in mTreeDatas.
     */
    private void addDataToTreeBean(List<FacilityRoadBean> roadBeans) {
        for (int i = 0; i < roadBeans.size(); i++) {
            FacilityRoadBean roadBean = roadBeans.get(i);
            mTreeDatas.add(new Node(roadBean.getId(), 0, roadBean.getAdminName(), roadBean));
            if (roadBean.getChildren() != null && roadBean.getChildren().size() > 0) {
                addLeafDataToTreeBean(roadBean.getId(), roadBean.getChildren());
            }
        }
    }

    /**
     * Takes effect at the next displayRoadListData or refreshData and at the next picker load.
     */
    public void setShowData(boolean showData) {
        isShowData = showData;
    }

    /**
     * Adds children depth-first, each tagged with its parent's id.
     */
    private void addLeafDataToTreeBean(String pid, List<FacilityRoadBean> childBeans) {
        for (int i = 0; i < childBeans.size(); i++) {
            FacilityRoadBean roadBean = childBeans.get(i);
            mTreeDatas.add(new Node(roadBean.getId(), pid, roadBean.getAdminName(), roadBean));
            if (roadBean.getChildren() != null && roadBean.getChildren().size() > 0) {
                addLeafDataToTreeBean(roadBean.getId(), roadBean.getChildren());
            }
        }
    }

    /**
     * The back icon leaves the search without a choice and shows the host's facility view.
     */
    @OnClick(R.id.iv_back)
    public void goBack() {
        ((AddFlagActivity) (getActivity())).showFacilitiesData();
    }
}
