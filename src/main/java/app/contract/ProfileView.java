package app.contract;

import app.mvp.MvpView;

/**
 * onPayStep passes back the payment answer with its channel; showPasswordDialog tells whether a pay
 * password is set.
 */
public interface ProfileView extends MvpView {
    void showPasswordDialog(boolean isHasPwd);

    void onPayStep(String orderNo, int payway);

    void showMessage(String content);

    void showError(String message);

}
