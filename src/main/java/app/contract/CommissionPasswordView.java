/*
 * Receives message strings for the send-code result, the register result, the register error and
 * general errors.
 */
package app.contract;

import app.mvp.MvpView;

public interface CommissionPasswordView extends MvpView {

    void showSendCodeResult(String message);

    void showRegisterError(String message);

    void showRegisterResult(String message);

    void showError(String message);
}
