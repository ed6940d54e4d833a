package app.contract;

import app.mvp.MvpPresenter;

/**
 * Loads and submits account data; results are reported through a ShareView.
 */
public interface AccountContract extends MvpPresenter<ShareView> {
    void loadAccount(String type, int score);

    void submitAccount(String id, String name, String phone, String content);
}
