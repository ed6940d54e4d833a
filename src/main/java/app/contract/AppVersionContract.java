/*
 * Declares one call, loadAppVersion, for a presenter paired with AppVersionView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface AppVersionContract extends MvpPresenter<AppVersionView> {


    void loadAppVersion();
}
