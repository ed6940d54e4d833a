// Small replacement of the NCalendar library, written for this app: a six-week grid of one month,
// each day drawn by the calendar's painter; a tap selects the day.
package com.necer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.List;

@SuppressLint("ViewConstructor")
public class MonthView extends View {
    private final BaseCalendar calendar;
    private final LocalDate pageDate;
    private final List<LocalDate> days;
    private final RectF rect = new RectF();

    public MonthView(Context context, BaseCalendar calendar, LocalDate pageDate) {
        super(context);
        this.calendar = calendar;
        this.pageDate = pageDate;
        this.days = CalendarUtil.getMonthCalendar(pageDate);
    }

    public LocalDate getPageDate() {
        return pageDate;
    }

    private void cell(int index) {
        float w = getWidth() / 7f, h = getHeight() / 6f;
        rect.set(index % 7 * w, index / 7 * h, (index % 7 + 1) * w, (index / 7 + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarPainter painter = calendar.getCalendarPainter();
        List<LocalDate> selected = calendar.getSelectedDates();
        LocalDate today = new LocalDate();
        for (int i = 0; i < days.size(); i++) {
            LocalDate day = days.get(i);
            cell(i);
            if (day.getMonthOfYear() != pageDate.getMonthOfYear()) {
                painter.onDrawLastOrNextMonth(canvas, rect, day, selected);
            } else if (day.equals(today)) {
                painter.onDrawToday(canvas, rect, day, selected);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, day, selected);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
            // A tap on a grey day from the month before or after only changes the selection here,
            // and the page stays put. NCalendar also turns the pager to that day's month.
            calendar.onDateClicked(days.get(row * 7 + column));
        }
        return true;
    }
}
