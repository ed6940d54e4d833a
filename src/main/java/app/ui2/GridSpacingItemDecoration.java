package app.ui2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing between the columns of a spanCount grid and under each row, painted with
 * color (0 leaves them transparent).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public Paint paint = new Paint();

    public GridSpacingItemDecoration(int spanCount, int spacing, int color) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // Column i gets i*s/n on the left and s-(i+1)*s/n on the right, so every gap is s wide.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = spacing;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - spacing, child.getTop(), child.getLeft(), child.getBottom() + spacing, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + spacing, paint);
        }
    }
}
