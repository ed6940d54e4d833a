/*
 * Holds the settings for a PopupWindow. The Builder fills the public fields, and create() builds
 * the window from them and reapplies its flags. dismiss() closes the window only if it exists.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 商品规格弹窗：Builder 先写入设置，create() 按设置生成 PopupWindow
 */
public class SpecSelectCallback {
    public Context context;
    public View contentView;
    public int width;
    public int height;
    public int minHeight;
    public boolean focusable;
    public boolean outsideTouchable;
    public int animationStyle;
    public PopupWindow window;

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        public SpecSelectCallback popup = new SpecSelectCallback();

        public Builder(Context context) {
            popup.context = context;
        }

        /**
         * 首次调用时生成窗口，之后再调用只更新设置
         */
        public SpecSelectCallback create() {
            // Content view and size are fixed at the first create(), so later changes to them are
            // ignored.
            if (popup.window == null) {
                popup.window = new PopupWindow(popup.contentView, popup.width, popup.height);
            }
            // Zero or a negative value leaves the minimum height alone. A positive value requires
            // contentView to be set.
            if (popup.minHeight > 0) {
                popup.contentView.setMinimumHeight(popup.minHeight);
            }
            popup.window.setFocusable(popup.focusable);
            popup.window.setOutsideTouchable(popup.outsideTouchable);
            popup.window.setAnimationStyle(popup.animationStyle);
            return popup;
        }
    }
}
