/*
 * Reports a second click on the same view id within one second, using static state shared by every
 * caller.
 */
package app.ui2;

import android.view.View;

public class DoubleClickUtils {

    public static int lastClickViewId = -1;
    public static long lastClickTime;
    private static final long TIME = 1000;

    public static boolean isFastDoubleClick(View view) {
        int id = view.getId();
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // 同一控件，1000毫秒内的连续两次点击才是快速双击
        if (lastClickViewId == id && lastClickTime > 0 && timeD < TIME) {
            return true;
        }
        // A detected double click skips this update, so the one-second window keeps running from
        // the earlier click.
        lastClickTime = time;
        lastClickViewId = id;
        return false;
    }

}
