/*
 * Declares one call, loadServicePhone, for a presenter paired with SettingView.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface ServiceContract extends MvpPresenter<SettingView> {


    void loadServicePhone();
}
