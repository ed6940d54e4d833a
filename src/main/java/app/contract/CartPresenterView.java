package app.contract;

import app.mvp.MvpPresenter;

/**
 * Presenter contract attached to a LoginCodeView, which receives the service phone or an error.
 */
public interface CartPresenterView extends MvpPresenter<LoginCodeView> {

    void loadUserNotice();
}
