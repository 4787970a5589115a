/*
 * Lets a row be dragged left to reveal a right-hand menu that a SwipeMenuCreator builds on demand.
 * The buttons are not views: an item decoration paints them in the space the translated row
 * uncovers. onInterceptTouchEvent decides on DOWN whether a touch hits the open menu or closes it,
 * and on MOVE whether a mostly horizontal drag begins. onTouchEvent then moves the row, snaps it
 * open or shut, or resolves the menu tap. At most one row is tracked at a time through mMenuView,
 * mMenu and mOpen, which closeMenu and row detachment reset.
 */
package com.tellara.pvms.widget.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项向左滑动露出右侧菜单的 RecyclerView；菜单按钮画在列表项让出的位置上
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /**
     * Values reported by SwipeMenuBridge.getDirection; clickMenu here always passes
     * RIGHT_DIRECTION.
     */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mCreator;
    private SwipeMenuItemClickListener mItemClickListener;
    private final int mSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 正在滑动或已打开菜单的列表项及其菜单 */
    private View mMenuView;
    /**
     * Right menu built for mMenuView by prepareMenu; gives the drag limit and the button layout.
     */
    private SwipeMenu mMenu;
    /**
     * Set when a drag ends more than half open, leaving the row at -width; while set, a DOWN is
     * hit-tested against the painted menu.
     */
    private boolean mOpen;
    /**
     * Row under the finger at DOWN, or null over empty space; a following drag acts on this row.
     */
    private View mTouchView;
    private float mDownX;
    private float mDownY;
    /**
     * Row translation when the drag began, so dragging an already open row continues from -width
     * rather than from 0.
     */
    private float mStartTranslation;
    /**
     * Once set, onTouchEvent handles the gesture until UP or CANCEL.
     */
    private boolean mDragging;
    /**
     * Set when a DOWN lands on the painted menu; the matching UP triggers clickMenu.
     */
    private boolean mMenuTap;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Minimum horizontal travel before a move counts as a swipe.
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        // A decoration's onDraw paints below the child rows, so the menu shows only where the
        // shifted row has moved aside.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                drawMenu(c);
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Recycled row views must come back unshifted, or a reused view would appear half
                // open; losing the tracked row also drops the open state.
                view.setTranslationX(0);
                if (view == mMenuView) {
                    mMenuView = null;
                    mOpen = false;
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Resets the tracked row before its views are replaced.
        closeMenu();
        super.setAdapter(adapter);
    }

    /** 关闭打开的菜单 */
    public void closeMenu() {
        if (mMenuView != null) {
            mMenuView.setTranslationX(0);
        }
        mMenuView = null;
        mOpen = false;
        // Redraw so that the decoration stops painting the menu.
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mDragging = false;
                mMenuTap = false;
                // Returns null when the touch is over empty space between or after rows.
                mTouchView = findChildViewUnder(x, y);
                if (mOpen && mMenuView != null) {
                    // 菜单画在列表项让出的位置, 不在 findChildViewUnder (按平移后的位置) 找到的列表项里
                    if (x >= mMenuView.getRight() + mMenuView.getTranslationX() && x <= mMenuView.getRight()
                            && y >= mMenuView.getTop() && y <= mMenuView.getBottom()) {
                        // Claiming the gesture routes the rest of it to onTouchEvent, which clicks
                        // on UP.
                        mMenuTap = true;
                        return true;
                    }
                    // A touch on another row or on empty space closes the menu and swallows the
                    // gesture, so that row's own click does not fire; a touch on the visible part
                    // of the open row falls through, so the row can be dragged or clicked.
                    if (mTouchView != mMenuView) {
                        closeMenu();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                // Horizontal travel must exceed both the slop and the vertical travel. With a slop
                // of 24, dx -30 and dy 10 start a drag, while dx -30 and dy 40 are left to normal
                // scrolling. prepareMenu runs last, so a menu is built only for a qualifying move.
                if (!mDragging && mCreator != null && mTouchView != null
                        && Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(y - mDownY) && prepareMenu(mTouchView)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // All events of a menu tap are consumed, and the button is chosen from the x of the UP.
        if (mMenuTap) {
            if (action == MotionEvent.ACTION_UP) {
                mMenuTap = false;
                clickMenu(e.getX());
            }
            return true;
        }
        if (mDragging) {
            int width = mMenu.getWidth();
            // Start translation plus finger travel, clamped to [-width, 0]: with width 300 from a
            // closed row, a move of -200 gives -200, -400 is held at -300 and +50 stays at 0.
            float tx = Math.max(-width, Math.min(0, mStartTranslation + e.getX() - mDownX));
            if (action == MotionEvent.ACTION_MOVE) {
                mMenuView.setTranslationX(tx);
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mDragging = false;
                // Snaps open past half the menu: for width 300, -160 snaps to -300 and -140 to 0;
                // CANCEL snaps the same way as UP.
                mOpen = tx < -width / 2f;
                mMenuView.setTranslationX(mOpen ? -width : 0);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    /** 为要滑动的列表项创建菜单，没有右侧菜单时返回 false */
    private boolean prepareMenu(View view) {
        // Dragging the same row again keeps its menu; a different row first closes the previous
        // one.
        if (view != mMenuView) {
            closeMenu();
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mCreator.onCreateMenu(left, right, getChildViewHolder(view).getItemViewType());
            // A row type with no right buttons is not dragged: the intercept falls through to
            // normal scrolling, and any previously open row has already been closed above.
            if (right.getWidth() <= 0) {
                return false;
            }
            mMenu = right;
            mMenuView = view;
        }
        // Recorded on every new drag, including one that restarts from an open row.
        mStartTranslation = view.getTranslationX();
        return true;
    }

    private void clickMenu(float x) {
        // The menu spans [right - width, right]. Buttons are walked left to right, and the first
        // whose right edge passes x is hit: with buttons of 100 and 150 and a row right edge of
        // 1000, x 820 hits index 0 and x 900 hits index 1.
        float left = mMenuView.getRight() - mMenu.getWidth();
        for (int i = 0; i < mMenu.items.size(); i++) {
            left += mMenu.items.get(i).width;
            if (x < left) {
                int adapterPosition = getChildAdapterPosition(mMenuView);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(new SwipeMenuBridge(this, RIGHT_DIRECTION, i, adapterPosition));
                }
                return;
            }
        }
    }

    private void drawMenu(Canvas c) {
        // Nothing to paint unless a tracked row is shifted left.
        if (mMenuView == null || mMenuView.getTranslationX() >= 0) {
            return;
        }
        float right = mMenuView.getRight();
        float left = right - mMenu.getWidth();
        float top = mMenuView.getTop();
        c.save();
        // Buttons are placed at their fully open positions and clipped to the uncovered strip:
        // with a 300 px menu at translation -100, only the rightmost 100 px of the buttons show.
        c.clipRect(right + mMenuView.getTranslationX(), top, right, mMenuView.getBottom());
        for (SwipeMenuItem item : mMenu.items) {
            // Each button starts at the row's top and spans the full row height unless it has a
            // positive height.
            float bottom = item.height > 0 ? top + item.height : mMenuView.getBottom();
            mPaint.setColor(item.backgroundColor);
            c.drawRect(left, top, left + item.width, bottom, mPaint);
            if (item.text != null) {
                mPaint.setColor(item.textColor);
                // textSize is in sp and is converted to pixels for the current display on each
                // draw.
                mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize,
                        getResources().getDisplayMetrics()));
                // ascent is negative and descent positive, so subtracting their mean centers the
                // text: for ascent -30 and descent 8, the baseline sits 11 px below the middle.
                float baseline = (top + bottom) / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
                c.drawText(item.text, left + item.width / 2f, baseline, mPaint);
            }
            // The next button starts where this one ends.
            left += item.width;
        }
        c.restore();
    }
}
