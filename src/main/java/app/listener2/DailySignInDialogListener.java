/*
 * Accepts the sign-in activity in its constructor but keeps no reference to it.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;

import app.dialog.DailySignInListener;

public class DailySignInDialogListener implements DailySignInListener {
    public DailySignInDialogListener(DailySignInActivity activity) {

    }
}
