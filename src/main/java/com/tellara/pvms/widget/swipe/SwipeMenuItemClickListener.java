/*
 * Receives clicks on swipe menu buttons; the bridge gives the button index and the row's adapter
 * position.
 */
package com.tellara.pvms.widget.swipe;

/**
 * 侧滑菜单按钮点击
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
