package app.contract;

import app.mvp.MvpView;

/**
 * View given the share poster path, or an error message.
 */
public interface SettingView extends MvpView {


    void showError(String message);

    void showQrCode(String message);
}
