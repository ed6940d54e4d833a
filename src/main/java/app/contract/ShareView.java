package app.contract;

import app.mvp.MvpView;

/**
 * Share data and success payloads arrive as Object, so the view has to cast them itself.
 */
public interface ShareView extends MvpView {

    void showShareData(Object data);
    void showShareError(String message);

    void showShareSuccess(Object data);

    void showError(String message);
}
