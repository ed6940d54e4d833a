/*
 * Handles the privacy agreement dialog on the welcome screen: confirming records consent and moves
 * on to permission requests, and cancelling closes the activity.
 */
package app.listener2;

import com.eltatix.shoppingmallrabbit.ui.activity.WelcomeActivity;

import app.dialog.BaseDialog;
import app.ui2.AppSettings;
import app.dialog.MessageListener;

public class PrivacyAgreementCallback implements MessageListener {
    public final WelcomeActivity activity;

    public PrivacyAgreementCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // Consent is set both on the in-memory settings singleton and in its preferences store
        // before permissions are requested.
        AppSettings settings = AppSettings.Holder.INSTANCE;
        settings.agreedPrivacy = true;
        settings.preferences.put("是否同意隐私协议", true);
        WelcomeActivity.requestPermission(activity);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.finish();
    }
}
