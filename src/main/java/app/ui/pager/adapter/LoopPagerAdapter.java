package app.ui.pager.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a pager adapter for LoopViewPager. With boundaryLooping it adds a copy of the last page in
 * front and of the first page at the end, so page 0 shows real page count-1 and page count+1 shows
 * real page 0. With boundaryCaching the views of the first and last real pages are kept when they
 * leave the window and handed back when the pager needs them again.
 */
public class LoopPagerAdapter extends PagerAdapter {
    public final PagerAdapter adapter;
    public boolean boundaryCaching;
    public boolean boundaryLooping = true;
    public SparseArray<Object> boundaryCache = new SparseArray<>();

    public LoopPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (!boundaryLooping || realCount == 0) {
            return position;
        }
        int realPosition = (position - 1) % realCount;
        return realPosition < 0 ? realPosition + realCount : realPosition;
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return boundaryLooping && realCount > 0 ? realCount + 2 : realCount;
    }

    public boolean isBoundaryPage(int position) {
        int first = boundaryLooping ? 1 : 0;
        return position == first || position == first + getRealCount() - 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object cached = boundaryCaching ? boundaryCache.get(position) : null;
        if (cached != null) {
            boundaryCache.remove(position);
            return cached;
        }
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (boundaryCaching && isBoundaryPage(position)) {
            boundaryCache.put(position, object);
        } else {
            adapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        boundaryCache.clear();
        super.notifyDataSetChanged();
    }
}
