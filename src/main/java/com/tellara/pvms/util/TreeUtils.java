/*
 * Looks up tree nodes by id in a map. It computes a node's depth by walking parent ids recursively
 * until the parent is missing or is the node itself.
 */
package com.tellara.pvms.util;

import com.tellara.pvms.ui.main.adapter.TreePoint;

import java.util.HashMap;

/**
 * 树形列表节点工具
 */
public class TreeUtils {

    public static TreePoint getTreePoint(String id, HashMap<String, TreePoint> map) {
        return map.get(id);
    }

    /** 节点层级：根节点（父节点不在 map 中）为 0 */
    public static int getLevel(TreePoint treePoint, HashMap<String, TreePoint> map) {
        TreePoint parent = getTreePoint(treePoint.getPARENTID(), map);
        if (parent == null || parent == treePoint) {
            return 0;
        }
        // Example: root R, child C with PARENTID R, and grandchild G with PARENTID C give G a
        // level of 1 + 1 + 0 = 2.
        return 1 + getLevel(parent, map);
    }
}
