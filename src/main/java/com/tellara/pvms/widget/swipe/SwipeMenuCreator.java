/*
 * Callback that fills the two empty menus for a row of the given view type; SwipeMenuRecyclerView
 * shows only the right one.
 */
package com.tellara.pvms.widget.swipe;

/**
 * 为每种列表项创建左右侧滑菜单
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
