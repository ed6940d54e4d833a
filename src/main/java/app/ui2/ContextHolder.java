/*
 * Captures MyApplication.getInstance() in a static field once, when this class first loads.
 */
package app.ui2;

import android.content.Context;

import com.eltatix.shoppingmallrabbit.MyApplication;

public class ContextHolder {
    public static Context appContext;
    static {
        appContext = MyApplication.getInstance();
    }
}
