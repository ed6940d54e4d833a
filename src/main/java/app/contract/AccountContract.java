package app.contract;

import app.mvp.MvpPresenter;

/**
 * Sends the SMS code and registers an account; results are reported through a ShareView.
 */
public interface AccountContract extends MvpPresenter<ShareView> {
    void sendVerifyCode(String phone, int type);

    void register(String phone, String password, String verifyCode, String pId);
}
