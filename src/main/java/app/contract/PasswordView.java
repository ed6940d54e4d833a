package app.contract;

import app.mvp.MvpView;

/**
 * View with separate callbacks for code, password and set-password outcomes, plus general errors.
 */
public interface PasswordView extends MvpView {

    void showCodeSuccess(String message);

    void showCodeError(String message);

    void showPasswordSuccess(String message);

    void showPasswordError(String message);

    void showSetPasswordSuccess(String message);

    void showError(String message);

}
