package app.contract;

import app.mvp.MvpView;

/**
 * View told that the message was marked read, or an error message.
 */
public interface MessageDetailsView extends MvpView {
    void notifyMessageRead(String message);
    void onError(String message);
}
