/*
 * Adds vertical spacing to RecyclerView items: every item gets the space below it, and the item at
 * layout position 0 also gets it above, so the list starts with a gap too.
 */
package com.tellara.pvms.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
