package app.contract;

import app.mvp.MvpPresenter;

/**
 * Sends codes, resets passwords and updates them; updatePassword also takes the repeated new
 * password.
 */
public interface PasswordContract extends MvpPresenter<PasswordView> {

    void sendCode(String phone, int measure);

    void resetPassword(String code, String phone, String password);

    void updatePassword(String oldPassword, String newPassword, String repeatPwd);
}
