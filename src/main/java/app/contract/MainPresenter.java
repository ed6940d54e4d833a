/*
 * Loads user info and the app version, for a presenter paired with MineView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface MainPresenter extends MvpPresenter<MineView> {

    void loadUserInfo();

    void loadAppVersion();
}
