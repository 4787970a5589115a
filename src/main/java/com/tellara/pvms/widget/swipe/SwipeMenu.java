/*
 * Ordered buttons for one side of a row. getWidth sums their pixel widths, which
 * SwipeMenuRecyclerView uses as the drag limit and to place the buttons.
 */
package com.tellara.pvms.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * 一侧的侧滑菜单
 */
public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int getWidth() {
        int width = 0;
        for (SwipeMenuItem item : items) {
            width += item.width;
        }
        return width;
    }
}
