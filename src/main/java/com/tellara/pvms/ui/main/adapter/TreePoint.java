/*
 * Holds one tree node: id, name, parent id, leaf flag and sibling order come from the constructor,
 * while the expand and select flags are changed by TreeAdapter as the user taps. The second
 * constructor lets a node start out selected.
 */
package com.tellara.pvms.ui.main.adapter;

/**
 * 树形列表（TreeAdapter）的一个节点
 */
public class TreePoint {
    private String ID;
    private String NNAME;
    private String PARENTID;
    private String ISLEAF;          // "1" 叶子节点，"0" 有子节点
    private int DISPLAY_ORDER;      // 同级排序
    /**
     * Both flags start false, so at first TreeAdapter shows only nodes without a parent in its
     * map, and none is ticked.
     */
    private boolean isExpand = false;
    private boolean isSelected = false;

    public TreePoint(String ID, String NNAME, String PARENTID, String ISLEAF, int DISPLAY_ORDER) {
        this.ID = ID;
        this.NNAME = NNAME;
        this.PARENTID = PARENTID;
        this.ISLEAF = ISLEAF;
        this.DISPLAY_ORDER = DISPLAY_ORDER;
    }

    public TreePoint(String ID, String NNAME, String PARENTID, String ISLEAF, int DISPLAY_ORDER, boolean isSelected) {
        this(ID, NNAME, PARENTID, ISLEAF, DISPLAY_ORDER);
        this.isSelected = isSelected;
    }

    public String getID() {
        return ID;
    }

    public String getNNAME() {
        return NNAME;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public String getISLEAF() {
        return ISLEAF;
    }

    public int getDISPLAY_ORDER() {
        return DISPLAY_ORDER;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
