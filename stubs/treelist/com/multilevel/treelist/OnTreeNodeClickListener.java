// Stand-in for multilevel treelist (com.multilevel.treelist), written from this app's calls.
package com.multilevel.treelist;

/** 树节点点击回调（节点已展开/收起之后调用）。 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
