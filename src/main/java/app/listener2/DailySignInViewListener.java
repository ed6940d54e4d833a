/*
 * Keeps the sign-in activity in a final field for the rule-dialog listener callbacks.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.DailySignInActivity;

import app.dialog.SignInRuleListener;

public class DailySignInViewListener implements SignInRuleListener {
    public final DailySignInActivity activity;

    public DailySignInViewListener(DailySignInActivity activity) {
        this.activity = activity;
    }
}
