package app.contract;

import app.mvp.MvpPresenter;

/**
 * Transfers balance to a phone with the pay password, looks up the receiver and checks whether a pay
 * password is set.
 */
public interface ShareListView extends MvpPresenter<AuthView> {
    void transferCommission(String userId, String pwd, double amount);

    void searchUser(String userId);

    void checkPayPasswordSet();
}
