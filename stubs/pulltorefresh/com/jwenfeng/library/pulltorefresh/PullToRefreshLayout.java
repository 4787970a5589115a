// Stand-in for PullToRefreshLayout (com.jwenfeng.library.pulltorefresh), written from this app's calls.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 包住一个列表的 FrameLayout：列表到顶后下拉超过阈值松手调用 refresh()，
 * 到底后上拉调用 loadMore()；finishRefresh()/finishLoadMore() 结束本次刷新/加载。
 */
public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;
    private final float threshold;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** 开始刷新（下拉手势松手后调用）。 */
    public void autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.refresh();
    }

    /** 开始加载更多（上拉手势松手后调用）。 */
    public void autoLoadMore() {
        if (!canLoadMore || refreshing || loading || refreshListener == null) {
            return;
        }
        loading = true;
        refreshListener.loadMore();
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = child();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
                    return true;
                }
                if (dy < -touchSlop && canLoadMore && (child == null || !child.canScrollVertically(1))) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            // Only the distance at release decides what happens here. Unlike the library, no
            // header or footer view appears, and the list does not follow the finger while
            // pulling.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > threshold) {
                    autoRefresh();
                } else if (-dy > threshold) {
                    autoLoadMore();
                }
                return true;
        }
        return true;
    }
}
