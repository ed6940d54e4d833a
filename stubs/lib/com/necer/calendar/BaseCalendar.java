// Small replacement of the NCalendar library, written for this app: a pager of calendar pages
// from 1901 to 2099, opening on today's page. Subclasses say how pages and dates relate.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.necer.adapter.BasePagerAdapter;
import com.necer.enumeration.SelectedModel;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub fixes the range at 1901-01-01 to 2099-12-31 and always opens on today's page.
 * NCalendar lets the app set the range with setDateInterval and the first date with
 * setInitializeDate.
 */
public abstract class BaseCalendar extends ViewPager {
    private static final LocalDate START = new LocalDate(1901, 1, 1);
    private static final LocalDate END = new LocalDate(2099, 12, 31);
    private final LocalDate initDate = new LocalDate();
    private final int pageCount;
    private final int initPosition;
    private final List<LocalDate> selectedDates = new ArrayList<>();
    private SelectedModel selectedModel = SelectedModel.SINGLE_SELECTED;
    /**
     * Until a painter is set, this stub draws only the day number and a red circle around selected
     * days. NCalendar's own default painter also draws lunar and holiday text.
     */
    private CalendarPainter painter = new NumberPainter();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageCount = getTwoDateCount(START, END, 0) + 1;
        initPosition = getTwoDateCount(START, initDate, 0);
        setAdapter(getPagerAdapter(context, this));
        setCurrentItem(initPosition);
    }

    public abstract BasePagerAdapter getPagerAdapter(Context context, BaseCalendar baseCalendar);

    /** Pages between the two dates' pages; weekFirstDayCount is 0 for weeks starting on Sunday. */
    public abstract int getTwoDateCount(LocalDate startDate, LocalDate endDate, int weekFirstDayCount);

    /** A date on the page currItem pages after (or before, if negative) the given date's page. */
    public abstract LocalDate getIntervalDate(LocalDate localDate, int currItem);

    public int getPageCount() {
        return pageCount;
    }

    public LocalDate getPageDate(int position) {
        return getIntervalDate(initDate, position - initPosition);
    }

    public void setSelectedMode(SelectedModel selectedModel) {
        this.selectedModel = selectedModel;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.painter = calendarPainter;
        notifyCalendar();
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public List<LocalDate> getSelectedDates() {
        return selectedDates;
    }

    /** Redraws the pages, e.g. after the painter's data changed. */
    public void notifyCalendar() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    public void onDateClicked(LocalDate date) {
        if (selectedModel == SelectedModel.MULTIPLE) {
            if (!selectedDates.remove(date)) {
                selectedDates.add(date);
            }
        } else {
            selectedDates.clear();
            selectedDates.add(date);
        }
        notifyCalendar();
    }

    /** Used until a painter is set: the day number, grey outside the month, circled when selected. */
    private static class NumberPainter implements CalendarPainter {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private void draw(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected, int color) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(rect.height() / 3);
            if (selected.contains(date)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2.5f, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
        }

        @Override
        public void onDrawToday(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            draw(canvas, rect, date, selected, Color.RED);
        }

        @Override
        public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            draw(canvas, rect, date, selected, Color.BLACK);
        }

        @Override
        public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selected) {
            draw(canvas, rect, date, selected, Color.LTGRAY);
        }
    }
}
