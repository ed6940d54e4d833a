package app.contract;

import app.mvp.MvpPresenter;

/**
 * Logs in by phone and password or by a WeChat code and loads the user info; results go to a UserInfoView.
 */
public interface LoginPresenter extends MvpPresenter<UserInfoView> {
    void loadUserInfo();

    void loadCodeLogin(String code);

    void login(String phone, String code);
}
