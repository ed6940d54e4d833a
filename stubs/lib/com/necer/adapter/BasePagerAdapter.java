// Small replacement of the NCalendar library, written for this app: the calendar's pager
// adapter; one page per period of the calendar.
package com.necer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.necer.calendar.BaseCalendar;

public abstract class BasePagerAdapter extends PagerAdapter {
    protected final Context context;
    protected final BaseCalendar calendar;

    public BasePagerAdapter(Context context, BaseCalendar calendar) {
        this.context = context;
        this.calendar = calendar;
    }

    protected abstract View createPage(int position);

    @Override
    public int getCount() {
        return calendar.getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = createPage(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
