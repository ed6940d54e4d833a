// Small replacement of the hjq toast library, written for this app: static toasts over
// android.widget.Toast with a chosen layout or style and gravity. init(Application) must run
// once (from the Application) before the first show.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastQQStyle;

public final class ToastUtils {
    private static Context context;
    private static int layoutId;
    private static ToastQQStyle style;
    private static int gravity = -1, xOffset, yOffset;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        context = application;
    }

    /** Later toasts use this layout; the text goes to its android:id/message or first TextView. */
    public static void setView(int layoutId) {
        ToastUtils.layoutId = layoutId;
        style = null;
    }

    /** Later toasts use this style instead of a layout. */
    public static void initStyle(ToastQQStyle style) {
        ToastUtils.style = style;
        layoutId = 0;
        if (context == null && style.getContext() != null) {
            context = style.getContext().getApplicationContext();
        }
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** Shows the text, replacing a toast still on screen; may be called from any thread. */
    public static void show(CharSequence text) {
        if (context == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        toast = Toast.makeText(context, text, duration);
        View view = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null)
                : style != null ? style.createView(context) : null;
        TextView message = view == null ? null : findText(view);
        if (message != null) {
            message.setText(text);
            toast.setView(view);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    private static TextView findText(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
