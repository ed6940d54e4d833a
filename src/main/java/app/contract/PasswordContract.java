package app.contract;

import app.mvp.MvpPresenter;

/**
 * Sends codes, resets passwords and changes them; changePassword also takes the repeated new
 * password.
 */
public interface PasswordContract extends MvpPresenter<PasswordView> {

    void sendVerifyCode(String phone, int type);

    void resetPassword(String code, String phone, String password);

    void changePassword(String oldPassword, String newPassword, String repeatPwd);
}
