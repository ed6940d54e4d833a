package app.contract;

import app.mvp.MvpView;

/**
 * View told of a deletion success or an error message.
 */
public interface MessageDetailsView extends MvpView {
    void notifyMessageRead(String message);
    void onError(String message);
}
