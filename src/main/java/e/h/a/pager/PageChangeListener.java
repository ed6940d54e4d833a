package e.h.a.pager;

import android.view.View;

/**
 * Callbacks for page changes. Only onPageSelected must be implemented; the other two default to
 * no-ops.
 */
public abstract class PageChangeListener {

    /**
     * 页面滚动状态改变
     *
     * @param view  页面
     * @param state 滚动状态
     */
    public void onPageStateChanged(View view, int state) {
    }

    /**
     * 滚动中
     *
     * @param view              页面
     * @param offset            滚动偏移
     * @param offsetPixels      当前滚动偏移（像素）
     */
    public void onPageScrolled(View view, int offset, int offsetPixels) {
    }

    public abstract void onPageSelected(View view, int position);
}
