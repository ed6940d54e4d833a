package app.contract;

import app.mvp.MvpPresenter;

/**
 * Binds a phone with its code, loads the user info and sends codes of a given type; results go to UserCenterView.
 */
public interface LoginView extends MvpPresenter<UserCenterView> {
    void verifyPhone(String phone, String verifyCode);

    void loadUserInfo();

    void sendVerifyCode(String phone, int type);
}
