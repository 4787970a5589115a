/*
 * Bottom dialog that shows a tree of people and departments in a ListView and reports the id and
 * name of the clicked entry. The caller's TreePoint list is indexed by ID into pointMap, sorted in
 * place into parent-before-child order, then handed with the map to a TreeAdapter, after which
 * every non-leaf node is marked expanded. All of this happens in onCreate, so the adapter, title
 * view and list view stay null until the dialog is first shown. A row click notifies the optional
 * listener and then dismisses the dialog whether or not a listener is set.
 */
package com.tellara.pvms.ui.h5tonative;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.DepartMentUserBean;
import com.tellara.pvms.ui.main.adapter.TreeAdapter;
import com.tellara.pvms.ui.main.adapter.TreePoint;
import com.tellara.pvms.util.TreeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 选择养护检修人员
 */

public class SelectMainTrainUserDialog extends Dialog {
    /**
     * Created in updateData; expendAll depends on it already existing.
     */
    private TreeAdapter projectAdapter;
    private Context mContext;
    /**
     * Holds the caller's list itself, which updateData sorts in place and each click reads by
     * index.
     */
    private List<TreePoint> pointList = new ArrayList<>();
    private ListView listView;
    private TextView tvTitle;
    /**
     * ID-to-node lookup that the comparator and the adapter use; it is built from pointList before
     * sorting.
     */
    private HashMap<String, TreePoint> pointMap = new HashMap<>();

    private OnDialogCheckedListener onItemCheckedListener;

    public interface OnDialogCheckedListener {
        void onCheckedClick(String id, String name);
    }

    public SelectMainTrainUserDialog(Context context, List<TreePoint> projectList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.pointList = projectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_abnorm_dis_selete);
        initView();
    }

    /**
     * listView must be assigned before getData, since updateData attaches the adapter to it.
     */
    private void initView() {
        if (getWindow() != null) {
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(true);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        RecyclerView ry_dialog_data = (RecyclerView) findViewById(R.id.rv_dialog_data);
        ry_dialog_data.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.lv_dialog_data);
        listView.setVisibility(View.VISIBLE);
        getData();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Order matters: updateData creates projectAdapter, which expendAll then notifies.
     */
    private void getData() {
        updateData();
        expendAll();
    }

    /**
     * Converts department-user beans into TreePoints appended to pointList. A bean with children
     * becomes a branch ("0") and its children are added recursively; a bean without children
     * becomes a leaf ("1"). Display order restarts at 101 for each list, e.g. three siblings get
     * 101, 102 and 103.
     */
    private void resetChildData(List<DepartMentUserBean> child) {
        int index = 100;
        for (int i = 0; i < child.size(); i++) {
            index++;
            List<DepartMentUserBean.ChildrenBean> child1 = child.get(i).getChildren();
            if (child1.size() != 0) {
                pointList.add(new TreePoint("" + child.get(i).getId(), child.get(i).getText(), "" + child.get(i).getPid(), "0", index, false));
                resetChildData2(child1);
            } else {
                pointList.add(new TreePoint("" + child.get(i).getId(), child.get(i).getText(), "" + child.get(i).getPid(), "1", index, false));
            }
        }
    }

    /**
     * Same conversion for nested children, using the five-argument TreePoint constructor; each
     * recursion level restarts its own counter at 100.
     */
    private void resetChildData2(List<DepartMentUserBean.ChildrenBean> child) {
        int index = 100;
        for (int i = 0; i < child.size(); i++) {
            index++;
            List<DepartMentUserBean.ChildrenBean> child1 = child.get(i).getChildren();
            if (child1.size() != 0) {
                pointList.add(new TreePoint("" + child.get(i).getId(), child.get(i).getText(), "" + child.get(i).getPid(), "0", index));
                resetChildData2(child1);
            } else {
                pointList.add(new TreePoint("" + child.get(i).getId(), child.get(i).getText(), "" + child.get(i).getPid(), "1", index));
            }
        }
    }

    public void setOnCheckedClick(OnDialogCheckedListener onItemClick) {
        this.onItemCheckedListener = onItemClick;
    }

    public void setTitleName(String name) {
        tvTitle.setText(name);
    }

    /**
     * A point with a repeated ID overwrites the earlier one in the map.
     */
    private void updateData() {
        for (TreePoint treePoint : pointList) {
            pointMap.put(treePoint.getID(), treePoint);
        }

        // Sorts depth-first using levels from TreeUtils.getLevel. Siblings sort by display order,
        // nodes under different parents compare by their parents, and a deeper node is walked up
        // until it meets the other node, so a child lands after its parent. E.g. with branch P
        // (order 1) holding child C, and sibling Q (order 2): compare(C, Q) climbs to compare(P,
        // Q), which gives -1, so the order is P, C, Q.
        Collections.sort(pointList, new Comparator<TreePoint>() {
            @Override
            public int compare(TreePoint lhs, TreePoint rhs) {
                int llevel = TreeUtils.getLevel(lhs, pointMap);
                int rlevel = TreeUtils.getLevel(rhs, pointMap);
                if (llevel == rlevel) {
                    if (lhs.getPARENTID().equals(rhs.getPARENTID())) {
                        return lhs.getDISPLAY_ORDER() > rhs.getDISPLAY_ORDER() ? 1 : -1;
                    } else {
                        TreePoint ltreePoint = TreeUtils.getTreePoint(lhs.getPARENTID(), pointMap);
                        TreePoint rtreePoint = TreeUtils.getTreePoint(rhs.getPARENTID(), pointMap);
                        return compare(ltreePoint, rtreePoint);
                    }
                } else if (llevel > rlevel) {
                    // If the deeper node's parent is rhs itself, the node goes after rhs;
                    // otherwise its parent stands in for it and the comparison repeats one level
                    // up.
                    if (lhs.getPARENTID().equals(rhs.getID()))
                        return 1;
                    else {
                        TreePoint lreasonTreePoint = TreeUtils.getTreePoint(lhs.getPARENTID(), pointMap);
                        return compare(lreasonTreePoint, rhs);
                    }
                } else {
                    if (rhs.getPARENTID().equals(lhs.getID()))
                        return -1;
                    else {
                        TreePoint rreasonTreePoint = TreeUtils.getTreePoint(rhs.getPARENTID(), pointMap);
                        return compare(lhs, rreasonTreePoint);
                    }
                }
            }
        });
        // The adapter gets the sorted list and the map, with dividers shown between rows.
        projectAdapter = new TreeAdapter(mContext, pointList, pointMap);
        listView.setAdapter(projectAdapter);
        projectAdapter.setDividerVisiable(true);
        projectAdapter.notifyDataSetChanged();
        addListener(listView);
    }

    public void addListener(ListView view) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into pointList, so the rows must line up
                // with the sorted list.
                if (onItemCheckedListener != null && pointList != null)
                    onItemCheckedListener.onCheckedClick(pointList.get(position).getID(), pointList.get(position).getNNAME());
                dismiss();
            }
        });
    }

    /**
     * Marks every node whose ISLEAF is not "1", including a null one, as expanded. The adapter is
     * notified on each pass through the loop, so it must exist before this is called.
     */
    public void expendAll() {
        for (TreePoint treePoint : pointList) {
            if (!"1".equals(treePoint.getISLEAF())) {
                if (!treePoint.isExpand()) {
                    treePoint.setExpand(true);
                }
            }
            projectAdapter.notifyDataSetChanged();
        }
    }
}
