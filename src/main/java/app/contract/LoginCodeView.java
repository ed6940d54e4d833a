package app.contract;

import app.mvp.MvpView;

/**
 * View told whether sending a code succeeded, each case with a message.
 */
public interface LoginCodeView extends MvpView {

    void showSendCodeSuccess(String message);

    void showSendCodeError(String message);
}
