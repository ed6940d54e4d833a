package app.contract;

import app.mvp.MvpView;

/**
 * View told whether logout succeeded, each case with a message.
 */
public interface SettingView extends MvpView {


    void showError(String message);

    void showQrCode(String message);
}
