package app.contract;

import app.mvp.MvpPresenter;

/**
 * Sends a code; register sets the pay password from the phone, the password and the code.
 */
public interface CommissionPasswordPresenter extends MvpPresenter<CommissionPasswordView> {

    void sendVerifyCode(String phone, int verifyType);

    void register(String phone, String psd, String code);
}
