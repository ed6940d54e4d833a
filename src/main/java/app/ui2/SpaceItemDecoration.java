/*
 * Spaces grid items in a RecyclerView and paints the gaps. getItemOffsets reads the span count
 * from a grid or staggered grid manager and stores it for calculateItemSize. It may resize an item
 * to a square, then splits the leftover width into left and right offsets for each column, adds a
 * top gap on the first grid row and can drop the bottom gap on the last row. Widths use the
 * smaller display dimension, so rotating the screen does not change them.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int topSpace = 0; //第一行距离RecyclerView上方的空间
    public Paint paint;
    public int space; //item左右间隔
    public boolean includeEdge = false;//是否设置左右边界
    public boolean includeLastRow = false;//是否包含最后一行
    public Context context;
    public int spanCount = 0;
    /**
     * @param space       item左右间隔
     * @param includeEdge 是否设置左右边界
     */
    public SpaceItemDecoration(Context context, int space, int topSpace , boolean includeEdge, boolean includeLastRow, int color) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.context = context;
        this.includeLastRow = includeLastRow;
        this.topSpace = topSpace;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /*item应该设置的宽度和高度 传递屏幕宽度的两边间隔*/
    public final int calculateItemSize(){
        int itemWidth = 0;
        try{
            int width = context.getResources().getDisplayMetrics().widthPixels>context.getResources().getDisplayMetrics().heightPixels ?
                    context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels ;
            itemWidth = (width - (includeEdge ? 2* space : 0))/spanCount -40;

        }catch (Exception e){
            e.printStackTrace();
        }
        return itemWidth;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取view 的位置。
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        RecyclerView.LayoutManager layoutManager =   parent.getLayoutManager();
        int spanCount =  -1;
        if(layoutManager instanceof GridLayoutManager){
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        this.spanCount = spanCount;


        //一共多少条数据
        int itemCount = parent.getAdapter().getItemCount();

        //宽高都没有设置的情况，给image一个默认尺寸
        int width =  view.getLayoutParams().width  ;
        int height = view.getLayoutParams().height;


        int screenWidth = context.getResources().getDisplayMetrics().widthPixels>context.getResources().getDisplayMetrics().heightPixels ?
                context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels ;
         // This is the width left over once spanCount items of their declared width sit side by
         // side; it becomes the total of all offsets in a row.
         int right = screenWidth -width * spanCount;

        //先保证不能大于 屏幕的宽/高度
        if (height < 0 || width < 0 || (includeEdge && right <= (spanCount -1) * space)) {
            view.getLayoutParams().width =  calculateItemSize();
            view.getLayoutParams().height =  calculateItemSize();
             right = screenWidth - view.getLayoutParams().width * spanCount;
        }

        int left = 0;

        if(includeEdge){
            left = space;
        }

        // Each item's left and right offsets add up to this share of the leftover width.
        int spanSpace = right / spanCount;

        int screenSpace = right - 2* left;

        // The divisor is spanCount - 1; a single column has no gaps between items, so it uses 0.
        int itemSpace = spanCount == 1 ? 0 : screenSpace / (spanCount - 1) - spanSpace;

        // Trace with includeEdge off, a 1080 px screen, 3 spans and 300 px items: leftover 180,
        // share 60, itemSpace 30; columns get left offsets 0, 30, 60 and right offsets 60, 30, 0,
        // leaving two 60 px gaps.
        left = itemSpace * (position % spanCount) + left;

        right = spanSpace - left;

        int bottom = space;
        int top = 0;
        if(topSpace > 0){
            RecyclerView.LayoutManager layoutManager1 =   parent.getLayoutManager();
            boolean singlePager = false;
            if(layoutManager1 instanceof GridLayoutManager){
                // Only the first row of a GridLayoutManager (positions below spanCount) gets
                // topSpace; staggered grids get no top offset.
                if((position  / spanCount + 1) ==  1
                ){
                    singlePager = true;
                }
            }else if(layoutManager1 instanceof StaggeredGridLayoutManager){

            }
            if(singlePager){
                top = topSpace;
            }
        }

        if (!includeLastRow) {//不需要最后一行
            boolean isLastRow = false;
            RecyclerView.LayoutManager layoutManager1 =   parent.getLayoutManager();
            if(layoutManager1 instanceof GridLayoutManager){
                // With 7 items and 3 spans the last row is row 3, holding position 6; with 6 items
                // it is row 2, holding positions 3 to 5.
                if (itemCount % spanCount != 0) {
                    isLastRow =  (itemCount / spanCount + 1) == (position / spanCount + 1);
                } else {
                    isLastRow = itemCount / spanCount == (position / spanCount + 1);
                }

            }else if(layoutManager1 instanceof StaggeredGridLayoutManager){

            }


            bottom = isLastRow ? 0 : space;
        }


        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // For each visible child this fills a band space high under its bottom margin across its
        // width, then a band space wide right of its right margin, from its top to space below its
        // bottom.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft();
            int right = child.getRight();
            int bottom = child.getBottom() + params.bottomMargin;
            int top = bottom + space;
            if (paint != null) {
                c.drawRect(left, bottom, right, top, paint);
            }

            left = child.getTop();
            right = child.getBottom() + space;
            top = child.getRight() + params.rightMargin;
            bottom = top + space;
            if (paint != null) {
                c.drawRect(top, left, bottom, right, paint);
            }
        }
    }
}
