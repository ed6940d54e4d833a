/*
 * Caps a RecyclerView's measured height at maxHeight pixels, read from the first styleable
 * attribute or set in code. When maxHeight is positive, onMeasure replaces the incoming height
 * spec with AT_MOST maxHeight; otherwise measuring is unchanged.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.shoppingmallrabbit.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension can also return the negative match_parent or wrap_content constants,
        // and those leave the cap off.
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int newHeight = heightSpec;
        if (maxHeight > 0){
            // The parent's own height constraint is discarded, so a 600-pixel cap allows up to 600
            // even inside a 400-pixel EXACTLY spec.
            newHeight = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec,newHeight);
    }

    /**
     * Takes effect on the next measure pass, because no layout is requested here.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
