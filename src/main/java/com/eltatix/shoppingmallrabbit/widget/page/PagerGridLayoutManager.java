package com.eltatix.shoppingmallrabbit.widget.page;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, page after page in the scroll direction (HORIZONTAL
 * = 1 pages sideways, VERTICAL = 0 downwards). Each page is as large as the list; a row is as tall
 * as its tallest item. pageListener hears the page shown when scrolling stops.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        default void onPageSelect(int pageIndex) {
        }
    }

    public final int rows;
    public final int columns;
    public final int orientation;
    public PageListener pageListener;
    /** How far the pages are scrolled, in pixels. */
    public int scrollOffset;
    public int currentPage = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    public int getPageSize() {
        return rows * columns;
    }

    public int getPageLength() {
        return orientation == HORIZONTAL ? getWidth() : getHeight();
    }

    public int getPageCount() {
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int cellWidth = getWidth() / columns;
        scrollOffset = Math.max(0, Math.min(scrollOffset, (getPageCount() - 1) * getPageLength()));
        int rowHeight = 0;
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = recycler.getViewForPosition(i);
            addView(views[i]);
            measureChildWithMargins(views[i], getWidth() - cellWidth, 0);
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(views[i]));
        }
        for (int i = 0; i < count; i++) {
            int page = i / getPageSize(), row = i % getPageSize() / columns, column = i % columns;
            int left = column * cellWidth, top = row * rowHeight;
            if (orientation == HORIZONTAL) {
                left += page * getWidth() - scrollOffset;
            } else {
                top += page * getHeight() - scrollOffset;
            }
            layoutDecoratedWithMargins(views[i], left, top, left + cellWidth, top + rowHeight);
        }
        if (!state.isMeasuring() && count > 0) {
            selectPage();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dx = clampScroll(dx);
        offsetChildrenHorizontal(-dx);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dy = clampScroll(dy);
        offsetChildrenVertical(-dy);
        return dy;
    }

    public int clampScroll(int delta) {
        int max = Math.max(0, (getPageCount() - 1) * getPageLength());
        int next = Math.max(0, Math.min(max, scrollOffset + delta));
        delta = next - scrollOffset;
        scrollOffset = next;
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = position / getPageSize() * getPageLength();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Every item is a child, so the scroller finds the target at once: it aims at the first
        // item of the target's page and brings it to the start, which lines the page up.
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position / getPageSize() * getPageSize());
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int distance = targetPosition / getPageSize() * getPageLength() - scrollOffset;
        int direction = Integer.signum(distance);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectPage();
        }
    }

    /** Tells pageListener when the page nearest to the scroll position changes. */
    public void selectPage() {
        int length = getPageLength();
        int page = length == 0 ? 0 : (scrollOffset + length / 2) / length;
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }
}
