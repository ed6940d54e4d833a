/*
 * Turns RecyclerView scroll callbacks into page events: onScrolled is forwarded unchanged, and
 * when scrolling settles to idle, the item the SnapHelper snaps to becomes the selected page,
 * reported only when it differs from the last one reported.
 */
package e.h.a.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {

    public OnPageListener pageListener;
    public SnapHelper snapHelper;
    /**
     * Last page reported as selected; starting at -1 means the first idle state with a listener
     * set reports a page, even position 0.
     */
    public int selectedPosition = -1;

    public interface OnPageListener {
        void onPageSelected(int position);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
    }


    public SnapPageScrollListener(SnapHelper snapHelper, OnPageListener pageListener) {
        this.snapHelper = snapHelper;
        this.pageListener = pageListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (pageListener != null) {
            pageListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Falls back to 0 when the SnapHelper finds no snap view, such as with an empty list, so
        // an idle state then selects page 0.
        int position = 0;
        View view = snapHelper.findSnapView(layoutManager);
        if (view != null) {
            position = layoutManager.getPosition(view);
        }
        if (pageListener != null) {
            pageListener.onScrollStateChanged(recyclerView, newState);
            // 停止滚动时选中当前页
            if (newState == RecyclerView.SCROLL_STATE_IDLE && selectedPosition != position) {
                // Recording the position before the callback keeps repeated idle states at the
                // same position from firing onPageSelected again.
                selectedPosition = position;
                pageListener.onPageSelected(position);
            }
        }
    }
}
