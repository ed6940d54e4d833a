package app.contract;

import app.mvp.MvpView;

/**
 * View for the code send outcome, password success and general errors.
 */
public interface CommissionPasswordView extends MvpView {

    void showCodeSuccess(String message);

    void showCodeError(String message);

    void showPasswordSuccess(String message);

    void showError(String message);
}
