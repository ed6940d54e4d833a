package com.eltatix.shoppingmallrabbit.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.eltatix.shoppingmallrabbit.R;

/**
 * A row of dots, one per page of a ViewPager; the current page's dot is highlighted.
 */
public class CircleIndicator extends LinearLayout {
    public ViewPager viewPager;

    public final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setBackgroundResource(i == position ? R.drawable.indicator_radius_square_yellow : R.drawable.indicator_radius_circle_gray);
            }
        }
    };

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }
    };

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        createIndicators();
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public void createIndicators() {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        pageListener.onPageSelected(viewPager.getCurrentItem());
    }
}
