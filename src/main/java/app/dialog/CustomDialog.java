/*
 * Themed AppCompat dialog whose layout is set through the delegate and which is not cancelled by
 * outside touches.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class CustomDialog extends AppCompatDialog {
    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        getDelegate().setContentView(layoutResId);
        setCanceledOnTouchOutside(false);
    }
}
