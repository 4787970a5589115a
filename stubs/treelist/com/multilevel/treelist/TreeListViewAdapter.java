// Stand-in for multilevel treelist (com.multilevel.treelist), written from this app's calls.
package com.multilevel.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形 ListView 适配器：由 id/pId 建树并按先序排好，只列出祖先全部展开的节点；
 * 点击条目先展开/收起该节点，再回调 OnTreeNodeClickListener。
 */
public abstract class TreeListViewAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;
    /** 全部节点（已排序） */
    private List<Node> mAllNodes;
    /** 当前可见节点 */
    private List<Node> mNodes;
    private final int defaultExpandLevel;
    private final int iconExpand;
    private final int iconNoExpand;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        mInflater = LayoutInflater.from(context);
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        setNodes(new ArrayList<>(datas));
        mTree.setOnItemClickListener((parent, view, position, id) -> {
            Node node = mNodes.get(position);
            expandOrCollapse(position);
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(node, position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void setNodes(List<Node> nodes) {
        for (Node n : nodes) {
            n.getChildren().clear();
            n.setParent(null);
            n.iconExpand = iconExpand;
            n.iconNoExpand = iconNoExpand;
        }
        for (Node n : nodes) {
            for (Node p : nodes) {
                if (p != n && p.getId() != null && p.getId().equals(n.getpId())) {
                    n.setParent(p);
                    p.getChildren().add(n);
                    break;
                }
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node n : nodes) {
            if (n.getParent() == null) {
                addSorted(sorted, n, 1);
            }
        }
        mAllNodes = sorted;
        mNodes = visible();
    }

    @SuppressWarnings("unchecked")
    private void addSorted(List<Node> sorted, Node node, int level) {
        sorted.add(node);
        if (defaultExpandLevel >= level) {
            node.setExpand(true);
        }
        for (Object child : node.getChildren()) {
            addSorted(sorted, (Node) child, level + 1);
        }
    }

    private List<Node> visible() {
        List<Node> list = new ArrayList<>();
        for (Node n : mAllNodes) {
            if (n.isVisible()) {
                list.add(n);
            }
        }
        return list;
    }

    /** 展开或收起当前第 position 个可见节点（尚无子节点的也记下展开状态，供按需加载）。 */
    public void expandOrCollapse(int position) {
        Node n = mNodes.get(position);
        n.setExpand(!n.isExpand());
        mNodes = visible();
        notifyDataSetChanged();
    }

    /** 在全部节点的 index 处插入新节点并重新建树，已有节点的展开状态保留。 */
    public void addData(int index, List<Node> nodes) {
        List<Node> all = new ArrayList<>(mAllNodes);
        all.addAll(index, nodes);
        setNodes(all);
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    public List<Node> getCurrentNodes() {
        return mNodes;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Node getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
