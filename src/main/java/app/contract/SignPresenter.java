/*
 * Loads sign-in info and signed days, and submits a sign-in.
 */
package app.contract;

import app.mvp.MvpPresenter;

public interface SignPresenter extends MvpPresenter<SignView> {

    void loadSignInfo();

    void loadSignDays();

    void signIn();
}
