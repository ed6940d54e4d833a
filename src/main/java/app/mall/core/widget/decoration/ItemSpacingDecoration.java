/*
 * Item decoration that gives a horizontal list 10dp gaps between items and at both ends.
 */
package app.mall.core.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lists: 10dp before the first item and after every item.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Recomputed from the density on each call: at density 3 this is 30px.
        int spacing = (int) (10 * view.getResources().getDisplayMetrics().density);
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.right = spacing;
    }
}
