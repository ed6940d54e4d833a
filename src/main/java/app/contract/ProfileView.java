package app.contract;

import app.mvp.MvpView;

/**
 * showProfileSuccess passes back the content with its int type; progress is toggled separately.
 */
public interface ProfileView extends MvpView {
    void showPasswordDialog(boolean isHasPwd);

    void onPayStep(String orderNo, int payway);

    void showMessage(String content);

    void showError(String message);

}
