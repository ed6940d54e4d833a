package app.contract;

import app.mvp.MvpPresenter;

/**
 * Requests codes and logs in and out by phone; results go to a UserInfoView.
 */
public interface LoginPresenter extends MvpPresenter<UserInfoView> {
    void requestCode(String phone);

    void logout();

    void login(String phone, String code);
}
