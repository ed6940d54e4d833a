package app.contract;

import app.mvp.MvpPresenter;

/**
 * Sends a code; setPassword takes the new password, its repeat and the code.
 */
public interface CommissionPasswordPresenter extends MvpPresenter<CommissionPasswordView> {

    void sendCode(String oldPassword, int measure);

    void setPassword(String newPassword, String repeatPwd, String code);
}
