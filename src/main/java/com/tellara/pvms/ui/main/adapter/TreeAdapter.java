/*
 * Turns a flat, pre-ordered list of tree nodes into ListView rows, hiding any node with a
 * collapsed ancestor. getCount and getItem walk pointList on every call and keep nodes whose
 * parents, looked up by id in pointMap, are all expanded; expand and select state lives in the
 * TreePoint objects. onItemClick flips that state, posts the selection event for leaves and calls
 * notifyDataSetChanged, so the ListView calls getCount and getView again.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.TreeUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 树形 ListView 适配器：节点列表已按层级排好序，只显示祖先全部展开的节点；
 * 点有子节点的行展开/收起，点叶子节点单选并发出 8001 事件
 */
public class TreeAdapter extends BaseAdapter {
    private Context mContext;
    private List<TreePoint> pointList;
    private HashMap<String, TreePoint> pointMap;
    private boolean dividerVisiable = false;

    public TreeAdapter(Context context, List<TreePoint> pointList, HashMap<String, TreePoint> pointMap) {
        this.mContext = context;
        this.pointList = pointList;
        this.pointMap = pointMap;
    }

    public void setDividerVisiable(boolean visiable) {
        this.dividerVisiable = visiable;
    }

    /** 根节点或所有祖先都已展开 */
    private boolean isVisible(TreePoint point) {
        TreePoint parent = TreeUtils.getTreePoint(point.getPARENTID(), pointMap);
        // A missing parent ends the climb as a root, and a node listed as its own parent is also
        // treated as root, which stops the recursion.
        if (parent == null || parent == point) {
            return true;
        }
        return parent.isExpand() && isVisible(parent);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (TreePoint point : pointList) {
            if (isVisible(point)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public TreePoint getItem(int position) {
        // Maps a visible position to a node by counting only visible nodes in list order: with A
        // expanded above children A1, A2, then B collapsed above B1, positions 0 to 3 give A, A1,
        // A2, B, and 4 gives null.
        int count = 0;
        for (TreePoint point : pointList) {
            if (isVisible(point)) {
                if (count == position) {
                    return point;
                }
                count++;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tree, parent, false);
        }
        TreePoint point = getItem(position);
        ImageView ivIcon = convertView.findViewById(R.id.iv_tree_icon);
        TextView tvName = convertView.findViewById(R.id.tv_tree_name);
        ImageView ivSelect = convertView.findViewById(R.id.iv_tree_select);
        int level = TreeUtils.getLevel(point, pointMap);
        // Indents by depth: a node whose level is 2 gets 2*40+20 = 100 pixels of left padding; the
        // other paddings are kept.
        convertView.setPadding(level * 40 + 20, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        tvName.setText(point.getNNAME());
        // ISLEAF must be exactly "1" to count as a leaf; any other value, null included, shows the
        // folder or expanded icon.
        if ("1".equals(point.getISLEAF())) {
            ivIcon.setVisibility(View.INVISIBLE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(point.isExpand() ? R.mipmap.icon_double_down : R.mipmap.icon_file_white);
        }
        ivSelect.setVisibility(point.isSelected() ? View.VISIBLE : View.INVISIBLE);
        convertView.findViewById(R.id.v_tree_divider).setVisibility(dividerVisiable ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /** 点击第 position 个可见行：有子节点则展开/收起，叶子节点则选中 */
    public void onItemClick(int position) {
        TreePoint point = getItem(position);
        if (point == null) {
            return;
        }
        if ("1".equals(point.getISLEAF())) {
            // After this loop only the tapped leaf is marked, hidden nodes included.
            for (TreePoint p : pointList) {
                p.setSelected(p == point);
            }
            // 设备区域页 (DevicePreConPresenter) 收 8001: "名称--id"
            RxBus.getDefault().post(new CommonEvent(8001, point.getNNAME() + "--" + point.getID()));
        } else {
            point.setExpand(!point.isExpand());
        }
        notifyDataSetChanged();
    }
}
