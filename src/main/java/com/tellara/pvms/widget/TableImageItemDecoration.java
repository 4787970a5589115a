/*
 * Spaces grid items 5 dp apart by splitting each column gap between the two neighbouring items and
 * adding the full space below every item.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片表格（网格）的间距：列之间、行之间各留 5dp
 */
public class TableImageItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final GridLayoutManager layoutManager;

    public TableImageItemDecoration(Context context, GridLayoutManager layoutManager) {
        this.space = (int) (5 * context.getResources().getDisplayMetrics().density);
        this.layoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = layoutManager.getSpanCount();
        // Each gap between neighbouring columns adds up to space; e.g. with 3 columns and 10 px,
        // integer division gives left/right offsets of 0/7, 3/4 and 6/0, so both gaps are 7+3 and
        // 4+6.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
