/*
 * Callbacks a presenter uses to toggle progress and report login, registration, code and reset
 * outcomes as strings.
 */
package app.contract;

import app.mvp.MvpView;

public interface AuthView extends MvpView {

    void showProgress(boolean show);

    void showLoginError(String error);

    void showRegisterError(String error);

    void showCodeResult(String message);

    void showResetResult(String message);
}
