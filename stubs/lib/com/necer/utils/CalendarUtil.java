// Small replacement of the NCalendar library, written for this app: date helpers of the calendar.
package com.necer.utils;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {

    /** Whole months from the first date's month to the second's, e.g. 2020-01-31 to 2020-03-01 is 2. */
    public static int getIntervalMonths(LocalDate date1, LocalDate date2) {
        return (date2.getYear() - date1.getYear()) * 12 + date2.getMonthOfYear() - date1.getMonthOfYear();
    }

    /** The 42 days (six weeks, Sunday first) of the grid that shows the month of the given date. */
    public static List<LocalDate> getMonthCalendar(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            days.add(day.plusDays(i));
        }
        return days;
    }
}
