package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads a share list filtered by name, share flag and amount, and shares by id.
 */
public interface ShareListView extends MvpPresenter<AuthView> {
    void transferCommission(String userId, String pwd, double amount);

    void searchUser(String userId);

    void checkPayPasswordSet();
}
