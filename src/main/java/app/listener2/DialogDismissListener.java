/*
 * Dismisses the clicked dialog for any button. It holds no state, so the single static instance,
 * the only one possible, serves all dialogs.
 */
package app.listener2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DialogDismissListener() {}
}
