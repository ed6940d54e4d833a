package app.dialog;

import android.content.Context;

import c.b.a.p;

public class CustomDialog extends p {
    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        a().m(layoutResId);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
    }
}
