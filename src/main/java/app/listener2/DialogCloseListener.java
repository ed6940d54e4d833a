/*
 * Stateless button listener that dismisses whichever dialog was clicked; the private constructor
 * makes the static instance the only one.
 */
package app.listener2;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public static final DialogCloseListener instance = new DialogCloseListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DialogCloseListener() {}
}
