// Small replacement of the NCalendar library, written for this app: one month grid per page.
package com.necer.adapter;

import android.content.Context;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.necer.view.MonthView;

public class MonthPagerAdapter extends BasePagerAdapter {

    public MonthPagerAdapter(Context context, BaseCalendar calendar) {
        super(context, calendar);
    }

    @Override
    protected View createPage(int position) {
        return new MonthView(context, calendar, calendar.getPageDate(position));
    }
}
