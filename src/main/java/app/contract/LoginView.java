package app.contract;

import app.mvp.MvpPresenter;

/**
 * Logs in, checks the login and sends codes of a given type; results go to UserCenterView.
 */
public interface LoginView extends MvpPresenter<UserCenterView> {
    void login(String phone, String code);

    void checkLogin();

    void sendCode(String phone, int type);
}
