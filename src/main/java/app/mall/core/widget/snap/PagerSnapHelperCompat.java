/*
 * Snap helper that pages a PagerGridLayoutManager. findSnapView picks the first item of the page
 * nearest the current scroll offset, findTargetSnapPosition picks the first item of the page a
 * fling should land on, and calculateDistanceToFinalSnap turns that item into the distance from
 * scrollOffset to its page's start. All page math uses the manager's scrollOffset, getPageLength
 * and getPageSize along its orientation. Any other layout manager gets PagerSnapHelper's
 * item-by-item behaviour.
 */
package app.mall.core.widget.snap;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.shoppingmallrabbit.widget.page.PagerGridLayoutManager;

/**
 * PagerSnapHelper that, on a PagerGridLayoutManager, settles on whole pages instead of single
 * items: a fling moves one page in its direction, a slow drag goes back to the nearest page.
 */
public class PagerSnapHelperCompat extends PagerSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // e.g. with pageSize 8, item 10 is on page 1; with pageLength 1080 and scrollOffset 1300
        // the distance is 1080 - 1300 = -220, a scroll back.
        int page = manager.getPosition(targetView) / manager.getPageSize();
        int distance = page * manager.getPageLength() - manager.scrollOffset;
        return manager.orientation == PagerGridLayoutManager.HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = Math.max(1, manager.getPageLength());
        // Rounds to the nearest page: offset 1300 and length 1080 give (1300 + 540) / 1080 = 1, so
        // item 8; max(1, …) avoids dividing by zero before layout.
        int page = (manager.scrollOffset + length / 2) / length;
        return manager.findViewByPosition(page * manager.getPageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.orientation == PagerGridLayoutManager.HORIZONTAL ? velocityX : velocityY;
        // Any positive velocity goes one page past the floor page, otherwise it stays there:
        // offset 1300 gives page 1, or page 2 when flung forward; with no pages the clamp yields
        // 0.
        int page = manager.scrollOffset / Math.max(1, manager.getPageLength()) + (velocity > 0 ? 1 : 0);
        page = Math.max(0, Math.min(manager.getPageCount() - 1, page));
        return page * manager.getPageSize();
    }
}
