/*
 * Specialises BaseCalendar into month pages: it supplies a MonthPagerAdapter, counts pages as
 * whole months between two dates, and moves between pages by adding months. Both touch overrides
 * return false, so the calendar never intercepts or consumes touches itself.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.necer.adapter.BasePagerAdapter;
import com.necer.adapter.MonthPagerAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager的adapter
     */
    @Override
    public BasePagerAdapter getPagerAdapter(Context context, BaseCalendar baseCalendar) {
        return new MonthPagerAdapter(context, baseCalendar);
    }

    /**
     * 两个日期相差的月数
     */
    @Override
    public int getTwoDateCount(LocalDate localDate, LocalDate endLocalDate, int weekFirstDayCount) {
        // weekFirstDayCount is not used in counting months.
        return CalendarUtil.getIntervalMonths(localDate, endLocalDate);
    }


    /**
     * 根据给定日期，获取前后月上的任意日期
     */
    @Override
    public LocalDate getIntervalDate(LocalDate localDate, int currItem) {
        // currItem may be negative to move back, and plusMonths clamps the day to the target
        // month's length.
        return localDate.plusMonths(currItem);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
