package app.contract;

import app.mvp.MvpPresenter;

/**
 * Presenter contract attached to a LoginCodeView, which receives send-code success or error.
 */
public interface CartPresenterView extends MvpPresenter<LoginCodeView> {

    void refresh();
}
