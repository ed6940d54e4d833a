// Small replacement of the Android-PickerView library, written for this app: a date/time picker
// with one NumberPicker per shown field, kept inside the range given to the builder.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Unlike Android-PickerView, whose time picker draws each field as a WheelView wheel, this stub
 * builds its columns with column() from BasePickerView. The year, month and day columns are
 * narrowed to the builder's start and end dates, and the submitted date is clamped into that
 * range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Column[] pickers = new Column[6];
    private Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addColumns(LinearLayout row) {
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            final String label = LABELS[i];
            pickers[i] = column(row, "time" + i);
            pickers[i].setFormatter(value -> value + label);
            pickers[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        range(pickers[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        range(pickers[3], 0, 23);
        range(pickers[4], 0, 59);
        range(pickers[5], 0, 59);
        pickers[0].setValue(date.get(Calendar.YEAR));
        updateBounds();
        pickers[1].setValue(date.get(Calendar.MONTH) + 1);
        updateBounds();
        for (int i = 2; i < 6; i++) {
            pickers[i].setValue(date.get(FIELDS[i]));
        }
        pickers[0].onChange = this::updateBounds;
        pickers[1].onChange = this::updateBounds;
    }

    /** Months of the first and last year, and days of the first and last month, follow the range. */
    private void updateBounds() {
        int year = pickers[0].getValue();
        boolean firstYear = year == start.get(Calendar.YEAR), lastYear = year == end.get(Calendar.YEAR);
        range(pickers[1], firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int month = pickers[1].getValue();
        int maxDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        range(pickers[2], firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH)) : maxDay);
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        return date;
    }

    @Override
    protected void onSubmit(View submitButton) {
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, pickers[0].getValue());
        date.set(Calendar.MONTH, pickers[1].getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            date.set(FIELDS[i], pickers[i].getValue());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(clamp(date).getTime(), submitButton);
        }
    }
}
