// Small replacement of the hjq toast library, written for this app: a toast look of dark
// rounded background and white text.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class ToastQQStyle {
    private final Context context;

    public ToastQQStyle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** A text view styled for a toast. */
    public View createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(14);
        int h = (int) (16 * density), v = (int) (10 * density);
        text.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(4 * density);
        text.setBackground(background);
        return text;
    }
}
