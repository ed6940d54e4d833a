package app.contract;

import app.mvp.MvpView;

/**
 * View told the service phone, or the error when loading it failed.
 */
public interface LoginCodeView extends MvpView {

    void showNotice(String message);

    void showNoticeError(String message);
}
