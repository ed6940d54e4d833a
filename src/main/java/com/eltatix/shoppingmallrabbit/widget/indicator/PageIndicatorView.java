package com.eltatix.shoppingmallrabbit.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of page marks; the caller keeps the created marks in indicatorViews.
 */
public class PageIndicatorView extends LinearLayout {
    public List<View> indicatorViews;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Adds one mark with the given background; a selected mark is three times as wide.
     */
    public View createIndicator(int backgroundRes, boolean selected) {
        int size = (int) (4 * getResources().getDisplayMetrics().density);
        View view = new View(getContext());
        view.setBackgroundResource(backgroundRes);
        view.setSelected(selected);
        LayoutParams params = new LayoutParams(selected ? size * 3 : size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        addView(view, params);
        return view;
    }
}
