/*
 * Global layout listener, registered on contentView when constructed, that sets the first child's
 * height to the bottom of the visible window frame while the soft keyboard is up and back to
 * MATCH_PARENT once it goes. contentView has to be a ViewGroup.
 */
package app.shop.mall.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 沉浸式状态栏下软键盘弹出时，把内容布局的高度调整为可见区域的高度
 */
public class ContentViewHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public int usableHeight;

    public ContentViewHelper(View contentView, Activity activity) {
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View child = ((ViewGroup) contentView).getChildAt(0);
        if (child == null) {
            return;
        }
        Rect rect = new Rect();
        child.getWindowVisibleDisplayFrame(rect);
        int height = rect.bottom;
        // Skipping an unchanged height stops a loop, since requestLayout below causes another
        // global layout.
        if (height <= 0 || height == usableHeight) {
            return;
        }
        usableHeight = height;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // e.g. root 2000 and visible bottom 1200: 800 > 500, so the height becomes 1200; a bottom
        // of 1950 leaves 50 and gives MATCH_PARENT.
        int rootHeight = child.getRootView().getHeight();
        // 键盘占去四分之一以上的高度时内容只占可见区域，否则铺满
        params.height = rootHeight - height > rootHeight / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
    }
}
