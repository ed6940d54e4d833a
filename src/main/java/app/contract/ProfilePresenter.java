package app.contract;

import app.mvp.MvpPresenter;

/**
 * Reads whether a pay password is set and submits a payment by channel.
 */
public interface ProfilePresenter extends MvpPresenter<ProfileView> {

    void loadPaySetting();

    void submitPayment(int payChannel, String password);
}
