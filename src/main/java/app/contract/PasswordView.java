package app.contract;

import app.mvp.MvpView;

/**
 * View with separate callbacks for the code, reset-password and change-password outcomes.
 */
public interface PasswordView extends MvpView {

    void onPasswordCodeSent(String message);

    void onPasswordCodeFail(String message);

    void onResetPasswordSuccess(String message);

    void onResetPasswordFail(String message);

    void onChangePasswordSuccess(String message);

    void onChangePasswordFail(String message);

}
