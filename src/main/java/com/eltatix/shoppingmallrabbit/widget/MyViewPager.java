/*
 * A ViewPager whose finger swiping can be switched off through swipeEnabled, which is read from
 * the first MyViewPager attribute and is false by default. When it is false, neither interception
 * nor touch handling reaches ViewPager, so pages change only through code such as setCurrentItem.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.eltatix.shoppingmallrabbit.R;

public class MyViewPager extends ViewPager {

    public boolean swipeEnabled;

    /**
     * Leaves swipeEnabled false, so swiping stays off unless the field is set.
     */
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        swipeEnabled  = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled){
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled){
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
