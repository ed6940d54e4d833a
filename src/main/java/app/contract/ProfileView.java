package app.contract;

import app.mvp.MvpView;

/**
 * showProfileSuccess passes back the content with its int type; progress is toggled separately.
 */
public interface ProfileView extends MvpView {
    void showProgress(boolean isShow);

    void showProfileSuccess(String content, int type);

    void showUpdateError(String content);

    void showError(String message);

}
