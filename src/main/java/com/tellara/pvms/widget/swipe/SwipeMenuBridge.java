/*
 * Describes one clicked menu button and is handed to SwipeMenuItemClickListener; it keeps the
 * recycler view so that the listener can close the open menu.
 */
package com.tellara.pvms.widget.swipe;

/**
 * 被点击的侧滑菜单按钮：所在方向、按钮序号、列表项位置
 */
public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView recyclerView;
    private final int direction;
    private final int position;
    private final int adapterPosition;

    /**
     * SwipeMenuRecyclerView.clickMenu creates these with RIGHT_DIRECTION and the button's index
     * counted from the left end of the menu.
     */
    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int position, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION 或 RIGHT_DIRECTION */
    public int getDirection() {
        return direction;
    }

    /** 菜单中第几个按钮 */
    public int getPosition() {
        return position;
    }

    /** 列表项在 adapter 中的位置 */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        // Snaps the row back to translation 0 and clears the open state.
        recyclerView.closeMenu();
    }
}
