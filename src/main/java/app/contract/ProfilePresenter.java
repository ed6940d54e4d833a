package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads the profile and updates profile content tagged with an int type.
 */
public interface ProfilePresenter extends MvpPresenter<ProfileView> {

    void loadPaySetting();

    void submitPayment(int payChannel, String password);
}
